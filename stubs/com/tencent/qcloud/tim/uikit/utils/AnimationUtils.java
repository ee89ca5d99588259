/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/* Small view animations. */
public class AnimationUtils {
    /* Shakes the view sideways; counts is the number of shakes. */
    public static void shakeTextView(View view, int counts) {
        if (view == null) return;
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setInterpolator(new CycleInterpolator(Math.max(counts, 1)));
        shake.setDuration(500);
        view.startAnimation(shake);
    }
}
