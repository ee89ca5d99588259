/*
 * Obtains HTProtect anti-cheat tokens for three scenes: starting a video call, sending a message
 * and SMS login. Each get*Token call starts initProtect when the shared initialized flag is false,
 * then requests a token asynchronously under that scene's key. The result passes through the
 * matching on*Result method into handleResult. On code 200 the prefixed token is stored in
 * MessageInfoUtil.ydToken and also given to the caller. On any other code the caller gets a
 * prefixed error string built from the result code and lastCode. All state is static.
 */
package app.login;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.zy.pelsatec.App;

public class AntiCheatHelper {
    
    //每个业务一套
    public  static String appId = "YOUR_APP_ID";
    /**
     * Each token getter passes one of these scene keys to getTokenAsync.
     */
    public  static  String videoSceneKey = "YOUR_VIDEO_BUSINESS_ID";
    public  static  String  smsLoginSceneKey = "YOUR_SMS_LOGIN_BUSINESS_ID";
    public  static String sendSceneKey = "YOUR_SEND_BUSINESS_ID";
    
    
    public static String promptText = "拨打视频";
    public static String buttonText = "发送按钮";
    public static String loginText = "短信登录";
    public static String chatText = "用户搭讪";
    
    //初始化标志位，true成功， false失败
    public static boolean initialized;
    /**
     * Code from the most recent init callback, appended to failure strings so the caller sees both
     * the token code and the init code.
     */
    public static int lastCode;
    
    public static void getVideoToken(TokenCallback tokenCallback) {
        // The token request below is issued in the same call, without waiting for onInitResult.
        if (!initialized) initProtect();
        HTProtect.getTokenAsync(3000, videoSceneKey, (AntiCheatResult result) -> onVideoResult(tokenCallback, result));
    }
    public static void getSendToken(TokenCallback tokenCallback) {
        if (!initialized) initProtect();
        HTProtect.getTokenAsync(3000, sendSceneKey, (AntiCheatResult result) -> onSendResult(tokenCallback, result));
    }
    public static void getSmsToken(TokenCallback tokenCallback) {
        if (!initialized) initProtect();
        HTProtect.getTokenAsync(3000, smsLoginSceneKey, (AntiCheatResult result) -> onSmsResult(tokenCallback, result));
    }
    /**
     * A null or empty token yields an empty string, not a bare prefix; for example "abc" becomes
     * "YDV2FK_abc".
     */
    public static String addTokenPrefix(String token) {
        if (!StringUtils.isEmpty(token)) return "YDV2FK_" + token;
        else return "";
    }
    public static void handleResult(TokenCallback tokenCallback, AntiCheatResult result){
        LogUtils.e("YDcode = " + result.code+" msg = " +result.codeStr +" Token:"+result.token);
        if (result.code == 200) {//请求成功，token赋值给ydToken
            // The stored value carries the prefix, and notifyToken adds the same prefix to the raw
            // token for the callback.
            MessageInfoUtil.ydToken  = addTokenPrefix(result.token);
            notifyToken(tokenCallback, result.token);

        }else if (result.code == 201) {
            //201时重新初始化
            initProtect();
            // For code 201 with lastCode 200 the callback receives "YDV2FK_201-200"; lastCode here
            // is whatever onInitResult last stored.
            notifyToken(tokenCallback, result.code + "-" + lastCode);
        } else {
            notifyToken(tokenCallback, result.code + "-" + lastCode);
        }
    }
    
    /**
     * Builds a new config on every call, so userId and sex are read from UserInfo at that moment;
     * the init outcome arrives in onInitResult.
     */
    public static void  initProtect() {
        HTProtectConfig htProtectConfig = new HTProtectConfig();
        //设置服务器类型
        htProtectConfig.setServerType(1);
        //设置app分发渠道
        htProtectConfig.setChannel(ChannelUtils.getChannel(App.getApplicationInstance()));
        htProtectConfig.setExtraData("userId",UserInfo.getInstance().getUserId());
        htProtectConfig.setExtraData("sex",UserInfo.getInstance().getGender());
        //设置回调
        HTPCallback htpCallback = (int code, String str) -> onInitResult(code, str);
        //初始化
        HTProtect.init(App.getApplicationInstance(), appId, htpCallback, htProtectConfig);

    }
    
    public static void onInitResult(int code, String str) {//200为初始化成功
        LogUtils.e("code is:" + code + " String is:" + str);
        // Any code other than 200 clears initialized, so the next token request triggers another
        // initProtect.
        lastCode = code;
        if (code == 200) {
            initialized = true;
        } else {
            initialized = false;
        }
    }
    //发起拨打视频之前获取token
    public static void onVideoResult(TokenCallback tokenCallback, AntiCheatResult result) {
        handleResult(tokenCallback, result);
    }
    //发起聊天获取token
    public static void onSendResult(TokenCallback tokenCallback, AntiCheatResult result) {
        handleResult(tokenCallback, result);
    }
    //调用短信登录之前获取token
    public static void onSmsResult(TokenCallback tokenCallback, AntiCheatResult result) {
        handleResult(tokenCallback, result);
    }
    /**
     * A null callback is skipped; the prefix is added to every value, so error strings such as
     * "500-200" also arrive prefixed.
     */
    public static void notifyToken(TokenCallback tokenCallback, String token) {
        //拼接token
        if (tokenCallback != null) tokenCallback.onToken(  addTokenPrefix(token));
    }
    //view绑定事件
    public static void trackView(View view, String text){
        HTProtect.track(view, text);
    
    }
    
    public interface TokenCallback {
        public void onToken(String token);
        
    }
}
