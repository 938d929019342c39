/*
 * Drives a passport chip read in two stages. MRZ results from the shared scanning session supply a
 * document code and two dates, which become the NFC access key. A tag tapped while the screen is
 * ready is read on the background scheduler, and the data groups are mapped into a scanning
 * result, with the photo saved if allowed, before navigating on. The step, key and NFC state live
 * in the view state streams and survive pause, while every Rx subscription is held in one
 * container that pause clears and resume rebuilds.
 */
package io.gallero.sdk.ui.view.nfc

import android.net.Uri
import android.nfc.Tag

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.gallero.mrzscanner.model.MRZFieldName
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.nfcscanner.passport.NFCDatagroupDG1FieldName
import io.gallero.nfcscanner.passport.NFCDatagroupDG2FieldName
import io.gallero.nfcscanner.passport.PassportNfcData
import io.gallero.nfcscanner.passport.PassportNfcLoadErrorType
import io.gallero.sdk.nfcscanner.passport.PassportNfcKey
import io.gallero.sdk.ui.di.BackgroundTaskScheduler
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.ui.view.mrz.MrzScanningSession
import io.gallero.sdk.ui.view.nfc.INfcPassportView.NfcScanStep.AUTH_ERROR
import io.gallero.sdk.ui.view.nfc.INfcPassportView.NfcScanStep.ERROR
import io.gallero.sdk.ui.view.nfc.INfcPassportView.NfcScanStep.LOADING_DATA
import io.gallero.sdk.ui.view.nfc.INfcPassportView.NfcScanStep.MRZ
import io.gallero.sdk.ui.view.nfc.INfcPassportView.NfcScanStep.NFC_READY
import io.gallero.sdk.ui.view.nfc.entity.Dg1ScanningResult
import io.gallero.sdk.ui.view.nfc.entity.Dg2ScanningResult
import io.gallero.sdk.ui.view.nfc.entity.NfcPassportScanningResult
import io.gallero.sdk.ui.view.nfc.interactor.CheckNfcStateUseCase
import io.gallero.sdk.ui.view.nfc.interactor.NfcPassportException
import io.gallero.sdk.ui.view.nfc.interactor.ProcessNfcTagUseCase
import io.gallero.sdk.ui.view.nfc.interactor.SaveNfcPassportImageUseCase
import io.gallero.sdk.util.log.LoggerProvider

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class NfcPassportPresenter @Inject constructor(
    private val navigator: Navigator,
    @param:BackgroundTaskScheduler private val backgroundTaskScheduler: Scheduler,
    private val checkNfcStateUseCase: CheckNfcStateUseCase,
    private val processNfcTagUseCase: ProcessNfcTagUseCase,
    private val saveNfcPassportImageUseCase: SaveNfcPassportImageUseCase,
    private val passportPhotoSaveCallback: PassportPhotoSaveCallback?,
    private val mrzScanningSession: MrzScanningSession
) : CrossViewStatePresenter<INfcPassportView.State, INfcPassportView>(), INfcPassportView.Listener {

    /**
     * Navigation payload sent once an MRZ result has yielded a complete, parseable key.
     */
    data class MrzProcessed(val mrzRecognitionResult: MRZRecognitionResult)

    /**
     * Navigation payload with the mapped chip data, sent with or without a saved photo URI.
     */
    data class NfcScanned(val nfcPassportData: NfcPassportScanningResult)

    /**
     * Starts false, so by default the photo is not saved and the result carries a null URI.
     */
    private var savePhotoImageAllowed = false
    /**
     * Two-digit year pattern, so "05.03.91" parses while a value that does not match throws
     * ParseException; the century follows SimpleDateFormat's default window of 80 years back and
     * 20 ahead.
     */
    private val inputDateFormat = SimpleDateFormat("dd.MM.yy", Locale.GERMAN)
    /**
     * Holds the NFC state check, the MRZ subscription, the chip read and the photo save, so
     * clearing it in pause cancels all of them together.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Returns the first DG1 entry with the given key, or null if DG1 is absent or has no such
     * entry.
     */
    private fun getDg1Item(passportNfcData: PassportNfcData, type: NFCDatagroupDG1FieldName): String? =
        passportNfcData.dg1Data?.find { it.key == type }?.value

    /**
     * DG2 values arrive as strings and are converted to Int, so "3" becomes 3 while an empty
     * string or a missing entry gives null.
     */
    private fun getDg2Item(passportNfcData: PassportNfcData, type: NFCDatagroupDG2FieldName): Int? =
        passportNfcData.dg2Data?.find { it.key == type }?.value?.let { if (it.isNotEmpty()) it.toInt() else null }

    /**
     * Copies DG1 and DG2 fields one to one. The three DG1 check digits shown with a let get the
     * same empty-to-null Int conversion as DG2, so "7" becomes 7; the other DG1 fields stay as
     * strings.
     */
    private fun mapResult(passportNfcData: PassportNfcData, photoImageUri: Uri?) = NfcPassportScanningResult(
        dg1ScanningResult = Dg1ScanningResult(
            documentType = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.DocumentType),
            issuingStateOrOrganization = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.IssuingStateOrOrganization),
            documentNumber = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.DocumentNumber),
            checkDigitDocNumber = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.CheckDigitDocNumber)
                ?.let { if (it.isNotEmpty()) it.toInt() else null },
            optionalData = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.OptionalData),
            optionalData2 = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.OptionalData2),
            dateOfBirth6Digit = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.DateOfBirth6Digit),
            checkDigitDateOfBirth = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.CheckDigitDateOfBirth),
            sex = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.Sex),
            dateOfExpiry = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.DateOfExpiry),
            checkDigitExpiryDate = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.CheckDigitExpiryDate),
            nationality = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.Nationality),
            checkDigitComposite = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.CheckDigitComposite)
                ?.let { if (it.isNotEmpty()) it.toInt() else null },
            nameOfDocumentHolder = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.NameOfDocumentHolder),
            checkDigitOptionalData = getDg1Item(passportNfcData, NFCDatagroupDG1FieldName.CheckDigitOptionalData)
                ?.let { if (it.isNotEmpty()) it.toInt() else null }
        ),
        dg2ScanningResult = Dg2ScanningResult(
            numberOfImages = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.NumberOfImages),
            version = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.Version),
            lengthOfRecord = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.LengthOfRecord),
            numberOfFacialImages = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.NumberOfFacialImages),
            imageLength = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.FacialRecordDataLength),
            numberOfFeaturePoints = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.NumberOfFeaturePoints),
            gender = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.Gender),
            eyeColor = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.EyeColor),
            hairColor = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.HairColor),
            featureMask = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.FeatureMask),
            expression = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.Expression),
            poseAngle = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.PoseAngle),
            poseAngleUncertainty = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.PoseAngleUncertainty),
            faceImageType = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.FaceImageType),
            imageDataType = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.ImageDataType),
            width = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.ImageWidth),
            height = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.ImageHeight),
            colorSpace = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.ImageColorspace),
            sourceType = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.SourceType),
            deviceType = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.DeviceType),
            quality = getDg2Item(passportNfcData, NFCDatagroupDG2FieldName.Quality)
        ),
        photoImageUri = photoImageUri
    )

    private fun processMrzResult(recognitionResult: MRZRecognitionResult) {
        // Results that arrive before resume has created a state are dropped.
        val uiState = state ?: return

        // Only the MRZ step takes a key, so results that keep streaming after a key was accepted
        // are ignored.
        if (uiState.step.value == MRZ) {
            val rawPassportNumber = recognitionResult.fields.find { it.name == MRZFieldName.DocumentCode }?.value
            val rawDateOfBirth = recognitionResult.fields.find { it.name == MRZFieldName.DateOfBirth }?.value
            val rawDateOfExpiry = recognitionResult.fields.find { it.name == MRZFieldName.DateOfExpiry }?.value

            // An incomplete recognition is skipped silently and the next result from the session
            // is awaited.
            if (rawPassportNumber == null || rawDateOfBirth == null || rawDateOfExpiry == null) {
                return
            }

            try {
                val dateOfBirth = inputDateFormat.parse(rawDateOfBirth)
                val dateOfExpiry = inputDateFormat.parse(rawDateOfExpiry)

                val key = PassportNfcKey(
                    documentCode = rawPassportNumber,
                    birthDate = dateOfBirth,
                    expiryDate = dateOfExpiry
                )
                // The step is set before the key. processNfcTag needs both NFC_READY and a
                // non-null key before it reads.
                uiState.step.onNext(NFC_READY)
                uiState.nfcKey.onNext(key)
                navigator.navigate(MrzProcessed(recognitionResult))
            } catch (ex: ParseException) {
                // MRZ results with unparsable dates are ignored
            }
        }
    }

    /**
     * Logs every failure. A license error leaves the flow, and an authentication failure goes to
     * AUTH_ERROR, which retry turns back into MRZ for a new key. Anything else goes to ERROR,
     * where a new tap can read again with the same key.
     */
    private fun processNfcError(throwable: Throwable) {
        LoggerProvider.logger.logException(throwable)

        if (throwable is NfcPassportException && throwable.type == PassportNfcLoadErrorType.LICENSE_ERROR) {
            navigator.navigate("NAVIGATE_CANCEL_LICENSE_INVALID")
        } else if (throwable is NfcPassportException && throwable.type == PassportNfcLoadErrorType.AUTHENTICATE_FAIL) {
            state?.step?.onNext(AUTH_ERROR)
        } else {
            state?.step?.onNext(ERROR)
        }
    }

    private fun processPassportNfcData(passportNfcData: PassportNfcData) {
        val photoImg = passportNfcData.dg2Image
        // The callback receives the image on every successful read, null included, whether or not
        // saving is allowed.
        passportPhotoSaveCallback?.onImageRetrieved(photoImg)

        // If saving fails, the error goes through processNfcError, so no NfcScanned navigation
        // happens for that read.
        if (photoImg != null && savePhotoImageAllowed) {
            subscriptions.add(saveNfcPassportImageUseCase.saveNfcPassportImage(photoImg)
                .subscribe(
                    { uri -> navigator.navigate(NfcScanned(mapResult(passportNfcData, uri))) },
                    { throwable -> processNfcError(throwable) }
                )
            )
        } else {
            navigator.navigate(NfcScanned(mapResult(passportNfcData, null)))
        }
    }

    /**
     * Checks NFC availability on the background scheduler and pushes the result into the state's
     * nfcState stream. It runs on resume and on retry.
     */
    private fun updateNfcState() {
        subscriptions.add(checkNfcStateUseCase.checkNfcState()
            .subscribeOn(backgroundTaskScheduler)
            .subscribe { state ->
                this.state?.nfcState?.onNext(state)
            }
        )
    }

    /**
     * From any step other than MRZ this returns to MRZ, and from MRZ it cancels the flow. It
     * returns true in both cases.
     */
    override fun back(): Boolean {
        if (state?.step?.value != MRZ) {
            state?.step?.onNext(MRZ)
        } else {
            navigator.navigate("NAVIGATE_CANCEL_SNAPPING")
        }
        return true
    }

    override fun backPressed() {
        back()
    }

    /**
     * Clearing subscriptions cancels an in-flight chip read or photo save, so neither callback
     * runs afterwards.
     */
    override fun pause() {
        super.pause()
        subscriptions.clear()
        // A read stopped by the clear above goes back to NFC_READY so that a later tap reads again.
        if (state?.step?.value == LOADING_DATA) {
            state?.step?.onNext(NFC_READY)
        }
    }

    /**
     * Reads only in NFC_READY or ERROR, and only with a key present. Taps during MRZ, LOADING_DATA
     * or AUTH_ERROR are ignored, so at most one read runs at a time.
     */
    fun processNfcTag(tag: Tag) {
        state?.let {
            if (it.step.value == NFC_READY || it.step.value == ERROR) {
                it.nfcKey.value?.let { key ->
                    it.step.onNext(LOADING_DATA)
                    // LOADING_DATA is set before the read starts, so a second tap during the read
                    // fails the step check above.
                    val single = processNfcTagUseCase.extract(tag, key)
                        .subscribeOn(backgroundTaskScheduler)

                    subscriptions.add(single.subscribe(
                        this::processPassportNfcData,
                        this::processNfcError
                    ))
                }
            }
        }
    }

    /**
     * AUTH_ERROR and MRZ lead back to MRZ to scan a new key. ERROR, NFC_READY and LOADING_DATA
     * lead to NFC_READY and keep the current key. The NFC state is then checked again.
     */
    override fun retryClicked() {
        state?.let {
            it.step.onNext(
                when (it.step.value) {
                    AUTH_ERROR, MRZ -> MRZ
                    else -> NFC_READY
                }
            )
            updateNfcState()
        }
    }

    /**
     * Read when a chip read completes, so a change applies to reads that finish after the call.
     */
    fun setSavePhotoImageAllowed(allowed: Boolean) {
        savePhotoImageAllowed = allowed
    }

    override fun resume(view: INfcPassportView) {
        super.resume(view)
        view.setListener(this)

        // The default state is created only on the first resume, so step and key survive a pause
        // and resume.
        if (state == null) {
            updateState(INfcPassportView.State.DEFAULT)
        }

        // The MRZ subscription is added again on each resume because pause cleared the previous
        // one.
        subscriptions.add(mrzScanningSession.observeMrzScanningResults().subscribe { this.processMrzResult(it) })
        updateNfcState()
    }
}
