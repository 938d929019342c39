/*
 * Merges field readings streamed from an ID scanning session into a view state, keeping the
 * reading with the highest text confidence for each field type. From the merged map it derives an
 * average confidence and a scanning step. resume creates the default state if none exists and
 * subscribes to the result and ready-state streams, and pause clears those subscriptions. A scan
 * is dropped while details are open or when its document type can't join the previous one. On
 * submit, the permitted photo and signature are saved, and the fields plus image URIs are mapped
 * to a passport or ID card result sent to the navigator.
 */
package io.gallero.sdk.ui.view.idcard.list

import io.reactivex.disposables.CompositeDisposable
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.idcardscanner.IdScanResult.DocumentType.*
import io.gallero.sdk.idcardscanner.IdScanResult.Field.Type.*
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.idcard.IdCardScanningSession
import io.gallero.sdk.ui.view.idcard.entity.IdCardImagesResult
import io.gallero.sdk.ui.view.idcard.entity.IdCardScanningResult
import io.gallero.sdk.ui.view.idcard.entity.IdCardTextFieldResult
import io.gallero.sdk.ui.view.idcard.interactor.SaveIdCardImagesUseCase
import io.gallero.sdk.util.log.LoggerProvider
import javax.inject.Inject

class IdCardFieldListPresenter @Inject constructor(
    internal val navigator: Navigator,
    private val idCardScanningSession: IdCardScanningSession,
    private val saveIdCardImagesUseCase: SaveIdCardImagesUseCase
) : CrossViewStatePresenter<IIdCardFieldListView.State, IIdCardFieldListView>(),
    IIdCardFieldListView.Listener {

    /**
     * Toggled by detailsOpened/detailsClosed; while true, incoming scans are ignored so the list
     * under the details view stays unchanged.
     */
    private var detailsOpened = false
    /**
     * Both flags start false, so photo and signature fields are passed to the save use case as
     * null until the setters enable them.
     */
    private var savePhotoImageAllowed = false
    private var saveSignatureImageAllowed = false

    private val subscriptions = CompositeDisposable()

    /**
     * Read by calculateCurrentStep, where a card side missing from this list counts as already
     * scanned.
     */
    private var acceptedDocumentTypes: List<IdScanResult.DocumentType> = IdScanResult.DocumentType.DEFAULT_TYPES

    /**
     * Navigation event that carries the final mapped result out of this screen.
     */
    data class IdCardScanFinished(val idCardScanningResult: IdCardScanningResult)

    // Average text confidence of the recognized fields, leaving out
    // Height, Pseudonym, MaidenName, Signature and Photo
    private fun calculateConfidence(value: Map<IdScanResult.Field.Type, IdScanResult.Field>) = value.filter {
        /**
         * If the map is empty or holds only excluded types, average() returns NaN, and NaN fails
         * every > 0.9 test in calculateCurrentStep.
         */
        !listOf(Height, Pseudonym, MaidenName, Signature, Photo).contains(it.key)
    }.map {
        it.value.textConfidence
    }.average()

    private fun calculateCurrentStep(value: Map<IdScanResult.Field.Type, IdScanResult.Field>, avConfidence: Double): IIdCardFieldListView.ScanningStep {
        if (value.isEmpty()) return IIdCardFieldListView.ScanningStep.INITIAL
        val currentState = state ?: return IIdCardFieldListView.ScanningStep.INITIAL
        // This still holds the type from before the current scan, because processIdCardScanResult
        // updates previousScannedType only after this call; so the first scan after a reset (Junk)
        // yields INITIAL even with fields.
        return when (currentState.previousScannedType.value!!) {
            DeIdFront, DeIdBack -> {
                // Surname marks the front and MRZ the back. Example: with only DeIdBack accepted,
                // hasFront is true, so MRZ present with confidence 0.95 gives ALL_DONE.
                val hasFront = value.containsKey(Surname) || !acceptedDocumentTypes.contains(DeIdFront)
                val hasBack = value.containsKey(MRZ) || !acceptedDocumentTypes.contains(DeIdBack)
                val readyToSubmit = hasFront && hasBack && avConfidence > 0.9
                when {
                    readyToSubmit -> IIdCardFieldListView.ScanningStep.ALL_DONE
                    // Branch order matters: with the back present but confidence at or below 0.9,
                    // the result is SCANNING_BACK even if Surname is also present.
                    hasBack && avConfidence > 0.9 -> IIdCardFieldListView.ScanningStep.BACK_DONE
                    hasBack -> IIdCardFieldListView.ScanningStep.SCANNING_BACK
                    avConfidence > 0.9 -> IIdCardFieldListView.ScanningStep.FRONT_DONE
                    else -> IIdCardFieldListView.ScanningStep.SCANNING_FRONT
                }
            }
            DePassport -> {
                if (avConfidence > 0.9) IIdCardFieldListView.ScanningStep.ALL_DONE else IIdCardFieldListView.ScanningStep.SCANNING_FRONT
            }
            Junk -> IIdCardFieldListView.ScanningStep.INITIAL
        }
    }

    private fun getPhotoFieldIfAllowed(fields: Map<IdScanResult.Field.Type, IdScanResult.Field>): IdScanResult.Field? {
        return if (savePhotoImageAllowed) {
            fields[Photo]
        } else {
            null
        }
    }

    private fun getSignatureFieldIfAllowed(fields: Map<IdScanResult.Field.Type, IdScanResult.Field>): IdScanResult.Field? {
        return if (saveSignatureImageAllowed) {
            fields[Signature]
        } else {
            null
        }
    }

    /**
     * A scan is accepted after a reset (Junk), for the same type, or when both types are ID card
     * sides; DePassport after DeIdFront is rejected until clearClick.
     */
    private fun isTypeProcessable(previousType: IdScanResult.DocumentType, newItem: IdScanResult) =
        when {
            previousType == Junk || previousType == newItem.documentType -> true
            listOf(DeIdBack, DeIdFront).contains(previousType) && listOf(DeIdBack, DeIdFront).contains(newItem.documentType) -> true
            else -> false
        }

    /**
     * Returns null for Junk, in which case submitButtonClick navigates nowhere.
     */
    internal fun mapResult(
        images: IdCardImagesResult,
        currentState: Map<IdScanResult.Field.Type, IdScanResult.Field>,
        type: IdScanResult.DocumentType
    ): IdCardScanningResult? {
        return when (type) {
            // with() lets the toTextField extension read this field map; fields that are absent or
            // have no text become null in the result.
            DePassport -> with(currentState) {
                val idCardResult = IdCardScanningResult.GermanyPassportCard(
                    toTextField(ID),
                    toTextField(Surname),
                    toTextField(GivenNames),
                    toTextField(BirthDate),
                    toTextField(Nationality),
                    toTextField(ExpiryDate),
                    toTextField(MRZ),
                    images.photoUri,
                    images.signatureUri,
                    toTextField(MaidenName),
                    toTextField(Birthplace),
                    toTextField(IssueDate),
                    toTextField(IssuingAuthority),
                    toTextField(PassportType),
                    toTextField(CountryCode),
                    toTextField(Gender)
                )
                idCardResult
            }
            // Both sides build one GermanyIdCard, since the merged map holds fields read from
            // front and back.
            DeIdFront, DeIdBack -> with(currentState) {
                val idCardResult = IdCardScanningResult.GermanyIdCard(
                    toTextField(ID),
                    toTextField(Surname),
                    toTextField(GivenNames),
                    toTextField(BirthDate),
                    toTextField(Nationality),
                    toTextField(ExpiryDate),
                    toTextField(MRZ),
                    images.photoUri,
                    images.signatureUri,
                    toTextField(Birthplace),
                    toTextField(PIN),
                    toTextField(EyeColor),
                    toTextField(Height),
                    toTextField(IssueDate),
                    toTextField(IssuingAuthority),
                    toTextField(Address),
                    toTextField(Pseudonym)
                )
                idCardResult
            }
            else -> null
        }
    }

    private fun processIdCardScanResult(newItem: IdScanResult) {
        val currentState = state
        if (currentState == null || detailsOpened) {
            return
        }
        val previousType = currentState.previousScannedType.value!!
        if (isTypeProcessable(previousType, newItem)) {

            // Start from the stored fields and replace one only when the new confidence is at
            // least as high. Example: stored Surname 0.8, new 0.8 replaces it, new 0.7 keeps the
            // old one.
            val newResults: Map<IdScanResult.Field.Type, IdScanResult.Field> = mutableMapOf<IdScanResult.Field.Type, IdScanResult.Field>()
                .apply {
                    putAll(currentState.idCardFields.value!!)
                    newItem.fields.forEach { field ->
                        val oldResult = this[field.type]
                        if (oldResult == null || oldResult.textConfidence <= field.textConfidence) {
                            put(field.type, field)
                        }
                    }
                }

            val averageConfidence = calculateConfidence(newResults)

            // Emission order: confidence, step, fields, then document type, so the step is
            // computed before previousScannedType moves on.
            currentState.averageConfidence.onNext(averageConfidence)

            val currentStep = calculateCurrentStep(newResults, averageConfidence)

            currentState.scanningStep.onNext(currentStep)
            currentState.idCardFields.onNext(newResults)

            currentState.previousScannedType.onNext(newItem.documentType)
        }
    }

    private fun processScanningState(isReadyForCapture: Boolean) {
        val currentState = state ?: return
        // Moves only from NOT_READY to INITIAL; a later false readiness value never sets the step
        // back.
        if (currentState.scanningStep.value == IIdCardFieldListView.ScanningStep.NOT_READY && isReadyForCapture) {
            currentState.scanningStep.onNext(IIdCardFieldListView.ScanningStep.INITIAL)
        }
    }

    /**
     * Confidence falls back to 0f if the field is missing on the second lookup.
     */
    private fun Map<IdScanResult.Field.Type, IdScanResult.Field>.toTextField(
        fieldType: IdScanResult.Field.Type
    ) = this[fieldType]?.text?.let { text ->
        IdCardTextFieldResult(text, this[fieldType]?.textConfidence ?: 0f)
    }

    /**
     * Resetting the type to Junk lets the next scan of any document type be accepted.
     */
    override fun clearClick() {
        state?.apply {
            averageConfidence.onNext(0.0)
            scanningStep.onNext(IIdCardFieldListView.ScanningStep.INITIAL)
            previousScannedType.onNext(Junk)
            idCardFields.onNext(emptyMap())
        }
    }

    override fun detailsClosed() {
        detailsOpened = false
    }

    override fun detailsOpened() {
        detailsOpened = true
    }

    override fun pause() {
        super.pause()
        // clear() disposes the current subscriptions but keeps the composite usable, so resume can
        // add new ones.
        subscriptions.clear()
    }

    /**
     * Only later step calculations see the new list; the current step is not recomputed.
     */
    fun setAcceptedDocumentTypes(documentTypes: ArrayList<IdScanResult.DocumentType>) {
        acceptedDocumentTypes = documentTypes
    }

    fun setSavePhotoImageAllowed(allowed: Boolean) {
        this.savePhotoImageAllowed = allowed
    }

    fun setSaveSignatureImageAllowed(allowed: Boolean) {
        this.saveSignatureImageAllowed = allowed
    }

    override fun submitButtonClick() {
        val currentState = state
        if (currentState != null) {
            // The fields and type are read before the asynchronous save, so scans arriving
            // meanwhile don't change what is submitted.
            val currentFieldsMap = currentState.idCardFields.value!!
            val currentDocType = currentState.previousScannedType.value!!
            subscriptions.add(
                saveIdCardImagesUseCase.saveIdCardFields(
                    getPhotoFieldIfAllowed(currentFieldsMap),
                    getSignatureFieldIfAllowed(currentFieldsMap)
                ).subscribe({
                    // A null mapping gives no navigation; save errors go to the logger instead.
                    mapResult(it, currentFieldsMap, currentDocType)?.let { result ->
                        navigator.navigate(IdCardScanFinished(result))
                    }
                }, LoggerProvider.logger::logException)
            )
        }
    }

    override fun resume(view: IIdCardFieldListView) {
        super.resume(view)
        view.setListener(this)
        // The state survives pause/resume; the default is set only when there is none yet.
        if (this.state === null) {
            this.updateState(IIdCardFieldListView.State.DEFAULT)
        }
        // Results without fields are filtered out, so processIdCardScanResult never merges an
        // empty reading.
        subscriptions.add(
            idCardScanningSession.observeIdCardScanningResults().filter { result ->
                result.fields.isNotEmpty()
            }.subscribe(
                this::processIdCardScanResult,
                LoggerProvider.logger::logException
            )
        )
        subscriptions.add(
            idCardScanningSession.observeScanReadyState()
                .subscribe(this::processScanningState, LoggerProvider.logger::logException)
        )
    }

}
