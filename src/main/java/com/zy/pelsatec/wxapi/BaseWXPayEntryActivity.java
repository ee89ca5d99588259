/*
 * Receives WeChat Pay results and reports them. A zero error code posts a payment event carrying
 * the order ID, clears a per-user recharge-limit key, records a recharge stat and closes. Any
 * other code shows a toast and closes. Event 68 is posted on every creation, right after the
 * launch intent is handed to PayManager with this activity as handler.
 */
package com.zy.pelsatec.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.liteav.login.UserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zy.pelsatec.manager.NoopStatsManager;
import com.zy.gamlib.base.constant.ConfigProvider;

import app.share.PayManager;

import storage.KeyValueStore;

import event.EventMessage;

import bus.EventDispatcher;

import logging.AppLogger;

public abstract class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onCreate(final Bundle data) {
        super.onCreate(data);
        PayManager.getInstance().handleIntent(getIntent(), this);

        EventMessage message = new EventMessage(68);
        EventDispatcher.getInstance().post(message);
    }

    /**
     * 显示支付失败
     */
    public void showPayError(int errCode) {
        // -2 and -1 get fixed messages; any other code is shown raw, so -3 appears as "错误码：-3".
        switch (errCode) {
            case -2:
                Toast.makeText(this,
                        "已取消", Toast.LENGTH_LONG).show();
                break;
            case -1:
                Toast.makeText(this,
                        "支付发生错误", Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(this, "错误码：" + errCode, Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * 支付成功
     */
    public void onPaySuccess(PayResp resp, String orderId) {
        // Event 1 carries the order ID. The removed key is built from the current user ID, so only
        // that user's recharge-limit entry is cleared.
        EventMessage eventMessage = new EventMessage(1, orderId);
        EventDispatcher.getInstance().post(eventMessage);

        KeyValueStore.getInstance().remove("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId());
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored and do not finish the activity.
        if (ConstantsAPI.COMMAND_PAY_BY_WX == resp.getType()) {
            int errCode = resp.errCode;
            if (errCode == 0) {
                AppLogger.log("微信支付回调:支付成功！");
                PayResp payResp = (PayResp) resp;

                // extData is passed as the order ID. The stat reported next uses recharge values
                // held in ConfigProvider static fields, not values from this response.
                onPaySuccess(payResp, payResp.extData);
                //充值事件上报
                NoopStatsManager.getInstance().trackEvent(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT);
                finish();
            } else {
                showPayError(errCode);
                finish();
            }
        }
    }

}
