/*
 * Wraps one lazily created IWXAPI from the WeChat open SDK for sharing, OAuth authorization,
 * payment and dispatching incoming intents. Each public action builds an SDK request object and
 * hands it to api.sendReq. Authorization requests are sent only when the WeChat app is installed.
 * Responses come back later through handleIntent into the caller's IWXAPIEventHandler.
 */
package app.wechat2;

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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;

public class WeChatApi {
    public static final String SCOPE_USER_INFO = "snsapi_userinfo";
    /**
     * Passed as the OAuth state. The SDK returns it in the auth response, which lets a handler
     * tell a login apart from a bind.
     */
    public static final String LOGIN_STATE = "my_app_wx_login";
    public static final String BIND_STATE = "app_wx_bind_auth";
    public static final String GRANT_TYPE_AUTH_CODE = "authorization_code";
    public static final String PACKAGE_VALUE = "Sign=WXPay";
    public static final String TRANSACTION_BUY_VIP = "buyVip";
    public static final String TRANSACTION_GIVE_VIP = "giveVip";
    public static final String TRANSACTION_BUY_DIAMOND = "buyDiamond";

    /**
     * Passed as the request scene, next to the SDK's own WXSceneSession constant used for chat
     * shares.
     */
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_FAVORITE = 2;

    public static WeChatApi instance;

    /**
     * Created once per WeChatApi object from the application context, and registered in the
     * constructor before any request is sent.
     */
    public final IWXAPI api = WXAPIFactory.createWXAPI(App.getContext(), "", false);

    public WeChatApi(){
        api.registerApp("");
    }

    /**
     * The first call creates the instance; later calls return that same object and share its api.
     */
    public static WeChatApi getInstance(){
        if (instance == null) {
            instance = new WeChatApi();
        }
        return instance;
    }

    public void shareImageToTimeline(Bitmap bitmap) {
        sendImage(bitmap, SCENE_TIMELINE);
    }

    public void shareImageToSession(Bitmap bitmap) {
        sendImage(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareWebpageToTimeline(String title, String message, String url) {
        sendWebpage(title, message, url, SCENE_TIMELINE);
    }

    public void shareWebpageToSession(String title, String message, String url) {
        sendWebpage(title, message, url, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Lets the SDK parse an intent delivered to the app and call the handler's onReq or onResp.
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        api.handleIntent(intent, handler);
    }

    /**
     * Recycles the caller's bitmap, so the caller must not use it after this call.
     */
    public final void sendImage(Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // Recycling has to come after createScaledBitmap, because a recycled bitmap can no longer
        // be read to build the 150x150 thumbnail.
        bitmap.recycle();

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is sent as JPEG bytes at quality 100.
        msg.thumbData = ConvertUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = generateTransaction("");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public final void sendWebpage(String title, String message, String url, int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = message;
        // The thumbnail always comes from the launcher drawable and is scaled to 150x150, whatever
        // the page is.
        Bitmap bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.app_launcher);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.thumbData = ConvertUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // Unlike sendImage, every webpage share uses the same fixed transaction string.
        request.transaction = "webpage";
        request.message = msg;
        request.scene = scene;
        api.sendReq(request);
    }

    public void requestBindAuth() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = BIND_STATE;
        // When WeChat is missing, the request is not sent and a short toast is shown instead.
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    public void requestLogin() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = LOGIN_STATE;
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the server-signed order fields, but packageValue is always PACKAGE_VALUE rather than
     * the PayInfo value, and appIdSuffix is not used.
     */
    public void pay(PayInfo response) {
        com.tencent.mm.opensdk.modelpay.PayReq request = new com.tencent.mm.opensdk.modelpay.PayReq();
        request.appId = response.getAppId();
        request.partnerId = response.getPartnerId();
        request.prepayId = response.getPrepayId();
        request.nonceStr = response.getNonceStr();
        request.timeStamp = response.getTimeStamp();
        request.packageValue = PACKAGE_VALUE;
        request.sign = response.getSign();
        request.extData = response.getExtData();
        api.sendReq(request);
    }

    /**
     * 生成事务id
     */
    public final String generateTransaction(String kind) {
        // With null, the id is just the current milliseconds; otherwise kind is prefixed. For
        // example, kind "img" at millis 1234 gives "img1234".
        return kind == null ? String.valueOf(System.currentTimeMillis()) : kind + System.currentTimeMillis();
    }

}
