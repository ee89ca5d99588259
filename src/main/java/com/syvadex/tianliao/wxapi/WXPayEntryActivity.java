/*
 * Receives WeChat payment results. onCreate passes the launching intent to WxApiManager's handler
 * and posts event 68. onResp acts only on pay responses: errCode 0 posts event 1 with the PayResp
 * extData and reports the payment, while -1, -2 and other codes each show a toast. Each pay
 * response finishes the activity.
 */
package com.syvadex.tianliao.wxapi;

import wechat.WxApiManager;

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

import bus.EventDispatcher;

import app.login.TrackingManager;

import app.settings.AppConstants;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiManager.getInstance().handleIntent(getIntent(), this);
        // Posted every time the activity is created, whatever the payment result.
        EventDispatcher.getInstance().post(new MessageEvent(68));
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (ConstantsAPI.COMMAND_PAY_BY_WX == baseResp.getType()) {
            switch (baseResp.errCode) {
                case -1:
                    Toast.makeText(this, "支付发生错误", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 0:
                    AppLogger.e("微信支付回调:支付成功！");
                    // The pay type checked above makes this cast valid.
                    String extData = ((PayResp) baseResp).extData;
                    EventDispatcher.getInstance().post(new MessageEvent(1, extData));
                    // The payment report uses values cached in AppConstants and the fixed currency
                    // "CNY".
                    TrackingManager.getInstance().reportPayment(AppConstants.cachedLocation, AppConstants.cachedToken, "CNY", AppConstants.playbackVolume);
                    finish();
                    break;
                case -2:
                    Toast.makeText(this, "已取消", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                default:
                    Toast.makeText(this, "错误码：" + baseResp.errCode, Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
        }
    }
}
