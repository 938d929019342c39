/*
 * Checks at runtime which optional SDK asset and package modules are on the classpath. It does
 * this by trying to load one marker class for each with Class.forName and recording whether the
 * load succeeded. The results are computed once, when the companion object is initialized, and
 * kept in private flags. Each RequiredDependency object pairs one of these flags with a factory
 * for the matching GradleDependencyException, and checkDependency throws that exception when the
 * flag is false. isP2, isP3 and isP4 return the package-module flags directly.
 */
package io.gallero.sdk.di

import io.gallero.sdk.exceptions.barcode.BarcodeGradleDependencyException
import io.gallero.sdk.exceptions.base.GradleDependencyException
import io.gallero.sdk.exceptions.dc.DCGradleDependencyException
import io.gallero.sdk.exceptions.document.DocumentDetectorGradleDependencyException
import io.gallero.sdk.exceptions.genericdocument.GenericDocumentGradleDependencyException
import io.gallero.sdk.exceptions.generictext.TextRecognizerGradleDependencyException
import io.gallero.sdk.exceptions.idcard.IdCardGradleDependencyException
import io.gallero.sdk.exceptions.licenseplate.LicensePlateGradleDependencyException
import io.gallero.sdk.exceptions.ocr.CommonOCRGradleDependencyException

/**
 * Performs optional dependencies checks.
 * The SDK provides several "optional" libraries and assets.
 * This util class helps detecting missing dependencies.
 */
internal class DependenciesCheckUtils {

    /**
     * Both members are lambdas, so the flag is read and the exception is built only when
     * checkDependency calls them. The private constructor limits instances to the nested objects
     * below.
     */
    sealed class RequiredDependency private constructor(
        val exception: () -> GradleDependencyException,
        val checkingPredicate: () -> Boolean,
    ) {
        object IdCardScannerAssets :
            RequiredDependency(
                exception = { IdCardGradleDependencyException() },
                checkingPredicate = { idCardAssetsPresent },
            )

        object GenericTextRecognizerAssets :
            RequiredDependency(
                exception = { TextRecognizerGradleDependencyException() },
                checkingPredicate = { genericTextAssetsPresent },
            )

        object CommonOcrAssets :
            RequiredDependency(
                exception = { CommonOCRGradleDependencyException() },
                checkingPredicate = { commonOcrAssetsPresent },
            )

        object LicensePlateScannerAssets :
            RequiredDependency(
                exception = { LicensePlateGradleDependencyException() },
                checkingPredicate = { licensePlateAssetsPresent },
            )

        object BarcodeScannerAssets :
            RequiredDependency(
                exception = { BarcodeGradleDependencyException() },
                checkingPredicate = { barcodeScannerAssetsPresent },
            )

        /**
         * This object reads the flag for the MlContourDetectorAssets marker class; no class named
         * after the document detector is probed.
         */
        object DocumentDetectorAssets :
            RequiredDependency(
                exception = { DocumentDetectorGradleDependencyException() },
                checkingPredicate = { mlContourDetectorAssetsPresent },
            )

        object GenericDocumentAssets :
            RequiredDependency(
                exception = { GenericDocumentGradleDependencyException() },
                checkingPredicate = { genericDocumentAssetsPresent },
            )

        object DCScannerAssets :
            RequiredDependency(
                exception = { DCGradleDependencyException() },
                checkingPredicate = { dcAssetsPresent },
            )
    }


    /**
     * The flags below are initialized once, in declaration order, when the companion is first
     * accessed. Later calls reuse the stored Booleans, so a result stays fixed for as long as this
     * class stays loaded.
     */
    companion object {

        /**
         * The single-argument Class.forName also initializes the marker class when it is found.
         * Only ClassNotFoundException is caught and mapped to false; any other error from loading
         * or initializing the class propagates out of the companion's initialization.
         */
        private val barcodeScannerAssetsPresent = try {
            Class.forName("io.gallero.sdk.BarcodeScannerAssets")
            true
        } catch (e: java.lang.ClassNotFoundException) {
            false
        }

        private val mlContourDetectorAssetsPresent = try {
            Class.forName("io.gallero.sdk.MlContourDetectorAssets")
            true
        } catch (e: java.lang.ClassNotFoundException) {
            false
        }

        private val idCardAssetsPresent = try {
            Class.forName("io.gallero.sdk.IdCardAssets")
            true
        } catch (e: java.lang.ClassNotFoundException) {
            false
        }
        private val genericDocumentAssetsPresent = try {
            // Loading io.gallero.sdk.GenericDocumentAssets class.
            Class.forName("io.gallero.sdk.GenericDocumentAssets")
            true
        } catch (e: java.lang.ClassNotFoundException) {
            false
        }

        private val genericTextAssetsPresent = try {
            Class.forName("io.gallero.sdk.GenericTextAssets")
            true
        } catch (e: java.lang.ClassNotFoundException) {
            false
        }

        private val commonOcrAssetsPresent = try {
            Class.forName("io.gallero.sdk.CommonOcrAssets")
            true
        } catch (e: java.lang.ClassNotFoundException) {
            false
        }

        private val licensePlateAssetsPresent = try {
            Class.forName("io.gallero.sdk.LicensePlateAssets")
            true
        } catch (e: java.lang.ClassNotFoundException) {
            false
        }

        private val dcAssetsPresent = try {
            Class.forName("io.gallero.sdk.DCAssets")
            true
        } catch (e: java.lang.ClassNotFoundException) {
            false
        }

        // Check if the "P2 package" module is included into the project's dependencies:
        private val p2ModulePresent = try {
            Class.forName("io.gallero.sdk.P2Module")
            true
        } catch (e: ClassNotFoundException) {
            false
        }

        /**
         * This is the same marker-class probe for the P3 package module; only isP3 reads the
         * result.
         */
        private val p3ModulePresent = try {
            Class.forName("io.gallero.sdk.P3Module")
            true
        } catch (e: ClassNotFoundException) {
            false
        }

        // Check if the "P4 package" module is included into the project's dependencies:
        private val p4ModulePresent = try {
            Class.forName("io.gallero.sdk.P4Module")
            true
        } catch (e: ClassNotFoundException) {
            false
        }

        /**
         * For example, with RequiredDependency.BarcodeScannerAssets and no
         * io.gallero.sdk.BarcodeScannerAssets class present, the predicate returns false, so a new
         * BarcodeGradleDependencyException is created and thrown. When the class is present, the
         * call returns without any effect. Each failing call builds a fresh exception instance.
         */
        internal fun checkDependency(dependency: RequiredDependency) {
            if (!dependency.checkingPredicate()) {
                throw dependency.exception()
            }
        }

        /**
         * These accessors only return the flags cached at companion initialization; no class
         * lookup happens per call.
         */
        internal fun isP2(): Boolean = p2ModulePresent
        internal fun isP3(): Boolean = p3ModulePresent
        internal fun isP4(): Boolean = p4ModulePresent
    }
}
