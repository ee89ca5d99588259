package com.zy.banner.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.indicator.CircleIndicator;

/** Page dots under the picture banner of a moment's detail screen. */
public class ImageIndicator extends CircleIndicator {
    public ImageIndicator(Context context) {
        super(context);
    }

    public ImageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
