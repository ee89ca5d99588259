/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/* The "say something" pill of a live room; tapping it opens the barrage input dialog. */
public class TUIBarrageButton extends FrameLayout {
    public final TextView tvSendView;
    private final TUIBarrageSendView sendView;
    private boolean enabled = true;

    public TUIBarrageButton(Context context, String roomId) {
        super(context);
        sendView = new TUIBarrageSendView(context, roomId);
        tvSendView = new TextView(context);
        tvSendView.setText("说点什么...");
        tvSendView.setTextColor(Color.WHITE);
        tvSendView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvSendView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        tvSendView.setPadding(pad, 0, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x66000000);
        bg.setCornerRadius(dp(18));
        tvSendView.setBackground(bg);
        tvSendView.setOnClickListener(v -> click());
        addView(tvSendView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(36), Gravity.CENTER_VERTICAL));
    }

    public TUIBarrageSendView getSendView() {
        return sendView;
    }

    /* Opens the input dialog, unless sending is disabled (e.g. while muted). */
    public void click() {
        if (!enabled) return;
        if (!sendView.isShowing()) sendView.show();
    }

    public void setEnableView(boolean enable) {
        enabled = enable;
        tvSendView.setEnabled(enable);
        tvSendView.setAlpha(enable ? 1f : 0.5f);
    }

    public void readjustSendMsgViewWidth(int width) {
        ViewGroup.LayoutParams lp = tvSendView.getLayoutParams();
        lp.width = width;
        tvSendView.setLayoutParams(lp);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
