/*
 * Keeps composer scratch files in a "composer" folder under the app cache directory, recomputed on
 * each access and not created here; clear deletes that folder recursively.
 */
package io.gallero.sdk.docprocessing.compose

import android.content.Context

import java.io.File

class InternalComposerCache(private val context: Context) : ComposerCache {

    override val cacheDir: File
        get() = context.cacheDir.resolve(CACHE_DIR_NAME)

    override fun clear() {
        cacheDir.deleteRecursively()
    }

    companion object {
        private const val CACHE_DIR_NAME = "composer"
    }
}
