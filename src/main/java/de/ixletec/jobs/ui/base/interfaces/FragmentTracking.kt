/*
 * Declares a tracking contract: implementers supply a non-null screen name.
 */
package de.ixletec.jobs.ui.base.interfaces

interface FragmentTracking {

    val screenName: String
}
