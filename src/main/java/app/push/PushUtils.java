/*
 * Starts the push channel of the vendor that PushRomChecker reports for the device ROM. The Vivo
 * and Oppo checks are independent of each other. Xiaomi, Huawei and the Honor client form one
 * chain in which only the first matching branch runs.
 */
package app.push;

import com.huawei.hms.push.HmsMessaging;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.PushRomChecker;

import android.util.Log;

import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

public class PushUtils {

  /**
   * 初始化推送服务
   */
  public static void initPush() {
    if (PushRomChecker.isVivo()) {
      // A VivoPushException is caught and printed, so a failed vivo setup does not stop the other
      // vendors from starting.
      try {
        PushConfig pushConfig = new PushConfig.Builder().agreePrivacyStatement(true).build();
        PushClient.getInstance(BaseApplication.getInstance()).initialize(pushConfig);
      } catch (VivoPushException e) {
        e.printStackTrace();
      }
    }
    if (PushRomChecker.isOppo()) {
      com.heytap.msp.push.HeytapPushManager.init(BaseApplication.getInstance(), true);
    }

    if (PushRomChecker.isXiaomi()) {
      Log.i("PushUtils", "小米推送小米离线推送");
      MiPushClient.registerPush(BaseApplication.getInstance(), PushConstants.xiaomiAppId, PushConstants.xiaomiAppKey);
    } else if (PushRomChecker.isHuawei()) {
      // Huawei's turnOnPush completes asynchronously; the listener only logs whether it succeeded.
      HmsMessaging.getInstance(BaseApplication.getInstance()).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
        @Override
        public void onComplete(Task<Void> task) {
          if (task.isSuccessful()) {
            Log.i("PushUtils", "huawei turnOnPush Complete");
          } else {
            Log.i("PushUtils", "Huawei turnOnPush failed: ret=" + task.getException().getMessage());
          }
        }
      });
    } else if (PushRomChecker.supportsPushRegistrar()) {
      // The Honor client starts only when neither the Xiaomi nor the Huawei check matched and
      // supportsPushRegistrar returns true.
      HonorPushClient.getInstance().init(BaseApplication.getInstance(), true);
    }


    if(PushRomChecker.isOppo()){
      com.heytap.msp.push.HeytapPushManager.init(BaseApplication.getInstance(), true);
    }
  }
}
