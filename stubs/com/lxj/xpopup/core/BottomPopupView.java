/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** A popup whose impl layout sits at the bottom of the window, full width. */
public class BottomPopupView extends BasePopupView {
    private final FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new PopupContainer(context, this);
    }

    @Override
    protected void initPopupContent() {
        PopupContainer.attach(this, bottomPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
