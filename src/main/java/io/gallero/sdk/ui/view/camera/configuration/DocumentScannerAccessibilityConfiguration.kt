/*
 * Holds an accessibility label and a hint text for each of six document scanner buttons. It is
 * Serializable, so it can be put into a Bundle or an Intent extra.
 */
package io.gallero.sdk.ui.view.camera.configuration

import java.io.Serializable

/**
 * All twelve texts are required and non-null. Being a data class, it compares by value and offers
 * copy for changing a single text.
 */
data class DocumentScannerAccessibilityConfiguration(
    val cancelButtonAccessibilityLabel: String,
    val cancelButtonAccessibilityHint: String,

    val pageCounterButtonAccessibilityLabel: String,
    val pageCounterAccessibilityHint: String,

    val flashButtonAccessibilityLabel: String,
    val flashButtonAccessibilityHint: String,

    val multiPageButtonAccessibilityLabel: String,
    val multiPageButtonAccessibilityHint: String,

    val autoSnappingButtonAccessibilityLabel: String,
    val autoSnappingButtonAccessibilityHint: String,

    val shutterButtonAccessibilityLabel: String,
    val shutterButtonAccessibilityHint: String
) : Serializable
