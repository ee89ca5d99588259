/*
 * Handles the pre-call check response for a one-to-one call. On success it may toast a coupon tip.
 * It then either opens a call-details dialog or dials at once through TRTCCallHelper with source
 * 1. Failures show a tip dialog or a toast. Each outcome that finds a pending
 * PointReporter.lastMessage records it once with a result map and then clears it, so the shared
 * pending event is consumed by whichever outcome arrives first.
 */
package com.zy.pelsatec.helper;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.model.responseBean.CallBeforeResponse;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.utils.PointReporter;

import java.util.HashMap;

public class CallBeforeCallback extends ResultCallback<CallBeforeResponse> {
   /**
    * The call parameters are captured at construction so the asynchronous response can dial the
    * same user, call type and room.
    */
   public final FragmentActivity activity;
   public final String userId;
   public final int callType;
   public final long roomId;
   public final TRTCCallHelper helper;

   public CallBeforeCallback(TRTCCallHelper helper, String userId, FragmentActivity activity, int callType, long roomId) {
      this.helper = helper;
      this.userId = userId;
      this.activity = activity;
      this.callType = callType;
      this.roomId = roomId;
   }

   /**
    * Marks the price-window call click as the pending tracking event before dialing with source 1,
    * so a later outcome handler that checks PointReporter.lastMessage can record it.
    */
   private void reportAndCall(FragmentActivity activity, String userId, int callType, long roomId, String resultDetail) {
      PointReporter reporter = PointReporter.INSTANCE;
      PointReporter.lastMessage = "chat_callpricewindow_call_click";
      TRTCCallHelper.bridgeRequestDialParamsWithSource(this.helper, activity, userId, callType, roomId, 1);
   }

   @Override
   public void onSuccess(CallBeforeResponse data) {
      if (data.getResponseBean() != null && !StringUtils.isEmpty(data.getResponseBean().getCouponsTip())) {
         ToastUtil.toastShortMessage(data.getResponseBean().getCouponsTip());
      }

      // When the server asks for the call dialog, the pending event is recorded with result
      // "callpricewindow" before the dialog opens; otherwise dialing starts immediately.
      if (data.getResponseBean() != null && data.getResponseBean().isOpenCallDialog()) {
         PointReporter reporter = PointReporter.INSTANCE;
         TextUtils.isEmpty(PointReporter.lastMessage);
         if (!TextUtils.isEmpty(PointReporter.lastMessage)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("toUserId", "" + this.userId);
            map.put("result", "callpricewindow");
            map.put("result_detail", "");
            reporter.recordEvent(PointReporter.lastMessage, map);
            // Clearing lastMessage keeps a later handler from recording the same event twice.
            PointReporter.lastMessage = "";
         }

         DialogHelper.getInstance().showCallDetails(this.activity, this.userId, data.getResponseBean(), new CallStartCallback(this, this.activity, this.userId, this.callType, this.roomId));
      } else {
         TRTCCallHelper.bridgeRequestDialParamsWithSource(this.helper, this.activity, this.userId, this.callType, this.roomId, 1);
      }

   }

   @Override
   public void onFailure(int errCode, String errMessage) {
      // Codes 120210 to 120217 inclusive get a tip dialog; for example, 120213 shows the dialog,
      // while 120218 falls back to a short toast.
      if (errCode >= 120210 && errCode <= 120217) {
         DialogHelper.getInstance().showTipMessageDialog(this.activity, errMessage);
      } else {
         ToastUtil.toastShortMessage(errMessage);
      }

      PointReporter reporter = PointReporter.INSTANCE;
      // Failures record result "fail" with the numeric code as detail; for example, errCode 5
      // gives result_detail "5".
      if (!TextUtils.isEmpty(PointReporter.lastMessage)) {
         HashMap<String, String> map = new HashMap<>();
         map.put("result", "fail");
         map.put("result_detail", "" + errCode);
         map.put("toUserId", "" + this.userId);
         reporter.recordEvent(PointReporter.lastMessage, map);
         PointReporter.lastMessage = "";
      }

   }

   @Override
   public void onServerFailure(int errCode, String errMessage) {
      // Base server-failure handling runs first, and the message text, not a code, becomes the
      // failure detail.
      super.onServerFailure(errCode, errMessage);
      PointReporter reporter = PointReporter.INSTANCE;
      if (!TextUtils.isEmpty(PointReporter.lastMessage)) {
         HashMap<String, String> map = new HashMap<>();
         map.put("result", "fail");
         map.put("result_detail", "" + errMessage);
         map.put("toUserId", "" + this.userId);
         reporter.recordEvent(PointReporter.lastMessage, map);
         PointReporter.lastMessage = "";
      }

   }

   // Static entry to the private reportAndCall
   public static void accessReportAndCall(CallBeforeCallback callback, FragmentActivity activity, String userId, int callType, long roomId, String resultDetail) {
      callback.reportAndCall(activity, userId, callType, roomId, resultDetail);
   }
}
