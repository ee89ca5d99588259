/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup placed next to the builder's atView: below it, or above it when asked to or when below
 * has no room; aligned with its left edge, or its right edge when it is in the right half.
 */
public class AttachPopupView extends BasePopupView {
    private final FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new PopupContainer(context, this);
    }

    @Override
    protected void initPopupContent() {
        PopupContainer.attach(this, attachPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /** The container holding the impl layout (for subclasses in this package). */
    FrameLayout getAttachContainer() {
        return attachPopupContainer;
    }

    /** The container holding the impl layout, as XPopup's protected attachPopupContainer field. */
    protected FrameLayout getAttachPopupContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View container = attachPopupContainer;
        if (container.getParent() != this) {
            return;
        }
        int width = getWidth();
        int height = getHeight() - getPaddingBottom();
        int w = container.getWidth();
        int h = container.getHeight();
        View atView = popupInfo == null ? null : popupInfo.atView != null ? popupInfo.atView : popupInfo.watchView;
        int x;
        int y;
        if (atView == null || !atView.isAttachedToWindow()) {
            x = (width - w) / 2;
            y = (height - h) / 2;
        } else {
            int[] self = new int[2];
            int[] anchor = new int[2];
            getLocationOnScreen(self);
            atView.getLocationOnScreen(anchor);
            int atLeft = anchor[0] - self[0];
            int atTop = anchor[1] - self[1];
            int atRight = atLeft + atView.getWidth();
            int atBottom = atTop + atView.getHeight();
            int offsetX = popupInfo.offsetX;
            int offsetY = popupInfo.offsetY;
            x = (atLeft + atRight) / 2 > width / 2 ? atRight - w + offsetX : atLeft + offsetX;
            boolean up = popupInfo.popupPosition == PopupPosition.Top
                    || (atBottom + offsetY + h > height && atTop - offsetY - h >= 0);
            y = up ? atTop - h - offsetY : atBottom + offsetY;
        }
        x = Math.max(0, Math.min(x, width - w));
        y = Math.max(0, Math.min(y, height - h));
        container.setTranslationX(x - container.getLeft());
        container.setTranslationY(y - container.getTop());
    }
}
