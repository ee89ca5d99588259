/*
 * A centered explanation popup whose body and button row are assembled from views queued by the
 * builder methods. onCreate looks up the containers, appends queued content views and extra
 * buttons in the order they were added, then applies the title, its color, the background and the
 * top margins. The built-in acknowledge button only dismisses and can be hidden. Builder calls
 * must come before the popup is created, since the lists and fields are read once there.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamlib.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IllustrateDialog extends CenterPopupView {
    public LinearLayout rootView, contentLinear, btnLinear;
    public TextView iKnowBtn;
    public TextView titleTv;
    /**
     * Both top margins are in dp and are converted to pixels in onCreate; the defaults are 20 for
     * the button and 30 for the title.
     */
    public int knowBtnMarginTop = 20, backgroundRes;
    public int titleColor;
    public String title;
    public boolean hideKnowBtn;
    /**
     * Each queued view is added to a container in onCreate, so it must not already have a parent,
     * or addView throws IllegalStateException.
     */
    public List<View> views = new ArrayList<>();
    public List<TextView> buttons = new ArrayList<>();
    public int titleMarginTop = 30;

    public IllustrateDialog(Context context) {
        super(context);
        backgroundRes = R.drawable.zentetec_bg_block_radius15;
        titleColor = Color.BLACK;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_illustrate;
    }

    @Override
    public int getMaxWidth() {
        // Limits the popup to 84% of the screen width, truncated: a 1080px screen gives 907.
        return (int) (ScreenUtils.getScreenWidth() * 0.84);
    }

    public final void initView() {

        contentLinear = findViewById(R.id.linear);
        btnLinear = findViewById(R.id.btn_linear);
        iKnowBtn = findViewById(R.id.i_know_btn);
        titleTv = findViewById(R.id.title_tv);
        rootView = findViewById(R.id.rootView);
        rootView.setBackgroundResource(backgroundRes);
        titleTv.setTextColor(titleColor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        for (int a = 0; a < views.size(); a++) {
            contentLinear.addView(views.get(a));
        }

        for (int a = 0; a < buttons.size(); a++) {
            btnLinear.addView(buttons.get(a));
        }
        if (hideKnowBtn) iKnowBtn.setVisibility(GONE);

        // The cast assumes the acknowledge button sits in a LinearLayout; its margin is set even
        // when the button is hidden.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iKnowBtn.getLayoutParams();
        layoutParams.topMargin = ConvertUtils.dp2px(knowBtnMarginTop);
        iKnowBtn.setLayoutParams(layoutParams);
        iKnowBtn.requestLayout();

        // The title margin uses a different dp converter from the button margin above.
        layoutParams = (LinearLayout.LayoutParams) titleTv.getLayoutParams();
        layoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), titleMarginTop);
        titleTv.setLayoutParams(layoutParams);
        titleTv.requestLayout();
        // With no title, the layout's own title text stays.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }

        findViewById(R.id.i_know_btn).setOnClickListener(v -> dismiss());
    }

    public IllustrateDialog addContentView(View view) {
        views.add(view);
        return this;
    }

    public IllustrateDialog addButton(TextView view) {
        buttons.add(view);
        return this;
    }

    public IllustrateDialog setKnowBtnMarginTop(int knowBtnMarginTop) {
        this.knowBtnMarginTop = knowBtnMarginTop;
        return this;
    }

    public IllustrateDialog setHideKnowBtn(boolean hideKnowBtn) {
        this.hideKnowBtn = hideKnowBtn;
        return this;
    }

    public IllustrateDialog setTitleMarginTop(int titleMarginTop) {
        this.titleMarginTop = titleMarginTop;
        return this;
    }

    public IllustrateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public IllustrateDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /**
     * Shares the list used by addContentView, so text views and other content appear in the order
     * the calls were made.
     */
    public IllustrateDialog addTextView(TextView textView) {
        views.add(textView);
        return this;
    }

    public IllustrateDialog setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }
}
