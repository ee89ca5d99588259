/*
 * Receives the result of a dial request for one peer and either launches the call or maps the
 * server's error code to feedback for the user. Each callback first checks the helper's
 * SingleFlightRequestGate ticket through static TRTCCallHelper methods and stops if the check
 * fails. After that it dismisses the loading dialog, reports any pending
 * PointReporter.cachedString event once and clears it, and reports the dial outcome through
 * reportDialResult or reportDialSuccessStatic with the stored source and request code.
 */
package com.zy.pelsatec.helper;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.model.responseBean.DiallingResponse;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.request.SingleFlightRequestGate;
import com.zy.gamlib.base.view.BaseXpopup;

import event.EventMessage;
import app.recharge.RechargeParameters;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class TRTCCallHelper$9 extends ApiCallback<DiallingResponse> {
    public final FragmentActivity activity;
    public final String userId;
    public final int callType;
    public final int requestCode;
    /**
     * Compared with 5 to choose the busy toast over the server text on codes 15 and 16, and to
     * skip event 163 on success.
     */
    public final int source;
    public final SingleFlightRequestGate.Ticket ticket;
    public final TRTCCallHelper helper;

    /**
     * Uses the response's room id and private map key; CallConfig.isToAnswer is set only after
     * launchCall returns.
     */
    private void startCall(DiallingResponse diallingResponse, FragmentActivity fragmentActivity, String str, int i, int i2) {
        DiallingResponse responseBean = diallingResponse.getResponseBean();
        TRTCCallHelper.launchCall(this.helper, fragmentActivity, str, responseBean.getRoomId(), responseBean.getPrivateMapKey(), i, i2);
        CallConfig.isToAnswer = true;
    }

    @Override
    public void onFailure(int i, String str) {
        if (!TRTCCallHelper.releaseRequestStatic(this.helper, this.ticket)) {
            return;
        }
        this.helper.dismissLoadingDialog();
        // The analytics event goes out before the code-specific handling, so it is sent whichever
        // branch runs below.
        if (!TextUtils.isEmpty(PointReporter.cachedString)) {
            PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, new HashMap<String, Object>() {
                {
                    put("result", "fail");
                    put("toUserId", "" + userId);
                    put("result_detail", str);
                }
            });
            PointReporter.cachedString = "";
        }
        // Code 1001: toast the message, post event 38 keyed as c2c_ plus the peer id, and finish
        // the current activity unless its simple class name contains HomeActivity.
        if (i == 1001) {
            ToastUtil.toastShortMessage(str);
            EventBus.getDefault().post(new EventMessage(38, "c2c_" + this.userId));
            if (!this.activity.getClass().getSimpleName().contains("HomeActivity")) {
                this.activity.finish();
            }
        } else if (i == 9) {
            ToastUtil.toastShortMessage("钻石不足");
            DialogHelper.getInstance().showRechargeDialog(this.activity, "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
        } else if (i == 13) {
            // Code 13: a popup with the message, an empty title and cancel text and a single
            // confirm label, which neither an outside tap nor the back key can dismiss.
            BaseXpopup baseXpopup = new BaseXpopup(this.activity);
            baseXpopup.setContent(str);
            baseXpopup.setTitle("");
            baseXpopup.setCancelText("");
            baseXpopup.setConfirmText("确认");
            new XPopup.Builder(this.activity).navigationBarColor(R.color.black).dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).asCustom(baseXpopup).show();
        } else if (i == 15) {
            if (this.source == 5) {
                TRTCCallHelper.showBusyToastStatic(this.helper);
            } else {
                ToastUtil.toastShortMessage(str);
            }
            // Codes 15 and 16 both store a local not-connected message in the peer's conversation,
            // typed as callType + 1; setCurrentChatInfo always runs before sendMessage so the
            // message goes to this peer's chat.
            MessageInfo buildC2CMessageToLocalStorage = MessageInfoUtil.buildC2CMessageToLocalStorage("未接通", this.callType + 1);
            C2CChatManagerKit.getInstance().setCurrentChatInfo(this.helper.buildChatInfo(this.userId));
            C2CChatManagerKit.getInstance().sendMessage(buildC2CMessageToLocalStorage, false, true, null);
            EventBus.getDefault().post(new EventMessage(55, 0));
            EventBus.getDefault().post(new EventMessage(164, str));
        } else if (i == 16) {
            if (this.source == 5) {
                TRTCCallHelper.showBusyToastStatic(this.helper);
            } else {
                ToastUtil.toastShortMessage(str);
            }
            C2CChatManagerKit.getInstance().setCurrentChatInfo(this.helper.buildChatInfo(this.userId));
            MessageInfo buildC2CMessageToLocalStorage2 = MessageInfoUtil.buildC2CMessageToLocalStorage("未接通", this.callType + 1);
            C2CChatManagerKit.getInstance().sendMessage(buildC2CMessageToLocalStorage2, false, true, null);
            // Only code 16 adds the delayed tip message, sent 200 ms later into the same
            // conversation by TipMessageSender.
            ThreadUtils.executeWithDelay(new TipMessageSender(this, str), 200L, TimeUnit.MILLISECONDS);
            EventBus.getDefault().post(new EventMessage(164, str));
        } else if (i == 100) {
            // The peer id string is converted with CommonUtils.toLong for the blacklist dialog.
            this.helper.showBlacklistDialog(this.activity, CommonUtils.toLong(this.userId));
        } else if (i >= 120210 && i <= 120217) {
            DialogHelper.getInstance().showTipMessageDialog(this.activity, str);
        } else if (i == 20) {
            ArrayMap arrayMap = new ArrayMap();
            arrayMap.put("error", str);
            arrayMap.put("toUserid", this.userId);
            // Code 20 shows nothing here; the message and peer id are posted in an ArrayMap as
            // event 159 for EventBus subscribers to handle.
            EventBus.getDefault().post(new EventMessage(159, arrayMap));
        } else {
            ToastUtil.toastLongMessage(str);
        }
        // Runs after every branch, including the fallback long toast.
        TRTCCallHelper.reportDialResult(this.helper, this.source, this.requestCode, str);
    }

    @Override
    public void onWarning(int i, String str) {
        if (!TRTCCallHelper.releaseRequestStatic(this.helper, this.ticket)) {
            return;
        }
        // Unlike onFailure, a warning reports the dial result before the analytics event and has
        // no code-specific handling.
        super.onWarning(i, str);
        this.helper.dismissLoadingDialog();
        TRTCCallHelper.reportDialResult(this.helper, this.source, this.requestCode, str);
        if (!TextUtils.isEmpty(PointReporter.cachedString)) {
            PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, new HashMap<String, Object>() {
                {
                    put("result", "fail");
                    put("toUserId", "" + userId);
                    put("result_detail", str);
                }
            });
            PointReporter.cachedString = "";
        }
    }

    @Override
    public void onData(final DiallingResponse diallingResponse) {
        // startCall is handed over as the action to run while the ticket is still active; a false
        // result stops before any dismissing or reporting.
        if (!TRTCCallHelper.runWhenRequestActiveStatic(this.helper, this.ticket,
                () -> startCall(diallingResponse, activity, userId, callType, requestCode))) {
            return;
        }
        this.helper.dismissLoadingDialog();
        EventBus.getDefault().post(new EventMessage(55, 1));
        if (this.source != 5) {
            EventBus.getDefault().post(new EventMessage(163));
        }
        TRTCCallHelper.reportDialSuccessStatic(this.helper, this.source, this.requestCode);
        if (!TextUtils.isEmpty(PointReporter.cachedString)) {
            PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, new HashMap<String, Object>() {
                {
                    put("result", "success");
                    put("toUserId", "" + userId);
                    put("result_detail", "");
                }
            });
            PointReporter.cachedString = "";
        }
    }

    public TRTCCallHelper$9(TRTCCallHelper tRTCCallHelper, SingleFlightRequestGate.Ticket ticket, FragmentActivity fragmentActivity, String str, int i, int i2, int i3) {
        this.helper = tRTCCallHelper;
        this.ticket = ticket;
        this.activity = fragmentActivity;
        this.userId = str;
        this.callType = i;
        this.requestCode = i2;
        this.source = i3;
    }
}
