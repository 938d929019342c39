/*
 * Builds the SDK's object graph for Dagger. Many feature providers choose per request between a
 * working implementation and a stub, using the isP2/isP3/isP4 checks together with the SapManager
 * license status for one SdkFeature. Blob data flows from BlobsStorage and BlobStoreStrategy
 * through BlobFactory into BlobManager, which most working scanners receive. Document output flows
 * from DocumentDraftExtractor through DocumentProcessor and ComposerFactory to SimpleComposer or
 * JpegComposer. Process-wide companion overrides supply OCR, contour detector and image processor
 * settings and a draft extractor, and they must be set before the graph first asks for the types
 * that read them.
 */
package io.gallero.sdk.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.multipleobjectsscanner.DefaultMultipleObjectsDetector
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.multipleobjectsscanner.StubMultipleObjectsDetector
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.barcode.DefaultGalleroBarcodeDetector
import io.gallero.sdk.barcode.GalleroBarcodeDetector
import io.gallero.sdk.barcode.StubGalleroBarcodeDetector
import io.gallero.sdk.blob.BlobFactory
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.blob.BlobType
import io.gallero.sdk.businesscard.BusinessCardsImageProcessor
import io.gallero.sdk.businesscard.DefaultBusinessCardsImageProcessor
import io.gallero.sdk.businesscard.StubBusinessCardsImageProcessor
import io.gallero.sdk.chequescanner.ChequeScanner
import io.gallero.sdk.chequescanner.DefaultChequeScanner
import io.gallero.sdk.chequescanner.StubChequeScanner
import io.gallero.sdk.connectivity.BlobsStorage
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.ContourDetectorSettings
import io.gallero.sdk.dcscanner.DCScanner
import io.gallero.sdk.dcscanner.DefaultDCScanner
import io.gallero.sdk.dcscanner.StubDCScanner
import io.gallero.sdk.docprocessing.DefaultDocumentProcessor
import io.gallero.sdk.docprocessing.DocumentProcessingResult
import io.gallero.sdk.docprocessing.DocumentProcessor
import io.gallero.sdk.docprocessing.DocumentProcessorMonitor
import io.gallero.sdk.docprocessing.PageProcessor
import io.gallero.sdk.docprocessing.ProcessorMonitor
import io.gallero.sdk.docprocessing.compose.BaseComposerFactory
import io.gallero.sdk.docprocessing.compose.ComposerCache
import io.gallero.sdk.docprocessing.compose.ComposerFactory
import io.gallero.sdk.docprocessing.compose.InternalComposerCache
import io.gallero.sdk.docprocessing.compose.JpegComposer
import io.gallero.sdk.docprocessing.compose.SimpleComposer
import io.gallero.sdk.docprocessing.draft.CombinedDocumentDraftExtractor
import io.gallero.sdk.docprocessing.draft.CompositeDraftExtractor
import io.gallero.sdk.docprocessing.draft.DocumentDraftExtractor
import io.gallero.sdk.docprocessing.draft.MultipleDocumentsDraftExtractor
import io.gallero.sdk.entity.Document
import io.gallero.sdk.entity.DocumentDraft
import io.gallero.sdk.exceptions.imageprocessing.ImageProcessorBlobRuntimeException
import io.gallero.sdk.exceptions.imageprocessing.ImageProcessorConfigurationMissingException
import io.gallero.sdk.filterpredictor.FilterPredictor
import io.gallero.sdk.filterpredictor.GalleroFilterPredictor
import io.gallero.sdk.filterpredictor.StubFilterPredictor
import io.gallero.sdk.genericdocument.DefaultGenericDocumentRecognizer
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer
import io.gallero.sdk.genericdocument.StubGenericDocumentRecognizer
import io.gallero.sdk.genericdocument.result.GenericDocumentResultLruStorage
import io.gallero.sdk.genericdocument.result.GenericDocumentResultRepository
import io.gallero.sdk.generictext.DefaultGenericTextRecognizer
import io.gallero.sdk.generictext.GenericTextRecognizer
import io.gallero.sdk.generictext.StubGenericTextRecognizer
import io.gallero.sdk.hicscanner.DefaultHealthInsuranceCardScanner
import io.gallero.sdk.hicscanner.HealthInsuranceCardScanner
import io.gallero.sdk.hicscanner.StubHealthInsuranceCardScanner
import io.gallero.sdk.idcardscanner.DefaultIdCardScanner
import io.gallero.sdk.idcardscanner.IdCardScanner
import io.gallero.sdk.idcardscanner.StubIdCardScanner
import io.gallero.sdk.intelligence.ImageProcessorBitmapBinarizer
import io.gallero.sdk.licenseplate.DefaultLicensePlateScanner
import io.gallero.sdk.licenseplate.LicensePlateScanner
import io.gallero.sdk.licenseplate.StubLicensePlateScanner
import io.gallero.sdk.mrzscanner.DefaultMRZScanner
import io.gallero.sdk.mrzscanner.MRZScanner
import io.gallero.sdk.mrzscanner.StubMRZScanner
import io.gallero.sdk.nfcscanner.passport.PassportNfcScanner
import io.gallero.sdk.ocr.OpticalCharacterRecognizer
import io.gallero.sdk.ocr.GalleroOpticalCharacterRecognizer
import io.gallero.sdk.ocr.intelligence.OcrPdfRenderer
import io.gallero.sdk.ocr.intelligence.OcrPdfRenderer.BitmapBinarizer
import io.gallero.sdk.ocr.intelligence.OcrSettings
import io.gallero.sdk.ocr.intelligence.StubTextRecognition
import io.gallero.sdk.ocr.intelligence.TextRecognizerFactory
import io.gallero.sdk.ocr.process.TextRecognition
import io.gallero.sdk.ocr.process.compose.OcrComposer
import io.gallero.sdk.payformscanner.DefaultPayFormScanner
import io.gallero.sdk.payformscanner.PayFormScanner
import io.gallero.sdk.payformscanner.StubPayFormScanner
import io.gallero.sdk.persistance.IdCardFileStorage
import io.gallero.sdk.persistance.NfcPassportFileStorage
import io.gallero.sdk.persistence.BarcodeFileStorage
import io.gallero.sdk.persistence.BlobStoreStrategy
import io.gallero.sdk.persistence.DocumentStoreStrategy
import io.gallero.sdk.persistence.DraftPageStorage
import io.gallero.sdk.persistence.DraftPagesRepository
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.persistence.PageStorage
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.persistence.PageStorageSettings
import io.gallero.sdk.persistence.cleanup.Cleaner
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor
import io.gallero.sdk.process.BlurEstimator
import io.gallero.sdk.process.DefaultBlurEstimator
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.ImageProcessorSettings
import io.gallero.sdk.process.PDFRenderer
import io.gallero.sdk.process.GalleroPDFRenderer
import io.gallero.sdk.process.StubBlurEstimator
import io.gallero.sdk.process.compose.P2ComposerFactory
import io.gallero.sdk.security.SapProvider
import io.gallero.sdk.textorientation.DefaultTextOrientationScanner
import io.gallero.sdk.textorientation.StubTextOrientationScanner
import io.gallero.sdk.textorientation.TextOrientationScanner
import io.gallero.sdk.tiff.TIFFWriter
import io.gallero.sdk.ui.result.ResultRepository
import io.gallero.sdk.ui.result.ResultStorage

import java.io.File
import java.io.IOException

import javax.inject.Singleton

@Module
class GalleroSdkModule {

    /**
     * One SapManager per component; every license-gated provider below queries this same instance.
     */
    @Provides
    @Singleton
    fun providesSapManager(application: Application): SapManager =
        SapProvider(application).get()

    @Provides
    @Suppress("LongParameterList")
    fun ocrRecogniser(
        context: Context,
        sapManager: SapManager,
        textRecognition: TextRecognition,
        blobManager: BlobManager
    ): OpticalCharacterRecognizer {
        // Both conditions must hold. For example, isP2() true with OCR unlicensed takes the stub
        // branch. The recognizer class is the same in both branches; only the TextRecognition it
        // wraps differs.
        return if (DependenciesCheckUtils.isP2() && sapManager.checkLicenseStatusSilently(SdkFeature.OCR)) {
            GalleroOpticalCharacterRecognizer(context, textRecognition, blobManager)
        } else {
            // The injected textRecognition is not used here, and this StubTextRecognition gets no
            // argument, while providesTextRecognition passes sapManager to its stub.
            GalleroOpticalCharacterRecognizer(context, StubTextRecognition(), blobManager)
        }
    }

    /**
     * Building a renderer pulls in the draft extractor, the document processor and the Cleaner.
     * That chain reaches PageStorageProcessor and ImageProcessor, so imageProcessorSettings must
     * already be set.
     */
    @Provides
    fun pdfRenderer(
        context: Context,
        documentDraftExtractor: DocumentDraftExtractor,
        documentProcessor: DocumentProcessor,
        documentStoreStrategy: DocumentStoreStrategy,
        simpleComposer: SimpleComposer,
        cleaner: Cleaner,
        sapManager: SapManager
    ): PDFRenderer {
        // Arguments are positional, and documentStoreStrategy comes before documentProcessor,
        // unlike the parameter list, so keep this order when editing either side.
        return GalleroPDFRenderer(
            context, documentDraftExtractor, documentStoreStrategy,
            documentProcessor, simpleComposer, cleaner, sapManager
        )
    }

    /**
     * Fallback factory for composing documents; providesComposerFactory reaches it only through
     * Lazy, on its non-OCR branch.
     */
    @Provides
    fun provideBaseComposerFactory(
        simpleComposer: SimpleComposer,
        jpegComposer: JpegComposer
    ): BaseComposerFactory {
        return BaseComposerFactory(simpleComposer, jpegComposer)
    }

    /**
     * Each Cleaner gets its own PageStorageProcessor, whose construction needs the singleton
     * ImageProcessor.
     */
    @Provides
    fun provideCleaner(
        documentStoreStrategy: DocumentStoreStrategy,
        pageStorageProcessor: PageStorageProcessor
    ): Cleaner {
        return Cleaner(documentStoreStrategy, pageStorageProcessor)
    }

    /**
     * Uses the same SharedPreferences binding as the document and blob store strategies.
     */
    @Provides
    fun provideCombinedDocumentDraftExtractor(
        documentStoreStrategy: DocumentStoreStrategy,
        sharedPreferences: SharedPreferences
    ): CombinedDocumentDraftExtractor {
        return CombinedDocumentDraftExtractor(documentStoreStrategy, sharedPreferences)
    }

    /**
     * Unscoped, so each composer or renderer that asks for a ComposerCache gets a separate
     * InternalComposerCache.
     */
    @Provides
    fun provideComposerCache(context: Context): ComposerCache {
        return InternalComposerCache(context)
    }

    /**
     * Taken by most document-side providers; being unscoped, each consumer receives its own
     * DocumentStoreStrategy.
     */
    @Provides
    fun provideDocumentStoreStrategy(
        context: Context,
        preferences: SharedPreferences
    ): DocumentStoreStrategy {
        return DocumentStoreStrategy(context, preferences)
    }

    @Provides
    fun provideGenericDocumentRecognizer(sapManager: SapManager, blobManager: BlobManager): GenericDocumentRecognizer {
        // Either license is enough. For example, driver license recognition licensed while
        // IdCardScanning is not still yields true.
        val isLicensed = sapManager.checkLicenseStatusSilently(SdkFeature.IdCardScanning) ||
                sapManager.checkLicenseStatusSilently(SdkFeature.FeatureDriverLicenseRecognition)
        // The working recognizer also needs isP3(); the asset check runs only on this branch,
        // before construction.
        return if (DependenciesCheckUtils.isP3() && isLicensed) {
            DependenciesCheckUtils.checkDependency(DependenciesCheckUtils.RequiredDependency.GenericDocumentAssets)
            DefaultGenericDocumentRecognizer(blobManager)
        } else {
            StubGenericDocumentRecognizer()
        }
    }

    /**
     * Singleton, so every GenericDocumentResultRepository built below shares one LRU store of
     * results.
     */
    @Provides
    @Singleton
    fun provideGenericDocumentResultStorage(): ResultStorage<GenericDocument> =
        GenericDocumentResultLruStorage()

    /**
     * Adds this repository to a multibound Set<ResultRepository<Any>>. Type erasure means the cast
     * is not checked at runtime, and readers of the set see only ResultRepository<Any>.
     */
    @IntoSet
    @Provides
    @Suppress("UNCHECKED_CAST")
    fun provideGenericDocumentResultRepository(
        storage: ResultStorage<GenericDocument>
    ): ResultRepository<Any> = GenericDocumentResultRepository(storage) as ResultRepository<Any>

    @Provides
    fun provideGenericTextScanner(
        sapManager: SapManager,
        blobManager: BlobManager
    ): GenericTextRecognizer {
        return if (DependenciesCheckUtils.isP2() && sapManager.checkLicenseStatusSilently(SdkFeature.TextLineRecognition)
        ) {
            // Two asset checks run in sequence, common OCR assets first and then the text
            // recognizer's own, both only when licensed.
            DependenciesCheckUtils.checkDependency(DependenciesCheckUtils.RequiredDependency.CommonOcrAssets)
            DependenciesCheckUtils.checkDependency(DependenciesCheckUtils.RequiredDependency.GenericTextRecognizerAssets)
            DefaultGenericTextRecognizer(blobManager)
        } else {
            StubGenericTextRecognizer()
        }
    }

    /**
     * IdCardScanning is the same license that also enables the generic document recognizer above,
     * though that one accepts the driver license feature as well.
     */
    @Provides
    fun provideIdCardScanner(sapManager : SapManager, blobManager : BlobManager) : IdCardScanner =
        if (DependenciesCheckUtils.isP3() && sapManager.checkLicenseStatusSilently(SdkFeature.IdCardScanning)) {
            DependenciesCheckUtils.checkDependency(DependenciesCheckUtils.RequiredDependency.IdCardScannerAssets)
            DefaultIdCardScanner(blobManager)
        } else {
            StubIdCardScanner()
        }

    /**
     * Shares DocumentStoreStrategy and PageFileStorage types with SimpleComposer;
     * BaseComposerFactory pairs the two.
     */
    @Provides
    fun provideJpegComposer(
        documentStoreStrategy: DocumentStoreStrategy,
        pageFileStorage: PageFileStorage
    ): JpegComposer {
        return JpegComposer(documentStoreStrategy, pageFileStorage)
    }

    /**
     * Same pattern as the text recognizer: isP3() and the license feature gate both asset checks
     * and the working scanner.
     */
    @Provides
    fun provideLicensePlateScanner(sapManager: SapManager, blobManager: BlobManager): LicensePlateScanner {
        return if (DependenciesCheckUtils.isP3() && sapManager.checkLicenseStatusSilently(SdkFeature.FeatureLicensePlateScanning)
        ) {
            DependenciesCheckUtils.checkDependency(DependenciesCheckUtils.RequiredDependency.CommonOcrAssets)
            DependenciesCheckUtils.checkDependency(DependenciesCheckUtils.RequiredDependency.LicensePlateScannerAssets)
            DefaultLicensePlateScanner(blobManager)
        } else {
            StubLicensePlateScanner()
        }
    }

    /**
     * The only draft extractor built from preferences alone; CompositeDraftExtractor combines it
     * with the combined extractor.
     */
    @Provides
    fun provideMultipleDocumentsDraftExtractor(
        sharedPreferences: SharedPreferences
    ): MultipleDocumentsDraftExtractor {
        return MultipleDocumentsDraftExtractor(sharedPreferences)
    }

    /**
     * Receives the singleton OcrSettings, so every OcrComposer sees the settings fixed at first
     * request.
     */
    @Provides
    fun provideOcrComposer(
        blobManager: BlobManager,
        pdfRenderer: OcrPdfRenderer,
        simpleComposer: SimpleComposer,
        sapManager: SapManager,
        ocrSettings: OcrSettings
    ): OcrComposer {
        return OcrComposer(blobManager, pdfRenderer, simpleComposer, sapManager, ocrSettings)
    }

    /**
     * Needs a BitmapBinarizer, which providesBitmapBinarizer maps to
     * ImageProcessorBitmapBinarizer.
     */
    @Provides
    fun provideOcrPdfRenderer(
        documentStoreStrategy: DocumentStoreStrategy,
        blobStoreStrategy: BlobStoreStrategy,
        pageFileStorage: PageFileStorage,
        bitmapBinarizer: BitmapBinarizer,
        fileIOProcessor: FileIOProcessor,
        composerCache: ComposerCache
    ): OcrPdfRenderer {
        // Positional order puts pageFileStorage before blobStoreStrategy, the reverse of the
        // parameters.
        return OcrPdfRenderer(
            documentStoreStrategy, pageFileStorage, blobStoreStrategy,
            bitmapBinarizer, fileIOProcessor, composerCache
        )
    }

    @Provides
    @Singleton
    fun provideOcrSettings(): OcrSettings = ocrSettingsOverride ?: OcrSettings.Builder().build()

    /**
     * The composer used for plain documents, also handed to PDF, OCR and text recognition
     * providers.
     */
    @Provides
    fun provideSimpleComposer(
        documentStoreStrategy: DocumentStoreStrategy,
        pageFileStorage: PageFileStorage,
        composerCache: ComposerCache,
        fileIOProcessor: FileIOProcessor
    ): SimpleComposer {
        return SimpleComposer(documentStoreStrategy, pageFileStorage, composerCache, fileIOProcessor)
    }

    /**
     * Built only when providesTextRecognition takes its licensed branch, since it is reached there
     * through Lazy.
     */
    @Provides
    fun provideTextRecognizerFactory(
        sapManager: SapManager,
        pdfRenderer: OcrPdfRenderer,
        documentStoreStrategy: DocumentStoreStrategy,
        simpleComposer: SimpleComposer,
        blobStoreStrategy: BlobStoreStrategy,
        pageFileStorage: PageFileStorage,
        fileIOProcessor: FileIOProcessor,
        ocrSettings: OcrSettings,
        bitmapBinarizer: BitmapBinarizer
    ): TextRecognizerFactory {
        return TextRecognizerFactory(
            sapManager, pdfRenderer, documentStoreStrategy,
            simpleComposer, blobStoreStrategy, pageFileStorage, fileIOProcessor, ocrSettings, bitmapBinarizer
        )
    }

    /**
     * Unscoped; each injection creates a new BarcodeFileStorage over the application context.
     */
    @Provides
    fun providesBarcodeFileStorage(application: Application): BarcodeFileStorage =
        BarcodeFileStorage(application)

    /**
     * Return type is inferred as BlobFactory; it reads from the store strategy, the blob storage
     * and bundled assets.
     */
    @Provides
    fun providesBlobFactory(
        blobStoreStrategy: BlobStoreStrategy,
        blobsStorage: BlobsStorage,
        assetManager: AssetManager
    ) =
        BlobFactory(blobStoreStrategy, blobsStorage, assetManager)

    /**
     * Each working scanner that injects BlobManager gets a fresh chain of BlobManager,
     * BlobFactory, BlobStoreStrategy and BlobsStorage.
     */
    @Provides
    fun providesBlobManager(
        blobStoreStrategy: BlobStoreStrategy,
        assetManager: AssetManager,
        blobFactory: BlobFactory
    ) =
        BlobManager(blobStoreStrategy, assetManager, blobFactory)

    /**
     * Application-based, unlike DocumentStoreStrategy, which takes the Context binding.
     */
    @Provides
    fun providesBlobStoreStrategy(application: Application, preferences: SharedPreferences) =
        BlobStoreStrategy(application, preferences)

    @Provides
    fun providesBlobsStorage(preferences: SharedPreferences) = BlobsStorage(preferences)

    /**
     * Gated by the ImageProcessing license alone, with no isP check.
     */
    @Provides
    fun providesBlurEstimator(sapManager: SapManager, blobManager: BlobManager): BlurEstimator {
        return if (sapManager.checkLicenseStatusSilently(SdkFeature.ImageProcessing)) {
            DefaultBlurEstimator(blobManager)
        } else {
            StubBlurEstimator()
        }
    }

    /**
     * Dagger resolves all four parameters before this body runs, so their providers and license
     * checks run even when the stub is returned.
     */
    @Provides
    fun providesBusinessCardsProcessor(
        opticalCharacterRecognizer: OpticalCharacterRecognizer,
        pageFileStorage: PageFileStorage,
        pageProcessor: PageProcessor,
        textOrientationScanner: TextOrientationScanner,
    ):
            BusinessCardsImageProcessor {
        // Only isP2() is checked here. License gating comes indirectly through the recognizer's
        // TextRecognition and the text orientation scanner.
        return if (DependenciesCheckUtils.isP2()) {
            DefaultBusinessCardsImageProcessor(opticalCharacterRecognizer, pageFileStorage, pageProcessor, textOrientationScanner)
        } else {
            StubBusinessCardsImageProcessor()
        }
    }

    /**
     * The stub receives sapManager, while some other stubs, such as the generic document one, take
     * nothing.
     */
    @Provides
    fun providesChequeScanner(sapManager: SapManager, blobManager: BlobManager): ChequeScanner {
        return if (DependenciesCheckUtils.isP4() && sapManager.checkLicenseStatusSilently(SdkFeature.Cheque)) {
            DefaultChequeScanner(blobManager)
        } else {
            StubChequeScanner(sapManager)
        }
    }

    /**
     * Lazy delays construction until get(), so only the chosen factory and its composer
     * dependencies are built.
     */
    @Provides
    @JvmSuppressWildcards
    @Suppress("LongParameterList")
    fun providesComposerFactory(
        sapManager: SapManager,
        baseComposerFactory: Lazy<BaseComposerFactory>,
        p2ComposerFactory: Lazy<P2ComposerFactory>
    ): ComposerFactory {
        // Same condition as ocrRecogniser and providesTextRecognition, so the composer factory,
        // recognizer and text recognition agree on whether OCR is active.
        return if (DependenciesCheckUtils.isP2() && sapManager.checkLicenseStatusSilently(SdkFeature.OCR)) {
            p2ComposerFactory.get()
        } else {
            baseComposerFactory.get()
        }
    }

    @Provides
    fun providesContourDetector(): ContourDetector {
        // A null settings object, or any type other than ML_BASED, falls to EDGE_BASED. The
        // provider is unscoped, so the current override is read on every request.
        return when (contourDetectorSettings?.type) {
            ContourDetector.Type.ML_BASED -> {
                DependenciesCheckUtils.checkDependency(DependenciesCheckUtils.RequiredDependency.DocumentDetectorAssets)
                ContourDetector(ContourDetector.Type.ML_BASED)
            }
            else -> ContourDetector(ContourDetector.Type.EDGE_BASED)
        }
    }

    /**
     * isP4() plus the disability certificate license; the asset check precedes the working
     * scanner.
     */
    @Provides
    fun providesDCScanner(sapManager: SapManager, blobManager: BlobManager): DCScanner {
        return if (DependenciesCheckUtils.isP4() && sapManager.checkLicenseStatusSilently(SdkFeature.DisabilityCertRecognition)
        ) {
            DependenciesCheckUtils.checkDependency(DependenciesCheckUtils.RequiredDependency.DCScannerAssets)
            DefaultDCScanner(blobManager)
        } else {
            StubDCScanner(sapManager)
        }
    }

    @Provides
    fun providesDocumentDraftExtractor(
        combinedDocumentDraftExtractor: CombinedDocumentDraftExtractor,
        multipleDocumentsDraftExtractor: MultipleDocumentsDraftExtractor
    ): DocumentDraftExtractor {
        // A companion override wins. Both injected extractors are still constructed as parameters
        // even when the override is returned.
        return documentDraftExtractor
            ?: CompositeDraftExtractor(combinedDocumentDraftExtractor, multipleDocumentsDraftExtractor)
    }

    /**
     * Dagger builds the ComposerFactory and the monitor before the license check, so they exist
     * even for the pass-through processor.
     */
    @Provides
    fun providesDocumentProcessor(
        sapManager: SapManager,
        documentStoreStrategy: DocumentStoreStrategy,
        composerFactory: ComposerFactory,
        documentProcessorMonitor: ProcessorMonitor<Document>
    ): DocumentProcessor {
        // Uses checkLicenseStatus rather than checkLicenseStatusSilently and asks about
        // NoSdkFeature. The pass-through result carries File("/") as its file.
        return if (!sapManager.checkLicenseStatus(SdkFeature.NoSdkFeature)) {
            // Without a valid license the draft is passed through without composing a file
            object : DocumentProcessor {
                override fun processDocument(documentDraft: DocumentDraft): DocumentProcessingResult {
                    return DocumentProcessingResult(
                        documentDraft.document,
                        documentDraft.pages,
                        File("/")
                    )
                }
            }
        } else {
            // Licensed path: composes output with the factory chosen by providesComposerFactory
            // and reports through the monitor.
            DefaultDocumentProcessor(
                documentStoreStrategy,
                composerFactory,
                documentProcessorMonitor
            )
        }
    }

    /**
     * Binds the monitor under ProcessorMonitor<Document>, the key providesDocumentProcessor asks
     * for.
     */
    @Provides
    fun providesDocumentProcessorMonitor(
        documentStoreStrategy: DocumentStoreStrategy
    ): ProcessorMonitor<Document> {
        return DocumentProcessorMonitor(documentStoreStrategy)
    }

    /**
     * Each repository wraps its own PageStorageProcessor and so needs ImageProcessor settings in
     * place.
     */
    @Provides
    fun providesDraftPagesRepository(pageStorageProcessor: PageStorageProcessor): DraftPagesRepository {
        return DraftPagesRepository(pageStorageProcessor)
    }

    /**
     * Requires isP4() and a NoSdkFeature license status to build the working predictor.
     */
    @Provides
    fun providesFilterPredictor(sapManager: SapManager, blobManager: BlobManager): FilterPredictor {
        return if (DependenciesCheckUtils.isP4() && sapManager.checkLicenseStatusSilently(SdkFeature.NoSdkFeature)
        ) {
            GalleroFilterPredictor(blobManager)
        } else {
            StubFilterPredictor()
        }
    }

    /**
     * Health insurance card scanning: isP3() and the EHIC license.
     */
    @Provides
    fun providesHICScanner(sapManager: SapManager, blobManager: BlobManager): HealthInsuranceCardScanner {
        return if (DependenciesCheckUtils.isP3() && sapManager.checkLicenseStatusSilently(SdkFeature.EHICRecognition)) {
            DefaultHealthInsuranceCardScanner(blobManager)
        } else {
            StubHealthInsuranceCardScanner(sapManager)
        }
    }

    @Provides
    fun providesIdCardFileStorage(application: Application): IdCardFileStorage =
        IdCardFileStorage(application)

    @Provides
    @Singleton
    fun providesImageProcessor(blobManager: BlobManager): ImageProcessor {
        // Settings have no default here. Without imageProcessorSettings set, every consumer of
        // ImageProcessor, and everything built on it, fails with this exception.
        val imageProcessorSettings =
            imageProcessorSettings ?: throw ImageProcessorConfigurationMissingException()
        // Only the ML-based type needs model files; any other type goes straight to construction.
        if (imageProcessorSettings.type == ImageProcessor.Type.ML_BASED) {
            try {
                val modelsFolder = blobManager.imageProcessorModelsFolderFile.path

                val imageProcessorModelFolderFile = File(modelsFolder)
                // The folder's existence is the only test; if it exists, nothing is fetched.
                if (!imageProcessorModelFolderFile.exists()) {
                    blobManager.forceFetch(BlobType.IMAGE_PROCESSOR_MODELS)
                }
            } catch (e: IOException) {
                // An IOException from the path lookup or forceFetch becomes this runtime
                // exception; other exception types propagate unchanged.
                throw ImageProcessorBlobRuntimeException("Can't get image processor models. Please, check that you added dependency on io.gallero:sdk-ml-imageprocessor-assets:VERSION")
            }
        }
        // Receives the same type that was checked, plus the BlobManager used for the models.
        return ImageProcessor(imageProcessorSettings.type, blobManager)
    }

    /**
     * MRZ reading needs isP2() and the MRZRecognition license; the stub gets sapManager.
     */
    @Provides
    fun providesMRZScanner(sapManager: SapManager, blobManager: BlobManager): MRZScanner {
        return if (DependenciesCheckUtils.isP2() && sapManager.checkLicenseStatusSilently(SdkFeature.MRZRecognition)
        ) {
            DefaultMRZScanner(blobManager)
        } else {
            StubMRZScanner(sapManager)
        }
    }

    /**
     * Needs no BlobManager; the gate is isP2() plus the MultipleObjectsDetection license.
     */
    @Provides
    fun providesMultipleObjectsDetector(sapManager: SapManager): MultipleObjectsDetector {
        return if (DependenciesCheckUtils.isP2() &&
            sapManager.checkLicenseStatusSilently(SdkFeature.MultipleObjectsDetection)
        ) {
            DefaultMultipleObjectsDetector()
        } else {
            StubMultipleObjectsDetector()
        }
    }

    @Provides
    fun providesNfcPassportFileStorage(application: Application): NfcPassportFileStorage =
        NfcPassportFileStorage(application)

    @Provides
    fun providesPageProcessor(
        pageFileStorage: PageFileStorage,
        contourDetector: ContourDetector,
        imageProcessor: ImageProcessor,
    ): PageProcessor {
        // Named arguments for the last two parameters keep them bound correctly regardless of
        // order.
        return PageProcessor(pageFileStorage, contourDetector = contourDetector, imageProcessor = imageProcessor)
    }

    /**
     * Six dependencies. ContourDetector reads the current override, and ImageProcessor is the
     * shared singleton.
     */
    @Provides
    fun providesPageStorageProcessor(
        contourDetector: ContourDetector,
        pageStorage: PageStorage,
        draftPageStorage: DraftPageStorage,
        pageStorageSettings: PageStorageSettings,
        imageProcessor: ImageProcessor,
        imageFileIOProcessor: ImageFileIOProcessor
    ): PageStorageProcessor {
        return PageStorageProcessor(
            contourDetector, pageStorage, draftPageStorage, pageStorageSettings, imageProcessor, imageFileIOProcessor
        )
    }

    /**
     * One NFC scanner per component, shared by every injection site.
     */
    @Provides
    @Singleton
    fun providesPassportNfcScanner(): PassportNfcScanner {
        return PassportNfcScanner()
    }

    /**
     * Payform detection: isP3() and the PayformDetection license.
     */
    @Provides
    fun providesPayFormScanner(
        sapManager: SapManager,
        blobManager: BlobManager
    ): PayFormScanner {
        return if (DependenciesCheckUtils.isP3() &&
            sapManager.checkLicenseStatusSilently(SdkFeature.PayformDetection)
        ) {
            DefaultPayFormScanner(blobManager)
        } else {
            StubPayFormScanner(sapManager)
        }
    }

    @Provides
    fun providesTextRecognition(
        sapManager: SapManager,
        textRecognizerFactory: Lazy<TextRecognizerFactory>
    ): TextRecognition {
        // A TextRecognizerFactory is returned as the TextRecognition itself; Lazy keeps it unbuilt
        // on the stub branch.
        return if (DependenciesCheckUtils.isP2() && sapManager.checkLicenseStatusSilently(SdkFeature.OCR)) {
            textRecognizerFactory.get()
        } else {
            StubTextRecognition(sapManager)
        }
    }

    /**
     * Unscoped; each writer gets its own FileIOProcessor.
     */
    @Provides
    fun providesTiffWriter(fileIOProcessor: FileIOProcessor): TIFFWriter =
        TIFFWriter(fileIOProcessor)

    @Provides
    fun galleroBarcodeDetector(sapManager: SapManager): GalleroBarcodeDetector {
        // Barcode detection checks only the license, with no isP gate.
        return if (sapManager.checkLicenseStatusSilently(SdkFeature.Barcode)) {
            // Runs the barcode asset check before the detector exists, only when licensed.
            DependenciesCheckUtils.checkDependency(DependenciesCheckUtils.RequiredDependency.BarcodeScannerAssets)
            DefaultGalleroBarcodeDetector()
        } else {
            StubGalleroBarcodeDetector(sapManager)
        }
    }

    /**
     * Also injected into the business cards processor, so its license state affects that pipeline.
     */
    @Provides
    fun textOrientationRecognizer(sapManager: SapManager, blobManager: BlobManager): TextOrientationScanner {
        return if (DependenciesCheckUtils.isP2() && sapManager.checkLicenseStatusSilently(SdkFeature.TextOrientationDetection)
        ) {
            DefaultTextOrientationScanner(blobManager)
        } else {
            StubTextOrientationScanner(sapManager)
        }
    }

    /**
     * Aliases the interface to the injected ImageProcessorBitmapBinarizer; nothing is created
     * here.
     */
    @Provides
    fun providesBitmapBinarizer(bitmapBinarizer: ImageProcessorBitmapBinarizer): BitmapBinarizer {
        return bitmapBinarizer
    }

    /**
     * Static, process-wide state shared by every component. Each public property only forwards to
     * a private backing field.
     */
    companion object {
        var ocrSettings: OcrSettings?
            get() = ocrSettingsOverride
            set(value) {
                ocrSettingsOverride = value
            }
        /**
         * Read on every ContourDetector request; null means EDGE_BASED.
         */
        var contourDetectorSettings: ContourDetectorSettings?
            get() = contourDetectorSettingsOverride
            set(value) {
                contourDetectorSettingsOverride = value
            }
        /**
         * Must be non-null before the first ImageProcessor request, otherwise
         * providesImageProcessor throws.
         */
        var imageProcessorSettings: ImageProcessorSettings?
            get() = imageProcessorSettingsOverride
            set(value) {
                imageProcessorSettingsOverride = value
            }

        /**
         * Read on every DocumentDraftExtractor request; resetting it to null restores the
         * composite extractor for later injections.
         */
        var documentDraftExtractor: DocumentDraftExtractor?
            get() = documentDraftExtractorOverride
            set(value) {
                documentDraftExtractorOverride = value
            }

        /**
         * All overrides start null, which selects each provider's default path.
         */
        private var documentDraftExtractorOverride: DocumentDraftExtractor? = null
        private var ocrSettingsOverride: OcrSettings? = null
        private var contourDetectorSettingsOverride: ContourDetectorSettings? = null
        private var imageProcessorSettingsOverride: ImageProcessorSettings? = null
    }
}
