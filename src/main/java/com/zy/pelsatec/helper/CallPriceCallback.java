package com.zy.pelsatec.helper;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.model.responseBean.CallBeforeResponse;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.utils.request.SingleFlightRequestGate;

import java.util.HashMap;

/**
 * Callback for the pre-call price check. It either goes straight to dialling or first shows a
 * price dialog, and the gate ticket is held until dialling finishes or the dialog is cancelled.
 */
public class CallPriceCallback extends ApiCallback<CallBeforeResponse> {
    public final String userId;
    public final TRTCCallHelper helper;

    public final FragmentActivity activity;

    public final SingleFlightRequestGate.Ticket ticket;

    public final long sourceId;

    public final int callType;

    /**
     * Sets the event name before dialling so the dial callback reports its result under the
     * price-window click; the dialog's string argument is not used.
     */
    private void startCallAfterPrice(FragmentActivity fragmentActivity, String str, int i, long j, SingleFlightRequestGate.Ticket ticket, String str2) {
        PointReporter.cachedString = "chat_callpricewindow_call_click";
        this.helper.requestDialParamsDefault(fragmentActivity, str, i, j, 1, ticket);
    }

    /**
     * Called when the price dialog is cancelled, so the gate is freed and a later call attempt is
     * not blocked.
     */
    private void releaseRequest(SingleFlightRequestGate.Ticket ticket) {
        this.helper.releaseRequest(ticket);
    }

    @Override
    public void onFailure(int i, String str) {
        if (!this.helper.releaseRequest(this.ticket)) {
            return;
        }
        // Failure detail reports the numeric code here, while onWarning reports the message text.
        if (i >= 120210 && i <= 120217) {
            DialogHelper.getInstance().showTipMessageDialog(this.activity, str);
        } else {
            ToastUtil.toastShortMessage(str);
        }
        if (!TextUtils.isEmpty(PointReporter.cachedString)) {
            HashMap hashMap = new HashMap();
            hashMap.put("result", "fail");
            hashMap.put("result_detail", "" + i);
            hashMap.put("toUserId", "" + this.userId);
            PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, hashMap);
            PointReporter.cachedString = "";
        }
    }

    @Override
    public void onWarning(int i, String str) {
        if (!this.helper.releaseRequest(this.ticket)) {
            return;
        }
        super.onWarning(i, str);
        if (!TextUtils.isEmpty(PointReporter.cachedString)) {
            HashMap hashMap = new HashMap();
            hashMap.put("result", "fail");
            hashMap.put("result_detail", "" + str);
            hashMap.put("toUserId", "" + this.userId);
            PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, hashMap);
            PointReporter.cachedString = "";
        }
    }

    @Override
    public void onData(CallBeforeResponse callBeforeResponse) {
        // This only checks the ticket and does not release it: the ticket is handed on to the dial
        // request or to the price dialog, which releases it later.
        if (!this.helper.requestGate.isRunningSynchronized(this.ticket)) {
            return;
        }
        if (callBeforeResponse.getResponseBean() != null && !StringUtils.isEmpty(callBeforeResponse.getResponseBean().getCouponsTip())) {
            ToastUtil.toastShortMessage(callBeforeResponse.getResponseBean().getCouponsTip());
        }
        // A missing response body is treated like "no dialog" and dials directly.
        if (callBeforeResponse.getResponseBean() == null || !callBeforeResponse.getResponseBean().isOpenCallDialog()) {
            this.helper.requestDialParamsDefault(this.activity, this.userId, this.callType, this.sourceId, 1, this.ticket);
            return;
        }
        // This result is discarded; it has no effect.
        TextUtils.isEmpty(PointReporter.cachedString);
        if (!TextUtils.isEmpty(PointReporter.cachedString)) {
            HashMap hashMap = new HashMap();
            hashMap.put("toUserId", "" + this.userId);
            hashMap.put("result", "callpricewindow");
            hashMap.put("result_detail", "");
            PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, hashMap);
            PointReporter.cachedString = "";
        }
        DialogHelper instance = DialogHelper.getInstance();
        FragmentActivity fragmentActivity = this.activity;
        String str = this.userId;
        CallBeforeResponse responseBean = callBeforeResponse.getResponseBean();
        instance.showCallDetails(fragmentActivity, str, responseBean,
                str2 -> startCallAfterPrice(activity, userId, callType, sourceId, ticket, str2),
                () -> releaseRequest(ticket));
    }

    public CallPriceCallback(TRTCCallHelper tRTCCallHelper, SingleFlightRequestGate.Ticket ticket, String str, FragmentActivity fragmentActivity, int i, long j) {
        this.helper = tRTCCallHelper;
        this.ticket = ticket;
        this.userId = str;
        this.activity = fragmentActivity;
        this.callType = i;
        this.sourceId = j;
    }
}
