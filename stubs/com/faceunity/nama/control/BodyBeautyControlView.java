/* Stand-in for the FaceUnity beauty UI kit (com.faceunity.nama), which the registry does not serve: only the members this app calls. */
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/* One page of the beauty panel (plain FrameLayout; no FaceUnity controls behind it). */
public class BodyBeautyControlView extends FrameLayout {
    public BodyBeautyControlView(Context context) {
        super(context);
    }

    public BodyBeautyControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BodyBeautyControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
