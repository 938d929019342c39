package io.gallero.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.tiff.model.TIFFImageWriterParameters;

/**
 * The SDK's public calls as a host app makes them, with the licence refused (no key; the native
 * engine's stand-in accepts none): the TIFF writer refuses instead of crashing, and with file
 * encryption on (no processor of the host's own) stored pages are encrypted on disk and read back.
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

    @Test
    public void aPageStoredWithEncryptionOnIsEncryptedOnDiskAndReadsBack() throws Exception {
        GalleroSDK sdk = initializedSdk(new GalleroSDKInitializer().useFileEncryption(true, null));
        try {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            PageFileStorage storage = sdk.createPageFileStorage();

            String pageId = storage.add(jpeg.toByteArray());

            File original = new File(storage.getImageURI(pageId, PageFileStorage.PageFileType.ORIGINAL).getPath());
            byte[] onDisk = Files.readAllBytes(original.toPath());
            byte[] jpegStart = Arrays.copyOf(jpeg.toByteArray(), 3);
            assertFalse("not the plain JPEG on disk", Arrays.equals(jpegStart, Arrays.copyOf(onDisk, 3)));
            Bitmap read = storage.getImage(pageId, PageFileStorage.PageFileType.ORIGINAL, null);
            assertNotNull("read back", read);
            assertEquals(40, read.getWidth());
            assertEquals(60, read.getHeight());
        } finally {
            new GalleroSDKInitializer().useFileEncryption(false, null);
        }
    }

    @Test
    public void pagesRemovedByIdLeaveTheStorage() {
        GalleroSDK sdk = initializedSdk(new GalleroSDKInitializer());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PageFileStorage storage = sdk.createPageFileStorage();
        String pageId = storage.add(jpeg.toByteArray());
        assertTrue("stored", storage.getStoredPages().contains(pageId));

        storage.removeAll(Collections.singletonList(pageId));

        assertFalse("no longer stored", storage.getStoredPages().contains(pageId));
    }
}
