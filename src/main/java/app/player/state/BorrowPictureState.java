/*
 * Handles player events while the machine is in its picture-borrowing state. Back, surface
 * creation and surface destruction each do their work and then return the owner to its default
 * state. The other events are ignored, and zoom is only logged. The owner machine supplies both
 * the controller that gets notified and the state to switch to.
 */
package app.player.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import log.LogUtils2;

public class BorrowPictureState implements PlayerState {

    public final String stateName = "BorrowPictureState";
    public PlayerStateMachine  owner;

    public BorrowPictureState(PlayerStateMachine machine) {
        owner = machine;
    }

    @Override
    public void onBack() {
        owner.getController().handleBack(1);
        owner.setState(owner.getDefaultState());
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder, float aspectRatio) {
        camera.CameraEngine.getInstance().bindSurface(holder, aspectRatio);
        owner.setState(owner.getDefaultState());
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, float aspectRatio) {

    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder, float aspectRatio) {
        // The destroyed holder is still passed to bindSurface before the controller learns of the
        // destruction.
        camera.CameraEngine.getInstance().bindSurface(holder, aspectRatio);
        owner.getController().handleSurfaceDestroyed(1);
        owner.setState(owner.getDefaultState());
    }

    @Override
    public void onSurfaceTextureReady(Surface surface, float aspectRatio) {

    }

    @Override
    public void onZoom(float scaleX, int scaleY) {
        LogUtils2.log(stateName, "zoom");
    }

    @Override
    public void onTap() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onRecord(boolean type, long duration) {

    }

    @Override
    public void onFocus(float x, float y, camera.CameraEngine.FocusCallback callback) {

    }
}
