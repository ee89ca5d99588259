/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** A popup placed at the builder's offsetX/offsetY from the window's top-left corner. */
public class PositionPopupView extends BasePopupView {
    private final FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new PopupContainer(context, this);
    }

    @Override
    protected void initPopupContent() {
        PopupContainer.attach(this, positionPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo != null && positionPopupContainer.getParent() == this) {
            positionPopupContainer.setTranslationX(popupInfo.offsetX);
            positionPopupContainer.setTranslationY(popupInfo.offsetY);
        }
    }
}
