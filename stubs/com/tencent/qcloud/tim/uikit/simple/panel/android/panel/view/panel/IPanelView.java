/* Stand-in for the panel-switch kit bundled in the Tencent IM UIKit (com.tencent.qcloud.tim.uikit.simple.panel), which the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel;

public interface IPanelView {
    /* Id of the view whose click opens this panel. */
    int getBindingTriggerViewId();
}
