/*
 * Stand-in for the scanning SDK's native engine, which can't be had here: the native side of its
 * licence manager (io.gallero.sap.SapManager). No licence is ever accepted: with no key the status
 * is "not set", after a key is installed "corrupted or invalid"; no feature is enabled. The other
 * engine calls that the SDK's public calls reach without a licence check answer as the engine does
 * without a valid licence: they refuse (nothing detected, no TIFF, no chip data).
 *
 * The build compiles it into the build dir and the test JVM loads it at its start (surefire
 * argLine -agentpath), so the SDK's native methods bind to it in every Robolectric sandbox,
 * without any licence key having been read.
 */
#include <jni.h>

#define STATUS_FAILURE_NOT_SET 10
#define STATUS_FAILURE_CORRUPTED 11

static int key_installed;

/* The JVM loads an -agentpath library only if it has this entry point; it needs nothing else. */
JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
    return JNI_OK;
}

JNIEXPORT void JNICALL Java_io_gallero_sap_SapManager_install(JNIEnv *env, jobject self, jobject context, jbyteArray serialKey) {
    key_installed = 1;
}

JNIEXPORT jboolean JNICALL Java_io_gallero_sap_SapManager_enabled(JNIEnv *env, jobject self, jint featureCode) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_io_gallero_sap_SapManager_active(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_io_gallero_sap_SapManager_getStatusOfLicense(JNIEnv *env, jobject self) {
    return key_installed ? STATUS_FAILURE_CORRUPTED : STATUS_FAILURE_NOT_SET;
}

/* 0: no expiry date. */
JNIEXPORT jlong JNICALL Java_io_gallero_sap_SapManager_getLicenseExpiration(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jstring JNICALL Java_io_gallero_sap_SapManager_getLicenseErrorMessage(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, key_installed ? "License key corrupted or invalid." : "License not set.");
}

JNIEXPORT void JNICALL Java_io_gallero_sap_SapManager_setLicenseFailureHandler(JNIEnv *env, jobject self, jobject handler) {
}

/*
 * The contour detector (io.gallero.sdk.core.contourdetector.ContourDetector): the scanner screens
 * create one; it finds nothing in any picture (no result, which the detector reads as "nothing
 * detected").
 */
JNIEXPORT jlong JNICALL Java_io_gallero_sdk_core_contourdetector_ContourDetector_nativeInit(JNIEnv *env, jclass cls, jint type) {
    return 1;
}

JNIEXPORT jfloatArray JNICALL Java_io_gallero_sdk_core_contourdetector_ContourDetector_nativeDetectBitmap(JNIEnv *env, jclass cls, jlong handle, jobject bitmap) {
    return NULL;
}

JNIEXPORT jfloatArray JNICALL Java_io_gallero_sdk_core_contourdetector_ContourDetector_nativeDetectNV21(JNIEnv *env, jclass cls, jlong handle, jbyteArray nv21, jint width, jint height) {
    return NULL;
}

JNIEXPORT void JNICALL Java_io_gallero_sdk_core_contourdetector_ContourDetector_nativeRelease(JNIEnv *env, jclass cls, jlong handle) {
}

/*
 * The TIFF writer (io.gallero.tiffwriter.NativeTIFFWriter), which GalleroSDK.createTiffWriter
 * builds: every write is refused (false, or no bytes, which TIFFWriter reads as the licence not
 * covering TIFF).
 */
JNIEXPORT jlong JNICALL Java_io_gallero_tiffwriter_NativeTIFFWriter_ctor(JNIEnv *env, jobject self) {
    return 1;
}

JNIEXPORT void JNICALL Java_io_gallero_tiffwriter_NativeTIFFWriter_dtor(JNIEnv *env, jobject self, jlong handle) {
}

JNIEXPORT jboolean JNICALL Java_io_gallero_tiffwriter_NativeTIFFWriter_writeTIFF(JNIEnv *env, jobject self, jlong handle, jobjectArray bitmaps, jstring targetFilePath, jobject parameters) {
    return JNI_FALSE;
}

JNIEXPORT jbyteArray JNICALL Java_io_gallero_tiffwriter_NativeTIFFWriter_writeTIFFToBuffer(JNIEnv *env, jobject self, jlong handle, jobjectArray bitmaps, jobject parameters) {
    return NULL;
}

JNIEXPORT jboolean JNICALL Java_io_gallero_tiffwriter_NativeTIFFWriter_writeTIFFFromFilePaths(JNIEnv *env, jobject self, jlong handle, jobjectArray sourceFilePaths, jstring targetFilePath, jobject parameters) {
    return JNI_FALSE;
}

JNIEXPORT jbyteArray JNICALL Java_io_gallero_tiffwriter_NativeTIFFWriter_writeTIFFFromFilePathsToBuffer(JNIEnv *env, jobject self, jlong handle, jobjectArray sourceFilePaths, jobject parameters) {
    return NULL;
}

/*
 * The passport chip read (io.gallero.sdk.nfcscanner.passport.PassportNfcScanner.loadData): no data
 * is read from the chip.
 */
JNIEXPORT jobject JNICALL Java_io_gallero_sdk_nfcscanner_passport_PassportNfcScanner_readPassport(JNIEnv *env, jobject self, jobject tagInterface, jstring documentCode, jstring birthDate, jstring expiryDate) {
    return NULL;
}
