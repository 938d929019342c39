/*
 * Holds immutable file storage options that can only be created through the nested Builder.
 */
package io.gallero.sdk.persistence

import io.gallero.sdk.persistence.fileio.FileIOProcessor

class FileStorageSettings private constructor(
        val encryptionEnabled: Boolean,
        val customFileIOProcessor: FileIOProcessor?
) {

    private constructor(builder: Builder) : this(builder.encryptionEnabled, builder.customFileIOProcessor)

    /**
     * Starts with encryption off and no custom processor; the private setters mean only the
     * chaining methods change these values, and build copies whatever they hold at that moment.
     */
    class Builder {
        var encryptionEnabled: Boolean = false
            private set
        var customFileIOProcessor: FileIOProcessor? = null
            private set

        fun useFileEncryption(enableFileEncryption: Boolean): Builder {
            this.encryptionEnabled = enableFileEncryption
            return this
        }

        fun useCustomFileIOProcessor(fileIOProcessor: FileIOProcessor): Builder {
            this.customFileIOProcessor = fileIOProcessor
            return this
        }

        fun build(): FileStorageSettings = FileStorageSettings(this)
    }
}
