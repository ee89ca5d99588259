/*
 * Wraps the WeChat OpenSDK IWXAPI for login, account binding, payment and sharing. A lazily
 * created singleton registers one IWXAPI when it is constructed. Each operation builds an SDK
 * request and passes it to api.sendReq. Results return through handleIntent to whatever handler
 * the receiving component supplies. Login and bind send the same scope and differ only in the
 * state string, which the auth response echoes back, so a handler can tell them apart.
 */
package app.wechat3;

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

/**
 * 微信操作管理类
 */

public class WeChatManager {

    public static final String SCOPE_USER_INFO = "snsapi_userinfo";
    /**
     * State values that mark an auth request as a login or a bind.
     */
    public static final String LOGIN_STATE = "my_app_wx_login";
    public static final String BIND_STATE = "app_wx_bind_auth";
    public static final String GRANT_TYPE_AUTH_CODE = "authorization_code";
    /**
     * Package value placed in every pay request in place of PayInfo.packageValue.
     */
    public static final String PACKAGE_VALUE_PAY = "Sign=WXPay";
    public static final String EMPTY_VALUE = "";

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static WeChatManager instance;
    public final IWXAPI api;

    public WeChatManager() {
        // The third argument is the SDK's signature-check flag, set to false here.
        api = WXAPIFactory.createWXAPI(App.getContext(), EMPTY_VALUE, false);
        api.registerApp(EMPTY_VALUE);
    }

    public static WeChatManager getInstance() {
        if (instance == null) {
            instance = new WeChatManager();
        }
        return instance;
    }

    public static final String GIVE_VIP_TYPE = "giveVip";

    public static final String BUY_VIP_TYPE = "buyVip";

    public static final String BUY_DIAMOND_TYPE = "buyDiamond";

    /**
     * Timeline posts to Moments and Session sends to a chat; the four share methods differ only in
     * content type and scene.
     */
    public void shareImageToTimeline(Bitmap bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareImageToSession(Bitmap bitmap) {
        shareImage(bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareWebpageToTimeline(String title, String description, String url) {
        shareWebpage(title, description, url, SendMessageToWX.Req.WXSceneTimeline);
    }

    public void shareWebpageToSession(String title, String description, String url) {
        shareWebpage(title, description, url, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Must be called from the component that receives WeChat's callback intent, or the handler
     * never sees the response.
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        api.handleIntent(intent, handler);
    }

    public void bindWeChat() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = BIND_STATE;
        // The request is sent only when WeChat is installed; otherwise a short toast appears
        // instead.
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    public void loginWithWeChat() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = LOGIN_STATE;
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(App.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The PayInfo fields must already hold signed order data; this method only copies them into
     * the request.
     */
    public void payWithWeChat(PayInfo payInfo) {
        final PayReq req = new PayReq();
        req.appId = payInfo.getAppId();                  //appid
        req.partnerId = payInfo.getPartnerId();          //微信支付商户号
        req.prepayId = payInfo.getPrepayId();            //预支付交易会话id
        req.nonceStr = payInfo.getNonceStr();            //随机字符串
        req.timeStamp = payInfo.getTimeStamp();          //时间戳
        req.packageValue = PACKAGE_VALUE_PAY;            //固定
        req.sign = payInfo.getSign();                    //签名
        req.extData = payInfo.getExtData();              //拓展字段
        api.sendReq(req);                                //调起微信支付
    }

    /**
     * The caller's bitmap is recycled after the thumbnail is made, so the caller must not draw or
     * reuse it after this call.
     */
    public final void shareImage(Bitmap bitmap, int scene) {
        WXImageObject wxImageObject = new WXImageObject(bitmap);

        // The thumbnail is forced to 150 by 150, ignoring aspect ratio, and is compressed as JPEG
        // at quality 100.
        Bitmap bitmapThumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();

        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        wxMediaMessage.thumbData = ConvertUtils.bitmap2Bytes(bitmapThumb, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The empty type is not null, so the transaction is just the current millisecond count as
        // text.
        req.transaction = generateTransaction(EMPTY_VALUE);
        req.message = wxMediaMessage;
        req.scene = scene;
        api.sendReq(req);
    }

    public final void shareWebpage(String title, String description, String url, int scene) {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = url;

        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
        wxMediaMessage.title = title;
        wxMediaMessage.description = description;

        // The thumbnail always comes from the app launcher drawable; the decoded source is
        // recycled once it is scaled.
        Bitmap bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.app_launcher);
        Bitmap bitmapThumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();

        wxMediaMessage.thumbData = ConvertUtils.bitmap2Bytes(bitmapThumb, Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every webpage share uses the same fixed transaction string instead of a generated one.
        req.transaction = "webpage";
        req.message = wxMediaMessage;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * A null type gives only the millisecond count. Any other type is used as a prefix, so "img"
     * gives "img" followed by the count.
     */
    public final String generateTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
