/*
 * Null-safe check that is true only for a non-null, non-empty sequence.
 */
package de.ixletec.jobs.ui.views.extensions

fun CharSequence?.isNotNullOrEmpty(): Boolean {
    if (this == null || this.isEmpty()) {
        return false
    }
    return true
}
