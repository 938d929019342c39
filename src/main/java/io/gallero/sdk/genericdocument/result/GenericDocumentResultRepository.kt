/*
 * Repository that stores generic documents in a pluggable storage under freshly generated ids.
 * Callers keep the returned wrapper and later read the result with or without removing it.
 */
package io.gallero.sdk.genericdocument.result

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.sdk.ui.result.ResultRepository
import io.gallero.sdk.ui.result.ResultStorage
import io.gallero.sdk.ui.result.ResultWrapper
import java.util.UUID

class GenericDocumentResultRepository(
    val storage: ResultStorage<GenericDocument>
) : ResultRepository<GenericDocument> {

    override fun clear() {
        storage.clear()
    }

    override val acceptedType: Class<GenericDocument> = GenericDocument::class.java

    override fun removeResult(resultId: String) {
        storage.removeResult(resultId)
    }

    override fun addResult(result: GenericDocument): ResultWrapper<GenericDocument> {
        // A random UUID per call makes ids unique, so adding the same document twice stores two
        // entries.
        val resultId = UUID.randomUUID().toString()
        storage.putResult(resultId, result)
        return ResultWrapper(resultId, GenericDocument::class.java)
    }

    override fun getResult(resultId: String): GenericDocument? = storage.getResult(resultId)

    /**
     * Reads first, then removes. A missing id yields null, and the removal is then a no-op.
     */
    override fun getResultAndErase(resultId: String): GenericDocument? {
        val result = getResult(resultId)
        removeResult(resultId)
        return result
    }
}
