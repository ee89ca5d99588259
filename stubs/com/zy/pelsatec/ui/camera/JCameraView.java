/* Stand-in for the CJT camera library's JCameraView (com.cjt2325.cameralibrary, vendored under the app's package): no camera, a plain view that keeps its settings and reports that no camera is available. */
package com.zy.pelsatec.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.ReturnListener;

public class JCameraView extends FrameLayout {

    /** Receives a taken photo (a) or a finished recording with its first frame and length (b). */
    public interface k_2 {
        void a(Bitmap bitmap);

        void b(String url, Bitmap firstFrame, long time);
    }

    private String saveVideoPath;
    private int mediaQuality;
    private int features;
    private int uiType;
    private int durationTime;
    private int minDuration;
    private String tip;
    /** Set by J(): the caller uses it when it limits the view to one mode (photo or video). */
    private boolean singleMode;
    /** Set by K(boolean): the caller passes true for photo-only shooting. */
    private boolean photoOnlyFlag;
    private boolean destroyed;

    private ErrorListener errorListener;
    private k_2 jCameraListener;
    private ClickListener leftClickListener;
    private ReturnListener returnListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    /** 259: photo and video, 258: video only, 257: photo only. */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public void setDurationTime(int seconds) {
        this.durationTime = seconds;
    }

    public void setMinDuration(int seconds) {
        this.minDuration = seconds;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void J() {
        this.singleMode = true;
    }

    public void K(boolean flag) {
        this.photoOnlyFlag = flag;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /** Kept, but never called: without a camera there is no photo or recording to deliver. */
    public void setOnNewJCameraListener(k_2 listener) {
        this.jCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setReturnListener(ReturnListener listener) {
        this.returnListener = listener;
    }

    /** Opening the camera fails every time here, and the error listener hears about it. */
    public void onResume() {
        if (!destroyed && errorListener != null) {
            errorListener.onError();
        }
    }

    public void onPause() {
    }

    /** Called when the screen is destroyed: drops the listeners. */
    public void D() {
        destroyed = true;
        errorListener = null;
        jCameraListener = null;
        leftClickListener = null;
        returnListener = null;
    }
}
