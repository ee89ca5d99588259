package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

import java.lang.reflect.Field;

/**
 * The "mine" page's tab bar: Flyco's CommonTabLayout, plus setFirstDraw(true) to make the
 * indicator jump to the current tab on the next draw (instead of animating from where it was),
 * for use when the tabs are set again.
 */
public class CustomCommonTabLayout extends CommonTabLayout {

    private static Field firstDrawField;

    public CustomCommonTabLayout(Context context) {
        super(context);
    }

    public CustomCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the next draw places the indicator without animation. */
    public void setFirstDraw(boolean firstDraw) {
        try {
            // The library keeps this flag private; it has no setter.
            if (firstDrawField == null) {
                firstDrawField = CommonTabLayout.class.getDeclaredField("mIsFirstDraw");
                firstDrawField.setAccessible(true);
            }
            firstDrawField.setBoolean(this, firstDraw);
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
        }
        invalidate();
    }
}
