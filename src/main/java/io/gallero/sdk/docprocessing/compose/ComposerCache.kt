/*
 * Exposes a scratch directory for composers and a way to empty it.
 */
package io.gallero.sdk.docprocessing.compose

import java.io.File

interface ComposerCache {

    val cacheDir: File

    fun clear()
}
