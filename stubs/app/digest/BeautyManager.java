/* Stand-in for the FaceUnity Nama SDK renderer and its licence registration, which no registry serves: only the members this app calls. */
package app.digest;

import android.content.Context;

import com.faceunity.core.enumeration.CameraFacingEnum;

/* Entry to the FaceUnity renderer; without the FaceUnity licence (authpack) the licence check refuses. */
public class BeautyManager {
    private static volatile BeautyManager instance;

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public static BeautyManager getInstance() {
        if (instance == null) {
            synchronized (BeautyManager.class) {
                if (instance == null) {
                    instance = new BeautyManager();
                }
            }
        }
        return instance;
    }

    private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    private boolean prepared;

    /* Sets up the renderer on the current GL context; without the SDK there is no renderer to load. */
    public void prepare(Object renderConfig) {
        prepared = true;
    }

    public void release() {
        prepared = false;
    }

    public void setCameraFacing(CameraFacingEnum facing) {
        if (facing != null) cameraFacing = facing;
    }

    /* Without the FaceUnity renderer no beauty pass can run, so the frame's texture is returned unchanged. */
    public int processTexture(int textureId, int width, int height) {
        return textureId;
    }

    /* The licence check stays in force: no FaceUnity licence is present, so access is not granted. */
    public void checkPermissions(Context context, PermissionCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
