package io.gallero.sdk.licenseplate

import android.graphics.Rect

/**
 *
 * Offers a method to scan a frame from NV21 pixel buffer and returns the scan result with cropped image.
 * Scanning process accumulates multiple frames internally before it returns a scan result.
 */
interface LicensePlateScanner {

    /**
     * Minimum number of frames with equal scan result before a positive
     * result is passed to LicensePlateScannerFrameHandler or returned by scanNv21 function. Must be at least 1.
     * Default is 2.
     * Setting it to 1 will basically return every successfully scanned frame
     */
    var minimumNumberOfRequiredFramesWithEqualScanResult: Int

    /**
     * Purges frames from previous recognitions
     * Call this when there is big change on camera feed or view
     */
    fun cleanRecognitionQueue()

    /**
     * Maximum number of license plate frames with accumulated results.
     * Default is 3.
     */
    var maximumNumberOfAccumulatedFrames: Int

    /**
     * Setting this to true will crop a segment of the image from a detection and have it available on the result.
     * Setting this to false will not provide a cropped image on the result.
     * Default is true.
     */
    var shouldProvideCroppedImage: Boolean

    /**
     * The scan strategy used to scan license plates:
     * LicensePlateML for the ML based scanner, LicensePlateClassic for the classic license plate scanning algorithm.
     * Default is LicensePlateML.
     */
    var scanStrategy: LicensePlateScanStrategy

    /**
     * Scan one frame synchronously.
     *
     * @param nv21 NV21 pixel buffer
     * @param width the width of the image
     * @param height the height of the image
     * @param orientation the orientation of the image: 0/90/180/270
     * @param finderRect a normalized Rect which you've set in the CameraView. Use this parameter to skip frames that are not inside the finder rect.
     */
    fun scanNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int = 0, finderRect: Rect? = null): LicensePlateScanResult?

}
