/* Stand-in for the panel-switch kit bundled in the Tencent IM UIKit (com.tencent.qcloud.tim.uikit.simple.panel), which the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/* Root of a content-plus-panels area (plain vertical LinearLayout). */
public class PanelSwitchLayout extends LinearLayout {
    public PanelSwitchLayout(Context context) {
        this(context, null);
    }

    public PanelSwitchLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelSwitchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
