/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;

import java.util.List;

/* A one-line banner that scrolls through its items upward, one every 3 seconds. */
public class VerticallyScrollView extends ViewFlipper {
    public VerticallyScrollView(Context context) {
        this(context, null);
    }

    public VerticallyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setList(List<VerticallyScrollBean> list) {
        stopFlipping();
        removeAllViews();
        if (list == null) return;
        for (VerticallyScrollBean bean : list) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            if (bean.getIconUrl() != null) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(bean.getIconUrl());
                int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMarginEnd(size / 3);
                row.addView(icon, lp);
            }
            TextView text = new TextView(getContext());
            text.setSingleLine();
            text.setText(bean.getContent());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.getTextSize());
            try {
                text.setTextColor(Color.parseColor(bean.getTextColor()));
            } catch (IllegalArgumentException e) {
                text.setTextColor(Color.WHITE);
            }
            row.addView(text);
            addView(row);
        }
        if (list.size() > 1) startFlipping();
    }
}
