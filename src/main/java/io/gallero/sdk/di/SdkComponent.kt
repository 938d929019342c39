/*
 * Declares what the SDK's object graph hands out. Each function is a provision method, implemented
 * by DaggerSdkComponent from the three modules listed on the annotation. The @Singleton on the
 * interface makes singleton-scoped bindings live once per component instance, so two built
 * components never share them. Methods returning a scoped type return one shared object; all
 * others return a newly built object graph on each call.
 */
package io.gallero.sdk.di

import dagger.Component
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.sap.SapManager
import io.gallero.sdk.barcode.GalleroBarcodeDetector
import io.gallero.sdk.blob.BlobFactory
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.businesscard.BusinessCardsImageProcessor
import io.gallero.sdk.chequescanner.ChequeScanner
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.dcscanner.DCScanner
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
import android.app.Application
import android.content.Context
import io.gallero.sdk.persistence.PageStorage
import io.gallero.sdk.persistence.PageStorageSettings
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor
import io.gallero.sdk.persistence.DraftPagesRepository
import io.gallero.sdk.persistance.IdCardFileStorage
import io.gallero.sdk.persistance.NfcPassportFileStorage
import io.gallero.sdk.persistence.cleanup.Cleaner
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import io.gallero.sdk.process.BlurEstimator
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.PDFRenderer
import io.gallero.sdk.textorientation.TextOrientationScanner
import io.gallero.sdk.tiff.TIFFWriter
import io.gallero.sdk.ui.result.ResultRepository
import javax.inject.Singleton

/**
 * The SDK's object graph; GalleroSDK creates every component through it.
 */
@Singleton
@Component(modules = [AndroidModule::class, SdkStorageModule::class, GalleroSdkModule::class])
interface SdkComponent {
    /**
     * Scoped: the same SapManager that the scanners built by this component receive.
     */
    fun sapManager(): SapManager
    fun barcodeDetector(): GalleroBarcodeDetector
    fun provideBarcodeFileStorage(): BarcodeFileStorage
    fun blobFactory(): BlobFactory
    /**
     * Returns a new BlobManager per call, distinct from the one inside the scoped ImageProcessor.
     */
    fun blobManger(): BlobManager
    fun blurEstimator(): BlurEstimator
    fun businessCardsImageProcessor(): BusinessCardsImageProcessor
    fun chequeScanner(): ChequeScanner
    fun cleaner(): Cleaner
    fun contourDetector(): ContourDetector
    fun dcScanner(): DCScanner
    fun filterPredictor(): FilterPredictor
    fun genericDocumentRecognizer(): GenericDocumentRecognizer
    fun genericTextRecognizer(): GenericTextRecognizer
    fun hicScanner(): HealthInsuranceCardScanner
    fun idCardScanner(): IdCardScanner
    fun licensePlateScanner(): LicensePlateScanner
    fun mrzScanner(): MRZScanner
    fun multipleObjectsDetector(): MultipleObjectsDetector
    fun ocrRecogniser(): OpticalCharacterRecognizer
    fun providePageFileStorage(): PageFileStorage
    fun pageProcessor(): PageProcessor
    fun payFormScanner(): PayFormScanner
    fun pdfRenderer(): PDFRenderer
    fun textOrientationScanner(): TextOrientationScanner
    fun tiffWriter(): TIFFWriter
    fun provideFileIOProcessor(): FileIOProcessor
    /**
     * Scoped; creating it builds a BlobManager, once per component.
     */
    fun imageProcessor(): ImageProcessor
    /**
     * Scoped, giving one scanner per component.
     */
    fun passportNfcScanner(): PassportNfcScanner
    /**
     * A multibound set with a single contribution, so it holds one repository; Any here is Object
     * on the Java side, and the returned set is immutable.
     */
    fun resultRepositories(): Set<ResultRepository<Any>>
    fun provideApplication(): Application
    fun provideContext(): Context
    fun providePageStorage(): PageStorage
    fun providePageStorageSettings(): PageStorageSettings
    fun providePageStorageProcessor(): PageStorageProcessor
    fun provideImageFileIOProcessor(): ImageFileIOProcessor
    /**
     * Built on a fresh PageStorageProcessor per call.
     */
    fun draftPagesRepository(): DraftPagesRepository
    fun idCardFileStorage(): IdCardFileStorage
    fun nfcPassportFileStorage(): NfcPassportFileStorage
}
