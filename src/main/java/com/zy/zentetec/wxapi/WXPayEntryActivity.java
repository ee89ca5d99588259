/*
 * Receives WeChat payment results. onCreate passes the launching intent and this handler to
 * WeChatHelper's handleIntent and then posts event 68. onResp acts only on COMMAND_PAY_BY_WX.
 * errCode 0 forwards the PayResp extData as event 1 and records the purchase. -1, -2 and other
 * codes show a toast; code -5, for example, shows the error-code text followed by -5. Each handled
 * code closes the screen, and other response types leave it open.
 */
package com.zy.zentetec.wxapi;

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

import bus.EventDispatcher;

import app.login.TrackingManager;

import app.settings.AppConstants;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WeChatHelper.getInstance().handleIntent(getIntent(), this);//注册微信的响应事件,不要漏了。
		// Posted on every creation once handleIntent returns, independent of the result.
		EventDispatcher.getInstance().post(new MessageEvent(68));
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
				case 0:
					AppLogger.e("微信支付回调:支付成功！");
					PayResp payResp = ((PayResp) resp);
					String extData = payResp.extData;
					EventDispatcher.getInstance().post(new MessageEvent(1,extData));
					// Reports the item and amount last saved in AppConstants, in "CNY", rather
					// than values from the response.
					TrackingManager.getInstance().reportPayment(AppConstants.lastPayItemType, AppConstants.lastPayItemName, "CNY", AppConstants.lastPayAmount);
					finish();
					break;
				case -1:
					Toast.makeText(this, "支付发生错误", Toast.LENGTH_LONG).show();
					finish();
					break;
				case -2:
					Toast.makeText(this, "已取消", Toast.LENGTH_LONG).show();
					finish();
					break;
				default:
					Toast.makeText(this, "错误码：" + resp.errCode, Toast.LENGTH_LONG).show();
					finish();
					break;
			}
		}
	}
	
	/**
	 * Only calls the base implementation.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}
}
