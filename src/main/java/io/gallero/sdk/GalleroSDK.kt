package io.gallero.sdk

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context

import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.sap.SdkLicenseInfo
import io.gallero.sdk.barcode.GalleroBarcodeDetector
import io.gallero.sdk.blob.BlobFactory
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.businesscard.BusinessCardsImageProcessor
import io.gallero.sdk.chequescanner.ChequeScanner
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.dcscanner.DCScanner
import io.gallero.sdk.di.AndroidModule
import io.gallero.sdk.di.DaggerSdkComponent
import io.gallero.sdk.di.GalleroSdkModule
import io.gallero.sdk.di.SdkComponent
import io.gallero.sdk.di.SdkStorageModule
import io.gallero.sdk.docprocessing.PageProcessor
import io.gallero.sdk.filterpredictor.FilterPredictor
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer
import io.gallero.sdk.generictext.GenericTextRecognizer
import io.gallero.sdk.hicscanner.HealthInsuranceCardScanner
import io.gallero.sdk.idcardscanner.IdCardScanner
import io.gallero.sdk.licenseplate.LicensePlateScanner
import io.gallero.sdk.mrzscanner.MRZScanner
import io.gallero.sdk.nfcscanner.passport.PassportNfcScanner
import io.gallero.sdk.ocr.OpticalCharacterRecognizer
import io.gallero.sdk.payformscanner.PayFormScanner
import io.gallero.sdk.persistence.BarcodeFileStorage
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.persistence.cleanup.Cleaner
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import io.gallero.sdk.process.BlurEstimator
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.PDFRenderer
import io.gallero.sdk.textorientation.TextOrientationScanner
import io.gallero.sdk.tiff.TIFFWriter
import io.gallero.sdk.ui.result.ResultRepository

/**
 * Gallero SDK entry point class. Includes factory methods to create SDK components.
 * Underlying SDK dependency injection framework is hidden via [SdkComponent] interface.
 * Please avoid using `GalleroSDK.getSdkComponent()` until crucial necessity for that.
 * All SDK components are created via [GalleroSDK] instance.
 */
class GalleroSDK @JvmOverloads constructor(context: Context) {

    /**
     * Each of these constructors only widens its argument to Context; every path reaches the same
     * init block.
     */
    constructor(activity: Activity) : this(activity as Context)

    constructor(service: Service) : this(service as Context)

    constructor(application: Application) : this(application as Context)

    /**
     * sdkComponent lives in the companion and is shared by all instances. Only the first
     * construction builds it; contexts passed to later constructions are not used for it.
     */
    init {
        if (sdkComponent == null) {
            // The application context is used, so the component never holds the Activity or
            // Service that was passed in. The cast throws ClassCastException if applicationContext
            // is not an Application.
            val applicationContext = context.applicationContext as Application
            sdkComponent = DaggerSdkComponent.builder()
                .androidModule(AndroidModule(applicationContext))
                .sdkStorageModule(SdkStorageModule(applicationContext))
                .galleroSdkModule(GalleroSdkModule())
                .build()
        }

        // This runs on every construction, even when the component already exists. The returned
        // value is not kept; the call only makes sure sapManager is obtained at construction time.
        sdkComponent!!.sapManager()
    }

    /**
     * Getter for underlying [sdkComponent].
     * Used for short-circuit to the internal SDK dependency management framework.
     * **Avoid using this SDK integration from the outside**. It may cause malfunctionality.
     */
    fun getSdkComponent(): SdkComponent? = sdkComponent

    /**
     * Deprecated SDK method to check if SDK license is valid.
     * Use [licenseInfo] and then `.isValid` instead. E.g.:
     *
     *     lateinit var sdk: GalleroSDK
     *     ...
     *     val licenseInfo = sdk.licenseInfo
     *     ...
     *     if (licenseInfo.isValid) {
     *          do something with valid license...
     *     } else {
     *          error handling...
     *     }
     */
    @Deprecated(
        message = "use [licenseInfo.isValid]",
        replaceWith = ReplaceWith("licenseInfo.isValid"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Both deprecated getters read isLicenseActive(), so they always agree with each other.
     * licenseInfo.isValid is derived instead from licenseStatus, where only StatusOkay and
     * StatusTrial count as valid.
     */
    val isLicenseValid: Boolean
        get() = sdkComponent!!.sapManager().isLicenseActive()

    /**
     * Deprecated SDK method to check if SDK license is active.
     * Use [licenseInfo] and then `.isValid` instead. E.g.:
     *
     *     lateinit var sdk: GalleroSDK
     *     ...
     *     val licenseInfo = sdk.licenseInfo
     *     ...
     *     if (licenseInfo.isValid) {
     *          do something with active license...
     *     } else {
     *          error handling...
     *     }
     */
    @Deprecated(
        message = "use [licenseInfo.isValid]",
        replaceWith = ReplaceWith("licenseInfo.isValid"),
        level = DeprecationLevel.WARNING
    )
    val isLicenseActive: Boolean
        get() = sdkComponent!!.sapManager().isLicenseActive()

    /**
     * Getter for current SDK license info.
     *
     *     lateinit var sdk: GalleroSDK
     *     ...
     *     val licenseInfo = sdk.licenseInfo
     *     ...
     *     if (licenseInfo.isValid) {
     *          do something with valid license...
     *     } else {
     *          error handling...
     *     }
     */
    val licenseInfo: SdkLicenseInfo
        get() = sdkComponent!!.sapManager().licenseStatus

    /**
     * Creates new [GalleroBarcodeDetector] instance.
     */
    fun createBarcodeDetector(): GalleroBarcodeDetector {
        // Every accessor below uses !! on the shared component. It is non-null after any
        // constructor has run, but these calls throw NullPointerException if sdkComponent has been
        // set back to null since then.
        return sdkComponent!!.barcodeDetector()
    }

    /**
     * Creates new [BarcodeFileStorage] instance.
     */
    fun createBarcodeFileStorage(): BarcodeFileStorage {
        return sdkComponent!!.provideBarcodeFileStorage()
    }

    /**
     *  Creates [BlobFactory] instance.
     */
    fun createBlobFactory(): BlobFactory {
        return sdkComponent!!.blobFactory()
    }

    /**
     *  Creates [BlobManager] instance.
     */
    fun createBlobManager(): BlobManager {
        return sdkComponent!!.blobManger()
    }

    /**
     *  Creates [BlurEstimator] instance.
     */
    fun createBlurEstimator(): BlurEstimator {
        return sdkComponent!!.blurEstimator()
    }

    /**
     *  Creates [BusinessCardsImageProcessor] instance.
     */
    fun createBusinessCardsImageProcessor(): BusinessCardsImageProcessor {
        return sdkComponent!!.businessCardsImageProcessor()
    }

    /**
     *  Creates [ChequeScanner] instance.
     */
    fun createChequeScanner(): ChequeScanner {
        return sdkComponent!!.chequeScanner()
    }

    /**
     *  Creates [Cleaner] instance.
     */
    fun createCleaner(): Cleaner {
        return sdkComponent!!.cleaner()
    }

    /**
     *  Creates [ContourDetector] instance.
     */
    fun createContourDetector(): ContourDetector {
        return sdkComponent!!.contourDetector()
    }

    /**
     *  Creates [DCScanner] instance.
     */
    fun createDcScanner(): DCScanner {
        return sdkComponent!!.dcScanner()
    }

    /**
     *  Creates [FilterPredictor] instance.
     */
    fun createFilterPredictor(): FilterPredictor {
        return sdkComponent!!.filterPredictor()
    }

    /**
     * Creates [GenericDocumentRecognizer] instance.
     */
    fun createGenericDocumentRecognizer(): GenericDocumentRecognizer {
        return sdkComponent!!.genericDocumentRecognizer()
    }

    /**
     * Creates [GenericTextRecognizer] instance.
     */
    fun createGenericTextRecognizer(): GenericTextRecognizer {
        return sdkComponent!!.genericTextRecognizer()
    }

    /**
     *  Creates [HealthInsuranceCardScanner] instance.
     */
    fun createHealthInsuranceCardScanner(): HealthInsuranceCardScanner {
        return sdkComponent!!.hicScanner()
    }

    /**
     *  Use [GenericDocumentRecognizer] instead.
     */
    @Deprecated(
        message = "Use [genericDocumentRecognizer] instead",
        replaceWith = ReplaceWith("createGenericDocumentRecognizer()")
    )
    /**
     * This still returns the IdCardScanner from the component; createGenericDocumentRecognizer is
     * the named replacement.
     */
    fun createIdCardScanner(): IdCardScanner {
        return sdkComponent!!.idCardScanner()
    }

    /**
     *  Creates [LicensePlateScanner] instance.
     */
    fun createLicensePlateScanner(): LicensePlateScanner {
        return sdkComponent!!.licensePlateScanner()
    }

    /**
     *  Creates [MRZScanner] instance.
     */
    fun createMrzScanner(): MRZScanner {
        return sdkComponent!!.mrzScanner()
    }

    /**
     *  Creates [MultipleObjectsDetector] instance.
     */
    fun createMultipleObjectsDetector(): MultipleObjectsDetector {
        return sdkComponent!!.multipleObjectsDetector()
    }

    /**
     *  Creates [OpticalCharacterRecognizer] instance.
     */
    fun createOcrRecognizer(): OpticalCharacterRecognizer {
        return sdkComponent!!.ocrRecogniser()
    }

    /**
     *  Creates [PageFileStorage] instance.
     */
    fun createPageFileStorage(): PageFileStorage {
        return sdkComponent!!.providePageFileStorage()
    }

    /**
     *  Creates [PageProcessor] instance.
     */
    fun createPageProcessor(): PageProcessor {
        return sdkComponent!!.pageProcessor()
    }

    /**
     *  Creates [PayFormScanner] instance.
     */
    fun createPayFormScanner(): PayFormScanner {
        return sdkComponent!!.payFormScanner()
    }

    /**
     *  Creates [PDFRenderer] instance.
     */
    fun createPdfRenderer(): PDFRenderer {
        return sdkComponent!!.pdfRenderer()
    }

    /**
     *  Creates [TextOrientationScanner] instance.
     */
    fun createTextOrientationScanner(): TextOrientationScanner {
        return sdkComponent!!.textOrientationScanner()
    }

    /**
     *  Creates [TIFFWriter] instance.
     */
    fun createTiffWriter(): TIFFWriter {
        return sdkComponent!!.tiffWriter()
    }

    /**
     * Gets SDK [FileIOProcessor] instance.
     */
    fun fileIOProcessor(): FileIOProcessor {
        return sdkComponent!!.provideFileIOProcessor()
    }

    /**
     * Gets SDK [ImageProcessor] instance.
     */
    fun imageProcessor(): ImageProcessor {
        return sdkComponent!!.imageProcessor()
    }

    /**
     * Gets SDK [PassportNfcScanner] instance.
     */
    fun passportNfcScanner(): PassportNfcScanner {
        return sdkComponent!!.passportNfcScanner()
    }

    /**
     * Gets the [ResultRepository] accepting the specified class [clazz].
     */
    fun <T : Any> resultRepositoryForClass(clazz: Class<T>): ResultRepository<T> {
        // Matching uses equality on acceptedType, not subtyping, so a subclass of an accepted type
        // finds nothing. first throws NoSuchElementException when no repository matches. The
        // unchecked cast relies on that match.
        @Suppress("UNCHECKED_CAST")
        return sdkComponent!!
            .resultRepositories()
            .first { clazz == it.acceptedType } as ResultRepository<T>
    }

    /**
     * Creates [PageFileStorage] instance.
     */
    @Deprecated(
        message = "Use GalleroSDK.createPageFileStorage()",
        replaceWith = ReplaceWith("createPageFileStorage()")
    )
    /**
     * Each read goes straight to providePageFileStorage, exactly as createPageFileStorage does.
     */
    val pageFileStorage: PageFileStorage
        get() = sdkComponent!!.providePageFileStorage()

    companion object {
        // This is public and mutable. Assigning null makes existing instances throw on use until a
        // new GalleroSDK is constructed, which rebuilds the component.
        var sdkComponent: SdkComponent? = null
    }
}
