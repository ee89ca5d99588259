/*
 * A player state that does its work for each handled event and then sets the machine back to its
 * default state. Surface creation starts the camera preview. Surface destruction and back are
 * reported to the controller with the argument 2. Zoom is only logged, and the other callbacks do
 * nothing, so the machine stays in this state for them.
 */
package videostate;

import android.view.Surface;
import android.view.SurfaceHolder;

import camera.CameraEngine;
import logutil.LogUtils2;
import app.player.state.PlayerState;
import app.player.state.PlayerStateMachine;

public class BorrowVideoState implements PlayerState {
  public final String tag = "BorrowVideoState";
  public PlayerStateMachine player;

  public BorrowVideoState(PlayerStateMachine player) {
    this.player = player;

  }

  @Override
  public void onSurfaceCreated(SurfaceHolder surfaceHolder, float dpi) {
    CameraEngine.getInstance().startPreview(surfaceHolder, dpi);
    // The preview starts before the switch, while this state is still current.
    player.setState(player.getDefaultState());
  }

  @Override
  public void onSurfaceChanged(SurfaceHolder surfaceHolder, float dpi) {


  }

  @Override
  public void onSurfaceDestroyed(SurfaceHolder surfaceHolder, float dpi) {
    // The controller is told about the destroyed surface before the state changes.
    player.getController().handleSurfaceDestroyed(2);
    player.setState(player.getDefaultState());
  }

  @Override
  public void onSurfaceTextureReady(Surface surface, float dpi) {

  }

  @Override
  public void onZoom(float zoomImpulse, int state) {
    LogUtils2.log(tag, "zoom");
  }

  @Override
  public void onBack() {
    player.getController().handleBack(2);
    player.setState(player.getDefaultState());
  }

  @Override
  public void onTap() {

  }

  @Override
  public void onFocus(float x, float y, CameraEngine.FocusCallback focusListener) {

  }

  @Override
  public void onRecord(boolean recording, long recordTime) {

  }

  @Override
  public void onMessage(String msg) {

  }
}
