/*
 * Shows a bottom sheet with the per-minute price of a voice or video call before the call is
 * placed, filled in onCreate from a CallBeforeResponse passed earlier through setCallData. Tapping
 * the call row does one of two things: if there is a dial tip, it opens a tip dialog whose button
 * leads to a chat; otherwise it dismisses the sheet and then calls the click callback inherited
 * from the base popup. The callTriggered flag links the call row to onDismiss, so the cancel
 * callback runs on dismissal only when no call was triggered. The field is then cleared, so it
 * runs at most once per set. The VIP row opens the VIP center and reports a tracking event.
 */
package com.zy.pelsatec.dialogs;

import service.ServiceLocator;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.api.ActionCallback;
import com.zy.pelsatec.feature.chat.databinding.DialogCallMoneyBinding;
import com.zy.pelsatec.model.responseBean.CallBeforeResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;

/**
 * 发起通话前展示通话价格的底部弹窗
 */
public class CallMoneyDialog extends BaseBottomPopWindow<DialogCallMoneyBinding, String> {
    public Context context;
    /** 触发呼叫后置 true；关闭时据此决定是否执行 cancelCallback */
    public boolean callTriggered = false;
    public String targetUserId;
    public Runnable cancelCallback;
    /**
     * Must be set before onCreate. When it is null, the price, lock, free and VIP views keep
     * whatever the layout gives them.
     */
    public CallBeforeResponse callInfo;
    /**
     * Kept so that a tip dialog already on screen is reused instead of stacked.
     */
    public DeleteDialog tipDialog;

    public CallMoneyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return com.zy.pelsatec.feature.chat.R.layout.dialog_call_money;
    }

    public void setCallData(CallBeforeResponse data) {
        callInfo = data;
    }

    public void setCancelCallback(Runnable cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void setTargetUserId(String userId) {
        this.targetUserId = userId;
    }

    /**
     * 调用 clickCallBack；若抛出运行时异常，先执行回调再抛出。
     */
    private void runCallbackSafely(Runnable callback) {
        // The cancel callback arrives as a parameter captured at tap time, because onDismiss sets
        // the field to null. If the click callback throws, the caller still learns that no call
        // started, and the exception still propagates.
        try {
            getClickCallBack().define(null);
        } catch (RuntimeException e) {
            if (callback != null) callback.run();
            throw e;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataBinding.rlCallType.setOnClickListener(v -> {
            if (callInfo != null && !TextUtils.isEmpty(callInfo.getDialTip())) {
                // 有拨打提示时先弹出提示
                showTipDialog(callInfo.getDialTip());
            } else {
                // Blocks repeat taps while the sheet is closing. The flag is set before
                // dismissWith so that onDismiss sees it and skips the cancel callback for a call
                // that was placed.
                if (callTriggered) return;
                callTriggered = true;
                // Copied to a local because onDismiss nulls the field before the after-dismiss
                // action can read it.
                Runnable cb = cancelCallback;
                try {
                    final Runnable finalCb = cb;
                    dismissWith(() -> runCallbackSafely(finalCb));
                } catch (RuntimeException e) {
                    // 如果 dismissWith 自身异常，本地兜底执行回调
                    if (cb != null) cb.run();
                    throw e;
                }
            }
        });
        dataBinding.llBuyVip.setOnClickListener(v -> {
            ServiceLocator.getMineHostService().openVipCenter(getContext());
            dismiss();
            PointReporter.INSTANCE.reportEvent("chat_callpricewindow_vip_click");
            // Clears the shared cached string after the event is reported.
            PointReporter.cachedString = "";
        });
        // 设置《社区公约》《防骗指南》点击事件
        SpannableStringBuilder ssb = ColorTextUtils.setSpanClick("请阅读《社区公约》《防骗指南》", R.color.text_click2,
                this::openAgreementLink,
                new String[]{"《社区公约》", "《防骗指南》"});
        // Without LinkMovementMethod the clickable spans would not receive taps.
        dataBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.tvProtocol.setText(ssb);
        if (callInfo != null) {
            // The lock icon is shown only when isCloseNumEnough is false.
            dataBinding.ivLock.setVisibility(callInfo.isCloseNumEnough() ? View.GONE : View.VISIBLE);
            dataBinding.ivFree.setVisibility(callInfo.isEnableFreeChat() ? View.VISIBLE : View.GONE);
            dataBinding.llBuyVip.setVisibility(callInfo.isVipChecked() ? View.GONE : View.VISIBLE);
            dataBinding.view2.setVisibility(callInfo.isVipChecked() ? View.GONE : View.VISIBLE);
            if (!StringUtils.isEmpty(callInfo.getDiamond())) {
                dataBinding.tvMoney.setVisibility(View.VISIBLE);
                // For example, diamond "20" with unit "X" displays "20X/分钟".
                dataBinding.tvMoney.setText(callInfo.getDiamond() + callInfo.getConsumeUnit() + "/分钟");
            } else {
                dataBinding.tvMoney.setVisibility(View.GONE);
            }
            // Call type 0 is labelled voice; every other value is labelled video.
            dataBinding.tvCallType.setText("发起" + (callInfo.getCallType() == 0 ? "语音" : "视频") + "通话");
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // 未发起呼叫就关闭时执行取消回调
        if (!callTriggered && cancelCallback != null) {
            cancelCallback.run();
        }
        // Cleared so that a later dismissal cannot run it again; it must be set again before the
        // sheet is reused.
        cancelCallback = null;
    }

    private void openAgreementLink(String title) {
        // The titles must match the span strings exactly; any other title is ignored.
        switch (title) {
            case "《社区公约》":
                WebActivity.startWithUrlAndTitle(context,
                        WebUrlHelper.buildBaseUrl(WebUrlHelper.bannerCommunity), "社区公约");
                break;
            case "《防骗指南》":
                WebActivity.startWithUrlAndTitle(context,
                        WebUrlHelper.buildBaseUrl(WebUrlHelper.bannerIntegrity), "防骗指南");
                break;
        }
    }

    private void goToChat() {
        // An ActionCallback top activity wins even if it is also a ChatActivity. If targetUserId
        // is empty, the method returns without dismissing this sheet.
        if (ActivityUtils.getTopActivity() instanceof ActionCallback) {
            ((ActionCallback) ActivityUtils.getTopActivity()).onAction();
        } else if (ActivityUtils.getTopActivity() instanceof ChatActivity) {
            KeyboardUtils.showSoftInput();
        } else {
            if (TextUtils.isEmpty(targetUserId)) return;
            ChatActivity.startChat(getContext(), 1, targetUserId, "");
        }
        dismiss();
    }

    public final void showTipDialog(String msg) {
        // A new dialog is built only when none exists or the previous one is no longer showing, so
        // repeated taps do not stack dialogs.
        if (tipDialog == null || !tipDialog.isShow()) {
            tipDialog = new DeleteDialog(context);
            tipDialog.setTitle("温馨提示");
            tipDialog.setContent(msg);
            tipDialog.setSureTxt("去聊天");
            tipDialog.setCallBack(this::goToChat);
            new XPopup.Builder(context)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(tipDialog)
                    .show();
        }
    }
}
