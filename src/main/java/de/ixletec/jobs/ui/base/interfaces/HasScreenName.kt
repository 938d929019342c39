/*
 * Declares a contract for exposing an optional, nullable screen name.
 */
package de.ixletec.jobs.ui.base.interfaces

interface HasScreenName {
    val screenName: String?


}
