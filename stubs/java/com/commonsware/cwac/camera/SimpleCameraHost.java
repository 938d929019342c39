// Stand-in for CWAC-Camera's SimpleCameraHost (com.commonsware.cwac.camera), written for this
// project. Plain defaults for a CameraHost: back camera, full-bleed preview, the largest picture
// size, the largest preview size that fits the view, a focus sound on successful auto-focus, and
// each picture saved as a JPEG file in the app's pictures folder.
package com.commonsware.cwac.camera;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaActionSound;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class SimpleCameraHost implements CameraHost {

    private final Context context;
    private MediaActionSound sound;

    public SimpleCameraHost(Context context) { this.context = context.getApplicationContext(); }

    @Override
    public Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters) { return parameters; }

    @Override
    public Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters) {
        return largest(parameters.getSupportedPictureSizes(), Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
        // In portrait the camera's landscape sizes are compared with the view turned sideways.
        boolean sideways = displayOrientation == 90 || displayOrientation == 270;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size fitting = largest(sizes, sideways ? height : width, sideways ? width : height);
        return fitting != null ? fitting : largest(sizes, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public RecordingHint getRecordingHint() { return RecordingHint.ANY; }

    @Override
    public Camera.ShutterCallback getShutterCallback() { return null; }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (!success) return;
        if (sound == null) sound = new MediaActionSound();
        sound.play(MediaActionSound.FOCUS_COMPLETE);
    }

    /**
     * The real SimpleCameraHost saves to the shared public pictures folder and can have the media
     * scanner index the photo; this stub writes into the app's own pictures folder and scans
     * nothing.
     */
    @Override
    public void saveImage(PictureTransaction xact, byte[] image, int imageOrientation) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("Cannot create " + dir);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save picture to " + file, e);
        }
    }

    @Override
    public boolean useFrontFacingCamera() { return false; }

    @Override
    public boolean useFullBleedPreview() { return true; }

    private static Camera.Size largest(List<Camera.Size> sizes, int maxWidth, int maxHeight) {
        Camera.Size best = null;
        if (sizes == null) return null;
        for (Camera.Size size : sizes) {
            if (size.width > maxWidth || size.height > maxHeight) continue;
            if (best == null || (long) size.width * size.height > (long) best.width * best.height) best = size;
        }
        return best;
    }
}
