/*
 * Shows a centered confirm popup on XPopup's CenterPopupView, configured through public fields and
 * setters before it is displayed. onCreate looks up the views of base_confim_popup and then
 * applies each stored setting: text, colors, sizes, padding, backgrounds, visibility of optional
 * parts and click handlers. Setters that also touch a view work at any time; setters that only
 * store a field work only if called before creation. ButtonListener receives confirm and cancel
 * callbacks. startCountDown drives the confirm text with a one-second CountDownTimer and can close
 * the popup on its own; dismiss stops any timer and may report cancel, depending on
 * cancelOnDismiss.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.pelsatec.R;

import com.lxj.xpopup.animator.PopupAnimator;

public class BaseXpopup extends CenterPopupView {
    public static final String VIDEO_TIP_TAG = "VIDEO_TIP";
    public TextView cancelView;
    public TextView confirmView;
    public TextView contentView;
    public TextView smallTitleView;
    public TextView secondContentView;
    public android.widget.TextView titleView;
    public CharSequence titleText;
    public CharSequence contentText;
    /**
     * null keeps the layout's cancel color; any set value is applied in onCreate.
     */
    public Integer cancelTextColor = null;
    public boolean titleNotBold = false;
    /**
     * Both paddings are in dp; 0 leaves the layout's padding on that side.
     */
    public float paddingTopDp;
    public float paddingBottomDp;
    public int contentGravity = Gravity.CENTER;
    public String cancelText;
    public String confirmText;
    /**
     * contentColor, contentSize and contentMinHeight treat 0 as not set, and onCreate skips each
     * one while it is 0.
     */
    public int contentColor;
    public int contentSize;
    public int contentMinHeight;
    public boolean confirmEnabled = true;
    public ButtonListener clickListener;
    public CheckBox neverTipCheckBox;
    public String secondContent;
    public String neverTipKey;
    /**
     * Fraction of the screen width that getMaxWidth allows.
     */
    public float maxWidthRatio = 0.8f;
    public boolean dismissOnConfirm = true; // 确定按钮是否自动关闭弹窗
    /**
     * Read by dismiss. startCountDown overwrites it with its autoDismiss flag, and the confirm
     * path clears it only for its own dismiss.
     */
    public boolean cancelOnDismiss;
    public boolean showCountDown = true; // 显示倒计时
    public Drawable dialogBackground; // 自定义弹窗背景
    public LinearLayout dialogBgLayout;
    /**
     * Only positive ids are applied; -1 keeps the layout's background.
     */
    public int cancelButtonBackground = -1; // 取消按钮背景资源ID
    /**
     * Assigned to the panel's bottomMargin as-is, without dp conversion; only values above 0 are
     * applied.
     */
    public int bottomPanelMargin = 0; // bottomPanel的marginBottom值
    public CountDownTimer countDownTimer;
    /**
     * onCreate applies these only when both are nonzero, and they go into LayoutParams
     * unconverted, as pixels.
     */
    public int contentWidth = 0;
    public int contentHeight = 0;
    public String smallTitleContent = "";
    public String contentHtml;
    public View bottomPanel;

    public BaseXpopup(@NonNull Context context) {
        super(context);
    }

    /**
     * 禁用标题加粗
     */
    public void disableTitleBold() {
        // Stored for onCreate in case the title view does not exist yet; the direct paint change
        // below covers calls made after creation.
        this.titleNotBold = true;
        if (titleView != null) {
            titleView.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    /**
     * Stops any running countdown so it cannot tick into a dismissed popup. With cancelOnDismiss
     * set, every dismissal but the confirm button's, including cancel-button and auto-dismiss,
     * invokes clickListener.cancel(); the cancel button therefore calls it twice.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (clickListener != null && cancelOnDismiss) {
            clickListener.cancel();
        }
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes the XPopup container transparent so only the inflated layout's own background is
        // visible.
        centerPopupContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        smallTitleView = findViewById(R.id.tvSmallTitle);
        neverTipCheckBox = findViewById(R.id.never_tip);
        bottomPanel = findViewById(R.id.bottomPanel);
        secondContentView = findViewById(R.id.tvSecondContent);
        dialogBgLayout = findViewById(R.id.ll_dialog_bg);
        cancelView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.cancel();
            }
            dismiss();
        });
        if(cancelTextColor!=null){
            cancelView.setTextColor(cancelTextColor);
        }
        confirmView.setOnClickListener(v -> {
            // A second confirm tap within 1000 ms is ignored, so one double tap cannot fire
            // onConfirm twice.
            if (DoubleClickUtils.isFastDoubleClick(1000)) {
                return;
            }
            if (clickListener != null) {
                clickListener.onConfirm();
            }
            if (dismissOnConfirm) {
                // cancelOnDismiss is cleared just for this dismiss so a confirm never also
                // triggers cancel(), then restored so later dismissals keep the configured
                // behavior.
                boolean keepCancelOnDismiss = cancelOnDismiss;
                cancelOnDismiss = false;
                dismiss();
                cancelOnDismiss = keepCancelOnDismiss;
            }
        });
        if(contentView != null){
            contentView.setGravity(contentGravity);
        }
        // HTML is applied first; if contentText is also set, it is written afterwards and replaces
        // it. The content view is hidden only when both are empty.
        if (!TextUtils.isEmpty(contentHtml)) {
            contentView.setText(Html.fromHtml(contentHtml));
        }
        if (contentColor != 0) {
            contentView.setTextColor(contentColor);
        }
        if (contentSize != 0) {
            // setTextSize without a unit means sp here, while setContentSize uses dp when the view
            // already exists.
            contentView.setTextSize(contentSize);
        }
        // contentMinHeight is taken as dp and applied to the confirm button's minimum height, the
        // same target setContentHeight uses.
        if (contentMinHeight != 0) {
            confirmView.setMinHeight(ConvertUtils.dp2px(contentMinHeight));
        }

        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
            // 让文本中的链接可点击
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (TextUtils.isEmpty(contentText)&&TextUtils.isEmpty(contentHtml)) {
            contentView.setVisibility(View.GONE);
        }

        if(titleView != null){
            if (StringUtils.isEmpty(titleText)) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setText(titleText);
            }
        }
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }
        if (confirmView != null) {
            confirmView.setText(confirmText);
        }
        if (!StringUtils.isEmpty(secondContent)) {
            secondContentView.setText(secondContent);
            secondContentView.setVisibility(VISIBLE);
        }
        // A button whose text is empty is hidden, so a popup with no cancelText shows only
        // confirm.
        if (StringUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(confirmText)) {
            confirmView.setVisibility(View.GONE);
        }
        if (titleNotBold) {
            if(titleView != null){
                titleView.getPaint().setFakeBoldText(false);
            }
        }
        // The never-tip box is revealed only for the VIDEO_TIP_TAG key; any other key leaves it as
        // the layout defines it.
        if (neverTipCheckBox != null && !StringUtils.isEmpty(neverTipKey)
                && neverTipKey.equals(VIDEO_TIP_TAG)) {
            neverTipCheckBox.setVisibility(View.VISIBLE);
            neverTipCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onNeverTipChecked(buttonView, isChecked));
        }
        if (paddingTopDp != 0) {
            // Top is set first and the bottom step reads getPaddingTop back, so both dp paddings
            // stay when both are set; e.g. 12 dp top at density 3 becomes 36 px.
            contentView.setPadding(contentView.getPaddingLeft(), ConvertUtils.dp2px(paddingTopDp), contentView.getPaddingRight(), contentView.getPaddingBottom());
        }
        if (paddingBottomDp != 0) {
            contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), ConvertUtils.dp2px(paddingBottomDp));
        }
        if (cancelButtonBackground > 0) {
            cancelView.setBackgroundResource(cancelButtonBackground);
        }
        if (dialogBackground != null) {
            dialogBgLayout.setBackground(dialogBackground);

        }
        // Applied every time, so setEnable(false) before creation keeps confirm disabled until a
        // later setEnable(true) or the countdown's onFinish.
        confirmView.setEnabled(confirmEnabled);

        if (contentWidth != 0 && contentHeight != 0) {
            // The cast requires tv_content to sit in a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.width = contentWidth;
            layoutParams.height = contentHeight;
            contentView.setLayoutParams(layoutParams);
        }
        if (smallTitleView != null) {
            if (!TextUtils.isEmpty(smallTitleContent)) {
                smallTitleView.setVisibility(VISIBLE);
                smallTitleView.setText(smallTitleContent);
            } else {
                smallTitleView.setVisibility(GONE);
            }
        }
        if (bottomPanel!=null && bottomPanelMargin > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomPanel.getLayoutParams();
            layoutParams.bottomMargin = bottomPanelMargin;
            bottomPanel.setLayoutParams(layoutParams);
        }
    }

    public void emptyHook() {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_confim_popup;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    /**
     * Example: on a 1080 px wide screen with the default 0.8 ratio, the popup is at most 864 px
     * wide.
     */
    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth() * maxWidthRatio);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    /**
     * 开始倒计时
     *
     * @param countdownSeconds 倒计时毫秒数
     * @param initialText      初始按钮文字
     */
    public void startCountDown(int countdownSeconds, String initialText, boolean autoDismiss) {
        // autoDismiss is copied into cancelOnDismiss, so a timed close reports cancel() to the
        // listener. countdownSeconds goes to CountDownTimer unchanged as the total in
        // milliseconds, with a tick every 1000 ms.
        this.cancelOnDismiss = autoDismiss;
        countDownTimer = new CountDownTimer(countdownSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1000 before the integer division rounds the shown seconds up: with 4990
                // ms left, 5990 / 1000 shows (5S), and a final tick at 990 ms still shows (1S)
                // instead of (0S).
                long time = (millisUntilFinished + 1000);
                if (showCountDown) {
                    setConfirmText(initialText + "(" + time / 1000 + "S)");
                } else {
                    setConfirmText(initialText);
                }
            }

            @Override
            public void onFinish() {
                // A confirm button disabled through setEnable(false) gets back its plain text and
                // is re-enabled when the timer ends.
                if (!confirmEnabled) {
                    if (confirmView != null) {
                        confirmView.setText(initialText);
                        confirmView.setEnabled(true);
                    }
                }
                if (autoDismiss) {
                    dismiss();
                }
            }
        }.start();
    }

    /**
     * 设置确认按钮文字
     */
    public void setConfirmText(String text) {
        // Works before and after creation: the field feeds onCreate, and an existing view updates
        // at once.
        this.confirmText = text;
        if (confirmView != null) {
            confirmView.setText(text);
        }
    }

    /**
     * 设置自定义内容（支持HTML）
     */
    public void setContent(String htmlContent) {
        // Stored HTML is parsed with Html.fromHtml only in onCreate; when the view already exists,
        // the string is shown here as plain text without parsing.
        this.contentHtml = htmlContent;
        if (contentView != null) {
            contentView.setText(htmlContent);
        }
    }

    /**
     * 设置内容颜色
     */
    public void setContentColor(int color) {
        this.contentColor = color;
        if (contentView != null) {
            contentView.setTextColor(color);
        }
    }

    /**
     * 设置内容对齐方式
     */
    public void setContentGravity(int gravity) {
        this.contentGravity = gravity;
        if (contentView != null) {
            contentView.setGravity(gravity);
        }
    }

    /**
     * The value is in dp and goes to the confirm button's minimum height.
     */
    public void setContentHeight(int height) {//dp
        this.contentMinHeight = height;
        if (confirmView != null) {
            confirmView.setMinHeight(ConvertUtils.dp2px(height));
        }
    }

    /**
     * 设置内容大小
     */
    public void setContentSize(int size) {
        this.contentSize = size;
        if (contentView != null) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
    }

    public void setEnable(boolean enabled) {
        this.confirmEnabled = enabled;

        if (confirmView != null) {
            confirmView.setEnabled(enabled);
        }
    }

    public void setSecondContent(String content) {
        this.secondContent = content;

        if (secondContentView != null) {
            secondContentView.setText(content);
        }
    }

    /**
     * 设置内容区域的宽度和高度
     */
    public void setContentDimensions(int width, int height) {
        // Only stored; onCreate applies the pair, so calls after creation change nothing on
        // screen.
        this.contentWidth = width;
        this.contentHeight = height;
    }


    public static void onNeverTipChecked(CompoundButton buttonView, boolean isChecked) {

    }

    public void setOpenNeverTip(String neverTipKey) {
        this.neverTipKey = neverTipKey;
    }


    public void setDialogBackground(Drawable background) {
        this.dialogBackground = background;
    }

    public void setMaxWith(float maxRatio) {
        this.maxWidthRatio = maxRatio;
    }

    public void setConfirmDismiss(boolean dismiss) {
        this.dismissOnConfirm = dismiss;
    }

    /**
     * Read only in onCreate, like the padding, title, small-title, background, never-tip and
     * bottom-margin setters, so these must be called before the popup is created.
     */
    public void setCancelText(String text) {
        this.cancelText = text;
    }

    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
    }

    public void setCharSequence(CharSequence charSequence) {
        this.contentText = charSequence;
    }

    /**
     * Read on every tick, so it can be switched while a countdown runs.
     */
    public void setShowCountDown(boolean isShow) {
        this.showCountDown = isShow;
    }

    public void setOnBtnClickListener(ButtonListener listener) {
        this.clickListener = listener;
    }


    /**
        * 设置取消按钮背景资源
     *
     * @param resId 背景资源ID
     */
    public void setCancelButtonBackground(int resId) {
        this.cancelButtonBackground = resId;
    }

    public void setPaddingTop(int paddingTopDp) {
        this.paddingTopDp = paddingTopDp;
    }

    public void setPaddingBottom(float paddingBottomDp) {
        this.paddingBottomDp = paddingBottomDp;
    }

    public void setTitle(CharSequence charSequence) {
        this.titleText = charSequence;
    }

    public void setSmallTitleContent(String smallTitleContent) {
        this.smallTitleContent = smallTitleContent;
    }

    public String getSmallTitleContent() {
        return smallTitleContent;
    }


    /**
     * 设置bottomPanel的marginBottom值
     * @param dpValue margin值
     */
    public void setBottomPanelMargin(int dpValue) {
        this.bottomPanelMargin = dpValue;
    }

    /**
     * cancel() has an empty default, so a listener only has to implement onConfirm.
     */
    public interface ButtonListener {
        void onConfirm();

        default void cancel() {}
    }
}
