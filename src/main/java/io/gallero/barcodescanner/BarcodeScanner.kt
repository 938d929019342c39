/*
 * Wraps a native barcode decoder behind a handle (`corePtr`) that `ctor` creates and every native
 * call receives. The constructor creates that handle with the format list, then `applyConfig`
 * pushes the remaining settings. Each detection method first sets an engine mode: camera-frame
 * methods use one mapping and still-image methods (bitmap, JPEG, RGBA) use another. It then calls
 * the matching native recognizer with the orientation from `adjustOrientation`. The detection
 * methods and `setConfig` are synchronized so that one thread's mode switch or config change
 * cannot land between another thread's mode selection and its recognize call.
 */
package io.gallero.barcodescanner

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF

import io.gallero.barcodescanner.model.BarcodeScannerConfig
import io.gallero.barcodescanner.model.BarcodeScannerResult
import io.gallero.barcodescanner.model.BarcodeType

class BarcodeScanner(scannerConfig: BarcodeScannerConfig) {

    /**
     * Integer codes passed to `setEngineMode`: camera-frame detection uses 1, 0 or 3, and
     * still-image detection uses 2, 0 or 4, depending on `CoreEngineMode`.
     */
    object EngineModes {
        const val ENGINE_MODE_0 = 0
        const val ENGINE_MODE_1 = 1
        const val ENGINE_MODE_2 = 2
        const val ENGINE_MODE_3 = 3
        const val ENGINE_MODE_4 = 4
    }

    private lateinit var config: BarcodeScannerConfig
    /**
     * Native handle, 0 until `init` assigns the value returned by `ctor`.
     */
    private var corePtr: Long = 0

    /**
     * Pushes the format filter and the additional parameters but not the engine mode, which each
     * detection call sets for itself, so a changed `coreEngineMode` takes effect on the next
     * detection.
     */
    private fun applyConfig() {
        setBarcodeFormatsFilter(corePtr, toNativeFormats(config.barcodeFormats))
        setAdditionalParameters(corePtr, config.minimumTextLength,
            config.maximumTextLength, config.minimum1DQuietZoneSize,
            config.gs1DecodingEnabled, config.msiPlesseyChecksumAlgorithms,
            config.stripCheckDigits)
    }

    private fun isNextGen(): Boolean {
        return config.coreEngineMode == CoreEngineMode.NEXT_GEN
    }

    /** Select engine mode for detection on camera frames */
    private fun selectEngineMode() {
        // `LEGACY_FAST` maps to mode 0 here and in `selectImageEngineMode`, so it is the only mode
        // that does not differ between frames and images.
        when (config.coreEngineMode) {
            CoreEngineMode.LEGACY -> setEngineMode(corePtr, EngineModes.ENGINE_MODE_1)
            CoreEngineMode.LEGACY_FAST -> setEngineMode(corePtr, EngineModes.ENGINE_MODE_0)
            CoreEngineMode.NEXT_GEN -> setEngineMode(corePtr, EngineModes.ENGINE_MODE_3)
        }
    }

    /** Select engine mode for detection on images */
    private fun selectImageEngineMode() {
        when (config.coreEngineMode) {
            CoreEngineMode.LEGACY -> setEngineMode(corePtr, EngineModes.ENGINE_MODE_2)
            CoreEngineMode.LEGACY_FAST -> setEngineMode(corePtr, EngineModes.ENGINE_MODE_0)
            CoreEngineMode.NEXT_GEN -> setEngineMode(corePtr, EngineModes.ENGINE_MODE_4)
        }
    }

    @Synchronized
    fun detectAndDecode(nv21: ByteArray, width: Int, height: Int, orientation: Int): BarcodeScannerResult? {
        selectEngineMode()
        return recognize(corePtr, nv21, width, height, adjustOrientation(orientation))
    }

    @Synchronized
    fun detectAndDecodeBitmap(bitmap: Bitmap, orientation: Int): BarcodeScannerResult? {
        selectImageEngineMode()
        return recognizeBitmap(corePtr, bitmap, adjustOrientation(orientation))
    }

    @Synchronized
    fun detectAndDecodeInArea(nv21: ByteArray, areaRect: Rect, width: Int, height: Int,
                              orientation: Int): BarcodeScannerResult? {
        selectEngineMode()
        // Copies the area into a `RectF` so that `mapRect` changes the copy and not the caller's
        // `Rect`.
        val rect = RectF(areaRect)
        // In next-gen mode the orientation sent to native is 0, so the area is first mapped from
        // rotated view coordinates into unrotated image coordinates; legacy modes pass the raw
        // area together with the real orientation.
        if (isNextGen()) {
            rotateRectToImage(orientation, height, width, rect)
        }
        // Float edges are truncated toward zero by `toInt`, so fractional edges after the rotation
        // lose their fraction.
        return recognizeInArea(corePtr, nv21, width, height, rect.left.toInt(), rect.top.toInt(),
            rect.width().toInt(), rect.height().toInt(), adjustOrientation(orientation))
    }

    @Synchronized
    fun detectAndDecodeJPEG(jpeg: ByteArray, orientation: Int): BarcodeScannerResult? {
        selectImageEngineMode()
        return recognizeJPEG(corePtr, jpeg, adjustOrientation(orientation))
    }

    @Synchronized
    fun detectAndDecodeRgba(img: ByteArray, width: Int, height: Int, orientation: Int): BarcodeScannerResult? {
        selectImageEngineMode()
        return recognizeRGBA(corePtr, img, width, height, adjustOrientation(orientation))
    }

    /**
     * `config` must be assigned before `applyConfig` runs, because that method reads it and
     * `corePtr`.
     */
    init {
        this.config = scannerConfig
        this.corePtr = this.ctor(toNativeFormats(scannerConfig.barcodeFormats))
        this.applyConfig()
    }

    /**
     * Hands the native handle to `dtor`.
     */
    fun finalize() {
        this.dtor(this.corePtr)
    }

    /**
     * Replaces the config and re-sends the filters and parameters to the same native instance; the
     * handle is not recreated.
     */
    @Synchronized
    fun setConfig(config: BarcodeScannerConfig) {
        this.config = config
        this.applyConfig()
    }

    /** Native functions */
    private external fun ctor(barcodeTypes: IntArray): Long
    private external fun dtor(coreInstancePtr: Long)
    private external fun setBarcodeFormatsFilter(coreInstancePtr: Long, barcodeTypes: IntArray)
    private external fun setAdditionalParameters(coreInstancePtr: Long, minimumTextLength: Int,
                                                    maximumTextLength: Int, minimum1DQuietZoneSize: Int,
                                                    gs1DecodingEnabled: Boolean, msiPlesseyChecksumAlgorithms: Int,
                                                    stripCheckDigits: Boolean)
    private external fun setEngineMode(corePtr: Long, mode: Int)
    private external fun recognize(coreInstancePtr: Long, nv21: ByteArray,
                                      imageWidth: Int, imageHeight: Int, viewRotation: Int): BarcodeScannerResult?
    private external fun recognizeInArea(coreInstancePtr: Long, nv21: ByteArray, imageWidth: Int,
                                          imageHeight: Int, areaLeft: Int, areaTop: Int,
                                          areaWidth: Int, areaHeight: Int, viewRotation: Int): BarcodeScannerResult?
    private external fun recognizeBitmap(coreInstancePtr: Long, bitmap: Bitmap, viewRotation: Int): BarcodeScannerResult?
    private external fun recognizeJPEG(coreInstancePtr: Long, jpegImage: ByteArray, viewRotation: Int): BarcodeScannerResult?
    private external fun recognizeRGBA(coreInstancePtr: Long, rgbaImage: ByteArray, width: Int, height: Int, viewRotation: Int): BarcodeScannerResult?

    enum class CoreEngineMode {
        LEGACY,
        LEGACY_FAST,
        NEXT_GEN
    }

    /**
     * Native integer code for each format; `toBarcodeType` in `BarcodeItem` maps these codes back,
     * and any type not listed here, such as `UNKNOWN`, becomes 18.
     */
    private fun toNativeFormat(type: BarcodeType) = when (type) {
        BarcodeType.CODE_128 -> 4
        BarcodeType.CODE_39 -> 2
        BarcodeType.CODE_93 -> 3
        BarcodeType.CODABAR -> 1
        BarcodeType.ITF -> 8
        BarcodeType.MSI_PLESSEY -> 17
        BarcodeType.EAN_13 -> 7
        BarcodeType.EAN_8 -> 6
        BarcodeType.UPC_A -> 14
        BarcodeType.UPC_E -> 15
        BarcodeType.RSS_14 -> 12
        BarcodeType.RSS_EXPANDED -> 13
        BarcodeType.QR_CODE -> 11
        BarcodeType.AZTEC -> 0
        BarcodeType.DATA_MATRIX -> 5
        BarcodeType.PDF_417 -> 10
        else -> 18
    }

    /**
     * Keeps list order and duplicates; an empty list yields an empty array.
     */
    private fun toNativeFormats(barcodeTypes: List<BarcodeType>) = IntArray(barcodeTypes.size) {
        toNativeFormat(barcodeTypes[it])
    }

    private fun adjustOrientation(sensorImageOrientation: Int): Int {
        // In next-gen mode the orientation is always passed as 0.
        return if (isNextGen()) 0 else sensorImageOrientation
    }

    /**
     * Example: `viewRotation` 90, width 640, height 480, view rect (100,200)-(180,260).
     * `setRotate(-90)` maps (x,y) to (y,-x), and the shift of 480 gives (y, 480-x), so the result
     * is (200,300)-(260,380) inside the 640×480 image.
     */
    private fun rotateRectToImage(viewRotation: Int, imageHeight: Int, imageWidth: Int, rotatedRect: RectF) {
        // Rotates the rect back by the view rotation and shifts it into the image bounds
        val matrix = Matrix()
        matrix.setRotate(-viewRotation.toFloat())
        // For 90 and 270, `swappedW` and `swappedH` are the image width and height as given; for 0
        // and 180 they are exchanged, so the 180 shift still comes out as (width, height).
        val swappedW = if ((viewRotation % 180) == 90) imageWidth else imageHeight
        val swappedH = if ((viewRotation % 180) == 90) imageHeight else imageWidth
        // Any value other than 90, 180 or 270, including 0, is rotated with no shift.
        when (viewRotation) {
            90 -> matrix.postTranslate(0f, swappedH.toFloat())
            180 -> matrix.postTranslate(swappedH.toFloat(), swappedW.toFloat())
            270 -> matrix.postTranslate(swappedW.toFloat(), 0f)
            else -> {}
        }
        // Transform the coordinates of the RectF
        matrix.mapRect(rotatedRect)
    }
}
