/*
 * Wraps one WeChat SDK IWXAPI handle used for sharing images and web pages, for starting login or
 * account-binding authorization, for forwarding callback intents and for launching payment. The
 * constructor creates and registers the API, getInstance lazily creates one shared helper, and
 * every method sends its request through that helper's api field. The share methods build a
 * WXMediaMessage with a 150×150 JPEG thumbnail and set the target scene. The two auth methods
 * differ only in the state string, which lets the callback handler tell a login from a bind.
 */
package wechat;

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
    public final IWXAPI api;
    public static WeChatHelper instance;

    /**
     * Creates the helper on the first call and returns that same instance on every later call.
     */
    public static WeChatHelper getInstance() {
        if (instance == null) {
            instance = new WeChatHelper();
        }
        return instance;
    }

    /**
     * The constructor is public, so extra instances can still be built alongside the shared one,
     * and each creates and registers its own IWXAPI.
     */
    public WeChatHelper() {
        api = WXAPIFactory.createWXAPI(App.getContext(), "", false);
        //app注册到微信
        api.registerApp("");

    }


    public void shareImageToTimeline(Bitmap bitmap) {
        shareImage(bitmap, SceneTimeline);
    }

    public void shareImageToSession(Bitmap bitmap) {
        // 0: 会话
        shareImage(bitmap, 0);
    }

    public void shareWebpageToTimeline(String title, String desc, String url) {
        shareWebpage(title, desc, url, SceneTimeline);
    }

    public void shareWebpageToSession(String title, String desc, String url) {
        // 0: 会话
        shareWebpage(title, desc, url, 0);
    }

    /**
     * Scene codes are copied into SendMessageToWX.Req.scene. The session case passes 0 inline, and
     * SceneFavorite is not referenced in this class.
     */
    public final static int SceneTimeline = 1;
    public final static int SceneFavorite = 2;

    /**
     * 分享图片
     */
    public final void shareImage(Bitmap bitmap, int scene) {

        WXImageObject imageObj = new WXImageObject(bitmap);
        // The thumbnail must be scaled before the next line recycles the source. Because recycle
        // frees the caller's bitmap, callers cannot draw or reuse it after sharing.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        WXMediaMessage media = new WXMediaMessage();
        media.mediaObject = imageObj;

        // Compresses the 150×150 thumbnail at JPEG quality 100 into the bytes the message carries
        // as its preview.
        media.thumbData = ConvertUtils.bitmap2Bytes(thumbBitmap, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // An empty prefix makes the transaction just the digits of System.currentTimeMillis().
        request.transaction = createTransaction("");
        request.message = media;
        request.scene = scene;

        api.sendReq(request);
    }


    /**
     * 分享网页
     */
    public final void shareWebpage(String title, String desc, String url, int scene) {

        WXWebpageObject wx_web_obj = new WXWebpageObject();
        wx_web_obj.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(wx_web_obj);
        msg.title = title;
        msg.description = desc;

        // The app launcher icon serves as the preview. It is decoded fresh on each call and
        // recycled once it has been scaled.
        Bitmap bmp = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.app_launcher);
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.thumbData = ConvertUtils.bitmap2Bytes(thumbBitmap, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // Every webpage share uses this same fixed transaction, so responses cannot tell one
        // webpage share from another, unlike image shares, which are stamped with the time.
        request.transaction = "webpage";
        request.message = msg;
        request.scene = scene;

        api.sendReq(request);
    }

    /**
     * 微信启动类型
     */
    public static final String bindState = "app_wx_bind_auth";

    /**
     * 绑定微信
     */
    public void bindWeChat() {
        // Builds an authorization request with the userinfo scope and bindState. The state comes
        // back in the SDK response, so the handler can route it to binding. If the WeChat app is
        // not installed, nothing is sent and only a toast appears.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = bindState;
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 授权
     */
    public static final String scope = "snsapi_userinfo";

    /**
     * 微信启动类型
     */
    public static final String loginState = "my_app_wx_login";

    /**
     * 登录微信
     */
    public void loginWeChat() {
        // Follows the same flow as bindWeChat, except that the state is loginState, so the
        // callback is treated as a login.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = scope;
        req.state = loginState;
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Must receive the intent delivered to the callback activity, so the SDK can parse it and
     * invoke the handler's onReq or onResp.
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        api.handleIntent(intent, handler);
    }

    /**
     * 微信授权类型
     */
    public static final String grantType = "authorization_code";
    /**
     * Every payment sends this value as PayReq.packageValue, regardless of any packageValue set on
     * the PayInfo.
     */
    public static final String packageValue = "Sign=WXPay";

    /**
     * 微信支付
     */
    public void pay(PayInfo data) {
        // Copies the signed fields from the PayInfo into a PayReq, so data must be non-null
        // because each getter is called on it. Unlike the auth methods, this one sends without
        // first checking that the app is installed.
        PayReq request = new PayReq();
        request.appId = data.getAppId();
        request.partnerId = data.getPartnerId();
        request.prepayId = data.getPrepayId();
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimeStamp();
        request.packageValue = packageValue;
        request.sign = data.getSign();
        request.extData = data.getExtData();

        api.sendReq(request);
    }

    //用于充值类型的解析
    public static final String buyVipTag = "buyVip";
    /**
     * Like buyVipTag, these tags label recharge types and are not read anywhere in this class.
     */
    public static final String giveVipTag = "giveVip";
    public static final String buyDiamondTag = "buyDiamond";

    /**
     * 生成请求的 transaction 标识：前缀加当前时间戳
     */
    public final String createTransaction(String type) {

        // A null type yields only the millisecond timestamp; otherwise type becomes a prefix, so
        // "img" yields "img" followed by the current milliseconds. Two calls with the same prefix
        // within one millisecond return equal strings.
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }

        return type + System.currentTimeMillis();
    }
}
