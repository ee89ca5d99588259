/*
 * Receives WeChat Pay results. onCreate passes the intent to the shared WeChatHelper, which calls
 * back onResp, and then posts event 68 without waiting for the result. onResp acts only on
 * pay-type responses and finishes the activity in each errCode branch. Success posts event 1 with
 * the payment's extData and reports the payment with cached AppConstants values and the currency
 * "CNY".
 */
package com.zy.pelsatec.wxapi;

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

import app.wechat.WeChatHelper;

import app.settings.AppConstants;

import org.greenrobot.eventbus.EventBus;

import app.login.TrackingManager;

/**
 * <pre>
 *     desc   : 微信支付页面
 * </pre>
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatHelper.getInstance().handleIntent(getIntent(), this);
        // This is posted on every creation, even when the intent carries no pay result.
        EventBus.getDefault().post(new MessageEvent(68));
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Non-pay response types are ignored and leave the activity open.
        if (ConstantsAPI.COMMAND_PAY_BY_WX == baseResp.getType()) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(WXPayEntryActivity.this, "已取消", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    AppLogger.logError("微信支付回调:支付成功！");
                    PayResp payResp = (PayResp) baseResp;
                    // extData is passed on as-is as the payload of event 1.
                    String customerId = payResp.extData;
                    EventBus.getDefault().post(new MessageEvent(1, customerId));
                    TrackingManager.getInstance().reportPayment(AppConstants.cachedLocation, AppConstants.cachedToken, "CNY", AppConstants.playbackVolume);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(WXPayEntryActivity.this, "支付发生错误", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                default:
                    // Any other errCode is shown raw; for example, -4 gives "错误码：-4".
                    Toast.makeText(WXPayEntryActivity.this, "错误码：" + baseResp.errCode, Toast.LENGTH_LONG).show();
                    finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
