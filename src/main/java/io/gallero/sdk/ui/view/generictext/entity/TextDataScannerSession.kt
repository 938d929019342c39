package io.gallero.sdk.ui.view.generictext.entity

/**
 * Holds the ordered list of [TextDataScannerStep]s to scan in the current session.
 */
object TextDataScannerSession {
    /**
     * Global shared state: initSession replaces the whole list, and invalidate empties it.
     */
    var steps: List<TextDataScannerStep> = emptyList()
        private set

    fun initSession(stepList: List<TextDataScannerStep>) {
        steps = stepList
    }

    fun invalidate() {
        steps = emptyList()
    }
}
