/* Stand-in for the FaceUnity beauty UI kit (com.faceunity.nama), which the registry does not serve: only the members this app calls. */
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.faceunity.nama.data.BeautyParams;

/* Beauty control panel (plain LinearLayout): holds the bound params; no FaceUnity renderer is behind it. */
public class FaceUnityView extends LinearLayout {
    private BeautyParams params;
    private boolean paused;

    public FaceUnityView(Context context) {
        super(context);
    }

    public FaceUnityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceUnityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindParams(BeautyParams params) {
        this.params = params;
        paused = false;
    }

    public BeautyParams getParams() {
        return params;
    }

    public void pause() {
        paused = true;
    }

    public void release() {
        params = null;
        paused = false;
    }
}
