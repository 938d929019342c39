/*
 * In-memory LRU store that keeps generic document results under string ids and evicts the least
 * recently used entries once the cache's limit is reached.
 */
package io.gallero.sdk.genericdocument.result

import android.util.LruCache
import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.sdk.ui.result.ResultStorage

class GenericDocumentResultLruStorage : ResultStorage<GenericDocument> {
    companion object {
        const val LRU_CACHE_SIZE = 32 * 1024 * 1024
    }

    /**
     * sizeOf is not overridden, so each entry counts as one and the limit caps the number of
     * entries, not bytes.
     */
    private val cache = LruCache<String, GenericDocument>(LRU_CACHE_SIZE)

    override fun clear() {
        cache.evictAll()
    }

    override fun removeResult(resultId: String) {
        cache.remove(resultId)
    }

    override fun getResult(resultId: String): GenericDocument? {
        return cache.get(resultId)
    }

    override fun putResult(resultId: String, result: GenericDocument) {
        cache.put(resultId, result)
    }
}
