package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown ring the voice-signature and recording screens place round their record and
 * play buttons; see {@link BaseCountDownCircleProgressView}.
 */
public class CountDownCircleProgressView extends BaseCountDownCircleProgressView {

    public CountDownCircleProgressView(Context context) {
        super(context);
    }

    public CountDownCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
