/*
 * Defines the results the recognizer returns and maps native integer codes back to enum values
 * through a table built once from all constants.
 */
package io.gallero.textorientation.model

import android.util.SparseArray

enum class TextOrientation(val code: Int) {
    /**
     * Negative codes report a failed or low-confidence result, and non-negative codes are
     * rotations in degrees.
     */
    TEXT_ORIENTATION_NOTRECOGNIZED(-2),
    TEXT_ORIENTATION_LOWCONFIDENCE(-1),
    TEXT_ORIENTATION_NORMAL(0),
    TEXT_ORIENTATION_ROTATED90(90),
    TEXT_ORIENTATION_ROTATED180(180),
    TEXT_ORIENTATION_ROTATED270(270);

    companion object {
        private val orientationsByCode: SparseArray<TextOrientation>

        init {
            orientationsByCode = SparseArray<TextOrientation>()
            for (orientation in TextOrientation.values()) {
                orientationsByCode.put(orientation.code, orientation)
            }
        }

        @JvmStatic
        fun getByCode(code: Int): TextOrientation {
            // Unknown codes throw rather than fall back, so code 45 raises IllegalStateException.
            return orientationsByCode.get(code) ?: throw IllegalStateException("No TextOrientation type for code: $code")
        }
    }
}
