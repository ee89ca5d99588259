/*
 * Routes player events to one of three states it owns. It builds a default state, a
 * picture-borrowing state and a video-borrowing state, gives each this machine as owner, and
 * starts in the default one. Every interface method is forwarded unchanged to currentState, so
 * behaviour changes only through setState, which the states call on their owner to move between
 * one another. The machine also holds the context and capture controller that states reach through
 * its getters.
 */
package app.player.state;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import videostate.BorrowVideoState;

public class PlayerStateMachine implements PlayerState {
    public PlayerState currentState;
    public PlayerState defaultState;
    public PlayerState borrowState;
    public PlayerState lendState;
    public capture.CaptureController controller;
    public Context context;

    public PlayerStateMachine(Context context, capture.CaptureController controller, camera.CameraEngine.StateListener state) {
        // The controller is assigned after the states are built; BorrowPictureState reads it
        // through getController only when an event arrives, so this order is enough for it.
        this.context = context;
        defaultState = new StickerSaveResult(this);
        borrowState = new BorrowPictureState(this);
        lendState = new BorrowVideoState(this);
        currentState = defaultState;
        this.controller = controller;
    }

    public PlayerState getBorrowState() {
        return borrowState;
    }

    public PlayerState getLendState() {
        return lendState;
    }

    public Context getContext() {
        return this.context;
    }

    public PlayerState getDefaultState() {
        return defaultState;
    }

    public capture.CaptureController getController() {
        return this.controller;
    }

    /**
     * There is no null check: a null state makes the next forwarded event throw
     * NullPointerException.
     */
    public void setState(PlayerState state) {
        currentState = state;
    }

    @Override
    public void onBack() {
        currentState.onBack();
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder, float aspectRatio) {
        currentState.onSurfaceCreated(holder, aspectRatio);
    }

    @Override
    public void onSurfaceTextureReady(Surface surface, float aspectRatio) {
        currentState.onSurfaceTextureReady(surface, aspectRatio);
    }

    @Override
    public void onZoom(float scaleX, int scaleY) {
        currentState.onZoom(scaleX, scaleY);
    }

    @Override
    public void onTap() {
        currentState.onTap();
    }

    @Override
    public void onMessage(String message) {
        currentState.onMessage(message);
    }

    @Override
    public void onRecord(boolean isStart, long durationSeconds) {
        currentState.onRecord(isStart, durationSeconds);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, float aspectRatio) {
        currentState.onSurfaceChanged(holder, aspectRatio);
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder, float aspectRatio) {
        currentState.onSurfaceDestroyed(holder, aspectRatio);
    }

    @Override
    public void onFocus(float x, float y, camera.CameraEngine.FocusCallback callback) {
        currentState.onFocus(x, y, callback);
    }
}
