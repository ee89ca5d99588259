/* Stand-in for the panel-switch kit bundled in the Tencent IM UIKit (com.tencent.qcloud.tim.uikit.simple.panel), which the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/* Holds the PanelViews (plain FrameLayout). */
public class PanelContainer extends FrameLayout {
    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
