/*
 * Kinds of DC info box: a patient info box or a checkbox.
 */
package io.gallero.dcscanner.model

enum class DCInfoBoxType {
    DCRectPatientInfoBox,
    DCRectCheckbox
}
