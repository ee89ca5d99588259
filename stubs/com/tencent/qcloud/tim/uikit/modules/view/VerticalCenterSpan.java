/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.view;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/* Shifts the spanned text's baseline by the given number of pixels. */
public class VerticalCenterSpan extends MetricAffectingSpan {
    private final int verticalSize;

    public VerticalCenterSpan(int verticalSize) {
        this.verticalSize = verticalSize;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.baselineShift += verticalSize;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.baselineShift += verticalSize;
    }
}
