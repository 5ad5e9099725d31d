package launcher;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import utils.CompressionUtils;

/**
 * Intruder photo: takes a picture with the front camera without showing anything and stores it
 * compressed as <millis>.bin in the given folder. Without a front camera or the camera
 * permission it does nothing.
 */
public class IntruderCamera {
    public final Activity activity;
    public final String folder;

    public IntruderCamera(Activity activity, String folder) {
        this.activity = activity;
        this.folder = folder;
    }

    @SuppressWarnings("deprecation")
    public void takePhoto() {
        // Without the camera permission it returns quietly; nothing asks for it.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        int front = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // When several front cameras exist, the last one found is used. With none, front stays -1.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                front = i;
            }
        }
        if (front < 0) {
            return;
        }
        try {
            Camera camera = Camera.open(front);
            // The old Camera API needs a running preview before takePicture. An offscreen texture
            // gives it a target with no visible view.
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            camera.takePicture(null, null, (data, cam) -> {
                // The camera is released first, so it is freed even if the write below fails.
                cam.release();
                if (data != null) {
                    FileUtils.createOrExistsDir(folder);
                    // The name is the capture time in milliseconds. The .bin ending is what
                    // BinFileFilter accepts.
                    FileIOUtils.writeFileFromBytesByStream(folder + "/" + System.currentTimeMillis() + ".bin",
                            CompressionUtils.compress(data));
                }
            });
        } catch (Exception e) {
            // camera in use by another app: no photo this time
        }
    }
}
