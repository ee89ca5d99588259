/*
 * Wraps one IWXAPI instance behind a lazily created singleton, and every outgoing request is built
 * through it: webpage and image shares to a chosen scene, user-authorization requests, and
 * payments built from a PayInfo. The share methods turn bitmaps into a 150 by 150 JPEG thumbnail
 * before sending. The two authorization requests differ only in their state value, which comes
 * back in the authorization response. Incoming results arrive through handleIntent, which hands
 * the intent to the SDK for dispatch to an IWXAPIEventHandler.
 */
package app.wechat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;

public class WeChatHelper {
    /**
     * Created on the first getInstance call. The constructor is also public, so calling new
     * directly makes a second, separately registered api.
     */
    public static WeChatHelper sInstance;
    public final IWXAPI api;
    /**
     * Aliases of the SDK scene constants, while the session scene is passed inline as
     * SendMessageToWX.Req.WXSceneSession.
     */
    public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;
    public static final int SCENE_FAVORITE = SendMessageToWX.Req.WXSceneFavorite;
    /**
     * Fixed package value put on every PayReq in place of PayInfo.packageValue.
     */
    public static final String PACKAGE_VALUE_WXPAY = "Sign=WXPay";// 微信支付
    public static final String TRANSACTION_BUY_VIP = "buyVip";
    public static final String TRANSACTION_GIVE_VIP = "giveVip";
    public static final String TRANSACTION_LIMIT_RECHARGE = "limit_recharge";
    public static final String TRANSACTION_BUY_DIAMOND = "buyDiamond";
    public static final String TRANSACTION_BUY_NOBLE = "buyNoble";
    public static final String SCOPE_USER_INFO = "snsapi_userinfo"; //微信用户授权

    public static final String GRANT_TYPE_CODE = "authorization_code";

    /**
     * Sent as the SendAuth state so an authorization response can be matched to a login or a bind
     * request.
     */
    public static final String WX_LOGIN_STATE = "my_app_wx_login";
    public static final String WX_BIND_STATE  = "app_wx_bind_auth";

    public static WeChatHelper getInstance() {
        if (sInstance == null)
            sInstance = new WeChatHelper();
        return sInstance;
    }

    public WeChatHelper() {
        // Every request below goes through this api, created and registered once per instance with
        // signature checking off.
        api = WXAPIFactory.createWXAPI(App.getContext(), "", false);
        api.registerApp("");
    }

    public void shareWebpageToTimeline(String title, String description, String url) {
        shareWebpage(title, description, url, SCENE_TIMELINE);
    }

    public void shareWebpageWithThumbToTimeline(String title, String description, String url, Bitmap thumb) {
        shareWebpageWithThumb(title, description, url, thumb, SCENE_TIMELINE);
    }

    public void shareWebpageToSession(String title, String description, String url) {
        shareWebpage(title, description, url, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareWebpageWithThumbToSession(String title, String description, String url, Bitmap thumb) {
        shareWebpageWithThumb(title, description, url, thumb, SendMessageToWX.Req.WXSceneSession);
    }

    public final void shareWebpageWithThumb(String title, String description, String url, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The caller's bitmap is scaled into a new copy and is not recycled here, so the caller
        // still owns it, unlike in shareImage.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        msg.thumbData = ConvertUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public final void shareWebpage(String title, String description, String url, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // With no thumbnail from the caller, the app launcher drawable is decoded and used
        // instead.
        Bitmap thumb = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.app_launcher);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        // The full-size decode is needed only to make the scaled copy, so it is released right
        // after scaling.
        thumb.recycle();
        msg.thumbData = ConvertUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public void shareImageToTimeline(Bitmap bitmap) {
        shareImage(bitmap, SCENE_TIMELINE);
    }

    public void shareImageToSession(Bitmap bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public final void shareImage(Bitmap bitmap, int scene) {
        // The image object and the thumbnail are both made from the bitmap before it is recycled
        // below, because a recycled bitmap cannot be read.
        WXImageObject imgObj = new WXImageObject(bitmap);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // Recycles the caller's bitmap, so the caller must not draw or reuse it after this call.
        bitmap.recycle();
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = ConvertUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 获取微信用户信息
     */
    public void sendBindAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = WX_BIND_STATE;
        // Without an installed client nothing is sent, and only a short toast is shown.
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取微信用户信息
     */
    public void sendLoginAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        // Same request as sendBindAuth except for the state value.
        req.state = WX_LOGIN_STATE;
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends with no installed-client check, unlike payWithTransaction.
     */
    public void pay(PayInfo payInfo) {
        PayReq req = new PayReq();
        req.appId = payInfo.getAppId();
        req.partnerId = payInfo.getPartnerId();
        req.prepayId = payInfo.getPrepayId();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.packageValue = PACKAGE_VALUE_WXPAY;
        req.sign = payInfo.getSign();
        req.extData = payInfo.getExtData();
        api.sendReq(req);
    }
    public void payWithTransaction(PayInfo payInfo, String transaction){
        // Checks for the client first and returns after a toast, so no PayReq is built when it is
        // missing.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq req = new PayReq();
        req.appId = payInfo.getAppId();
        req.partnerId = payInfo.getPartnerId();
        req.prepayId = payInfo.getPrepayId();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.packageValue = PACKAGE_VALUE_WXPAY;
        // The caller's transaction tag is set on the request, while pay leaves it unset.
        req.transaction = transaction;
        req.sign = payInfo.getSign();
        req.extData = payInfo.getExtData();
        api.sendReq(req);
    }

    public boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Hands the result intent to the SDK, which calls the handler's onReq or onResp.
        api.handleIntent(intent,  handler);
    }

    public final String buildTransaction(String type) {
        // Appends the current time in milliseconds to type, so a type of webpage at 12345 ms gives
        // webpage12345. A null type yields just the digits, 12345.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
