/*
 * Builds a centered popup showing a title message, a stack of caller-supplied content views, extra
 * buttons and a "know" button that dismisses it, all inside the dialog_illustrate layout. Callers
 * chain the setters and add methods first. onCreate then reads the stored fields once, binds the
 * views, appends content and buttons in insertion order, and applies colors, background and
 * margins.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IllustrateDialog extends CenterPopupView {

    public TextView titleView;
    public TextView knowButton;
    public LinearLayout contentLayout;
    public LinearLayout buttonLayout;
    public LinearLayout rootLayout;


    public String message;
    public List<View> contentViews = new ArrayList<>();
    public List<TextView> buttonViews = new ArrayList<>();
    public boolean hideKnowButton;
    /**
     * Both margins are in dp and are converted to pixels in onCreate.
     */
    public int buttonTopMarginDp = 20;
    public int titleTopMarginDp = 30;
    public int textColor = Color.BLACK;
    public int backgroundRes = R.drawable.zentetec_bg_block_radius15;


    public IllustrateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_illustrate;
    }

    /**
     * Caps the popup at 84% of the screen width, truncated, so a 1080-pixel-wide screen gives 907.
     */
    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.84);
    }

    /**
     * Must run after the layout is inflated, since findViewById looks views up in it. It also
     * applies backgroundRes and textColor, so those setters must be called before the popup is
     * created.
     */
    public final void bindViews() {
        contentLayout = findViewById(R.id.linear);
        buttonLayout = findViewById(R.id.btn_linear);
        knowButton = findViewById(R.id.i_know_btn);
        titleView = findViewById(R.id.title_tv);
        rootLayout = findViewById(R.id.rootView);

        rootLayout.setBackgroundResource(backgroundRes);
        titleView.setTextColor(textColor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();

        for (int i = 0; i < contentViews.size(); i++) {
            contentLayout.addView(contentViews.get(i));
        }
        for (int i = 0; i < buttonViews.size(); i++) {
            buttonLayout.addView(buttonViews.get(i));
        }
        if (hideKnowButton) {
            knowButton.setVisibility(GONE);
        }
        // The casts assume the know button and the title sit directly inside LinearLayouts in the
        // inflated layout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) knowButton.getLayoutParams();
        params.topMargin = ConvertUtils.dp2px(buttonTopMarginDp);
        knowButton.setLayoutParams(params);
        knowButton.requestLayout();

        // The title margin uses AutoSizeUtils while the button margin uses ConvertUtils, so equal
        // dp values may scale differently.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params1.topMargin = AutoSizeUtils.dp2px(getContext(), titleTopMarginDp);
        titleView.setLayoutParams(params1);
        titleView.requestLayout();


        // A null or empty message keeps the title text defined in the layout.
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }

        findViewById(R.id.i_know_btn).setOnClickListener((v) -> {
            dismiss();
        });
    }

    /**
     * Views are only stored here and are attached in onCreate. Android refuses a child that
     * already has a parent, so pass views not attached elsewhere.
     */
    public IllustrateDialog addContentView(View contentView) {
        contentViews.add(contentView);
        return this;
    }

    public IllustrateDialog addButton(TextView button) {
        buttonViews.add(button);
        return this;
    }

    public IllustrateDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Shares the content list with addContentView, so texts and other views appear in the order
     * they were added.
     */
    public IllustrateDialog addContentText(TextView contentText) {
        contentViews.add(contentText);
        return this;
    }

    public IllustrateDialog setButtonTopMargin(int buttonTopMarginDp) {
        this.buttonTopMarginDp = buttonTopMarginDp;
        return this;
    }

    public IllustrateDialog setTitleTopMargin(int titleTopMarginDp) {
        this.titleTopMarginDp = titleTopMarginDp;
        return this;
    }

    public IllustrateDialog setHideKnowButton(boolean hideKnowButton) {
        this.hideKnowButton = hideKnowButton;
        return this;
    }

    public IllustrateDialog setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public IllustrateDialog setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }
}
