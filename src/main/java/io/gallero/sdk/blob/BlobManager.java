/*
 * Copies the blobs that BlobFactory describes from the app's assets into local files, and tells
 * where model files and OCR trained data are. Each copy goes to a sibling .tmp file first and is
 * then renamed into place, so an interrupted copy leaves only the .tmp file and not a partial file
 * at the local path. fetch relies on this by skipping any blob whose local file exists. Only after
 * the rename succeeds is the path marked fetched in the BlobsStorage.
 */
package io.gallero.sdk.blob;

import android.content.res.AssetManager;

import io.gallero.sdk.entity.Blob;
import io.gallero.sdk.entity.Language;
import io.gallero.sdk.persistence.BlobStoreStrategy;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Copies blobs from the app's assets into the SDK binaries directory and tells where each blob lives.
 */
public class BlobManager {

    private final BlobStoreStrategy blobStoreStrategy;
    private final AssetManager assetManager;
    private final BlobFactory blobFactory;

    public BlobManager(BlobStoreStrategy blobStoreStrategy, AssetManager assetManager, BlobFactory blobFactory) {
        this.blobStoreStrategy = blobStoreStrategy;
        this.assetManager = assetManager;
        this.blobFactory = blobFactory;
    }

    /**
     * Copies the blob to its local path unless a file is already there.
     */
    public void fetch(Blob blob) throws IOException {
        File local = new File(blob.getLocalPath());
        if (local.exists()) {
            return;
        }
        copy(blob, local);
    }

    /**
     * Copies every blob of the type again, replacing the local files.
     */
    public void forceFetch(BlobType type) throws IOException {
        // Folder types are listed from the assets again here, so files added to the asset folder
        // are copied too; a type with no assets throws from getBlobsForType before anything is
        // copied.
        for (Blob blob : blobFactory.getBlobsForType(type)) {
            copy(blob, new File(blob.getLocalPath()));
        }
    }

    private void copy(Blob blob, File local) throws IOException {
        // E.g. a local x.traineddata is first written as x.traineddata.tmp in the same directory.
        File tmp = new File(local.getPath() + ".tmp");
        try (InputStream in = assetManager.open(blob.getRemotePath())) {
            FileUtils.copyInputStreamToFile(in, tmp);
        }
        // If the rename fails, the .tmp file stays behind and the blob is not marked fetched.
        if (!tmp.renameTo(local)) {
            throw new IOException("Could not move " + tmp + " to " + local);
        }
        // Reached only after the file is in place; a failing open, copy or rename throws before
        // this.
        blobFactory.getBlobsStorage().markFetched(blob.getLocalPath());
    }

    public File getOcrBlobsDirectory() throws IOException {
        File dir = blobStoreStrategy.getOcrDataDirectory();
        // exists() is checked first because mkdirs() returns false for a directory that is already
        // there.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Could not create OCR blobs directory " + dir);
        }
        return dir;
    }

    /**
     * Languages whose trained data ({@code <tag>.traineddata}) is in the OCR blobs directory.
     */
    public Set<Language> getAllLanguagesWithAvailableOcrBlobs() throws IOException {
        Set<Language> languages = new HashSet<>();
        File[] files = getOcrBlobsDirectory().listFiles();
        // listFiles() returns null when the directory can't be read; that gives an empty set, not
        // an error.
        if (files == null) {
            return languages;
        }
        for (File file : files) {
            String name = file.getName();
            if (name.endsWith(".traineddata")) {
                // E.g. eng.traineddata gives the tag eng. Tags for which languageByTessTag returns
                // null are skipped, and the set drops duplicates.
                Language language = Language.languageByTessTag(name.substring(0, name.length() - ".traineddata".length()));
                if (language != null) {
                    languages.add(language);
                }
            }
        }
        return languages;
    }

    public File getImageProcessorModelsFolderFile() {
        return blobStoreStrategy.getLocalFileFor(BlobType.IMAGE_PROCESSOR_MODELS);
    }

    public File getFilterPredictionModelFile() {
        return blobStoreStrategy.getLocalFileFor(BlobType.FILTER_PREDICTION_MODEL);
    }

    // Files of blobs older SDK versions kept; only used to delete them.

    public File getDocumentDetectorModelFile() {
        // These paths are built directly under the binaries directory, not through
        // getLocalFileFor.
        return new File(blobStoreStrategy.getBinariesDirectory(), "document_detector.tflite");
    }

    public File getBarcodeBinarizationModelFile() {
        return new File(blobStoreStrategy.getBinariesDirectory(), "barcode_binarization.tflite");
    }

    public File getBarcodeDetectionModelFile() {
        return new File(blobStoreStrategy.getBinariesDirectory(), "barcode_detection.tflite");
    }

    public File getIdCardScannerModelsFolderFile() {
        return new File(blobStoreStrategy.getBinariesDirectory(), "idcard_models");
    }

    public File getGenericTextRecognizerModelsFolderFile() {
        return new File(blobStoreStrategy.getBinariesDirectory(), "generic_text_models");
    }

    public File getDcModelsFolderFile() {
        return new File(blobStoreStrategy.getBinariesDirectory(), "dc_models");
    }
}
