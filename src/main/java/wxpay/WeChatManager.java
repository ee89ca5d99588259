/*
 * Wraps the WeChat OpenSDK's IWXAPI to share images and web links, request OAuth login or account
 * binding, and start payments. Each instance creates and registers one IWXAPI in its constructor,
 * and every public action builds an SDK request and sends it through that object. Results are not
 * returned by these methods; they come back later as intents, which handleIntent passes to an
 * IWXAPIEventHandler. getInstance provides a lazily created shared instance.
 */
package wxpay;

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

public class WeChatManager {
    /**
     * State strings attached to auth requests; the SDK returns the state in the auth response, so
     * a handler can tell a bind from a login.
     */
    public static final String BIND_STATE = "app_wx_bind_auth";
    public static final String LOGIN_STATE = "my_app_wx_login";
    /**
     * Fixed package value that pay always sends, whatever PayInfo.packageValue holds.
     */
    public static final String PACKAGE_VALUE_WXPAY = "Sign=WXPay";
    public static final String GRANT_TYPE_AUTH_CODE = "authorization_code";
    public static final String SCOPE_USER_INFO = "snsapi_userinfo";

    public static final String TRANSACTION_BUY_VIP = "buyVip";
    public static final String TRANSACTION_GIVE_VIP = "giveVip";
    public static final String TRANSACTION_BUY_DIAMOND = "buyDiamond";

    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_FAVORITE = 2;

    /**
     * Created and registered once per instance in the constructor; every request goes through it.
     */
    public final IWXAPI wxApi;
    public static WeChatManager instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterward; the
     * constructor is public, so other instances can still be made.
     */
    public static WeChatManager getInstance() {
        if (instance == null) instance = new WeChatManager();
        return instance;
    }

    public WeChatManager() {
        wxApi = WXAPIFactory.createWXAPI(App.getContext(), "", false);
        wxApi.registerApp("");
    }

    /**
     * The caller hands the bitmap over: it is recycled here and must not be used after this call.
     * The scene argument goes straight into the request.
     */
    public final void shareImage(Bitmap image, int scene) {
        WXImageObject mediaObject = new WXImageObject(image);
        // The 150x150 thumbnail is scaled before recycle, because a recycled bitmap can no longer
        // be read.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(image, 150, 150, true);
        image.recycle();
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = mediaObject;
        // Thumbnail is encoded as JPEG at quality 100 into the message's thumbData byte array.
        mediaMessage.thumbData = ConvertUtils.bitmap2Bytes(thumbBitmap, Bitmap.CompressFormat.JPEG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // buildTransaction appends the current millisecond count, so image shares made in
        // different milliseconds get different transaction ids.
        req.transaction = buildTransaction("");
        req.message = mediaMessage;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public final void shareWebpage(String title, String desc, String url, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
        mediaMessage.title = title;
        mediaMessage.description = desc;
        // Decodes the app launcher icon on every call to use as the link thumbnail, then frees the
        // full-size source once the scaled copy exists.
        Bitmap sourceBitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.app_launcher);
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(sourceBitmap, 150, 150, true);
        sourceBitmap.recycle();
        mediaMessage.thumbData = ConvertUtils.bitmap2Bytes(thumbBitmap, Bitmap.CompressFormat.JPEG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike shareImage, every webpage share uses the same fixed transaction string.
        req.transaction = "webpage";
        req.message = mediaMessage;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    /**
     * Sends the OAuth request only when the WeChat app is installed and shows a short toast
     * otherwise; the result arrives later through handleIntent.
     */
    public void bindWeChat() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = BIND_STATE;
        if (wxApi.isWXAppInstalled()) wxApi.sendReq(req);
        else Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
    }


    /**
     * Same as bindWeChat except for the state value, which marks the eventual response as a login.
     */
    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = LOGIN_STATE;
        if (wxApi.isWXAppInstalled()) wxApi.sendReq(req);
        else Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the prepared order fields into a PayReq and sends it; null fields in PayInfo pass
     * through unchanged, and the payment result arrives through handleIntent.
     */
    public void pay(PayInfo payInfo) {
        PayReq request = new PayReq();
        request.appId = payInfo.getAppId();
        request.partnerId = payInfo.getPartnerId();
        request.prepayId = payInfo.getPrepayId();
        request.nonceStr = payInfo.getNonceStr();
        request.timeStamp = payInfo.getTimeStamp();
        request.packageValue = PACKAGE_VALUE_WXPAY;
        request.sign = payInfo.getSign();
        request.extData = payInfo.getExtData();
        wxApi.sendReq(request);
    }

    /**
     * A null type yields just the current milliseconds; otherwise the type is prefixed, so "img"
     * at 1234 ms gives "img1234".
     */
    public final String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Thin wrapper that picks the SDK's timeline scene; the session variant below differs only in
     * that scene.
     */
    public void shareImageToTimeline(Bitmap image) {
        shareImage(image, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareImageToSession(Bitmap image) {
        shareImage(image, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareWebpageToTimeline(String title, String desc, String url) {
        shareWebpage(title, desc, url, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareWebpageToSession(String title, String desc, String url) {
        shareWebpage(title, desc, url, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Forwards an incoming intent to the SDK, which parses it and calls back eventHandler with the
     * matching request or response.
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        wxApi.handleIntent(intent, eventHandler);
    }
}
