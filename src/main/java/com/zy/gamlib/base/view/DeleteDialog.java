/*
 * Builds a centred confirm dialog from the base_lib_dialog_delete_recorder layout. Callers set the
 * public fields or setters first, and onCreate then copies them onto the title, content, confirm
 * and cancel views. An empty title or cancel text hides that view, while empty content or confirm
 * text keeps the layout's own text. Margins of zero or less fall back to the layout's margins.
 * Each button runs its optional callback and then dismisses the dialog.
 */
package com.zy.gamlib.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamlib.R;

public class DeleteDialog extends CenterPopupView {
    public TextView cancelButton, sureButton, contentView, titleView;
    public SureCallBack callBack;
    public String content, sureText, cancelText, title;
    /**
     * 如果有此方法， 点击取消将会回调此方法
     */
    public CancelCallBack cancelCallBack;
    /**
     * Margins are in pixels, and a margin left at 0 means "use the layout's margin". Sizes go to
     * TextView.setTextSize(float), so they are in sp.
     */
    public int titleMarginLeft, titleMarginTop, titleMarginRight, titleMarginBottom, titleSize = 16, titleColor = Color.parseColor("#141414");
    public int contentMarginLeft, contentMarginTop, contentMarginRight, contentMarginBottom, contentSize = 15, contentColor = Color.parseColor("#141414");
    public int gravity = Gravity.CENTER;
    public View lineView;

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_lib_dialog_delete_recorder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = findViewById(R.id.cancel_btn);
        sureButton = findViewById(R.id.sure_btn);
        contentView = findViewById(R.id.content_tv);
        titleView = findViewById(R.id.title_tv);
        lineView = findViewById(R.id.line);
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        // Without cancel text, both the cancel button and the divider line are hidden, leaving
        // only the confirm button.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(VISIBLE);
        } else {
            cancelButton.setVisibility(GONE);
            lineView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // Gravity, size and colour are always applied, so the defaults above override whatever the
        // layout sets.
        contentView.setGravity(gravity);
        contentView.setTextSize(contentSize);
        contentView.setTextColor(contentColor);
        LinearLayout.LayoutParams contentParams = ((LinearLayout.LayoutParams) contentView.getLayoutParams());
        // A margin of 0 or less is replaced by the layout's own margin. With a layout top margin
        // of 20px, contentMarginTop 0 gives 20px while 8 gives 8px, so a nonzero layout margin
        // cannot be cleared to 0 this way.
        if (contentParams != null && contentMarginLeft <= 0) {
            contentMarginLeft = contentParams.leftMargin;
        }
        if (contentParams != null && contentMarginTop <= 0) {
            contentMarginTop = contentParams.topMargin;
        }
        if (contentParams != null && contentMarginRight <= 0) {
            contentMarginRight = contentParams.rightMargin;
        }
        if (contentParams != null && contentMarginBottom <= 0) {
            contentMarginBottom = contentParams.bottomMargin;
        }
        contentParams.setMargins(contentMarginLeft, contentMarginTop, contentMarginRight, contentMarginBottom);
        // An empty title hides the title view, but its size, colour and margins are still set
        // below.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(GONE);
        }
        titleView.setTextSize(titleSize);
        titleView.setTextColor(titleColor);
        LinearLayout.LayoutParams titleParams = ((LinearLayout.LayoutParams) titleView.getLayoutParams());
        if (titleParams != null && titleMarginLeft <= 0) {
            titleMarginLeft = titleParams.leftMargin;
        }
        if (titleParams != null && titleMarginTop <= 0) {
            titleMarginTop = titleParams.topMargin;
        }
        if (titleParams != null && titleMarginRight <= 0) {
            titleMarginRight = titleParams.rightMargin;
        }
        if (titleParams != null && titleMarginBottom <= 0) {
            titleMarginBottom = titleParams.bottomMargin;
        }
        titleParams.setMargins(titleMarginLeft, titleMarginTop, titleMarginRight, titleMarginBottom);
        // The cancel callback, if any, runs before dismiss is called.
        cancelButton.setOnClickListener((v) -> {
            if (cancelCallBack != null) {
                cancelCallBack.onCancel();
            }
            dismiss();
        });
        // Confirm always dismisses, with or without a callback set.
        sureButton.setOnClickListener(v -> {
            if (callBack != null)
                callBack.onSure();
            dismiss();
        });
    }

    public SureCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(SureCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Must be set before the dialog is created, because onCreate reads it once; an empty value
     * hides the cancel button.
     */
    public void setCancelTxt(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOnCancelCallBack(CancelCallBack cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    public void setSureTxt(String sureText) {
        this.sureText = sureText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    /**
     * Called when the confirm button is clicked, just before the dialog is dismissed.
     */
    public interface SureCallBack {
        void onSure();
    }

    /**
     * Called when the cancel button is clicked; that button is only visible when cancel text was
     * set.
     */
    public interface CancelCallBack {
        void onCancel();
    }
}
