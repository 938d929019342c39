package io.gallero.sdk

import android.app.Application
import android.os.AsyncTask
import android.preference.PreferenceManager

import io.gallero.sap.IGalleroSDKLicenseErrorHandler
import io.gallero.sap.SdkLicenseInfo
import io.gallero.sdk.blob.BlobFactory
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.blob.BlobType
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.ContourDetectorSettings
import io.gallero.sdk.di.GalleroSdkModule
import io.gallero.sdk.di.SdkStorageModule
import io.gallero.sdk.docprocessing.draft.DocumentDraftExtractor
import io.gallero.sdk.entity.Blob
import io.gallero.sdk.exceptions.imageprocessing.ImageProcessorBlobRuntimeException
import io.gallero.sdk.ocr.intelligence.OcrSettings
import io.gallero.sdk.persistence.FileStorageSettings
import io.gallero.sdk.persistence.PageStorageSettings
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.ImageProcessorSettings
import io.gallero.sdk.security.SapSingleton
import io.gallero.sdk.util.log.DebugLog
import io.gallero.sdk.util.log.Logger
import io.gallero.sdk.util.log.LoggerProvider
import io.gallero.sdk.util.log.StubLogger

import java.io.File
import java.io.IOException

import kotlin.jvm.JvmStatic

import org.apache.commons.io.FileUtils

/**
 * Builder that collects SDK options; each setter returns this for chaining. Most options take
 * effect only in initialize, but the preference and storage setters write at once.
 */
class GalleroSDKInitializer {

    private var licenseErrorHandler: IGalleroSDKLicenseErrorHandler? = null

    private var documentDraftExtractor: DocumentDraftExtractor? = null
    private var imageProcessorType: ImageProcessor.Type = ImageProcessor.Type.BASE
    private var contourDetectorType: ContourDetector.Type = ContourDetector.Type.ML_BASED
    private var ocrSettings = OcrSettings.Builder().build()

    private var licenseSet: Boolean = false
    var useLog: Boolean = false
    var logger: Logger? = null

    private var prepareOCRLanguagesBlobs = false
    private var prepareMRZBlobs = false
    private var prepareChequeBlobs = false
    private var preparePayFormBlobs = false
    private var prepareBlurEstimatorBlobs = false
    private var prepareFilterPredictionBlobs = false

    companion object {

        /**
         * Process-wide flag shared by every instance. Only initialize sets it, and nothing here
         * resets it to false.
         */
        private var initialized: Boolean = false

        @JvmStatic
        fun isInitialized(): Boolean {
            return initialized
        }
    }

    /**
     * Runs before the license manager is set up in initialize. A missing library throws
     * UnsatisfiedLinkError, which aborts initialize before initialized is set.
     */
    private fun loadNativeLibraries() {
        System.loadLibrary("jpgt")
        System.loadLibrary("lept")
        System.loadLibrary("tess")
        System.loadLibrary("tflite")
        System.loadLibrary("scanbotsdk")
    }

    private fun prepareBlobs(application: Application) {
        // SERIAL_EXECUTOR runs tasks one at a time, so repeated initialize calls fetch in sequence
        // rather than in parallel. prepareFilterPredictionBlobs is not passed here; the task reads
        // it from the outer instance when it runs.
        PrepareBlobsTask(application,
            prepareOCRLanguagesBlobs,
            prepareMRZBlobs,
            prepareChequeBlobs,
            preparePayFormBlobs,
            prepareBlurEstimatorBlobs).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
    }

    /**
     *  Task for fetching blobs required for functioning of the SDK (e.g. ML models, databases, fonts, etc.).
     *  This is run in the background when the SDK is initialized.
     */
    inner class PrepareBlobsTask(val application: Application,
                                 val prepareOCRLanguagesBlobs: Boolean,
                                 val prepareMRZBlobs: Boolean,
                                 val prepareChequeBlobs: Boolean,
                                 val preparePayFormBlobs: Boolean,
                                 val prepareBlurEstimatorBlobs: Boolean
    ) : AsyncTask<Void, Void, Void>() {

        /**
         * Runs on a background thread, so initialize returns before any blob is present. Each
         * group is fetched only when its flag is true.
         */
        override fun doInBackground(vararg params: Void): Void? {

            val galleroSDK = GalleroSDK(application)
            val blobManager = galleroSDK.createBlobManager()
            val blobFactory = galleroSDK.createBlobFactory()
            val logger = LoggerProvider.logger

            if (prepareOCRLanguagesBlobs) {
                fetchBlobs(listOf(BlobType.OCR_BLOBS, BlobType.PDF_FONT), blobFactory, blobManager, logger)
            }
            if (prepareMRZBlobs) {
                fetchBlobs(listOf(BlobType.MRZ_CASCADE, BlobType.MRZ_TRAINEDDATA), blobFactory, blobManager, logger)
            }
            if (prepareChequeBlobs) {
                fetchBlobs(listOf(BlobType.CHEQUE_DIGIT_RECOGNITION_MODEL), blobFactory, blobManager, logger)
            }
            if (preparePayFormBlobs) {
                fetchBlobs(listOf(BlobType.BANKS_DATA), blobFactory, blobManager, logger)
            }
            if (prepareBlurEstimatorBlobs) {
                fetchBlobs(listOf(BlobType.BLUR_ESTIMATOR_MODEL), blobFactory, blobManager, logger)
            }
            if (prepareFilterPredictionBlobs) {
                fetchBlobs(listOf(BlobType.FILTER_PREDICTION_MODEL), blobFactory, blobManager, logger)
            }
            // imageProcessorType is read from the outer instance at run time. If the model assets
            // are missing, the exception escapes this thread and cleanupDeprecatedBlobs is
            // skipped.
            if (imageProcessorType == ImageProcessor.Type.ML_BASED) {
                if (blobFactory.isAvailableInAssets(BlobType.IMAGE_PROCESSOR_MODELS)) {
                    fetchBlobs(listOf(BlobType.IMAGE_PROCESSOR_MODELS), blobFactory, blobManager, logger)
                } else {
                    throw ImageProcessorBlobRuntimeException("Could not fetch image processor Model blobs! Please, check that you added dependency on io.gallero:sdk-ml-imageprocessor-assets:VERSION")
                }
            }
            // Runs after all fetches. Its failures never affect the fetched blobs.
            cleanupDeprecatedBlobs(blobManager)
            return null
        }

        /**
         *  Tries to fetch blobs of the given [types]. Converts the returned [Blob] objects into a flat list, and then calls
         *  [fetchBlobs] (Collection, BlobManager) to fetch them.
         */
        private fun fetchBlobs(types: List<BlobType>, blobFactory: BlobFactory, blobManager: BlobManager, logger: Logger) {
            // A type whose lookup throws IOException adds nothing, but the other types are still
            // collected. For example, if OCR_BLOBS fails, PDF_FONT is still fetched.
            val allBlobs = mutableListOf<Blob>()
            for (type in types) {
                try {
                    val blobs = blobFactory.getBlobsForType(type)
                    allBlobs.addAll(blobs)
                } catch (error: IOException) {
                    logger.logException(error)
                    logger.e("PrepareBlobsTask", "Could not fetch $type blobs!")
                }
            }
            fetchBlobs(allBlobs, blobManager, logger)
        }

        /*
         * Fetch the given [blobs].
         */
        private fun fetchBlobs(blobs: Collection<Blob>, blobManager: BlobManager, logger: Logger) {
            // A blob that fails to fetch is logged and skipped, and the remaining blobs are still
            // tried.
            for (blob in blobs) {
                try {
                    blobManager.fetch(blob)
                } catch (error: IOException) {
                    logger.logException(error)
                    logger.e("PrepareBlobsTask", "Could not fetch blob! /n Blob local path: ${blob.localPath} /n Blob remote path: ${blob.remotePath}")
                }
            }
        }

        /**
         *  Tries to delete the blobs that are no longer used by the SDK.
         */
        private fun cleanupDeprecatedBlobs(blobManager: BlobManager) {
            // The first three entries are single files and the last three are folders, hence the
            // isDirectory flags.
            cleanupBlob(blobManager.documentDetectorModelFile, false)
            cleanupBlob(blobManager.barcodeBinarizationModelFile, false)
            cleanupBlob(blobManager.barcodeDetectionModelFile, false)
            cleanupBlob(blobManager.idCardScannerModelsFolderFile, true)
            cleanupBlob(blobManager.genericTextRecognizerModelsFolderFile, true)
            cleanupBlob(blobManager.dcModelsFolderFile, true)
        }

        /**
         *  Tries to delete the blob with the given [blobFile]. If the file is a directory, we need to use deleteDirectory.
         */
        private fun cleanupBlob(blobFile: File, isDirectory: Boolean) {
            // deleteQuietly never throws, but deleteDirectory can throw IOException. That error is
            // swallowed so a failed cleanup never fails the task.
            try {
                if (isDirectory) {
                    FileUtils.deleteDirectory(blobFile)
                } else {
                    FileUtils.deleteQuietly(blobFile)
                }
            } catch (e: IOException) {
                /*no-op*/
            }
        }
    }

    /**
     * Overrides the default [ContourDetector.Type] behind the new [contourDetectorType] parameter.
     *
     * @param type The [ContourDetector.Type] of contour detector to use.
     */
    fun contourDetectorType(type: ContourDetector.Type): GalleroSDKInitializer {
        this.contourDetectorType = type
        return this
    }

    /**
     * The custom document draft extractor can be set using the new [documentDraftExtractor] parameter.
     *
     * @param extractor The [DocumentDraftExtractor].
     */
    fun documentDraftExtractor(extractor: DocumentDraftExtractor): GalleroSDKInitializer {
        this.documentDraftExtractor = extractor
        return this
    }

    /**
     * Overrides the default [ImageProcessor.Type] behind the new [imageProcessorType] parameter.
     *
     * @param type The [ImageProcessor.Type] of image processor to use.
     */
    fun imageProcessorType(type: ImageProcessor.Type): GalleroSDKInitializer {
        this.imageProcessorType = type
        return this
    }

    /**
     * This method validates the SDK and returns {@link SdkLicenseInfo} instance which provide
     * basic information about current SDK license status.
     */
    fun initialize(application: Application): SdkLicenseInfo {
        // if logger not set explicitly - set default depending on 'useLog'.
        val providedLogger = logger ?: if (useLog) DebugLog(application) else StubLogger()
        LoggerProvider.logger = providedLogger

        // Remove license from shared preferences if it was not set at all:
        if (!licenseSet)
            // Without license() on this builder, a key saved by an earlier run is removed instead
            // of being reused.
            PreferenceManager.getDefaultSharedPreferences(application).edit().remove("GALLERO_SDK_LICENSE_KEY").apply()

        loadNativeLibraries()

        val logger = LoggerProvider.logger

        // This method will force initialization of SapManager:
        SapSingleton.initializeSapManager(application)
        // get SapManager singleton:
        val sapManager = SapSingleton.getInstance()
        // The wrapped handler is null when licenceErrorHandler() was never called.
        sapManager.setLicenceErrorHandler(
            SDKLicenseErrorHandlerImpl(
                licenseErrorHandler, logger
            )
        )
        // Set before blob preparation starts and before the settings below reach GalleroSdkModule.
        initialized = true

        // Returns immediately, and the fetch continues in the background.
        prepareBlobs(application)

        val sdkLicenseInfo = sapManager.licenseStatus
        logger.i("GalleroSDKInitializer", sdkLicenseInfo.licenseStatusMessage.orEmpty())

        // injected custom DocumentDraftExtractor if it is set
        GalleroSdkModule.documentDraftExtractor = documentDraftExtractor
        GalleroSdkModule.ocrSettings = ocrSettings
        // Settings are built here from the stored types, so type setters called after initialize
        // have no effect.
        GalleroSdkModule.contourDetectorSettings = ContourDetectorSettings.Builder().useType(contourDetectorType).build()
        GalleroSdkModule.imageProcessorSettings = ImageProcessorSettings.Builder().useType(imageProcessorType).build()
        return sdkLicenseInfo
    }

    /**
     * If you have a valid Gallero SDK license you can use your custom LicenceErrorHandler
     * that implements [IGalleroSDKLicenseErrorHandler] interface.
     *
     * @param licenseErrorHandler The custom implementation of [IGalleroSDKLicenseErrorHandler].
     */
    fun licenceErrorHandler(licenseErrorHandler: IGalleroSDKLicenseErrorHandler): GalleroSDKInitializer {
        this.licenseErrorHandler = licenseErrorHandler
        return this
    }

    /**
     * The Gallero SDK works with a global license key.
     * Set it in this method to get started.
     *
     * @param application the calling application context.
     * @param license     the SDK license key.
     */
    fun license(application: Application, license: String): GalleroSDKInitializer {
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // initialize in this process sees the key.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString("GALLERO_SDK_LICENSE_KEY", license)
                .apply()
        // Keeps initialize from removing the key just stored.
        licenseSet = true
        return this
    }

    /**
     * If you want to provide own logger implementation, use it at first, then call {@link withLogging(boolean)}
     */
    fun logger(logger: Logger): GalleroSDKInitializer {
        this.logger = logger
        return this
    }

    /**
     * You can set path to directory the SDK stores OCR related files with {@param ocrBlobsPath} parameter.
     */
    fun ocrBlobsPath(application: Application, ocrBlobsPath: String): GalleroSDKInitializer {
        // Persisted in preferences and kept across launches until overwritten. Unlike the license
        // key, initialize never clears it.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString("GALLERO_SDK_OCR_BLOBS_PATH", ocrBlobsPath)
                .apply()
        return this
    }

    /**
     * Default value is {@code false}. Set it to {@code true} in your App to fetch IQ blobs.
     */
    fun prepareBlurEstimatorBlobs(prepareBlurEstimatorBlobs: Boolean): GalleroSDKInitializer {
        this.prepareBlurEstimatorBlobs = prepareBlurEstimatorBlobs
        return this
    }

    /**
     * Default value is {@code false}. Set it to {@code true} in your App to fetch Cheque Blobs.
     */
    fun prepareChequeBlobs(prepareChequeBlobs: Boolean): GalleroSDKInitializer {
        this.prepareChequeBlobs = prepareChequeBlobs
        return this
    }

    /**
     * Default value is {@code false}. Set it to {@code true} in your App to fetch Filter Prediction Blobs.
     */
    fun prepareFilterPredictionBlobs(prepareFilterPredictionBlobs: Boolean): GalleroSDKInitializer {
        this.prepareFilterPredictionBlobs = prepareFilterPredictionBlobs
        return this
    }

    /**
     * Default value is {@code false}. Set it to {@code true} in your App to fetch MRZ Blobs.
     */
    fun prepareMRZBlobs(prepareMRZBlobs: Boolean): GalleroSDKInitializer {
        this.prepareMRZBlobs = prepareMRZBlobs
        return this
    }

    /**
     * Default value is {@code false}. Set it to {@code true} in your App to fetch OCR Blobs.
     */
    fun prepareOCRLanguagesBlobs(prepareOCRLanguagesBlobs: Boolean): GalleroSDKInitializer {
        this.prepareOCRLanguagesBlobs = prepareOCRLanguagesBlobs
        return this
    }

    /**
     * Default value is {@code false}. Set it to {@code true} in your App to fetch PayForm Blobs.
     */
    fun preparePayFormBlobs(preparePayFormBlobs: Boolean): GalleroSDKInitializer {
        this.preparePayFormBlobs = preparePayFormBlobs
        return this
    }

    /**
     * You can set custom path to directory to store SDK files with the {@param sdkFilesDirectory} parameter.
     */
    fun sdkFilesDirectory(application: Application, sdkFilesDirectory: File): GalleroSDKInitializer {
        // Persisted across launches like the OCR path. Only the path string is stored, and the
        // directory is not created here.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
                .putString("CUSTOM_SDK_FILES_PATH", sdkFilesDirectory.path)
                .apply()
        return this
    }

    /**
     * You can enable/disable encryption for files, stored by the Gallero SDK.
     * You can also pass your custom implementation of the {@link FileIOProcessor} interface
     * to override the default encryption at your discretion.
     */
    fun useFileEncryption(enableFileEncryption: Boolean, fileIOProcessor: FileIOProcessor? = null): GalleroSDKInitializer {
        // A null fileIOProcessor leaves the builder's default processor in place.
        val builder = FileStorageSettings.Builder().useFileEncryption(enableFileEncryption)
        fileIOProcessor?.let {
            builder.useCustomFileIOProcessor(it)
        }
        // Written to SdkStorageModule immediately rather than in initialize, so the last call
        // wins.
        SdkStorageModule.fileStorageSettings = builder.build()
        return this
    }

    /**
     * Rather than using the default OcrSettings, you can
     * specify your own set of OCR settings by passing it with the {@param ocrSettings} parameter.
     */
    fun useOcrSettings(ocrSettings: OcrSettings): GalleroSDKInitializer {
        this.ocrSettings = ocrSettings
        return this
    }

    /**
     * You can customize Page Storage options with {@param pageStorageSettings} parameter.
     */
    fun usePageStorageSettings(pageStorageSettings: PageStorageSettings): GalleroSDKInitializer {
        // Applied immediately and globally, not deferred to initialize.
        SdkStorageModule.pageStorageSettings = pageStorageSettings
        return this
    }

    /**
     * Enables SDK logging. Without a custom logger, [DebugLog] is used when enabled and [StubLogger] otherwise.
     */
    fun withLogging(useLog: Boolean): GalleroSDKInitializer {
        this.useLog = useLog
        // Passing false also replaces any custom logger, so logger() must be called after
        // withLogging(false) to keep a custom one. Passing true leaves a set logger as is.
        if (!useLog) {
            // clear logger:
            logger = StubLogger()
        }
        return this
    }
}
