package io.gallero.sdk.entity

/**
 * Status of the OCR operation for a document.
 *
 * @property databaseId The ID which is used in the database for storing documents.
 */
enum class OcrStatus(val databaseId: Int) {
    NOT_SCHEDULED(0),
    DONE(1),
    RUNNING(2),
    PENDING(3),
    /**
     * Indicates that OCR is pending and forced.
     */
    PENDING_FORCED(4),
    PENDING_ON_CHARGER(5);

    companion object {
        @JvmStatic
        fun getByDatabaseId(id: Int): OcrStatus {
            // An id with no matching entry, e.g. 9, reads as NOT_SCHEDULED instead of throwing.
            return values().find { it.databaseId == id } ?: NOT_SCHEDULED
        }
    }
}
