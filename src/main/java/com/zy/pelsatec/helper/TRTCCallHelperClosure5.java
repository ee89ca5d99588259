/*
 * Handles the dial request's response. Success and both failure paths first dismiss the helper's
 * loading UI. Success starts the call with the room id and private map key from the response,
 * posts event-bus messages and reports the dial success. Failures report the dial failure with the
 * message. onFailure also branches on errCode to pick the user feedback. A pending
 * PointReporter.lastMessage is recorded once and then cleared.
 */
package com.zy.pelsatec.helper;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.model.responseBean.DiallingResponse;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import wallet.w_2;

public class TRTCCallHelperClosure5 extends ResultCallback<DiallingResponse> {
   /**
    * source is used only for the success and failure reports; dialType also goes to
    * bridgeStartCall.
    */
   public final TRTCCallHelper helper;
   public final FragmentActivity activity;
   public final String userId;
   public final int callType;
   public final int dialType;
   public final int source;

   public TRTCCallHelperClosure5(TRTCCallHelper helper, FragmentActivity activity, String userId, int callType, int dialType, int source) {
      this.helper = helper;
      this.activity = activity;
      this.userId = userId;
      this.callType = callType;
      this.dialType = dialType;
      this.source = source;
   }

   @Override
   public void onSuccess(DiallingResponse data) {
      this.helper.dismissLoading();
      // The call uses the room id and private map key issued in this response.
      TRTCCallHelper.bridgeStartCall(this.helper, this.activity, this.userId, data.getResponseBean().getRoomId(), data.getResponseBean().getPrivateMapKey(), this.callType, this.dialType);
      EventBus.getDefault().post(new MessageEvent(55, 1));
      EventBus.getDefault().post(new MessageEvent(163));
      TRTCCallHelper.bridgeReportDialSuccess(this.helper, this.source, this.dialType);
      PointReporter reporter = PointReporter.INSTANCE;
      if (!TextUtils.isEmpty(PointReporter.lastMessage)) {
         reporter.recordEvent(PointReporter.lastMessage, new TRTCCallHelperClosure5x1(this));
         PointReporter.lastMessage = "";
      }

   }

   @Override
   public void onFailure(int errCode, String errMsg) {
      this.helper.dismissLoading();
      PointReporter reporter = PointReporter.INSTANCE;
      if (!TextUtils.isEmpty(PointReporter.lastMessage)) {
         reporter.recordEvent(PointReporter.lastMessage, new TRTCCallHelperClosure5x2(this, errMsg));
         PointReporter.lastMessage = "";
      }

      // errCode 1001 toasts, posts the "c2c_"-prefixed conversation key for this user, and closes
      // the current screen.
      if (errCode == 1001) {
         ToastUtil.toastShortMessage(errMsg);
         EventBus.getDefault().post(new MessageEvent(38, "c2c_" + this.userId));
         String acName = this.activity.getClass().getSimpleName();
         // Because matching is on the simple class name, any activity whose name contains
         // "HomeActivity" stays open and every other caller is finished.
         if (!acName.contains("HomeActivity")) {
            this.activity.finish();
         }
      } else if (errCode == 9) {
         ToastUtil.toastShortMessage("钻石不足");
         DialogHelper.getInstance().showRechargeDialog(this.activity, "CHAT", w_2.a.a());
      } else if (errCode != 13) {
         if (errCode == 15) {
            ToastUtil.toastShortMessage(errMsg);
            // The local call-record message type is callType + 1; for example, callType 1 gives
            // type 2. The current chat is pointed at this user before sendMessage.
            MessageInfo chat = MessageInfoUtil.buildC2CMessageToLocalStorage("未接通", this.callType + 1);
            C2CChatManagerKit.getInstance().setCurrentChatInfo(this.helper.buildChatInfo(this.userId));
            C2CChatManagerKit.getInstance().sendMessage(chat, false, true, null);
            EventBus.getDefault().post(new MessageEvent(55, 0));
            EventBus.getDefault().post(new MessageEvent(164, errMsg));
         } else if (errCode == 16) {
            ToastUtil.toastShortMessage(errMsg);
            C2CChatManagerKit.getInstance().setCurrentChatInfo(this.helper.buildChatInfo(this.userId));
            MessageInfo chat = MessageInfoUtil.buildC2CMessageToLocalStorage("未接通", this.callType + 1);
            C2CChatManagerKit.getInstance().sendMessage(chat, false, true, null);
            // errCode 16 stores the same local record, but its tip appears through TipMessageTask
            // after 200 ms.
            ThreadUtils.runDelayed(new TipMessageTask(this, errMsg), 200L, TimeUnit.MILLISECONDS);
            EventBus.getDefault().post(new MessageEvent(164, errMsg));
         } else if (errCode == 100) {
            this.helper.showBlacklistDialog(this.activity, CommonUtils.parseLongSafe(this.userId));
         } else if (errCode >= 120210 && errCode <= 120217) {
            DialogHelper.getInstance().showTipMessageDialog(this.activity, errMsg);
         } else if (errCode == 20) {
            // errCode 20 shows nothing here and instead posts the error text and target user id
            // for listeners.
            Map<String, String> data = new ArrayMap<>();
            data.put("error", errMsg);
            data.put("toUserid", this.userId);
            EventBus.getDefault().post(new MessageEvent(159, data));
         } else {
            ToastUtil.toastLongMessage(errMsg);
         }
      } else {
         // For errCode 13, a modal popup shows the message with a confirm button; neither touching
         // outside nor pressing back dismisses it.
         BaseXpopup baseXpopup = new BaseXpopup(this.activity);
         baseXpopup.setContent(errMsg);
         baseXpopup.setTitle("");
         baseXpopup.setCancelText("");
         baseXpopup.setConfirmText("确认");
         (new XPopup.Builder(this.activity)).navigationBarColor(R.color.black).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(baseXpopup).show();
      }

      // The failure is reported for every errCode once the feedback branch has finished.
      TRTCCallHelper.bridgeReportDialFailure(this.helper, this.source, this.dialType, errMsg);
   }

   @Override
   public void onServerFailure(int errCode, String errMessage) {
      // Base handling runs first, then loading is dismissed and the failure is reported before the
      // tracking event.
      super.onServerFailure(errCode, errMessage);
      this.helper.dismissLoading();
      TRTCCallHelper.bridgeReportDialFailure(this.helper, this.source, this.dialType, errMessage);
      PointReporter reporter = PointReporter.INSTANCE;
      if (!TextUtils.isEmpty(PointReporter.lastMessage)) {
         reporter.recordEvent(PointReporter.lastMessage, new TRTCCallHelperClosure5x4(this, errMessage));
         PointReporter.lastMessage = "";
      }

   }
}
