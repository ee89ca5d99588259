package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app module's name of the shadowed card frame; the frame itself is
 * {@link com.zy.gamlib.widgets.ShadowLayout}. The name stays because a generated binding class
 * casts to it and its layout inflates it by this class name.
 */
public class ShadowLayout extends com.zy.gamlib.widgets.ShadowLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
