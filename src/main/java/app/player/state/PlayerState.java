/*
 * Lists the player and camera events that a state reacts to; PlayerStateMachine implements the
 * same set so it can forward each event to whichever state is current.
 */
package app.player.state;

import android.view.Surface;
import android.view.SurfaceHolder;

public interface PlayerState {
    void onBack();

    void onSurfaceCreated(SurfaceHolder holder, float aspectRatio);

    void onSurfaceTextureReady(Surface surface, float aspectRatio);

    void onZoom(float scaleX, int scaleY);

    void onTap();

    void onMessage(String message);

    void onRecord(boolean isStart, long durationSeconds);

    void onSurfaceChanged(SurfaceHolder holder, float aspectRatio);

    void onSurfaceDestroyed(SurfaceHolder holder, float aspectRatio);

    void onFocus(float x, float y, camera.CameraEngine.FocusCallback callback);
}
