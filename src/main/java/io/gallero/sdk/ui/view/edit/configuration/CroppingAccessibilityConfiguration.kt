/*
 * Holds an accessibility label and hint for each of the cancel, done, detect, reset and rotate
 * buttons; as a Serializable data class it compares by value and can be serialized whole.
 */
package io.gallero.sdk.ui.view.edit.configuration

import java.io.Serializable

data class CroppingAccessibilityConfiguration(
    val cancelButtonAccessibilityLabel: String,
    val cancelButtonAccessibilityHint: String,

    val doneButtonAccessibilityLabel: String,
    val doneButtonAccessibilityHint: String,

    val detectButtonAccessibilityLabel: String,
    val detectButtonAccessibilityHint: String,

    val resetButtonAccessibilityLabel: String,
    val resetButtonAccessibilityHint: String,

    val rotateButtonAccessibilityLabel: String,
    val rotateButtonAccessibilityHint: String
) : Serializable
