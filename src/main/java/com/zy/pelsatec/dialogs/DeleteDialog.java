/*
 * Centered confirmation popup with an optional title, a content text, a sure button and an
 * optional cancel button, styled from fields set before showing. onCreate reads every field once
 * and applies text, sizes, colors and gravity. It then merges the requested margins with the
 * layout's own. Each button runs its listener, if one is set, and then dismisses the popup.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamlib.R;

public class DeleteDialog extends CenterPopupView {

    public String title;
    public String content;
    public String sureTxt;
    public String cancelTxt;

    /**
     * Sizes go to TextView.setTextSize(float), which treats them as sp.
     */
    public int titleSize = 16;
    public int contentSize = 15;
    public int titleColor = Color.parseColor("#141414");
    public int contentColor = Color.parseColor("#141414");
    /**
     * Applied to the content text only; the title keeps its layout gravity.
     */
    public int gravity = Gravity.CENTER;
    public TextView sureBtn;
    public TextView cancelBtn;
    public OnSureListener callback;
    public View dividerLine;
    public TextView titleTv;
    public TextView contentTv;
    /**
     * Margin fields hold pixels, because setContentMargins and setTitleMargins convert from dp. A
     * value of zero or less means the layout's margin for that side is used.
     */
    public int contentMarginTop;
    public int contentMarginLeft;
    public int contentMarginBottom;
    public int contentMarginRight;
    public int titleMarginTop;
    public int titleMarginLeft;
    public int titleMarginBottom;
    public int titleMarginRight;

    public DeleteDialog(Context context) {
        super(context);
    }

    public void setCancelTxt(String cancelTxt) {
        this.cancelTxt = cancelTxt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setContentMargins(int left,int top,int right,int bottom){
        // Converted at call time; e.g. 16 dp at a density of 3 becomes 48 px.
        contentMarginLeft = ConvertUtils.dp2px(left);
        contentMarginTop = ConvertUtils.dp2px(top);
        contentMarginRight = ConvertUtils.dp2px(right);
        contentMarginBottom = ConvertUtils.dp2px(bottom);
    }

    public void setTitleMargins(int left,int top,int right,int bottom){
        titleMarginLeft = ConvertUtils.dp2px(left);
        titleMarginTop = ConvertUtils.dp2px(top);
        titleMarginRight = ConvertUtils.dp2px(right);
        titleMarginBottom = ConvertUtils.dp2px(bottom);
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelBtn = findViewById(R.id.cancel_btn);
        sureBtn = findViewById(R.id.sure_btn);
        contentTv = findViewById(R.id.content_tv);
        titleTv = findViewById(com.zy.pelsatec.general.business.R.id.title_tv);
        dividerLine = findViewById(com.zy.pelsatec.general.business.R.id.line);
        if (!TextUtils.isEmpty(sureTxt)) {
            sureBtn.setText(sureTxt);
        }
        // Without cancel text, both the cancel button and the divider are hidden, leaving a
        // single-button dialog.
        if (!TextUtils.isEmpty(cancelTxt)) {
            cancelBtn.setText(cancelTxt);
            cancelBtn.setVisibility(VISIBLE);
        } else {
            cancelBtn.setVisibility(GONE);
            dividerLine.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
        contentTv.setGravity(gravity);
        contentTv.setTextSize(contentSize);
        contentTv.setTextColor(contentColor);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
        // Each side left at 0 or set negative takes the layout's margin, so setContentMargins(16,
        // 0, 16, 0) keeps the layout's top and bottom margins. An explicit zero cannot clear a
        // non-zero layout margin.
        if (layoutParams != null && contentMarginLeft <= 0) {
            contentMarginLeft = layoutParams.leftMargin;
        }
        if (layoutParams != null && contentMarginTop <= 0) {
            contentMarginTop = layoutParams.topMargin;
        }
        if (layoutParams != null && contentMarginRight <= 0) {
            contentMarginRight = layoutParams.rightMargin;
        }
        if (layoutParams != null && contentMarginBottom <= 0) {
            contentMarginBottom = layoutParams.bottomMargin;
        }
        // Changes the params object the view already holds rather than assigning new params.
        layoutParams.setMargins(contentMarginLeft,contentMarginTop,contentMarginRight,contentMarginBottom);

        if (!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        } else {
            // The title is hidden but still receives size, color and margins below.
            titleTv.setVisibility(GONE);
        }
        titleTv.setTextSize(titleSize);
        titleTv.setTextColor(titleColor);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) titleTv.getLayoutParams();
        // Same fallback rule as the content margins, applied to the title.
        if (layoutParams1 != null && titleMarginLeft <= 0) {
            titleMarginLeft = layoutParams1.leftMargin;
        }
        if (layoutParams1 != null && titleMarginTop <= 0) {
            titleMarginTop = layoutParams1.topMargin;
        }
        if (layoutParams1 != null && titleMarginRight <= 0) {
            titleMarginRight = layoutParams1.rightMargin;
        }
        if (layoutParams1 != null && titleMarginBottom <= 0) {
            titleMarginBottom = layoutParams1.bottomMargin;
        }
        layoutParams1.setMargins(titleMarginLeft,titleMarginTop,titleMarginRight,titleMarginBottom);

        // Runs cancelCallback before dismissing; the sure button does the same with callback.
        cancelBtn.setOnClickListener(v -> {
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
            dismiss();
        });

        sureBtn.setOnClickListener(v -> {
            if (this.callback != null) {
                this.callback.onSure();
            }
            dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_lib_dialog_delete_recorder;
    }

    public void setCallBack(OnSureListener callback) {
        this.callback = callback;
    }

    public OnSureListener getCallBack() {
        return callback;
    }

    public OnCancelListener cancelCallback;

    public void setOnCancelCallBack(OnCancelListener cancelCallBack) {
        this.cancelCallback = cancelCallBack;
    }
    /**
     * Like the other setters, this takes effect only if called before onCreate, which reads the
     * field once.
     */
    public void setSureTxt(String sureTxt) {
        this.sureTxt = sureTxt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface OnSureListener {
        void onSure();
    }
    public interface OnCancelListener {
        void onCancel();
    }
}
