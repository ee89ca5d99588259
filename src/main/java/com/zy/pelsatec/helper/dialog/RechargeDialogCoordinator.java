/*
 * Builds and shows the recharge and VIP popups through XPopup. The diamond-shortage and
 * low-balance popups lead to recharging: the first opens the recharge bottom sheet, and the second
 * routes to /recharge/main. bottomDialogRef tracks the last bottom sheet weakly, so a second
 * request while that sheet is visible is ignored. The call-price dialog reports an exposure event
 * each time it is shown.
 */
package com.zy.pelsatec.helper.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.dialogs.BuyVipDialog;
import com.zy.pelsatec.dialogs.BuyVipSuccessDialog;
import com.zy.pelsatec.dialogs.CallMoneyDialog;
import com.zy.pelsatec.dialogs.RechargeBottomDialog;
import com.zy.pelsatec.model.responseBean.CallBeforeResponse;
import router.Router;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.view.BaseXpopup;

import app.share.WxPayRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.recharge.RechargeParameters;

public class RechargeDialogCoordinator {
    public WeakReference<RechargeBottomDialog> bottomDialogRef;

    public void showDiamondInsufficientDialog(final Context context) {
        // A one-element array holds the popup so the listener and dismiss lambdas can null it out
        // after destroying it; a plain local variable could not be reassigned from inside them.
        final BaseXpopup[] popups = {new BaseXpopup(context)};
        popups[0].setConfirmText("去充值");
        popups[0].setCancelText("取消");
        popups[0].setTitle("");
        popups[0].setContent("账户钻石不足通话一分钟，为了不影响您的约会，请尽快充值！");
        popups[0].setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                // The work runs after the popup finishes dismissing; when isFastDoubleClickL(500L)
                // reports a fast repeat, the lambda returns early, skipping both the bottom sheet
                // and the destroy below.
                popups[0].dismissWith(() -> {
                    if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                        // 防重复点击
                        return;
                    }
                    // 确认跳转充值
                    if (context != null) {
                        // Opens the sheet for the CHAT scene with the diamond amount taken from
                        // RechargeParameters.consumeRequiredDiamond.
                        RechargeDialogCoordinator.this.showRechargeBottomDialog(context, "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
                    }
                    popups[0].destroy();
                    popups[0] = null;
                });
            }

            @Override
            public void cancel() {
            }
        });

        popups[0].dismissWith(() -> destroyPopup(popups));
        if (popups[0].isShow())
            return;

        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(popups[0])
                .show();
    }

    public void showBalanceNotEnoughDialog(Context context) {
        final BaseXpopup xpopup = new BaseXpopup(context);
        xpopup.setContent("当前余额不足，充值才能继续打招呼哦~" + "<br>" + "是否去充值");
        xpopup.setTitle("");
        xpopup.setCancelText("取消");
        xpopup.setConfirmText("确认");
        xpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                Router.getInstance().build("/recharge/main").navigation(context);
            }

            @Override
            public void cancel() {

            }
        });
        // Touch-outside and back-press dismissal are both off, leaving the two buttons as the
        // user's only way to respond.
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(xpopup)
                .show();
    }

    public void showDefaultRechargeDialog(Context context) {
        // Takes both the channel and the required diamonds from RechargeParameters instead of
        // fixed values.
        showRechargeBottomDialog(context, RechargeParameters.INSTANCE.getChannel(),
                RechargeParameters.INSTANCE.consumeRequiredDiamond());
    }

    public void showBuyVipSuccessDialog(Context context, WxPayRequest.ActionPayload data) {
        BuyVipSuccessDialog dialog = new BuyVipSuccessDialog(context);

        dialog.setDays(data.getDays());
        dialog.setDiamond(data.getDiamond());
        dialog.setName(data.getName());

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    public static void destroyBuyVipDialog(BuyVipDialog dialog) {
        if (dialog != null)
            dialog.destroy();
    }

    public void showBuyVipDialog(final Context context, String targetUserId) {
        BuyVipDialog dialog = new BuyVipDialog(context);
        // Registers destruction of the dialog for when it is dismissed; destroyBuyVipDialog
        // ignores null.
        dialog.dismissWith(() -> destroyBuyVipDialog(dialog));
        // A non-empty targetUserId switches the dialog to giving VIP to that user; null or empty
        // leaves the dialog in its default mode.
        if (!TextUtils.isEmpty(targetUserId)) {
            dialog.setTargetUserId(targetUserId);
            dialog.setGiveVip(true);
        }

        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(dialog)
                .show();
    }

    public void showCallMoneyDialog(final Context mContext, final String targetUserId, CallBeforeResponse bean, PopCallback<String> popCallback) {
        // Opens the same dialog with no cancel callback.
        showCallMoneyDialogWithCancel(mContext, targetUserId, bean, popCallback, null);
    }

    /**
     * 带取消按钮回调的电话费用对话框
     */
    public void showCallMoneyDialogWithCancel(final Context mContext, final String targetUserId,
                                               CallBeforeResponse bean, PopCallback<String> popCallback,
                                               Runnable cancelCallback) {
        CallMoneyDialog dialog = new CallMoneyDialog(mContext);
        dialog.setCallData(bean);
        dialog.setClickCallBack(popCallback);
        dialog.setTargetUserId(targetUserId);
        dialog.setCancelCallback(cancelCallback);

        new XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .asCustom(dialog)
                .show();

        // 电话费用弹窗曝光
        PointReporter.INSTANCE.reportEventAlt("chat_callpricewindow_show",
                new HashMap<String, String>() {{ put("toUserId", targetUserId); }});
    }

    public void showRechargeBottomDialog(Context context, String scene, int requireDiamond) {
        showRechargeBottomDialogInternal(context, scene, requireDiamond, false);
    }

    public void showRechargeBottomDialogInternal(Context context, String scene, int requireDiamond,
                                                 boolean forceHideFirstRecharge) {
        // If the last sheet is still referenced and showing, the request is dropped, so repeated
        // taps open only one sheet; a collected or dismissed sheet lets a new one be built.
        if (bottomDialogRef != null) {
            RechargeBottomDialog dialog = bottomDialogRef.get();
            if (dialog != null && dialog.isShow()) {
                return;
            }
        }

        RechargeBottomDialog dialog = new RechargeBottomDialog(context);
        dialog.setScene(scene);
        dialog.setForceHideFirstRecharge(forceHideFirstRecharge);
        // A negative requireDiamond means no amount is set, so the sheet keeps its own default; 0
        // and above are passed on.
        if (requireDiamond >= 0) {
            dialog.setRequireDiamond(requireDiamond);
        }
        // Held weakly so this coordinator does not keep a closed dialog and its context alive.
        bottomDialogRef = new WeakReference<>(dialog);

        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .navigationBarColor(R.color.black)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Slot 0 must hold a popup; the slot is cleared after destroy so the array no longer
     * references it.
     */
    public static void destroyPopup(BaseXpopup[] popups) {
        popups[0].destroy();
        popups[0] = null;
    }
}
