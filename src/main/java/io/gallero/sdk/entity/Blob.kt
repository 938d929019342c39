package io.gallero.sdk.entity

/**
 * Blob storage.
 * @property localPath: local path to the blob
 * @property remotePath: remote path to the blob
 */

class Blob(val localPath: String, val remotePath: String) {

    /**
     * Two blobs are equal only when both the local and the remote path match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Blob) return false

        return localPath == other.localPath &&
                remotePath == other.remotePath
    }

    /**
     * Uses the same two fields as equals, so equal blobs always hash alike.
     */
    override fun hashCode(): Int {
        var result = localPath.hashCode()
        result = 31 * result + remotePath.hashCode()
        return result
    }

    override fun toString(): String {
        return "Blob{" +
                "localPath='" + localPath + '\''.toString() +
                ", remotePath='" + remotePath + '\''.toString() +
                '}'.toString()
    }
}
