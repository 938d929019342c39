// Stand-in for CWAC-Camera's CameraHost (com.commonsware.cwac.camera), written for this project.
// What a camera view asks its host: preview and picture settings, which camera to use, the
// shutter and auto-focus hooks, and what to do with a taken picture.
package com.commonsware.cwac.camera;

import android.hardware.Camera;

public interface CameraHost {

    enum RecordingHint { ANY, STILL_ONLY }

    Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters);

    Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters);

    Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters);

    RecordingHint getRecordingHint();

    Camera.ShutterCallback getShutterCallback();

    void onAutoFocus(boolean success, Camera camera);

    void saveImage(PictureTransaction xact, byte[] image, int imageOrientation);

    boolean useFrontFacingCamera();

    boolean useFullBleedPreview();
}
