/*
 * A centred confirm dialog built on XPopup's CenterPopupView: callers set text, colours, sizes and
 * a ClickListener through the fields and setters, then show it, and onCreate copies that state
 * onto the views of base_lib_confirm_popup. Some setters also write straight to a view once it
 * exists; the others only take effect if called before onCreate runs. Cancel and confirm clicks
 * call the listener, and dismiss stops any countdown and may call cancel() too. startCountDown
 * drives the confirm label from a CountDownTimer and can re-enable confirm or close the dialog at
 * the end.
 */
package com.zy.gamlib.base.view;

import android.content.Context;
import android.graphics.Color;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamlib.R;
import com.zy.gamlib.base.utils.ClickUtils2;


public class BaseXpopup extends CenterPopupView {

    /**
     * Shown as given, with link handling; onCreate applies it after content, so when both are set
     * this one wins.
     */
    public CharSequence contentText;
    public TextView contentView;
    public CheckBox neverTipCheckBox;
    /**
     * The never-tip checkbox is shown only when this equals "VIDEO_TIP".
     */
    public String openNeverTip;

    public CharSequence title;
    public TextView titleView;

    public String cancelText;
    public TextView cancelView;

    public String confirmText;
    public TextView confirmView;
    /**
     * onCreate parses this as HTML, while setContent on an already created view sets it as plain
     * text.
     */
    public String content;
    public int contentColor;
    public int contentGravity = Gravity.CENTER;
    /**
     * Applied as a minimum height in dp to the confirm button, not to the content view.
     */
    public int contentHeight;
    /**
     * onCreate passes this to setTextSize without a unit (sp), whereas setContentSize on a live
     * view uses dp.
     */
    public int contentSize;
    public ClickListener clickListener;

    /**
     * Fraction of screen width used by getMaxWidth; on a 1080 px screen 0.8 gives 864 px.
     */
    public float maxWidthRatio = 0.8f;

    public float paddingTop;
    public float paddingBottom;

    public Drawable dialogBackground;


    public CountDownTimer countDownTimer;

    /**
     * Pushed to the confirm button in onCreate; the countdown's onFinish re-enables the button
     * only when this is false.
     */
    public boolean confirmEnabled = true;

    public boolean cancelOnDismiss;//dismiss 的时候是否取消

    /**
     * When false, confirm runs the listener but leaves the dialog open.
     */
    public boolean confirmDismiss = true;

    public BaseXpopup(Context context) {
        super(context);
    }

    public void setConfirmDismiss(boolean confirmDismiss) {
        this.confirmDismiss = confirmDismiss;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        // Read on every call, so setMaxWith takes effect on the next layout pass.
        return (int) (ScreenUtils.getScreenWidth() * maxWidthRatio);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_lib_confirm_popup;
    }

    /**
     * 倒计时，结束后恢复确认按钮的文字并可自动关闭弹窗
     */
    public void startCountDown(int downTime, final String targetPush, boolean cancelOnFinish) {

        // Storing the flag here makes every later dismiss, including the one in onFinish, call
        // clickListener.cancel(), except a dismiss from the confirm button.
        cancelOnDismiss = cancelOnFinish;
        // downTime is in milliseconds and ticks come once per second.
        countDownTimer = new CountDownTimer(downTime, 1000) {
            public void onFinish() {
                // Restores the plain label and turns the button on only if setEnable(false) had
                // disabled it for the countdown.
                if (!confirmEnabled && confirmView != null) {
                    confirmView.setText(targetPush);
                    confirmView.setEnabled(true);
                }
                if (cancelOnFinish) {
                    dismiss();
                }
            }

            public void onTick(long millisUntilFinished) {
                // Adding a second rounds the count up: with downTime 5000 the first tick sees
                // about 4998, so 5998 / 1000 shows 5, and the last tick near 998 shows 1 rather
                // than 0.
                long time = millisUntilFinished + 1000;
                if (showCountDown) {
                    setConfirmText(targetPush + "(" + time / 1000 + "");
                } else {
                    setConfirmText(targetPush);
                }
            }
        }.start();
    }

    public static interface ClickListener {
        // Callers that only act on confirm pass a lambda, so cancel does nothing unless overridden.
        public default void cancel() {
        }

        /**
         * Called on a confirm click before any dismiss.
         */
        public void onConfirm();
    }


    /**
     * Pixel sizes for the content view, used by onCreate only when both are non-zero.
     */
    public int contentWidth = 0;
    public int contentLayoutHeight = 0;

    public void setContentLayoutSize(int width, int height) {
        contentWidth = width;
        contentLayoutHeight = height;
    }

    public boolean titleNotBold = false;

    /**
     * Sets the flag for onCreate and also updates a title view that already exists.
     */
    public void disableTitleFakeBold() {
        titleNotBold = true;
        if (titleView != null) {
            titleView.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Null keeps the colour from the layout; read only in onCreate.
     */
    public Integer cancelTextColor = null;

    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * A drawable resource id; onCreate applies it only when it is above zero, so the default -1
     * leaves the layout's background.
     */
    public void setCancelButtonBackground(int cancelButtonBackground) {
        this.cancelButtonBackground = cancelButtonBackground;
    }

    @Override
    public void dismiss() {
        // The timer is cancelled after the popup is dismissed so onTick stops writing to the
        // confirm label; nulling it lets a later startCountDown start cleanly.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A cancel click calls cancel() itself and then dismisses, so when cancelOnDismiss is set
        // cancel() runs here a second time.
        if (clickListener != null && cancelOnDismiss) {
            clickListener.cancel();
        }
    }

    public boolean showCountDown = true;

    public void setShowCountDown(boolean showCountDown) {
        this.showCountDown = showCountDown;
    }


    public int cancelButtonBackground = -1;
    public LinearLayout dialogBackgroundLayout;

    @Override
    public void onCreate() {
        super.onCreate();
        // The container is made transparent, so the visible background comes from the inflated
        // layout or from dialogBackground on ll_dialog_bg.
        centerPopupContainer.setBackgroundColor(getResources().getColor(com.zy.gamlib.R.color.transparent));
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        smallTitleView = findViewById(R.id.tvSmallTitle);
        neverTipCheckBox = findViewById(R.id.never_tip);
        bottomPanel = findViewById(R.id.bottomPanel);
        secondContentView = findViewById(R.id.tvSecondContent);
        dialogBackgroundLayout = findViewById(R.id.ll_dialog_bg);

        cancelView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.cancel();
            }

            BaseXpopup.this.dismiss();
        });

        if (cancelTextColor != null) {
            cancelView.setTextColor(cancelTextColor);
        }

        confirmView.setOnClickListener(v -> {
            // Clicks that ClickUtils2.isFastClickById(1000) flags return early, so neither
            // onConfirm nor dismiss runs for them.
            if (ClickUtils2.isFastClickById(1000)) {
                return;
            }
            if (clickListener != null) {
                clickListener.onConfirm();
            }
            if (confirmDismiss) {
                // cancelOnDismiss is switched off just for this dismiss so a confirm never also
                // reports cancel, then restored so a later dismiss of a reused popup behaves as
                // configured.
                boolean keepCancelOnDismiss = cancelOnDismiss;
                cancelOnDismiss = false;
                BaseXpopup.this.dismiss();
                cancelOnDismiss = keepCancelOnDismiss;
            }
        });
        if (contentView != null) {
            contentView.setGravity(contentGravity);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(Html.fromHtml(content));
        }

        if (contentColor != 0) {
            contentView.setTextColor(contentColor);// 内容
        }
        if (contentSize != 0) {
            contentView.setTextSize(contentSize);
        }
        if (contentHeight != 0) {
            confirmView.setMinHeight(ConvertUtils.dp2px(contentHeight));
        }

        if (!TextUtils.isEmpty(this.contentText)) {
            contentView.setText(contentText);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // With neither content form set, the content area is removed from the layout.
        if (TextUtils.isEmpty(this.contentText) && TextUtils.isEmpty(this.content)) {
            contentView.setVisibility(View.GONE);
        }
        if (titleView != null) {
            if (StringUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);// 标题
            }
        }

        if (cancelView != null) {
            cancelView.setText(cancelText);// 取消
        }

        if (confirmView != null) {
            confirmView.setText(confirmText);// 确定
        }
        if (!StringUtils.isEmpty(secondContent)) {
            secondContentView.setText(secondContent);
            secondContentView.setVisibility(View.VISIBLE);
        }

        // An empty label hides the button; a later setConfirmText or setCancelText changes the
        // text but does not show it again.
        if (StringUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);// 取消
        }

        if (StringUtils.isEmpty(confirmText)) {
            confirmView.setVisibility(View.GONE);// 确定
        }


        if (titleNotBold) {
            if (titleView != null) {
                titleView.getPaint().setFakeBoldText(false);
            }
        }

        // StringUtils.isEmpty is checked first so a null openNeverTip never reaches equals.
        if (neverTipCheckBox != null && !StringUtils.isEmpty(openNeverTip) && openNeverTip.equals(
                "VIDEO_TIP")) {
            neverTipCheckBox.setVisibility(View.VISIBLE);
            neverTipCheckBox.setOnCheckedChangeListener(BaseXpopup::onNeverTipChanged);
        }

        // paddingTop is in dp and replaces only the top padding, keeping the other sides from the
        // layout.
        if (paddingTop != 0f) {
            contentView.setPadding(contentView.getPaddingLeft(), ConvertUtils.dp2px(paddingTop),
                    contentView.getPaddingRight(), contentView.getPaddingBottom());
        }
        if (paddingBottom != 0f) {
            contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                    contentView.getPaddingRight(), ConvertUtils.dp2px(paddingBottom));
        }

        if (cancelButtonBackground > 0) {
            cancelView.setBackgroundResource(cancelButtonBackground);
        }

        if (dialogBackground != null) {
            dialogBackgroundLayout.setBackground(dialogBackground);
        }

        // Applied after the texts so a button disabled before creation starts disabled, as a
        // countdown may expect.
        confirmView.setEnabled(confirmEnabled);


        if (contentWidth != 0 && contentLayoutHeight != 0) {
            // The cast holds only while the content view sits in a LinearLayout; any other parent
            // throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            params.width = contentWidth;
            params.height = contentLayoutHeight;
            contentView.setLayoutParams(params);
        }

        // smallTitleContent starts as "", so the small title stays hidden unless it was set before
        // creation.
        if (smallTitleView != null) {
            if (!TextUtils.isEmpty(smallTitleContent)) {
                smallTitleView.setVisibility(View.VISIBLE);
                smallTitleView.setText(smallTitleContent);
            } else {
                smallTitleView.setVisibility(View.GONE);
            }
        }

        // bottomPanelMargin is in pixels and only positive values replace the layout's bottom
        // margin.
        if (bottomPanel != null && bottomPanelMargin > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomPanel.getLayoutParams();
            params.bottomMargin = bottomPanelMargin;
            bottomPanel.setLayoutParams(params);
        }
    }

    public String smallTitleContent = "";

    public static void onNeverTipChanged(CompoundButton compoundButton, boolean b) {

    }

    /**
     * Also used by the countdown each tick, so the field ends up holding the last counted label.
     */
    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        if (confirmView != null) {
            confirmView.setText(confirmText);
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setCharSequence(CharSequence contentText) {
        this.contentText = contentText;
    }

    /**
     * After creation the text is set without HTML parsing, and visibility is left as onCreate set
     * it.
     */
    public void setContent(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
        if (contentView != null) {
            contentView.setTextColor(contentColor);
        }
    }

    public void setContentGravity(int gravity) {
        this.contentGravity = gravity;
        if (contentView != null) {
            contentView.setGravity(gravity);
        }
    }

    /**
     * Stores the height for onCreate and, if the confirm button exists, applies it at once in dp.
     */
    public void setContentHeight(int height) {
        this.contentHeight = height;
        if (confirmView != null) {
            confirmView.setMinHeight(ConvertUtils.dp2px(height));

        }
    }

    /**
     * Stores the size for onCreate and, if the content view exists, applies it at once in dp.
     */
    public void setContentSize(int size) {
        this.contentSize = size;
        if (contentView != null) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentSize);
        }
    }


    public void setDialogBackground(Drawable dialogBackground) {
        this.dialogBackground = dialogBackground;
    }

    public void setMaxWith(float maxWidthRatio) {
        this.maxWidthRatio = maxWidthRatio;
    }

    public void setOnBtnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the flag for onCreate and the countdown, and updates a confirm button that already
     * exists.
     */
    public void setEnable(boolean b) {
        this.confirmEnabled = b;
        if (confirmView != null) {
            confirmView.setEnabled(b);
        }
    }


    public void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setOpenNeverTip(String mOpenNeverTip) {
        this.openNeverTip = mOpenNeverTip;
    }

    /**
     * Stored as a float in dp and applied only in onCreate.
     */
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }


    public TextView smallTitleView;
    public View bottomPanel;

    public void setSmallTitleContent(String smallTitleContent) {
        this.smallTitleContent = smallTitleContent;
    }

    public String getSmallTitleContent() {
        return smallTitleContent;
    }

    public int bottomPanelMargin = 0;

    public void setBottomPanelMargin(int bottomPanelMargin) {
        this.bottomPanelMargin = bottomPanelMargin;
    }

    public TextView secondContentView;
    public String secondContent;

    /**
     * After creation this changes the text only; the view becomes visible only through onCreate
     * with a non-empty value.
     */
    public void setSecondContent(String secondContent) {
        this.secondContent = secondContent;
        if (secondContentView != null) {
            secondContentView.setText(secondContent);
        }
    }

}
