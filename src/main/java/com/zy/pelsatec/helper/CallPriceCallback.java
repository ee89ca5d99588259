/*
 * Handles the server's pre-call price check for one dial attempt guarded by a
 * SingleFlightRequestGate ticket. A response with no price dialog goes straight to
 * requestDialParamsDefault; otherwise the price dialog is shown, with one action that dials and
 * one that releases the ticket. Failures and warnings release the ticket and tell the user. Every
 * path that reads PointReporter.cachedString reports it once and then clears it, so a pending
 * event name is never reported twice.
 */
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

public class CallPriceCallback extends ApiCallback<CallBeforeResponse> {
    public final String userId;
    public final TRTCCallHelper helper;

    public final FragmentActivity activity;

    public final SingleFlightRequestGate.Ticket ticket;

    public final long sourceId;

    public final int callType;

    /**
     * Marks the click event as pending before dialing, so whichever callback next reads
     * PointReporter.cachedString reports the dial result under that name; sourceId is passed
     * through as the knapsack id.
     */
    private void startCallAfterPrice(FragmentActivity fragmentActivity, String toUserId, int dialType, long knapsackId, SingleFlightRequestGate.Ticket ticket, String dialogResult) {
        PointReporter.cachedString = "chat_callpricewindow_call_click";
        this.helper.requestDialParamsDefault(fragmentActivity, toUserId, dialType, knapsackId, 1, ticket);
    }

    private void releaseRequest(SingleFlightRequestGate.Ticket ticket) {
        this.helper.releaseRequest(ticket);
    }

    @Override
    public void onFailure(int code, String msg) {
        // Does nothing more when the helper's releaseRequest returns false for this ticket, so no
        // message or report comes from it.
        if (!this.helper.releaseRequest(this.ticket)) {
            return;
        }
        // Codes 120210 through 120217, for example 120212, get a tip dialog; any other code, such
        // as 500, only gets a short toast.
        if (code >= 120210 && code <= 120217) {
            DialogHelper.getInstance().showTipMessageDialog(this.activity, msg);
        } else {
            ToastUtil.toastShortMessage(msg);
        }
        if (!TextUtils.isEmpty(PointReporter.cachedString)) {
            HashMap eventParams = new HashMap();
            eventParams.put("result", "fail");
            eventParams.put("result_detail", "" + code);
            eventParams.put("toUserId", "" + this.userId);
            PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, eventParams);
            PointReporter.cachedString = "";
        }
    }

    @Override
    public void onWarning(int code, String msg) {
        if (!this.helper.releaseRequest(this.ticket)) {
            return;
        }
        super.onWarning(code, msg);
        if (!TextUtils.isEmpty(PointReporter.cachedString)) {
            HashMap eventParams = new HashMap();
            eventParams.put("result", "fail");
            eventParams.put("result_detail", "" + msg);
            eventParams.put("toUserId", "" + this.userId);
            PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, eventParams);
            PointReporter.cachedString = "";
        }
    }

    @Override
    public void onData(CallBeforeResponse callBeforeResponse) {
        // Unlike the failure paths, this only checks the ticket and does not release it, because
        // the dial that follows reuses the same ticket.
        if (!this.helper.requestGate.isRunningSynchronized(this.ticket)) {
            return;
        }
        if (callBeforeResponse.getResponseBean() != null && !StringUtils.isEmpty(callBeforeResponse.getResponseBean().getCouponsTip())) {
            ToastUtil.toastShortMessage(callBeforeResponse.getResponseBean().getCouponsTip());
        }
        // A missing response bean or isOpenCallDialog false means no price dialog: the call is
        // dialed at once with the stored call type and source id.
        if (callBeforeResponse.getResponseBean() == null || !callBeforeResponse.getResponseBean().isOpenCallDialog()) {
            this.helper.requestDialParamsDefault(this.activity, this.userId, this.callType, this.sourceId, 1, this.ticket);
            return;
        }
        TextUtils.isEmpty(PointReporter.cachedString);
        if (!TextUtils.isEmpty(PointReporter.cachedString)) {
            HashMap eventParams = new HashMap();
            eventParams.put("toUserId", "" + this.userId);
            eventParams.put("result", "callpricewindow");
            eventParams.put("result_detail", "");
            PointReporter.INSTANCE.reportEvent(PointReporter.cachedString, eventParams);
            PointReporter.cachedString = "";
        }
        DialogHelper dialogHelper = DialogHelper.getInstance();
        CallBeforeResponse responseBean = callBeforeResponse.getResponseBean();
        // Either callback ends the ticket's pending state: the first dials with the same ticket,
        // the second releases it.
        dialogHelper.showCallDetails(this.activity, this.userId, responseBean,
                dialogResult -> startCallAfterPrice(activity, userId, callType, sourceId, ticket, dialogResult),
                () -> releaseRequest(ticket));
    }

    public CallPriceCallback(TRTCCallHelper helper, SingleFlightRequestGate.Ticket ticket, String userId, FragmentActivity activity, int callType, long sourceId) {
        this.helper = helper;
        this.ticket = ticket;
        this.userId = userId;
        this.activity = activity;
        this.callType = callType;
        this.sourceId = sourceId;
    }
}
