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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.gallero.sdk.contourdetector.ContourDetectorFrameHandler;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.core.contourdetector.DetectionResult;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.entity.Document;
import io.gallero.sdk.persistence.Page;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.process.ImageFilterTuneType;
import io.gallero.sdk.process.ImageFilterType;
import io.gallero.sdk.process.TuneOperation;
import io.gallero.sdk.tiff.model.TIFFImageWriterParameters;

/**
 * The SDK's public calls as a host app makes them, with the licence refused (no key; the native
 * engine's stand-in accepts none): the TIFF writer refuses instead of crashing, and with file
 * encryption on (no processor of the host's own) stored pages are encrypted on disk and read back;
 * a processed page's document images keep its size limit and the page the filter settings applied,
 * documents equal by id hash alike, and scores set on a contour frame handler reach its detector.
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

    @Test
    public void aDocumentDetectedWithAFilterStaysInItsSizeLimitWhenFilteredAgain() throws Exception {
        GalleroSDK sdk = initializedSdk(new GalleroSDKInitializer());
        PageFileStorage storage = sdk.createPageFileStorage();
        String pageId = storage.add(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888));
        ContourDetector detector = new ContourDetector(ContourDetector.Type.EDGE_BASED) {
            @Override
            public synchronized DetectionResult detect(Bitmap bitmap) {
                return DetectionResult.OK;
            }
        };
        PageProcessor processor = new PageProcessor(storage, detector, sdk.imageProcessor());

        Page page = processor.detectDocument(new Page(pageId, Collections.emptyList(), DetectionResult.OK,
                ImageFilterType.GRAYSCALE, new Page.Size(20, 30)));
        processor.applyFilter(page, ImageFilterType.NONE);

        assertEquals(20, storage.getImage(pageId, PageFileStorage.PageFileType.DOCUMENT, null).getWidth());
    }

    @Test
    public void thePageReturnedByApplyFilterTunesKeepsTheTunesAndFilterOrderApplied() throws Exception {
        GalleroSDK sdk = initializedSdk(new GalleroSDKInitializer());
        PageFileStorage storage = sdk.createPageFileStorage();
        String pageId = storage.add(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888));
        PageProcessor processor = sdk.createPageProcessor();
        Page page = processor.cropAndRotate(new Page(pageId, Collections.emptyList(), DetectionResult.OK), 0, Collections.emptyList());
        List<TuneOperation> tunes = Collections.singletonList(new TuneOperation(ImageFilterTuneType.BRIGHTNESS, 0.3f));

        page = processor.applyFilterTunes(page, ImageFilterType.GRAYSCALE, tunes, 1);

        assertEquals(tunes, page.getTunes());
        assertEquals(1, page.getFilterOrder());
    }

    @Test
    public void scoresSetOnTheContourFrameHandlerReachItsDetector() {
        initializedSdk(new GalleroSDKInitializer());
        double[] scores = new double[2];
        ContourDetector detector = new ContourDetector(ContourDetector.Type.EDGE_BASED) {
            @Override
            public void setAcceptedAngleScore(double score) { scores[0] = score; }

            @Override
            public void setAcceptedSizeScore(double score) { scores[1] = score; }
        };
        ContourDetectorFrameHandler handler = new ContourDetectorFrameHandler(detector);

        handler.setAcceptedAngleScore(60.0);
        handler.setAcceptedSizeScore(70.0);

        assertEquals(60.0, scores[0], 0.0);
        assertEquals(70.0, scores[1], 0.0);
    }

    @Test
    public void documentsWithTheSameIdAreOneInAHashSetAfterARename() {
        Document document = new Document();
        document.setId("doc-1");
        Set<Document> documents = new HashSet<>(Collections.singletonList(document));
        Document renamed = new Document();
        renamed.setId("doc-1");
        renamed.setName("Renamed");

        document.setName("Renamed");

        assertTrue("found after the rename", documents.contains(document));
        assertTrue("found by an equal document", documents.contains(renamed));
    }
}
