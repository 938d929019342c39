/*
 * Lets a component react to a back press and return a Boolean.
 */
package de.ixletec.jobs.ui.views

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
