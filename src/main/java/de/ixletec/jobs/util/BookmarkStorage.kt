package de.ixletec.jobs.util

/**
 * A state storage for offline "bookmarked" information of job ads.
 */
object BookmarkStorage {

    /**
     * Map of bookmarked states with job ad ID as a key and boolean if it is bookmarked as a value.
     */
    private val bookmarkStorage = HashMap<Long, Boolean>()

    /**
     * Clear the storage.
     */
    fun clear() {
        bookmarkStorage.clear()
    }

    /**
     * Get "bookmarked" state for the given [jobId].
     */
    fun isBookmarked(jobId: Long): Boolean? {
        // Null means no state is stored for this ID, which is distinct from a stored false.
        return bookmarkStorage[jobId]
    }

    fun remove(jobId: Long): Boolean? {
        // Returns the removed state, or null if none was stored.
        return bookmarkStorage.remove(jobId)
    }

    /**
     * Set [isBookmarked] state for the given [jobId].
     */
    operator fun set(jobId: Long, isBookmarked: Boolean): Boolean? {
        // Returns the previous state, or null if the ID was new. The state is kept in memory only.
        return bookmarkStorage.put(jobId, isBookmarked)
    }
}
