/*
 * Wires the SDK's services for the SdkComponent interface. Each public accessor calls a private
 * builder method or a module factory, and those methods call one another to build the argument
 * chain from scratch on every request. The seven Provider fields are set once in initialize. Any
 * chain that reaches one of the DoubleCheck providers gets that provider's single per-component
 * instance, while everything around it is new. The Builder must be given the Android and storage
 * modules before build(); the component then keeps all three modules so unscoped requests can go
 * back to them.
 */
package io.gallero.sdk.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.gallero.genericdocument.entity.GenericDocument;
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sap.SapManager;
import io.gallero.sdk.barcode.GalleroBarcodeDetector;
import io.gallero.sdk.blob.BlobFactory;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.businesscard.BusinessCardsImageProcessor;
import io.gallero.sdk.chequescanner.ChequeScanner;
import io.gallero.sdk.connectivity.BlobsStorage;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.dcscanner.DCScanner;
import io.gallero.sdk.docprocessing.DocumentProcessor;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.docprocessing.ProcessorMonitor;
import io.gallero.sdk.docprocessing.compose.BaseComposerFactory;
import io.gallero.sdk.docprocessing.compose.ComposerCache;
import io.gallero.sdk.docprocessing.compose.ComposerFactory;
import io.gallero.sdk.docprocessing.compose.JpegComposer;
import io.gallero.sdk.docprocessing.compose.SimpleComposer;
import io.gallero.sdk.docprocessing.draft.CombinedDocumentDraftExtractor;
import io.gallero.sdk.docprocessing.draft.DocumentDraftExtractor;
import io.gallero.sdk.docprocessing.draft.MultipleDocumentsDraftExtractor;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.filterpredictor.FilterPredictor;
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer;
import io.gallero.sdk.generictext.GenericTextRecognizer;
import io.gallero.sdk.hicscanner.HealthInsuranceCardScanner;
import io.gallero.sdk.idcardscanner.IdCardScanner;
import io.gallero.sdk.intelligence.ImageProcessorBitmapBinarizer_Factory;
import io.gallero.sdk.licenseplate.LicensePlateScanner;
import io.gallero.sdk.mrzscanner.MRZScanner;
import io.gallero.sdk.nfcscanner.passport.PassportNfcScanner;
import io.gallero.sdk.ocr.OpticalCharacterRecognizer;
import io.gallero.sdk.ocr.intelligence.OcrPdfRenderer;
import io.gallero.sdk.ocr.intelligence.OcrSettings;
import io.gallero.sdk.ocr.intelligence.TextRecognizerFactory;
import io.gallero.sdk.ocr.process.TextRecognition;
import io.gallero.sdk.ocr.process.compose.OcrComposer;
import io.gallero.sdk.payformscanner.PayFormScanner;
import io.gallero.sdk.persistence.BarcodeFileStorage;
import io.gallero.sdk.persistence.BlobStoreStrategy;
import io.gallero.sdk.persistence.DocumentStoreStrategy;
import io.gallero.sdk.persistence.DraftPageStorage;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.persistence.DraftPagesRepository;
import io.gallero.sdk.persistance.IdCardFileStorage;
import io.gallero.sdk.persistance.NfcPassportFileStorage;
import io.gallero.sdk.persistence.PageStorage;
import io.gallero.sdk.persistence.PageStorageProcessor;
import io.gallero.sdk.persistence.PageStorageSettings;
import io.gallero.sdk.persistence.cleanup.Cleaner;
import io.gallero.sdk.persistence.fileio.FileIOProcessor;
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor;
import io.gallero.sdk.process.BlurEstimator;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.process.PDFRenderer;
import io.gallero.sdk.process.compose.P2ComposerFactory;
import io.gallero.sdk.process.compose.P2ComposerFactory_Factory;
import io.gallero.sdk.textorientation.TextOrientationScanner;
import io.gallero.sdk.tiff.TIFFWriter;
import io.gallero.sdk.ui.result.ResultRepository;
import io.gallero.sdk.ui.result.ResultStorage;
import io.gallero.sdk.util.device.DeviceUtils;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;

/**
 * The SDK's object graph, in the shape Dagger generates for {@link SdkComponent}. The @Singleton
 * bindings (SapManager, ImageProcessor, OcrSettings, the generic document result storage and the
 * NFC passport scanner) are held in DoubleCheck providers; every other binding is built anew on
 * each request. Bindings whose module method has a checked-in factory go through that factory's
 * static method; the others call the module method the same way.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerSdkComponent implements SdkComponent {
  // Kept after initialize because every unscoped binding calls its module method again on each
  // request; the scoped providers captured the modules only once.
  private final AndroidModule androidModule;

  private final SdkStorageModule sdkStorageModule;

  private final GalleroSdkModule galleroSdkModule;

  // Unscoped; its only reader is the SapManager factory, which asks it for the Application when
  // the scoped SapManager is first built.
  private Provider<Application> providesApplicationProvider;

  private Provider<SapManager> providesSapManagerProvider;

  // A method reference to blobManager(), so each get() builds a new BlobManager with its own
  // strategies and factory; only the ImageProcessor factory reads it.
  private Provider<BlobManager> providesBlobManagerProvider;

  // Scoped: its first get() builds a BlobManager through the field above. Every later get(),
  // whether from pageStorageProcessor(), bitmapBinarizer(), pageProcessor() or imageProcessor(),
  // returns that first instance.
  private Provider<ImageProcessor> providesImageProcessorProvider;

  private Provider<OcrSettings> provideOcrSettingsProvider;

  // Scoped, so every repository handed out by resultRepositories() is built over the same storage.
  private Provider<ResultStorage<GenericDocument>> provideGenericDocumentResultStorageProvider;

  private Provider<PassportNfcScanner> providesPassportNfcScannerProvider;

  // Modules are stored before initialize runs; initialize reads the parameters rather than the
  // fields, but both refer to the same three objects.
  private DaggerSdkComponent(AndroidModule androidModuleParam,
      SdkStorageModule sdkStorageModuleParam, GalleroSdkModule galleroSdkModuleParam) {
    this.androidModule = androidModuleParam;
    this.sdkStorageModule = sdkStorageModuleParam;
    this.galleroSdkModule = galleroSdkModuleParam;
    initialize(androidModuleParam, sdkStorageModuleParam, galleroSdkModuleParam);
  }

  // The only way to get an instance, since the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  private Application application() {
    return AndroidModule_ProvidesApplicationFactory.providesApplication(androidModule);
  }

  private Context context() {
    return AndroidModule_ProvidesContextFactory.providesContext(androidModule);
  }

  private SharedPreferences sharedPreferences() {
    return AndroidModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(androidModule);
  }

  private AssetManager assetManager() {
    return AndroidModule_ProvidesAssetManagerFactory.providesAssetManager(androidModule);
  }

  private BlobStoreStrategy blobStoreStrategy() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here. Each
    // call asks the module again, so blobManager() gets one strategy for itself and another inside
    // blobFactory2().
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesBlobStoreStrategy(application(), sharedPreferences()));
  }

  private BlobsStorage blobsStorage() {
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesBlobsStorage(sharedPreferences()));
  }

  // Backs the public blobFactory(); like every unscoped helper, it builds its strategy,
  // BlobsStorage and AssetManager anew on each call.
  private BlobFactory blobFactory2() {
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesBlobFactory(blobStoreStrategy(), blobsStorage(), assetManager()));
  }

  // Backs blobManger() and providesBlobManagerProvider and is passed to most scanners; one call
  // builds two strategies, two AssetManager lookups and one factory.
  private BlobManager blobManager() {
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesBlobManager(blobStoreStrategy(), assetManager(), blobFactory2()));
  }

  private ContourDetector contourDetector2() {
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesContourDetector());
  }

  // Returns whatever the storage module's companion holds at call time. One pageStorageProcessor()
  // call reads it three times: directly, via pageStorage() and via draftPageStorage().
  private PageStorageSettings pageStorageSettings() {
    return SdkStorageModule_ProvidePageStorageSettingsFactory.providePageStorageSettings(sdkStorageModule);
  }

  private PageStorage pageStorage() {
    return SdkStorageModule_ProvidePageStorageFactory.providePageStorage(sdkStorageModule, pageStorageSettings());
  }

  private DraftPageStorage draftPageStorage() {
    return SdkStorageModule_ProvideDraftPageStorageFactory.provideDraftPageStorage(sdkStorageModule, pageStorageSettings());
  }

  private FileIOProcessor fileIOProcessor() {
    return SdkStorageModule_ProvideFileIOProcessorFactory.provideFileIOProcessor(sdkStorageModule);
  }

  private ImageFileIOProcessor imageFileIOProcessor() {
    return SdkStorageModule_ProvideImageFileIOProcessorFactory.provideImageFileIOProcessor(sdkStorageModule, fileIOProcessor());
  }

  // The first call anywhere in the component also triggers the scoped ImageProcessor and the
  // BlobManager it needs; the contour detector, storages and IO processors are new on every call.
  private PageStorageProcessor pageStorageProcessor() {
    return GalleroSdkModule_ProvidesPageStorageProcessorFactory.providesPageStorageProcessor(galleroSdkModule, contourDetector2(), pageStorage(), draftPageStorage(), pageStorageSettings(), providesImageProcessorProvider.get(), imageFileIOProcessor());
  }

  // Builds a complete pageStorageProcessor() chain and, separately, another PageStorage and
  // FileIOProcessor, so the processor inside and the ones passed here come from distinct provider
  // calls.
  private PageFileStorage pageFileStorage() {
    return SdkStorageModule_ProvidePageFileStorageFactory.providePageFileStorage(sdkStorageModule, pageStorageProcessor(), pageStorage(), fileIOProcessor());
  }

  private DocumentStoreStrategy documentStoreStrategy() {
    return GalleroSdkModule_ProvideDocumentStoreStrategyFactory.provideDocumentStoreStrategy(galleroSdkModule, context(), sharedPreferences());
  }

  // Backs the public cleaner(); it gets its own DocumentStoreStrategy and PageStorageProcessor.
  private Cleaner cleaner2() {
    return GalleroSdkModule_ProvideCleanerFactory.provideCleaner(galleroSdkModule, documentStoreStrategy(), pageStorageProcessor());
  }

  private ComposerCache composerCache() {
    return GalleroSdkModule_ProvideComposerCacheFactory.provideComposerCache(galleroSdkModule, context());
  }

  // Used by the base factory, the OCR composer, the P2 factory, the text recognizer factory and
  // the PDF renderer; each gets its own instance with its own page storage chain.
  private SimpleComposer simpleComposer() {
    return GalleroSdkModule_ProvideSimpleComposerFactory.provideSimpleComposer(galleroSdkModule, documentStoreStrategy(), pageFileStorage(), composerCache(), fileIOProcessor());
  }

  private JpegComposer jpegComposer() {
    return GalleroSdkModule_ProvideJpegComposerFactory.provideJpegComposer(galleroSdkModule, documentStoreStrategy(), pageFileStorage());
  }

  private BaseComposerFactory baseComposerFactory() {
    return GalleroSdkModule_ProvideBaseComposerFactoryFactory.provideBaseComposerFactory(galleroSdkModule, simpleComposer(), jpegComposer());
  }

  // Wraps the scoped ImageProcessor in the binarizer class, then hands it to the module method,
  // whose return value is what callers receive.
  private OcrPdfRenderer.BitmapBinarizer bitmapBinarizer() {
    return GalleroSdkModule_ProvidesBitmapBinarizerFactory.providesBitmapBinarizer(galleroSdkModule, ImageProcessorBitmapBinarizer_Factory.newInstance(providesImageProcessorProvider.get()));
  }

  // Called by ocrComposer() and textRecognizerFactory(); each gets its own renderer with a fresh
  // composerCache() and fresh strategies.
  private OcrPdfRenderer ocrPdfRenderer() {
    return GalleroSdkModule_ProvideOcrPdfRendererFactory.provideOcrPdfRenderer(galleroSdkModule, documentStoreStrategy(), blobStoreStrategy(), pageFileStorage(), bitmapBinarizer(), fileIOProcessor(), composerCache());
  }

  // The deepest composer chain: a blob manager, an OCR PDF renderer and a simple composer are all
  // built here, alongside the scoped SapManager and OcrSettings.
  private OcrComposer ocrComposer() {
    return GalleroSdkModule_ProvideOcrComposerFactory.provideOcrComposer(galleroSdkModule, blobManager(), ocrPdfRenderer(), simpleComposer(), providesSapManagerProvider.get(), provideOcrSettingsProvider.get());
  }

  // DeviceUtils is created directly from the context rather than through a module. All three
  // composers are built eagerly, which makes this the larger branch that composerFactory() defers.
  private P2ComposerFactory p2ComposerFactory() {
    return P2ComposerFactory_Factory.newInstance(new DeviceUtils(context()), ocrComposer(), simpleComposer(), jpegComposer());
  }

  // Each call makes new Lazy wrappers, so a chosen factory is cached only inside the
  // ComposerFactory returned here. DoubleCheck.lazy builds on the first get() and returns that
  // result afterwards.
  private ComposerFactory composerFactory() {
    // Both factories go in as Lazy, so only the one the module picks is built.
    Provider<BaseComposerFactory> baseComposerFactoryProvider = this::baseComposerFactory;
    Provider<P2ComposerFactory> p2ComposerFactoryProvider = this::p2ComposerFactory;
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesComposerFactory(providesSapManagerProvider.get(), DoubleCheck.lazy(baseComposerFactoryProvider), DoubleCheck.lazy(p2ComposerFactoryProvider)));
  }

  private ProcessorMonitor<Document> documentProcessorMonitor() {
    return GalleroSdkModule_ProvidesDocumentProcessorMonitorFactory.providesDocumentProcessorMonitor(galleroSdkModule, documentStoreStrategy());
  }

  // Reached only through pdfRenderer(); this method, composerFactory() and the monitor each get
  // their own DocumentStoreStrategy.
  private DocumentProcessor documentProcessor() {
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesDocumentProcessor(providesSapManagerProvider.get(), documentStoreStrategy(), composerFactory(), documentProcessorMonitor()));
  }

  private CombinedDocumentDraftExtractor combinedDocumentDraftExtractor() {
    return GalleroSdkModule_ProvideCombinedDocumentDraftExtractorFactory.provideCombinedDocumentDraftExtractor(galleroSdkModule, documentStoreStrategy(), sharedPreferences());
  }

  private MultipleDocumentsDraftExtractor multipleDocumentsDraftExtractor() {
    return GalleroSdkModule_ProvideMultipleDocumentsDraftExtractorFactory.provideMultipleDocumentsDraftExtractor(galleroSdkModule, sharedPreferences());
  }

  // Unlike composerFactory(), both extractors are built eagerly and passed as plain objects.
  private DocumentDraftExtractor documentDraftExtractor() {
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesDocumentDraftExtractor(combinedDocumentDraftExtractor(), multipleDocumentsDraftExtractor()));
  }

  // Takes nine dependencies, each built fresh except the scoped SapManager and OcrSettings.
  private TextRecognizerFactory textRecognizerFactory() {
    return GalleroSdkModule_ProvideTextRecognizerFactoryFactory.provideTextRecognizerFactory(galleroSdkModule, providesSapManagerProvider.get(), ocrPdfRenderer(), documentStoreStrategy(), simpleComposer(), blobStoreStrategy(), pageFileStorage(), fileIOProcessor(), provideOcrSettingsProvider.get(), bitmapBinarizer());
  }

  // Because the factory goes in as a Lazy, this call does not build the nine-part chain. It is
  // built at most once per returned Lazy, on its first get().
  private TextRecognition textRecognition() {
    Provider<TextRecognizerFactory> textRecognizerFactoryProvider = this::textRecognizerFactory;
    return GalleroSdkModule_ProvidesTextRecognitionFactory.providesTextRecognition(galleroSdkModule, providesSapManagerProvider.get(), DoubleCheck.lazy(textRecognizerFactoryProvider));
  }

  /**
   * Providers are set up in dependency order; the scoped ones are created once, on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AndroidModule androidModuleParam,
      final SdkStorageModule sdkStorageModuleParam, final GalleroSdkModule galleroSdkModuleParam) {
    this.providesApplicationProvider = AndroidModule_ProvidesApplicationFactory.create(androidModuleParam);
    // Reads providesApplicationProvider, which must already be assigned on the line above;
    // swapping the two lines would hand the factory a null provider.
    this.providesSapManagerProvider = DoubleCheck.provider(GalleroSdkModule_ProvidesSapManagerFactory.create(galleroSdkModuleParam, providesApplicationProvider));
    this.providesBlobManagerProvider = this::blobManager;
    // Likewise captures providesBlobManagerProvider from the previous line. DoubleCheck.provider
    // calls the wrapped factory once, on the first get(), and returns that instance to every
    // caller, across threads too.
    this.providesImageProcessorProvider = DoubleCheck.provider(GalleroSdkModule_ProvidesImageProcessorFactory.create(galleroSdkModuleParam, providesBlobManagerProvider));
    // This provider and the two below take no other providers, so their order among themselves
    // does not matter.
    this.provideOcrSettingsProvider = DoubleCheck.provider(GalleroSdkModule_ProvideOcrSettingsFactory.create(galleroSdkModuleParam));
    this.provideGenericDocumentResultStorageProvider = DoubleCheck.provider(GalleroSdkModule_ProvideGenericDocumentResultStorageFactory.create(galleroSdkModuleParam));
    this.providesPassportNfcScannerProvider = DoubleCheck.provider(GalleroSdkModule_ProvidesPassportNfcScannerFactory.create(galleroSdkModuleParam));
  }

  @Override
  public SapManager sapManager() {
    // Same instance for every call on this component.
    return providesSapManagerProvider.get();
  }

  @Override
  public GalleroBarcodeDetector barcodeDetector() {
    // A new detector on each call, sharing only the scoped SapManager.
    return GalleroSdkModule_GalleroBarcodeDetectorFactory.galleroBarcodeDetector(galleroSdkModule, providesSapManagerProvider.get());
  }

  @Override
  public BarcodeFileStorage provideBarcodeFileStorage() {
    return GalleroSdkModule_ProvidesBarcodeFileStorageFactory.providesBarcodeFileStorage(galleroSdkModule, application());
  }

  @Override
  public BlobFactory blobFactory() {
    return blobFactory2();
  }

  @Override
  public BlobManager blobManger() {
    // Returns a new BlobManager each time, not the one held by the scoped ImageProcessor.
    return blobManager();
  }

  @Override
  public BlurEstimator blurEstimator() {
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesBlurEstimator(providesSapManagerProvider.get(), blobManager()));
  }

  @Override
  public BusinessCardsImageProcessor businessCardsImageProcessor() {
    // Calls the component's own public accessors, so ocrRecogniser(), pageProcessor() and
    // textOrientationScanner() each build their own chains. The PageFileStorage passed here is
    // separate from the one inside pageProcessor().
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesBusinessCardsProcessor(ocrRecogniser(), pageFileStorage(), pageProcessor(), textOrientationScanner()));
  }

  @Override
  public ChequeScanner chequeScanner() {
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesChequeScanner(providesSapManagerProvider.get(), blobManager()));
  }

  @Override
  public Cleaner cleaner() {
    return cleaner2();
  }

  @Override
  public ContourDetector contourDetector() {
    return contourDetector2();
  }

  @Override
  public DCScanner dcScanner() {
    return Preconditions.checkNotNullFromProvides(galleroSdkModule.providesDCScanner(providesSapManagerProvider.get(), blobManager()));
  }

  @Override
  public FilterPredictor filterPredictor() {
    return GalleroSdkModule_ProvidesFilterPredictorFactory.providesFilterPredictor(galleroSdkModule, providesSapManagerProvider.get(), blobManager());
  }

  @Override
  public GenericDocumentRecognizer genericDocumentRecognizer() {
    return GalleroSdkModule_ProvideGenericDocumentRecognizerFactory.provideGenericDocumentRecognizer(galleroSdkModule, providesSapManagerProvider.get(), blobManager());
  }

  @Override
  public GenericTextRecognizer genericTextRecognizer() {
    return GalleroSdkModule_ProvideGenericTextScannerFactory.provideGenericTextScanner(galleroSdkModule, providesSapManagerProvider.get(), blobManager());
  }

  @Override
  public HealthInsuranceCardScanner hicScanner() {
    return GalleroSdkModule_ProvidesHICScannerFactory.providesHICScanner(galleroSdkModule, providesSapManagerProvider.get(), blobManager());
  }

  @Override
  public IdCardScanner idCardScanner() {
    return GalleroSdkModule_ProvideIdCardScannerFactory.provideIdCardScanner(galleroSdkModule, providesSapManagerProvider.get(), blobManager());
  }

  @Override
  public LicensePlateScanner licensePlateScanner() {
    return GalleroSdkModule_ProvideLicensePlateScannerFactory.provideLicensePlateScanner(galleroSdkModule, providesSapManagerProvider.get(), blobManager());
  }

  @Override
  public MRZScanner mrzScanner() {
    return GalleroSdkModule_ProvidesMRZScannerFactory.providesMRZScanner(galleroSdkModule, providesSapManagerProvider.get(), blobManager());
  }

  @Override
  public MultipleObjectsDetector multipleObjectsDetector() {
    return GalleroSdkModule_ProvidesMultipleObjectsDetectorFactory.providesMultipleObjectsDetector(galleroSdkModule, providesSapManagerProvider.get());
  }

  @Override
  public OpticalCharacterRecognizer ocrRecogniser() {
    // TextRecognition gets the text recognizer factory only through a Lazy, so this call itself
    // does not build the OCR PDF renderer chain.
    return GalleroSdkModule_OcrRecogniserFactory.ocrRecogniser(galleroSdkModule, context(), providesSapManagerProvider.get(), textRecognition(), blobManager());
  }

  @Override
  public Application provideApplication() {
    return application();
  }

  @Override
  public Context provideContext() {
    return context();
  }

  @Override
  public PageStorage providePageStorage() {
    return pageStorage();
  }

  @Override
  public PageStorageSettings providePageStorageSettings() {
    return pageStorageSettings();
  }

  @Override
  public PageStorageProcessor providePageStorageProcessor() {
    return pageStorageProcessor();
  }

  @Override
  public ImageFileIOProcessor provideImageFileIOProcessor() {
    return imageFileIOProcessor();
  }

  @Override
  public DraftPagesRepository draftPagesRepository() {
    // Each repository wraps a fresh PageStorageProcessor, and building one reaches the scoped
    // ImageProcessor.
    return GalleroSdkModule_ProvidesDraftPagesRepositoryFactory.providesDraftPagesRepository(galleroSdkModule, pageStorageProcessor());
  }

  @Override
  public IdCardFileStorage idCardFileStorage() {
    return GalleroSdkModule_ProvidesIdCardFileStorageFactory.providesIdCardFileStorage(galleroSdkModule, application());
  }

  @Override
  public NfcPassportFileStorage nfcPassportFileStorage() {
    return GalleroSdkModule_ProvidesNfcPassportFileStorageFactory.providesNfcPassportFileStorage(galleroSdkModule, application());
  }

  @Override
  public PageFileStorage providePageFileStorage() {
    return pageFileStorage();
  }

  @Override
  public PageProcessor pageProcessor() {
    // Uses the scoped ImageProcessor but a fresh page file storage and contour detector.
    return GalleroSdkModule_ProvidesPageProcessorFactory.providesPageProcessor(galleroSdkModule, pageFileStorage(), contourDetector2(), providesImageProcessorProvider.get());
  }

  @Override
  public PayFormScanner payFormScanner() {
    return GalleroSdkModule_ProvidesPayFormScannerFactory.providesPayFormScanner(galleroSdkModule, providesSapManagerProvider.get(), blobManager());
  }

  @Override
  public PDFRenderer pdfRenderer() {
    // Builds the largest graph in the component: draft extractors, a document processor with its
    // composer factory, a simple composer and a cleaner, each with its own strategies and
    // storages.
    return GalleroSdkModule_PdfRendererFactory.pdfRenderer(galleroSdkModule, context(), documentDraftExtractor(), documentProcessor(), documentStoreStrategy(), simpleComposer(), cleaner2(), providesSapManagerProvider.get());
  }

  @Override
  public TextOrientationScanner textOrientationScanner() {
    return GalleroSdkModule_TextOrientationRecognizerFactory.textOrientationRecognizer(galleroSdkModule, providesSapManagerProvider.get(), blobManager());
  }

  @Override
  public TIFFWriter tiffWriter() {
    return GalleroSdkModule_ProvidesTiffWriterFactory.providesTiffWriter(galleroSdkModule, fileIOProcessor());
  }

  @Override
  public FileIOProcessor provideFileIOProcessor() {
    return fileIOProcessor();
  }

  @Override
  public ImageProcessor imageProcessor() {
    // Returns the scoped instance, the same one used inside page storage processors, page
    // processors and bitmap binarizers.
    return providesImageProcessorProvider.get();
  }

  @Override
  public PassportNfcScanner passportNfcScanner() {
    // Scoped and depending only on the module, so every caller shares one scanner per component.
    return providesPassportNfcScannerProvider.get();
  }

  // Collections.singleton gives an immutable set holding a repository built on this call.
  // Repositories from different calls are built over the same scoped storage.
  @Override
  public Set<ResultRepository<Object>> resultRepositories() {
    // The one contribution to the multibound set: the generic document repository.
    return Collections.<ResultRepository<Object>>singleton(GalleroSdkModule_ProvideGenericDocumentResultRepositoryFactory.provideGenericDocumentResultRepository(galleroSdkModule, provideGenericDocumentResultStorageProvider.get()));
  }

  // Collects the modules; the setters reject null at once and may be called in any order before
  // build().
  public static final class Builder {
    private AndroidModule androidModule;

    private SdkStorageModule sdkStorageModule;

    private GalleroSdkModule galleroSdkModule;

    private Builder() {
    }

    public Builder androidModule(AndroidModule androidModule) {
      // checkNotNull throws NullPointerException for null, so a module can be missing at build()
      // only if its setter was never called.
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder sdkStorageModule(SdkStorageModule sdkStorageModule) {
      this.sdkStorageModule = Preconditions.checkNotNull(sdkStorageModule);
      return this;
    }

    public Builder galleroSdkModule(GalleroSdkModule galleroSdkModule) {
      this.galleroSdkModule = Preconditions.checkNotNull(galleroSdkModule);
      return this;
    }

    /**
     * AndroidModule and SdkStorageModule need the Application and must be set; GalleroSdkModule
     * has no arguments and is created when not set.
     */
    public SdkComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing module class.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      Preconditions.checkBuilderRequirement(sdkStorageModule, SdkStorageModule.class);
      // The default module is stored in the builder, so a second build() reuses it. Each build()
      // still makes a new component with its own scoped instances.
      if (galleroSdkModule == null) {
        this.galleroSdkModule = new GalleroSdkModule();
      }
      return new DaggerSdkComponent(androidModule, sdkStorageModule, galleroSdkModule);
    }
  }
}
