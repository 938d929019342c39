/*
 * Turns a BlobType into the Blob pairs that BlobManager copies, each a local target path followed
 * by an assets path, and checks whether a type's assets are bundled. A folder type expands into
 * one blob per file its assets folder lists at call time; any other type yields exactly one blob.
 * The BlobsStorage is only held here and handed on to BlobManager.
 */
package io.gallero.sdk.blob;

import android.content.res.AssetManager;

import io.gallero.sdk.connectivity.BlobsStorage;
import io.gallero.sdk.entity.Blob;
import io.gallero.sdk.persistence.BlobStoreStrategy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps a {@link BlobType} to the blobs it consists of: local file in the SDK binaries directory and
 * its source path in the app's assets.
 */
public class BlobFactory {

    private final BlobStoreStrategy blobStoreStrategy;
    private final BlobsStorage blobsStorage;
    private final AssetManager assetManager;

    public BlobFactory(BlobStoreStrategy blobStoreStrategy, BlobsStorage blobsStorage, AssetManager assetManager) {
        this.blobStoreStrategy = blobStoreStrategy;
        this.blobsStorage = blobsStorage;
        this.assetManager = assetManager;
    }

    public List<Blob> getBlobsForType(BlobType type) throws IOException {
        List<Blob> blobs = new ArrayList<>();
        if (type.isFolder()) {
            // OCR folder blobs go straight into the OCR data directory; other folders use the
            // local file the store strategy gives for the type. E.g. an asset file a.bin in
            // IMAGE_PROCESSOR_MODELS gives the local path <that folder>/a.bin and the assets path
            // gallero/image_processor_models/a.bin.
            File dir = type.isOcrBlob() ? blobStoreStrategy.getOcrDataDirectory() : blobStoreStrategy.getLocalFileFor(type);
            String[] names = assetManager.list(type.getAssetsPath());
            // A missing or empty asset folder throws, so a folder type never yields an empty list.
            if (names == null || names.length == 0) {
                throw new IOException("No assets found for " + type + " in " + type.getAssetsPath());
            }
            for (String name : names) {
                blobs.add(new Blob(new File(dir, name).getPath(), type.getAssetsPath() + "/" + name));
            }
        } else {
            blobs.add(new Blob(blobStoreStrategy.getLocalFileFor(type).getPath(), type.getAssetsPath()));
        }
        return blobs;
    }

    public boolean isAvailableInAssets(BlobType type) {
        try {
            if (type.isFolder()) {
                String[] names = assetManager.list(type.getAssetsPath());
                return names != null && names.length > 0;
            }
            // Opening the asset is the existence check; the stream is closed at once, and a
            // missing file throws IOException, which returns false.
            InputStream in = assetManager.open(type.getAssetsPath());
            in.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    BlobsStorage getBlobsStorage() {
        return blobsStorage;
    }
}
