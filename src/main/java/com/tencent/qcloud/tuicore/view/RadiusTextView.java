package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The TUICore name of the app's rounded, gradient-filled TextView: all of its drawing and setters
 * live in {@link com.zy.gamlib.widgets.RadiusTextView}. The name stays because generated binding
 * classes cast to it and layouts inflate it by this class name.
 */
public class RadiusTextView extends com.zy.gamlib.widgets.RadiusTextView {

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
