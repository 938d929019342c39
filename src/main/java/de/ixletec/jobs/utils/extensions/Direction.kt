/*
 * Names the four sides: top, left, right and bottom.
 */
package de.ixletec.jobs.utils.extensions

enum class Direction {
    TOP, LEFT, RIGHT, BOTTOM
}
