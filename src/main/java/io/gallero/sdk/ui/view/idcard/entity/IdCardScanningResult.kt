/*
 * Models the result of scanning a German identity document as a sealed, parcelable family of two
 * data classes. The base class declares the fields both kinds share, and each subclass adds its
 * own. Every field is nullable and defaults to null, so a result can be built with only the values
 * that were filled in. Parcelize generates the Parcelable code, so a result can be put into a
 * Bundle or Intent extra as a single object.
 */
package io.gallero.sdk.ui.view.idcard.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IdCardScanningResult : Parcelable {
    /**
     * These abstract properties let callers read the shared fields without checking the subtype.
     * Fields found on only one subclass, even ones both happen to declare, such as
     * birthplaceField, need a cast to that subtype.
     */
    abstract val identifierField: IdCardTextFieldResult?
    abstract val surnameField: IdCardTextFieldResult?
    abstract val givenNamesField: IdCardTextFieldResult?
    abstract val birthDateField: IdCardTextFieldResult?
    abstract val nationalityField: IdCardTextFieldResult?
    abstract val expiryDateField: IdCardTextFieldResult?
    abstract val mrzField: IdCardTextFieldResult?
    abstract val photo: Uri?
    abstract val signature: Uri?

    @Parcelize
    data class GermanyPassportCard(
            override val identifierField: IdCardTextFieldResult? = null,
            override val surnameField: IdCardTextFieldResult? = null,
            override val givenNamesField: IdCardTextFieldResult? = null,
            override val birthDateField: IdCardTextFieldResult? = null,
            override val nationalityField: IdCardTextFieldResult? = null,
            override val expiryDateField: IdCardTextFieldResult? = null,
            override val mrzField: IdCardTextFieldResult? = null,
            override val photo: Uri? = null,
            override val signature: Uri? = null,
            val maidenNameField: IdCardTextFieldResult? = null,
            val birthplaceField: IdCardTextFieldResult? = null,
            val issueDateField: IdCardTextFieldResult? = null,
            val issuingAuthorityField: IdCardTextFieldResult? = null,
            val passportType: IdCardTextFieldResult? = null,
            val countryCode: IdCardTextFieldResult? = null,
            val gender: IdCardTextFieldResult? = null
    ) : IdCardScanningResult() {
    }

    /**
     * Unlike the passport card, this class has no maidenName, passportType, countryCode or gender
     * field, and it adds pin, eye color, height, address and pseudonym fields. Data class equality
     * compares every constructor property, including both Uris.
     */
    @Parcelize
    data class GermanyIdCard(
            override val identifierField: IdCardTextFieldResult? = null,
            override val surnameField: IdCardTextFieldResult? = null,
            override val givenNamesField: IdCardTextFieldResult? = null,
            override val birthDateField: IdCardTextFieldResult? = null,
            override val nationalityField: IdCardTextFieldResult? = null,
            override val expiryDateField: IdCardTextFieldResult? = null,
            override val mrzField: IdCardTextFieldResult? = null,
            override val photo: Uri? = null,
            override val signature: Uri? = null,
            val birthplaceField: IdCardTextFieldResult? = null,
            val pinField: IdCardTextFieldResult? = null,
            val eyeColorField: IdCardTextFieldResult? = null,
            val heightField: IdCardTextFieldResult? = null,
            val issueDateField: IdCardTextFieldResult? = null,
            val issuingAuthorityField: IdCardTextFieldResult? = null,
            val addressField: IdCardTextFieldResult? = null,
            val pseudonymField: IdCardTextFieldResult? = null
    ) : IdCardScanningResult() {
    }
}
