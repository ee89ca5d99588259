/*
 * A centered popup with an optional title, a message and one or two buttons. Callers set the
 * public fields or setters before the popup is created; onCreate reads them once to fill the
 * layout, so later changes do not reach the views. Each button runs its callback, if one is set,
 * and then dismisses the popup.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamlib.R;

public class BaseDeleteDialog extends CenterPopupView {
    public TextView cancelBtn, sureBtn;
    /**
     * Margins are in pixels; any value of zero or less is replaced in onCreate by the margin the
     * layout already gives that view.
     */
    public int contentMarginLeft, contentMarginTop, contentMarginRight, contentMarginBottom;
    public String content, cancelTxt, sureTxt, title;
    public TextView titleTv;
    public View line;
    /**
     * Both sizes go to TextView.setTextSize, which reads them as scaled pixels.
     */
    public int contentSize = 15, titleSize = 16;
    public int contentColor, titleColor;
    /**
     * Passed to the message view's setGravity; the constructor defaults it to centering.
     */
    public int gravity;

    public int titleMarginLeft, titleMarginTop, titleMarginRight, titleMarginBottom;
    public SureCallBack callBack;
    public TextView contentTv;
    public CancelCallBack cancelCallBack;


    public BaseDeleteDialog(@NonNull Context context) {
        super(context);
        titleColor = Color.parseColor("#141414");
        contentColor = Color.parseColor("#141414");
        gravity = Gravity.CENTER;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_lib_dialog_delete_recorder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelBtn = findViewById(R.id.cancel_btn);
        sureBtn = findViewById(R.id.sure_btn);
        contentTv = findViewById(R.id.content_tv);
        titleTv = findViewById(R.id.title_tv);
        line = findViewById(R.id.line);
        // An empty or null sureTxt keeps whatever text the layout gives the confirm button.
        if (!TextUtils.isEmpty(sureTxt)) {
            sureBtn.setText(sureTxt);
        }
        // Without cancel text, both the cancel button and the divider are hidden, leaving a
        // single-button dialog.
        if (!TextUtils.isEmpty(cancelTxt)) {
            cancelBtn.setText(cancelTxt);
            cancelBtn.setVisibility(VISIBLE);
        } else {
            cancelBtn.setVisibility(View.GONE);
            line.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
        contentTv.setGravity(gravity);
        contentTv.setTextSize(contentSize);
        contentTv.setTextColor(contentColor);
        // The cast assumes the message view sits in a LinearLayout. Example: if contentMarginTop
        // is 0 and the layout sets a 12px top margin, contentMarginTop becomes 12, so the layout
        // value is kept.
        LinearLayout.LayoutParams l = ((LinearLayout.LayoutParams) contentTv.getLayoutParams());
        if (l != null && contentMarginLeft <= 0) {
            contentMarginLeft = l.leftMargin;
        }
        if (l != null && contentMarginTop <= 0) {
            contentMarginTop = l.topMargin;
        }
        if (l != null && contentMarginRight <= 0) {
            contentMarginRight = l.rightMargin;
        }
        if (l != null && contentMarginBottom <= 0) {
            contentMarginBottom = l.bottomMargin;
        }
        l.setMargins(contentMarginLeft, contentMarginTop, contentMarginRight, contentMarginBottom);

        // An empty title hides the title view; its size and color are still applied below.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(GONE);
        }
        titleTv.setTextSize(titleSize);
        titleTv.setTextColor(titleColor);
        l = ((LinearLayout.LayoutParams) titleTv.getLayoutParams());
        if (l != null && titleMarginLeft <= 0) {
            titleMarginLeft = l.leftMargin;
        }
        if (l != null && titleMarginTop <= 0) {
            titleMarginTop = l.topMargin;
        }
        if (l != null && titleMarginRight <= 0) {
            titleMarginRight = l.rightMargin;
        }
        if (l != null && titleMarginBottom <= 0) {
            titleMarginBottom = l.bottomMargin;
        }
        l.setMargins(titleMarginLeft, titleMarginTop, titleMarginRight, titleMarginBottom);

        // The callback runs before dismiss is called.
        cancelBtn.setOnClickListener(v -> {
            if (cancelCallBack != null) cancelCallBack.onCancel();
            dismiss();
        });

        sureBtn.setOnClickListener(v -> {
            if (callBack != null) callBack.onSure();
            dismiss();
        });
    }


    public SureCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(SureCallBack callBack) {
        this.callBack = callBack;
    }

    public void setCancelTxt(String cancelTxt) {
        this.cancelTxt = cancelTxt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSureTxt(String sureTxt) {
        this.sureTxt = sureTxt;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnCancelCallBack(CancelCallBack cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }


    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * Implemented by callers to react to the confirm button; it is invoked just before the popup
     * dismisses.
     */
    public interface SureCallBack {
        void onSure();
    }

    public interface CancelCallBack {
        void onCancel();
    }
}
