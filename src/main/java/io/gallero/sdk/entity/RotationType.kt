package io.gallero.sdk.entity

/**
 * A page's rotation in quarter turns clockwise, as the cropping screen keeps it until the page is
 * saved.
 */
enum class RotationType(val degrees: Int) {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    companion object {
        /**
         * The rotation one quarter turn further clockwise; after 270 it comes back to 0.
         */
        @JvmStatic
        fun rotateClockwise(rotation: RotationType): RotationType =
            values()[(rotation.ordinal + 1) % values().size]
    }
}
