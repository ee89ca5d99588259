package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app module's name of the tab strip; the strip itself is
 * {@link com.zy.gamlib.widgets.CustomTabLayout}. The name stays because a generated binding class
 * casts to it and its layout inflates it by this class name.
 */
public class CustomTabLayout extends com.zy.gamlib.widgets.CustomTabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
