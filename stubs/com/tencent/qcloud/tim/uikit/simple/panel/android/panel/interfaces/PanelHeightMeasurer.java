/* Stand-in for the panel-switch kit bundled in the Tencent IM UIKit (com.tencent.qcloud.tim.uikit.simple.panel), which the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces;

public interface PanelHeightMeasurer {
    boolean synchronizeKeyboardHeight();

    int getPanelTriggerId();

    int getTargetPanelDefaultHeight();
}
