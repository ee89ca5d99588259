/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/** The frame a centre/bottom/attach/position popup puts its impl layout in; applies the popup's size limits. */
class PopupContainer extends FrameLayout {
    private final BasePopupView popup;

    PopupContainer(Context context, BasePopupView popup) {
        super(context);
        this.popup = popup;
    }

    /** Puts the container in the popup with the given params and inflates the impl layout into it. */
    static void attach(BasePopupView popup, FrameLayout container, FrameLayout.LayoutParams params) {
        if (container.getParent() == null) {
            popup.addView(container, params);
        }
        popup.popupContentView = container;
        if (popup.popupImplView == null || popup.popupImplView.getParent() != container) {
            container.removeAllViews();
            popup.popupImplView = null;
            int implLayoutId = popup.getImplLayoutId();
            if (implLayoutId > 0) {
                View impl = LayoutInflater.from(popup.getContext()).inflate(implLayoutId, container, false);
                container.addView(impl);
                popup.popupImplView = impl;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, popup.getPopupWidth(), popup.getMaxWidth()),
                limit(heightMeasureSpec, popup.getPopupHeight(), popup.getMaxHeight()));
    }

    private static int limit(int spec, int exact, int max) {
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        }
        if (max > 0) {
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            if (size > max) {
                return MeasureSpec.makeMeasureSpec(max, mode);
            }
        }
        return spec;
    }
}
