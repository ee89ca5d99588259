package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The UIKit name of the round avatar view; the view itself is the served
 * {@link de.hdodenhof.circleimageview.CircleImageView}. The name stays because a generated binding
 * class casts to it and its layout inflates it by this class name.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
