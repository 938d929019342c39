/*
 * Dagger component in the SDKUISingleton scope that sits between SdkComponent and the per-fragment
 * components. It takes its bindings from SdkComponent, adds the schedulers from RXModule, and
 * re-exposes them through provision methods. A dependent component such as
 * GenericDocumentComponent can only inject the types this interface declares, so a type missing
 * here cannot reach the fragments.
 */
package io.gallero.sdk.ui.di.components

import android.app.Application
import android.content.Context
import dagger.Component
import io.reactivex.Scheduler
import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.di.SdkComponent
import io.gallero.sdk.docprocessing.PageProcessor
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer
import io.gallero.sdk.generictext.GenericTextRecognizer
import io.gallero.sdk.hicscanner.HealthInsuranceCardScanner
import io.gallero.sdk.idcardscanner.IdCardScanner
import io.gallero.sdk.licenseplate.LicensePlateScanner
import io.gallero.sdk.mrzscanner.MRZScanner
import io.gallero.sdk.nfcscanner.passport.PassportNfcScanner
import io.gallero.sdk.persistance.IdCardFileStorage
import io.gallero.sdk.persistance.NfcPassportFileStorage
import io.gallero.sdk.persistence.BarcodeFileStorage
import io.gallero.sdk.persistence.DraftPagesRepository
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.persistence.PageStorage
import io.gallero.sdk.persistence.PageStorageProcessor
import io.gallero.sdk.persistence.PageStorageSettings
import io.gallero.sdk.persistence.cleanup.Cleaner
import io.gallero.sdk.persistence.fileio.FileIOProcessor
import io.gallero.sdk.persistence.fileio.ImageFileIOProcessor
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.ui.di.BackgroundTaskScheduler
import io.gallero.sdk.ui.di.SDKUISingleton
import io.gallero.sdk.ui.di.UiScheduler
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.result.ResultRepository

/**
 * Dagger's generated builder or factory needs an SdkComponent instance when this component is
 * created, and the graph cannot be built without it.
 */
@Component(modules = [RXModule::class], dependencies = [SdkComponent::class])
@SDKUISingleton
interface SDKUIComponent {

    fun provideApplication(): Application

    fun provideContext(): Context

    /**
     * Both schedulers share the Scheduler type, so the UiScheduler and BackgroundTaskScheduler
     * qualifiers are the only thing that tells them apart, and each injection site must carry the
     * matching qualifier.
     */
    @UiScheduler
    fun provideUiScheduler(): Scheduler

    @BackgroundTaskScheduler
    fun provideBackgroundTaskScheduler(): Scheduler

    fun provideCleaner(): Cleaner

    fun pageFileStorage(): PageFileStorage

    fun genericDocumentRecognizer(): GenericDocumentRecognizer

    fun mrzScanner(): MRZScanner

    fun idCardScanner(): IdCardScanner

    fun genericTextRecognizer(): GenericTextRecognizer

    fun imageFileIOProcessor(): ImageFileIOProcessor

    fun idCardFileStorage(): IdCardFileStorage

    fun pageProcessor(): PageProcessor

    fun imageProcessor(): ImageProcessor

    fun pageStorage(): PageStorage

    fun fileIOProcessor(): FileIOProcessor

    fun nfcPassportFileStorage(): NfcPassportFileStorage

    fun draftPagesRepository(): DraftPagesRepository

    fun passportNfcScanner(): PassportNfcScanner

    fun pageStorageSettings(): PageStorageSettings

    fun barcodeFileStorage(): BarcodeFileStorage

    fun pageStorageProcessor(): PageStorageProcessor

    fun blobManager(): BlobManager

    fun genericDocumentResultRepository(): Set<@JvmSuppressWildcards ResultRepository<Any>>

    fun licensePlateScanner(): LicensePlateScanner

    fun ehicScanner(): HealthInsuranceCardScanner

    fun multipleObjectsDetector(): MultipleObjectsDetector

    fun contourDetector(): ContourDetector
}
