/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/** A spinning progress bar with an optional line of text, on a dark rounded card. */
public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        ProgressBar
    }

    private final CharSequence title;

    public LoadingPopupView(@NonNull Context context, CharSequence title, Style style) {
        super(context);
        this.title = title;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Context context = getContext();
        int padding = XPopupUtils.dp2px(context, 20);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(XPopupUtils.dp2px(context, 10));
        card.setBackground(background);
        card.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(title)) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, XPopupUtils.dp2px(context, 12), 0, 0);
            card.addView(text);
        }
        centerPopupContainer.removeAllViews();
        centerPopupContainer.addView(card);
    }
}
