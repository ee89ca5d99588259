/*
 * Shows a center popup warning that a free match chance will soon expire, with a live countdown
 * and "later" and "match now" buttons. setData turns the response's expire time into epoch
 * milliseconds. show2 skips the popup when the time is unset or 3 seconds or less remain, clearing
 * MessageSyncFlag and leaving the pop manager; otherwise it sets the flag and shows the popup
 * through XPopup. After onCreate, updateCountDown reposts itself once a second on the main thread
 * until expiry, and dismiss and detach both remove the pending tick.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.helper.FateMatchHelper;
import com.zy.pelsatec.helper.MessageSyncFlag;
import com.zy.pelsatec.model.responseBean.FateMatchResponse;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;

import java.util.Locale;

import com.lxj.xpopup.animator.PopupAnimator;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.match.animation.MatchCardTopLeftShrinkAnimator;

public class MatchCardTipDialog extends BaseCenterPopDialog<FateMatchResponse> {

    /**
     * Invoked after the popup has been dismissed by the "later" button.
     */
    public interface LaterCallback {
        void onLaterClick();
    }

    public TextView titleView;
    public FateMatchResponse data;
    public TextView countDownView;
    public LaterCallback callback;
    public View dismissTargetView;
    /**
     * Epoch milliseconds after setData; zero or negative means no expire time, which both show2
     * and updateCountDown treat as already expired.
     */
    public long expireTimeMs;

    /**
     * Bound to the main looper, so countdown ticks run on the UI thread that owns countDownView.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks can cancel exactly the tick that updateCountDown
     * posted.
     */
    public final Runnable countDownTask = () -> refreshCountDown(this);

    public MatchCardTipDialog(Context context) {
        super(context);
    }

    @Override
    public void show2() {

        long remainMs = expireTimeMs - System.currentTimeMillis();
        // Example: with expireTimeMs at now + 2500, remainMs is 2500, which is 3000 or less, so
        // the popup is never shown.
        if (expireTimeMs <= 0 || remainMs <= 3000) {
            Log.d("MatchCardTipDialog", "skip show because expire soon, expireTimeMs=" + expireTimeMs + ",remainMs=" + remainMs);
            MessageSyncFlag.setSynced(false);
            removeFromPopManager();
            return;
        }

        // Marks the popup as showing; onDetachedFromWindow sets the flag back to false.
        MessageSyncFlag.setSynced(true);

        Log.d("MatchCardTipDialog", "showDialog, expireTimeMs=" + expireTimeMs + ",remainMs=" + remainMs);

        // Touches outside and the back key cannot close it, so only the two buttons or expiry
        // dismiss it; the 1200 ms duration drives the custom animator.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .animationDuration(1200)
                .navigationBarColor(0xFF000000)
                .asCustom(this)
                .show();
    }

    public static void refreshCountDown(MatchCardTipDialog dialog) {
        dialog.updateCountDown();
    }

    public final void updateCountDown() {
        // countDownView is only found in onCreate, so calls made earlier do nothing.
        if (countDownView == null) {
            return;
        }
        long remainMs = expireTimeMs - System.currentTimeMillis();
        // Expiry while the popup is open hides the countdown and closes the popup, and the tick
        // chain stops because nothing is reposted.
        if (expireTimeMs <= 0 || remainMs <= 0) {
            Log.d("MatchCardTipDialog", "dismiss by expire, expireTimeMs=" + expireTimeMs + ",remainMs=" + remainMs);
            countDownView.setVisibility(View.GONE);
            dismiss();
            return;
        }

        // Six hours is 21,600,000 ms; above that the countdown stays hidden and no further tick is
        // posted.
        long sixHoursMs = 6L * 60L * 60L * 1000L;
        if (remainMs > sixHoursMs) {
            countDownView.setVisibility(View.GONE);
            return;
        }

        countDownView.setVisibility(View.VISIBLE);
        // Example: remainMs 3,725,400 gives totalSeconds 3725, hours 1, minutes 125 / 60 = 2 and
        // seconds 5, displayed as "01：02：05后过期".
        long totalSeconds = remainMs / 1000L;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        countDownView.setText(String.format(Locale.CHINA, "%02d：%02d：%02d后过期", hours, minutes, seconds));
        // Each visible tick schedules the next one a second later.
        handler.postDelayed(countDownTask, 1000);
    }

    @Override
    public void dismiss() {
        // Cancels the pending tick first, so it cannot run again against a dismissed popup.
        handler.removeCallbacks(countDownTask);
        super.dismiss();
    }


    @Override
    public PopupAnimator getPopupAnimator() {
        // Animates the layout root when it exists and falls back to the content view, or else the
        // impl view.
        View animateTarget = findViewById(R.id.match_card_tip_root);
        View contentView = getPopupContentView();
        if (contentView == null) {
            contentView = getPopupImplView();
        }
        if (animateTarget == null) {
            animateTarget = contentView;
        }
        return new MatchCardTopLeftShrinkAnimator(contentView, getAnimationDuration(), animateTarget, dismissTargetView);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        countDownView = findViewById(R.id.tv_count_down);
        titleView = findViewById(R.id.tv_title);
        // The popup is dismissed before the callback runs, so the callback sees it already
        // closing.
        findViewById(R.id.tv_later).setOnClickListener(v -> {
            Log.d("MatchCardTipDialog", "dismiss by later click, expireTimeMs=" + expireTimeMs + ",remainMs=" + (expireTimeMs - System.currentTimeMillis()));
            dismiss();
            if (callback != null) {
                callback.onLaterClick();
            }
        });
        findViewById(R.id.tv_match_now).setOnClickListener(v -> {
            Log.d("MatchCardTipDialog", "dismiss by match now click, expireTimeMs=" + expireTimeMs + ",remainMs=" + (expireTimeMs - System.currentTimeMillis()));
            dismiss();
            FateMatchHelper.getInstance().startMatch(getContext());
        });
        String text = "你的免费匹配机会即将过期";
        String key = "即将过期";
        String keyColor = "#FF5281";
        // Only the "即将过期" part of the title is colored, with #FF5281.
        CharSequence spannableString = ColorTextUtils.setSignalSpanClick(text, key, keyColor, null);
        titleView.setText(spannableString);
        // First tick: sets the initial countdown state and starts the once-a-second chain.
        updateCountDown();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the tick chain even when the popup leaves the window without going through
        // dismiss.
        handler.removeCallbacks(countDownTask);
        // 关闭弹窗时清除同步标记
        MessageSyncFlag.setSynced(false);
        super.onDetachedFromWindow();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_match_card_tip;
    }

    @Override
    public int getMaxWidth() {
        // The width is capped at 291 dp, converted for the current screen.
        return AutoSizeUtils.dp2px(getContext(), 291);
    }

    @Override
    public String getPopName() {
        return "MatchCardTipDialog";
    }

    public void setData(FateMatchResponse data) {
        this.data = data;
        // Null data gives an expire time of 0, which show2 treats as expired, so the popup is
        // skipped.
        long expire = data == null ? 0 : data.getExpireTime();
        expireTimeMs = normalizeToMillis(expire);
    }

    public void setCallback(LaterCallback callback) {
        this.callback = callback;
    }

    public void setDismissTargetView(View dismissTargetView) {
        this.dismissTargetView = dismissTargetView;
    }

    /**
     * Values below 100,000,000,000 are taken as seconds and multiplied by 1000, while larger ones
     * are taken as milliseconds already; for example 1,700,000,000 becomes 1,700,000,000,000. Zero
     * or negative values are returned unchanged.
     */
    public final long normalizeToMillis(long timestamp) {
        if (timestamp <= 0) {
            return timestamp;
        }
        return timestamp < 100000000000L ? timestamp * 1000L : timestamp;
    }
}
