/*
 * Receives the WeChat payment outcome and passes it on through EventBus, a toast and a tracking
 * report. onCreate gives the launching intent to the shared PayResultHandler with this activity as
 * the event handler, then posts event 68. onResp reacts only to pay-type responses, and each of
 * those ends with finish.
 */
package com.evmerel.xiangsi.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.zy.pelsatec.utils.AppLogger;

import org.greenrobot.eventbus.EventBus;

import payment.PayResultHandler;

import app.login.TrackingManager;

import app.settings.AppConstants;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed as the IWXAPIEventHandler together with the intent it was started
        // by.
        PayResultHandler.getInstance().handleIntent(getIntent(),this);

        // Event 68 goes out on every creation, directly after the intent is handed over and before
        // any result is read here.
        EventBus.getDefault().post(new MessageEvent(68));
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }


    @Override
    public void onResp(BaseResp baseResp) {
        // Non-pay response types fall through untouched and the activity stays open.
        if (ConstantsAPI.COMMAND_PAY_BY_WX == baseResp.getType()){
            switch (baseResp.errCode){
                case 0:
                    AppLogger.e("微信支付回调:支付成功！");
                    String extData = ((PayResp)baseResp).extData;
                    // On success, the extData string from the pay response is sent with event 1.
                    // The payment is then reported from cached AppConstants values with currency
                    // "CNY".
                    EventBus.getDefault().post(new MessageEvent(1,extData));
                    TrackingManager.getInstance().reportPayment(AppConstants.cachedLocation,
                            AppConstants.cachedToken,
                            "CNY",
                            AppConstants.playbackVolume);
                    finish();
                    break;
                // -1 is the general error and -2 a user cancel; any other value is shown raw, e.g.
                // "错误码：-4".
                case -1:
                    Toast.makeText(this,"支付发生错误",Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case -2:
                    Toast.makeText(this,"已取消",Toast.LENGTH_LONG).show();
                    finish();
                    break;
                default:
                    Toast.makeText(this,"错误码："+baseResp.errCode,Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
        }
    }
}
