/*
 * Exposes the core SDK's services to UI code: almost every accessor forwards to the wrapped
 * SdkComponent and fails with a NullPointerException if it returns null. The two Scheduler
 * accessors are the exception; they come from an RXModule instead. Nothing is cached here, so each
 * call reaches the SdkComponent or RXModule again, and instance sharing depends on those sources.
 * The Builder requires an SdkComponent and creates a default RXModule when none is given. Feature
 * components such as the NFC passport and text scanner components read their context, scanners,
 * storage and schedulers through these methods.
 */
package io.gallero.sdk.ui.di.components;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector;
import io.gallero.sdk.blob.BlobManager;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.di.SdkComponent;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer;
import io.gallero.sdk.generictext.GenericTextRecognizer;
import io.gallero.sdk.hicscanner.HealthInsuranceCardScanner;
import io.gallero.sdk.idcardscanner.IdCardScanner;
import io.gallero.sdk.licenseplate.LicensePlateScanner;
import io.gallero.sdk.mrzscanner.MRZScanner;
import io.gallero.sdk.nfcscanner.passport.PassportNfcScanner;
import io.gallero.sdk.persistance.IdCardFileStorage;
import io.gallero.sdk.persistance.NfcPassportFileStorage;
import io.gallero.sdk.persistence.BarcodeFileStorage;
import io.gallero.sdk.persistence.DraftPagesRepository;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.persistence.PageStorage;
import io.gallero.sdk.persistence.PageStorageProcessor;
import io.gallero.sdk.persistence.PageStorageSettings;
import io.gallero.sdk.persistence.cleanup.Cleaner;
import io.gallero.sdk.persistence.fileio.FileIOProcessor;
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor;
import io.gallero.sdk.process.ImageProcessor;
import io.gallero.sdk.ui.di.modules.RXModule;
import io.gallero.sdk.ui.di.modules.RXModule_ProvideBackgroundTaskScheduler$rtu_ui_base_releaseFactory;
import io.gallero.sdk.ui.di.modules.RXModule_ProvideUiScheduler$rtu_ui_base_releaseFactory;
import io.gallero.sdk.ui.result.ResultRepository;

import java.util.Set;

@DaggerGenerated
public final class DaggerSDKUIComponent implements SDKUIComponent {
  /**
   * Never null once built, because build() falls back to a new RXModule.
   */
  private final RXModule rXModule;

  /**
   * Supplies all non-scheduler accessors; set once and required by build().
   */
  private final SdkComponent sdkComponent;

  private DaggerSDKUIComponent(RXModule rXModuleParam, SdkComponent sdkComponentParam) {
    this.rXModule = rXModuleParam;
    this.sdkComponent = sdkComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Forwards on each call without storing the result; the same pattern applies to every accessor
   * below except the two schedulers.
   */
  @Override
  public BarcodeFileStorage barcodeFileStorage() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.provideBarcodeFileStorage());
  }

  @Override
  public BlobManager blobManager() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.blobManger());
  }

  @Override
  public ContourDetector contourDetector() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.contourDetector());
  }

  @Override
  public DraftPagesRepository draftPagesRepository() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.draftPagesRepository());
  }

  /**
   * The accessor name differs from the SdkComponent method it reads, hicScanner().
   */
  @Override
  public HealthInsuranceCardScanner ehicScanner() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.hicScanner());
  }

  @Override
  public FileIOProcessor fileIOProcessor() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.provideFileIOProcessor());
  }

  @Override
  public GenericDocumentRecognizer genericDocumentRecognizer() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.genericDocumentRecognizer());
  }

  @Override
  public Set<ResultRepository<Object>> genericDocumentResultRepository() {
    // Returns the whole set of result repositories from resultRepositories(); an empty set passes
    // the null check.
    return Preconditions.checkNotNullFromComponent(sdkComponent.resultRepositories());
  }

  @Override
  public GenericTextRecognizer genericTextRecognizer() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.genericTextRecognizer());
  }

  @Override
  public IdCardFileStorage idCardFileStorage() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.idCardFileStorage());
  }

  @Override
  public IdCardScanner idCardScanner() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.idCardScanner());
  }

  @Override
  public ImageFileIOProcessor imageFileIOProcessor() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.provideImageFileIOProcessor());
  }

  @Override
  public ImageProcessor imageProcessor() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.imageProcessor());
  }

  @Override
  public LicensePlateScanner licensePlateScanner() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.licensePlateScanner());
  }

  @Override
  public MRZScanner mrzScanner() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.mrzScanner());
  }

  @Override
  public MultipleObjectsDetector multipleObjectsDetector() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.multipleObjectsDetector());
  }

  @Override
  public NfcPassportFileStorage nfcPassportFileStorage() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.nfcPassportFileStorage());
  }

  @Override
  public PageFileStorage pageFileStorage() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.providePageFileStorage());
  }

  @Override
  public PageProcessor pageProcessor() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.pageProcessor());
  }

  @Override
  public PageStorage pageStorage() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.providePageStorage());
  }

  @Override
  public PageStorageProcessor pageStorageProcessor() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.providePageStorageProcessor());
  }

  @Override
  public PageStorageSettings pageStorageSettings() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.providePageStorageSettings());
  }

  @Override
  public PassportNfcScanner passportNfcScanner() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.passportNfcScanner());
  }

  @Override
  public Application provideApplication() {
    // Application and Context are read separately from the SdkComponent, so whether they are the
    // same object is decided there.
    return Preconditions.checkNotNullFromComponent(sdkComponent.provideApplication());
  }

  @Override
  public Scheduler provideBackgroundTaskScheduler() {
    // Called through the module factory on every request, with no caching in this class; whether
    // callers share one Scheduler depends on RXModule.
    return RXModule_ProvideBackgroundTaskScheduler$rtu_ui_base_releaseFactory.provideBackgroundTaskScheduler$rtu_ui_base_release(rXModule);
  }

  @Override
  public Cleaner provideCleaner() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.cleaner());
  }

  @Override
  public Context provideContext() {
    return Preconditions.checkNotNullFromComponent(sdkComponent.provideContext());
  }

  @Override
  public Scheduler provideUiScheduler() {
    // Works the same way as the background scheduler, but reads the UI scheduler method of the
    // module.
    return RXModule_ProvideUiScheduler$rtu_ui_base_releaseFactory.provideUiScheduler$rtu_ui_base_release(rXModule);
  }

  /**
   * RXModule is optional and SdkComponent is required; the setters reject null arguments at once.
   */
  public static final class Builder {
    private RXModule rXModule;

    private SdkComponent sdkComponent;

    private Builder() {
    }

    public Builder rXModule(RXModule rXModule) {
      this.rXModule = Preconditions.checkNotNull(rXModule);
      return this;
    }

    public Builder sdkComponent(SdkComponent sdkComponent) {
      this.sdkComponent = Preconditions.checkNotNull(sdkComponent);
      return this;
    }

    public SDKUIComponent build() {
      // Lets callers skip rXModule(), since this module can be created with no arguments.
      if (rXModule == null) {
        this.rXModule = new RXModule();
      }
      // Throws an IllegalStateException naming SdkComponent if it was never set.
      Preconditions.checkBuilderRequirement(sdkComponent, SdkComponent.class);
      return new DaggerSDKUIComponent(rXModule, sdkComponent);
    }
  }
}
