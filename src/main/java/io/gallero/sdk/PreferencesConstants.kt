package io.gallero.sdk

/**
 * Stored preferences are found by these exact strings. Changing a value leaves data saved under
 * the old key unreadable.
 */
object PreferencesConstants {
    /**
     * Preferences key for the path to the external directory.
     */
    internal const val EXTERNAL_DIR = "EXTERNAL_DIR"

    /**
     * Preferences key for the path of a custom directory for SDK files.
     */
    internal const val CUSTOM_SDK_FILES_PATH = "CUSTOM_SDK_FILES_PATH"

    internal const val SAVED_ON_SD_CARD = "SAVED_ON_SD_CARD"
    internal const val SAVE_SINGLE_AS_JPEG = "SAVE_SINGLE_AS_JPEG"

    /**
     * Preferences key for the last used filter.
     */
    internal const val LAST_USED_FILTER = "LAST_USED_FILTER"
}
