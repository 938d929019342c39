/*
 * Holds the fixed packs of root document types that the recognizer can accept.
 */
package io.gallero.sdk.ui.view.genericdocument

import io.gallero.genericdocument.entity.RootDocumentType
import io.gallero.sdk.ui.view.genericdocument.DocumentRecognitionPack.OneSidedPack
import io.gallero.sdk.ui.view.genericdocument.DocumentRecognitionPack.TwoSidedPack

object DocumentRecognitionPacks {

    /**
     * A one-sided pack has only a front type, and two-sided packs pair a front with a back.
     */
    val packs = setOf(
        OneSidedPack(RootDocumentType.DePassport),
        TwoSidedPack(RootDocumentType
            .DeIdCardFront, RootDocumentType.DeIdCardBack),
        TwoSidedPack(RootDocumentType.DeDriverLicenseFront, RootDocumentType.DeDriverLicenseBack)
    )
}
