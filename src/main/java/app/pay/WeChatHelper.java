/*
 * Wraps one WeChat SDK handle for sharing images and web pages to a chat session or the timeline,
 * requesting login or account-binding authorization, and starting a payment. The handle comes from
 * a lazily created shared instance. Each action builds an SDK request and passes it to
 * api.sendReq, and handleIntent forwards incoming intents so a listener receives the SDK's
 * callbacks.
 */
package app.pay;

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

    public static final String BUY_DIAMOND = "buyDiamond";
    public static final String BUY_VIP = "buyVip";
    public static final String GIVE_VIP = "giveVip";
    public static final String EMPTY = "";
    public static final String SCOPE_USER_INFO = "snsapi_userinfo";
    public static final String LOGIN_STATE = "my_app_wx_login";
    public static final String BIND_STATE = "app_wx_bind_auth";
    public static final String GRANT_TYPE = "authorization_code";
    public static final String PACKAGE_VALUE = "Sign=WXPay";
    /**
     * Created by getInstance on its first call and reused afterwards.
     */
    public static WeChatHelper instance;

    /**
     * Created and registered in the constructor; every request in this class goes through its
     * sendReq.
     */
    public final IWXAPI api;

    public static WeChatHelper getInstance() {
        if (instance == null) {
            instance = new WeChatHelper();
        }
        return instance;
    }

    public WeChatHelper() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(App.getContext(), EMPTY, false);

        // 将应用的appId注册到微信
        api.registerApp(EMPTY);
    }

    public void shareImageToTimeline(Bitmap bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }


    public void shareImageToSession(Bitmap bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareWebpageToTimeline(String title, String description, String webpageUrl) {
        shareWebpage(title, description, webpageUrl, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareWebpageToSession(String title, String description, String webpageUrl) {
        shareWebpage(title, description, webpageUrl, SendMessageToWX.Req.WXSceneSession);
    }

    public final void shareImage(Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);

        // Builds a 150 by 150 filtered thumbnail, which is later stored as JPEG at quality 100.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // Recycles the caller's bitmap right after scaling, so the caller must not draw or reuse
        // it after this call.
        bitmap.recycle();

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        message.thumbData = ConvertUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction(EMPTY);
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    public final void shareWebpage(String title, String description, String webpageUrl, int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;

        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = description;

        // The thumbnail comes from the app launcher drawable, decoded, scaled to 150 by 150, and
        // the decoded source is recycled.
        Bitmap bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.app_launcher);
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        message.thumbData = ConvertUtils.bitmap2Bytes(thumbBitmap, Bitmap.CompressFormat.JPEG, 100);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Fixed transaction string, so every web-page share carries the same value, unlike
        // shareImage's time-based one.
        req.transaction = "webpage";
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    public void sendBindAuth() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = BIND_STATE;
        // Sends the request only when the WeChat app is installed; otherwise only a short toast is
        // shown.
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    public void sendLogin() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        // Same as sendBindAuth except for the state value.
        req.state = LOGIN_STATE;
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    public void pay(PayInfo info) {
        PayReq req = new PayReq();
        req.appId = info.getAppId();
        req.partnerId = info.getPartnerId();
        req.prepayId = info.getPrepayId();
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimeStamp();
        // Always the PACKAGE_VALUE constant; the packageValue field of info is ignored.
        req.packageValue = PACKAGE_VALUE;
        req.sign = info.getSign();
        req.extData = info.getExtData();
        api.sendReq(req);
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler listener) {
        api.handleIntent(intent, listener);
    }

    public final String createTransaction(String type) {
        // A null type gives the current time in milliseconds as text; otherwise the type is
        // prefixed, so type img at time 123 gives img123.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
