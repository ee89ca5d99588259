/* Stand-in for CJT CameraLibrary (com.cjt2325.cameralibrary), which the registry does not serve: only the members this app calls. A plain view: it draws nothing and never reports a capture (there is no camera here). */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.view.View;

import com.cjt2325.cameralibrary.listener.CaptureListener;

public class CaptureButton extends View {
    private CaptureListener captureListener;
    private int minDuration;
    private int duration;
    private int buttonState;

    public CaptureButton(Context context, int size) {
        super(context);
    }

    public void setCaptureLisenter(CaptureListener listener) {
        this.captureListener = listener;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setButtonFeatures(int state) {
        this.buttonState = state;
    }

    // Back to the idle state after a capture, as the library's resetState does.
    private int state;

    public void resetState() {
        this.state = 0;
    }
}
