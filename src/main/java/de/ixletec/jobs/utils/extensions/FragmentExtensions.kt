/*
 * Sets a fragment's arguments from key-value pairs and returns that same fragment, replacing any
 * earlier arguments.
 */
package de.ixletec.jobs.utils.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

internal fun <T: Fragment> T.withArgs(vararg args: Pair<String, Any?>): T=  also {
        it.arguments = bundleOf(*args)
}
