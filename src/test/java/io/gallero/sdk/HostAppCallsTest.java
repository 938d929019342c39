package io.gallero.sdk;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.gallero.sdk.tiff.model.TIFFImageWriterParameters;

/**
 * The SDK's public calls as a host app makes them, with the licence refused (no key; the native
 * engine's stand-in accepts none): the TIFF writer refuses instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppCallsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private GalleroSDK initializedSdk(GalleroSDKInitializer initializer) {
        if (!GalleroSDKInitializer.isInitialized()) initializer.initialize(app);
        return new GalleroSDK(app);
    }

    @Test
    public void theTiffWriterIsRefusedWithoutALicence() {
        GalleroSDK sdk = initializedSdk(new GalleroSDKInitializer());
        File target = new File(app.getFilesDir(), "scan.tiff");

        boolean written = sdk.createTiffWriter().writeTIFFFromImages(
                new Bitmap[] {Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)}, target,
                TIFFImageWriterParameters.defaultParameters());

        assertFalse("TIFF refused", written);
        assertFalse("no file written", target.exists());
    }
}
