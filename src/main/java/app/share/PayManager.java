/*
 * Wraps one WeChat SDK handle for sharing images and web pages, requesting login or binding
 * authorization, and starting payments. getInstance creates the single PayManager on first use,
 * and its constructor creates the IWXAPI and registers it with the configured app ID. Each send
 * method builds a request and passes it to sendReq. Replies come back through handleIntent, which
 * hands an incoming intent to the SDK together with the caller's event handler.
 */
package app.share;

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
import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.ConfigProvider;

public class PayManager {
    /**
     * Created by getInstance on its first call and reused after that.
     */
    public static PayManager instance;
    public final IWXAPI api;

    public PayManager() {
        super();
        api = WXAPIFactory.createWXAPI(BaseApplication.application, ConfigProvider.WX_APP_ID, false);
        api.registerApp(ConfigProvider.WX_APP_ID);
    }

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    /**
     * Scene 0 sends to a chat and scene 1 to the timeline, as the wrapper methods use them. The
     * caller's bitmap is recycled after the image object and the 150x150 thumbnail are made from
     * it, so the caller must not use it afterwards.
     */
    public final void shareImage(Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        message.thumbData = ConvertUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = this.createTransaction("img");
        req.message = message;
        req.scene = scene;
        this.api.sendReq(req);
    }

    public void shareWebpageToTimeline(String title, String description, String webpageUrl) {
        this.shareWebpage(title, description, webpageUrl, 1);
    }

    public void shareImageToTimeline(Bitmap bitmap) {
        this.shareImage(bitmap, 1);
    }

    public void shareImageToSession(Bitmap bitmap) {
        this.shareImage(bitmap, 0);
    }

    public void shareWebpageWithThumbToTimeline(String title, String description, String webpageUrl, Bitmap bitmap) {
        this.shareWebpageWithThumb(title, description, webpageUrl, bitmap, 1);
    }

    public void shareWebpageToSession(String title, String description, String webpageUrl) {
        this.shareWebpage(title, description, webpageUrl, 0);
    }

    /**
     * The thumbnail is always the app launcher icon scaled to 150x150, and the decoded launcher
     * bitmap is recycled after scaling. Every web page request carries the fixed transaction text
     * webpage rather than a timestamped one.
     */
    public final void shareWebpage(String title, String description, String webpageUrl, int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = description;
        Bitmap launcher = BitmapFactory.decodeResource(BaseApplication.application.getResources(), R.drawable.app_launcher);
        Bitmap thumb = Bitmap.createScaledBitmap(launcher, 150, 150, true);
        launcher.recycle();
        message.thumbData = ConvertUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = message;
        req.scene = scene;
        this.api.sendReq(req);
    }

    public void shareWebpageWithThumbToSession(String title, String description, String webpageUrl, Bitmap bitmap) {
        this.shareWebpageWithThumb(title, description, webpageUrl, bitmap, 0);
    }

    /**
     * Works like shareWebpage, but the thumbnail is scaled from the caller's bitmap. That bitmap
     * is not recycled here and stays owned by the caller.
     */
    public final void shareWebpageWithThumb(String title, String description, String webpageUrl, Bitmap bitmap, int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = title;
        message.description = description;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        message.thumbData = ConvertUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = message;
        req.scene = scene;
        this.api.sendReq(req);
    }

    /**
     * The SDK returns the state with its reply, so a binding reply can be told apart from
     * sendLoginAuth's login reply when it arrives through handleIntent. If WeChat is not
     * installed, only a toast saying so is shown.
     */
    public void sendBindAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app_wx_bind_auth";
        if (this.api.isWXAppInstalled()) {
            this.api.sendReq(req);
        } else {
            Toast.makeText(BaseApplication.application, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    public void sendLoginAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "my_app_wx_login";
        if (this.api.isWXAppInstalled()) {
            this.api.sendReq(req);
        } else {
            Toast.makeText(BaseApplication.application, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the order fields from the request. The package is always the fixed value Sign=WXPay,
     * and extData travels with the payment so that it can be read back from the result.
     */
    public void pay(WxPayRequest request) {
        PayReq req = new PayReq();
        req.appId = request.getAppId();
        req.partnerId = request.getPartnerId();
        req.prepayId = request.getPrepayId();
        req.nonceStr = request.getNonceStr();
        req.timeStamp = request.getTimeStamp();
        req.packageValue = "Sign=WXPay";
        req.sign = request.getSign();
        req.extData = request.getExtData();
        this.api.sendReq(req);
    }

    /**
     * Appends the current time in milliseconds to the type, so type img at 1234 ms gives img1234.
     * A null type yields the millisecond digits alone.
     */
    public final String createTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        this.api.handleIntent(intent, handler);
    }

    public boolean isWxInstalled() {
        return this.api.isWXAppInstalled();
    }
}
