/*
 * Exposes native app functions to H5 pages loaded in a WebView. Each @JavascriptInterface method
 * either returns a value straight away (user, device or stored-preference data) or starts native
 * work such as navigation, dialogs, EventBus posts, network requests, downloads and album saves.
 * Results of asynchronous work go back to the page by building a javascript: call string and
 * running it through webView.evaluateJavascript. Photo selection and title-bar visibility live in
 * static fields, so every bridge instance shares them until clearStates, clearTitleBarStates or
 * photosToNull reset them. The constructor sets context, webView and payCallback, and release
 * drops all three.
 */
package com.zy.pelsatec.ui.mine.web;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.download.library.Extra;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.BeautyUtils;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.App;
import com.zy.pelsatec.base.FamilyUiKt;
import com.zy.pelsatec.business.TaskItem;
import com.zy.pelsatec.dialogs.CashierDialog;
import com.zy.pelsatec.dialogs.ShareLinkDialog;
import com.zy.pelsatec.dialogs.SharePosterDialog;
import com.zy.pelsatec.dialogs.UpdateAppDialog;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.TRTCCallHelper;
import com.zy.pelsatec.model.responseBean.LotteryResponse;
import com.zy.pelsatec.model.responseBean.PositionGiftBean;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.pelsatec.network.HttpManager;
import com.zy.pelsatec.network.model.requestBean.BaseBean;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.service.PhotoUploadManager;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.ChatSquareActivity;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity;
import com.zy.pelsatec.ui.live.dialog.ShareLiveDialog;
import com.zy.pelsatec.ui.mine.recharge.RechargeActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.StringCodec;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.ktx.CoroutineKt;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.pelsatec.utils.FileUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.CustomServerResponse;
import com.zy.gamlib.web.ConfigPayViewModel;
import com.zy.gamlib.web.FilePaths;
import com.zy.gamlib.web.PhotoHelper;
import com.zy.gamlib.web.TranslucentWebActivity;
import com.zy.gamlib.web.WebActivity;
import com.zy.gamlib.web.WebBridge;

import kotlin.jvm.functions.Function3;
import app.channel.ChannelHelper;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListener;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.family.FamilyFeatureAccess;
import helper.FamilyHelper;
import app.liveroom.launch.LiveRoomLauncher;
import logging.AppLogger;
import app.recharge.RechargeParameters;
import app.state.AppState;
import voice.bridge.VoiceChatManager;
import app.share.PayManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * JS交互
 */
public class JS2AndroidUtils extends WebBridge {

    /**
     * Used as the launch point for activities and dialogs, and cast to LifecycleOwner, Activity,
     * FragmentActivity and AppCompatActivity by several methods, so those methods need it to be an
     * activity hosting the page.
     */
    public Context context;

    /**
     * Target of every evaluateJavascript callback and of loadUrl for the customer-service page;
     * loadUrlInWebView skips its work once release has set this to null.
     */
    public WebView webView ;

    /**
     * Receives the recharge request from requestPay; release sets it to null, and requestPay then
     * does nothing.
     */
    public ConfigPayViewModel payCallback;

    /**
     * Photos chosen for the current H5 page, shared by all instances because it is static; null
     * until createList runs, returned to WebBridge by getPhotos and handed to PhotoUploadManager
     * by uploadPhotos.
     */
    public static ArrayList<Photo> photoList;

    /**
     * Largest number of photos the page allows, set by createList, reported through getPageType
     * and put back to 1 by clearStates.
     */
    public static int photoMaxCount = 1;

    /**
     * Holds whichever value the last call to either isHideTitleBar overload passed, whatever page
     * made it.
     */
    public static boolean hideTitleBarFlag = false;

    /**
     * Title-bar visibility per page key; a repeated key overwrites the earlier value, and
     * clearTitleBarStates empties the map.
     */
    public static HashMap<String, Boolean> hideTitleBarMap = new HashMap<String, Boolean>();

    public JS2AndroidUtils(Context context, WebView webView, ConfigPayViewModel payCallback) {
        this.context = context;
        this.webView = webView;
        this.payCallback = payCallback;
    }

    /**
     * Reports the photo limit as the page type, so after createList("9") this returns 9, and after
     * clearStates it returns 1.
     */
    @Override
    public int getPageType(){
        return photoMaxCount;
    }

    @Override
    public ArrayList<Photo> getPhotos(){
        return  photoList;
    }

    /**
     * Only the shared flag changes here; hideTitleBarMap keeps its entries.
     */
    @JavascriptInterface
    public void isHideTitleBar(boolean isHide){
        hideTitleBarFlag = isHide;
    }

    /**
     * Updates the shared flag and records the same value under pageKey, so a host can look up the
     * setting for one page later.
     */
    @JavascriptInterface
    public void isHideTitleBar(boolean isHide, String pageKey){
        hideTitleBarFlag = isHide;
        hideTitleBarMap.put(pageKey, isHide);
    }

    /**
     * Empties only the per-page map; hideTitleBarFlag keeps its last value.
     */
    public void clearTitleBarStates(){
        hideTitleBarMap.clear();
    }

    /**
     * 清空已选图片并重置数量
     */
    @Override
    public void clearStates(){
        // Clears the list in place instead of dropping it, so the same list object is reused by a
        // later createList and by getPhotos.
        if (photoList != null) {
            photoList.clear();
        }
        photoMaxCount = 1;
    }

    /**
     * After this, requestPay becomes a no-op and loadUrlInWebView skips its work, because both
     * check for the null references.
     */
    public void release(){
        context = null;
        webView = null;
        payCallback = null;
    }

    /**
     * 打开聚合支付H5
     */
    @JavascriptInterface
    public void requestPay(int money, int diamond, int presentDiamond, String goodsId) {
        // Forwards money, diamond and presentDiamond with the tag "requestPay" and the
        // getUrlOr("OTHER") value from WebBridge; goodsId is not passed on.
        if (null != payCallback){
            payCallback.requestRecharge("requestPay", money, diamond, presentDiamond, getUrlOr("OTHER"));
        }
    }

    @JavascriptInterface
    public void uploadPhotos(){
        // JavaScript bridge calls arrive on a background thread, so setup and upload start on the
        // main thread; the callback is set on the shared PhotoUploadManager before uploading, so
        // results reach this page and a later caller replaces it.
        ThreadUtils.runOnMain(() -> {
            // 压缩图片
            PhotoUploadManager.getInstance().setCallback(new PhotoUploadManager.UploadCallback() {
                @Override
                public void onFilesUploaded(List<String> imgList) {
                    // evaluateJavascript must run on the UI thread, hence the second hop; the
                    // uploaded paths become a JSON array inside single quotes, e.g.
                    // ["a.jpg","b.jpg"] becomes compressSuccess('["a.jpg","b.jpg"]').
                    ThreadUtils.runOnMain(() -> {
                        String result = GsonUtils.toJson(imgList);
                        webView.evaluateJavascript("javascript:compressSuccess('" + result + "')", null);
                    });
                }

                @Override
                public void success(String url) {
                }

                @Override
                public void onFail2(String errorMessage) {
                    // On failure only a toast is shown; the page receives no JavaScript callback.
                    ToastUtil.toastShortMessage(errorMessage);
                }
            });
            // Uploads the current shared photo list under the "blingBox" tag, using the bridge's
            // context.
            PhotoUploadManager.getInstance().uploadPhotos(context, "blingBox", photoList);
        });
    }

    @JavascriptInterface
    public void reportSuggest() {
        RouteNavigator.MineRoutes.openSuggest(context);
    }

    @JavascriptInterface
    public void showToast(String msg) {
        ToastUtil.toastShortMessage(msg);
    }

    @JavascriptInterface
    public String getAppHost() {
        return AppState.serverUrl;
    }

    @JavascriptInterface
    public String getCosHost() {
        // Both COS hosts come from the default SharedPreferences file, which other parts of the
        // app write.
        return SPUtils.getInstance().getString("sp_url_cos_head");
    }

    @JavascriptInterface
    public String getCosSourceHost() {
        return SPUtils.getInstance().getString("sp_url_cos_source_head");
    }

    @JavascriptInterface
    public String getChannel() {
        return ChannelHelper.getChannel(BaseApplication.getContext());
    }

    @JavascriptInterface
    public String getAppName() {
        return AppUtils.getAppName();
    }

    @JavascriptInterface
    public String getBrand() {
        return DeviceUtils.getManufacturer();
    }

    @JavascriptInterface
    public static boolean hasPhoneCertification() {
        return SPUtils.getInstance().getBoolean("sp_is_phone_verify");
    }

    /**
     * Men always count as certified; for everyone else the stored sp_has_real_certification flag
     * decides.
     */
    @JavascriptInterface
    public static boolean hasRealCertification(){
        //男性
        if(UserInfo.getInstance().isMan()){
            return true;
        }
        // Only reached for users who are not men, so the ternary always yields the stored flag
        // here.
        return UserInfo.getInstance().isMan()  ? false : SPUtils.getInstance().getBoolean("sp_has_real_certification");
    }

    /**
     * Returns the stored certification flag whatever the gender, unlike hasRealCertification.
     */
    @JavascriptInterface
    public boolean hasManRealCertification() {
        return SPUtils.getInstance().getBoolean("sp_has_real_certification");
    }

    /**
     * Men always return true; everyone else returns the stored sp_is_real_name flag. isManRealName
     * below reads the flag without the gender rule.
     */
    @JavascriptInterface
    public static boolean isRealName(){
        return UserInfo.getInstance().isMan()  ? true : SPUtils.getInstance().getBoolean("sp_is_real_name");
    }

    @JavascriptInterface
    public boolean isManRealName() {
        return SPUtils.getInstance().getBoolean("sp_is_real_name");
    }

    @JavascriptInterface
    public String getPackageName() {
        // Any exception yields an empty string, so the page gets a value instead of an error.
        try {
            return AppRuntimeKt.getApplicationContext().getPackageName();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Passes the data and AppState.safeKey to StringCodec.decode and returns its result;
     * getDecrypt does the same.
     */
    @JavascriptInterface
    public String getEncrypt(String data){
        return StringCodec.decode(data, AppState.safeKey);
    }

    @JavascriptInterface
    public String getDecrypt(String data){
        return StringCodec.decode(data, AppState.safeKey);
    }


    @JavascriptInterface
    public int getStateTopHeight() {
        // Status-bar height in pixels, used by pages that draw under the status bar.
        return BarUtils.getStatusBarHeight();
    }

    //用户id
    @JavascriptInterface
    public String getUserId() {
        return UserInfo.getInstance().getUserId();
    }

    //用户信息
    @JavascriptInterface
    public String getUserInfo() {
        // Serializes the whole UserInfo singleton with Gson, so every serialized field of that
        // object reaches the page.
        return GsonUtils.toJson(UserInfo.getInstance());
    }

    //是否是男的 true  false
    @JavascriptInterface
    public boolean isMan(){
        return UserInfo.getInstance().isMan();
    }

    //跳转用户主页
    @JavascriptInterface
    public void goUserDetail(String userId){
        // userId must be a decimal number; Long.parseLong throws NumberFormatException otherwise,
        // and nothing here catches it.
        RouteNavigator.ProfileRoutes.openUserDetail(this.context,Long.parseLong(userId));
    }

    //跳转对话框
    @JavascriptInterface
    public void goChatActivity(String userId, String nickName){
        // Opens a one-to-one (C2C) conversation with the given user and shows nickName as its
        // name.
        ChatActivity.startChat(this.context, V2TIMConversation.V2TIM_C2C, userId, nickName);
    }

    //打开直播间 直播间Id
    @JavascriptInterface
    public void goLive(String goRoomId){
        // A second call within the fast-double-click window is ignored, so repeated taps open one
        // live room.
        if(!DoubleClickUtils.isFastDoubleClick()) {
            LiveRoomLauncher.openLiveRoomDefault(this.context, goRoomId);
        }
    }

    //打开直播间 直播间Id
    @JavascriptInterface
    public void goLive(String goRoomId, int roomMode){
        if(!DoubleClickUtils.isFastDoubleClick()) {
            LiveRoomLauncher.openLiveRoom(this.context, goRoomId, roomMode);
        }
    }
    //存储
    @JavascriptInterface
    public void putBooleanSPValue(String k , boolean v){
        // Values go to a SharedPreferences file named after the current user id, so each account
        // keeps its own flags; e.g. user "1001" writes to file "1001".
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(k , v);
    }
    //读取
    @JavascriptInterface
    public boolean getBooleanSPValue(String k){
        // Reads from the same per-user file; a key never stored returns false.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean(k);
    }

    //通过类名打开页面
    @JavascriptInterface
    public void goClass(String className){
        // Delegates to CommonUtils.startActivityByUrl with the page-supplied class name or route.
        CommonUtils.startActivityByUrl(this.context, className);
    }

    //通过类名打开页面
    @JavascriptInterface
    public void goClass(String className, String params){
        try {
            // Invalid JSON or a failed launch throws inside the try, and the empty catch means
            // nothing opens and the page is not told.
            JSONObject paramJson = new JSONObject(params);
            Map<String, Object> paramMap = toMap(paramJson);
            CommonUtils.startActivityWithMap(this.context, className, paramMap);
        } catch (Exception e){}
    }

    // JSON 对象转为参数表
    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    @JavascriptInterface
    public void reportEventClick(String code){
        // Click events go through reportEvent, while the exposure methods below use
        // reportEventAlt.
        PointReporter.INSTANCE.reportEvent(code);
    }

    @JavascriptInterface
    public void reportEventClick(String code, String params){
        // Unparsable params throw inside the try, so the event is dropped silently rather than
        // reported without parameters.
        try {
            JSONObject paramJson = new JSONObject(params);
            Map<String, Object> paramMap = toMap(paramJson);
            PointReporter.INSTANCE.reportEvent(code, paramMap);
        } catch (Exception e){}

    }

    /**
     * 曝光事件上报
     */
    @JavascriptInterface
    public void reportEventExposure(String code){
        PointReporter.INSTANCE.reportEventAlt(code);
    }

    @JavascriptInterface
    public void reportEventExposure(String code, String params){
        // Same parsing as the click variant; a bad params string means the exposure event is not
        // reported.
        try {
            JSONObject paramJson = new JSONObject(params);
            Map<String, Object> paramMap = toMap(paramJson);
            PointReporter.INSTANCE.reportEventAlt(code, paramMap);
        } catch (Exception e){}
    }

    @JavascriptInterface
    public void createList(String maxValue) {
        // maxValue must be numeric, or parseInt throws before the list is created; an existing
        // list is kept, so earlier selections survive a new limit.
        photoMaxCount = Integer.parseInt(maxValue);
        if (photoList == null)
            photoList = new ArrayList<>();
    }

    @JavascriptInterface
    public void removeByName(String fullUrl) {
        if (photoList == null)
            return;
        // Matching is by suffix, so both a full path and a bare file name match, e.g. "b.jpg"
        // removes "/sdcard/x/b.jpg"; every match is removed, and Iterator.remove allows removal
        // during the walk.
        Iterator<Photo> iterator = photoList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().path.endsWith(fullUrl))
                iterator.remove();
        }
    }

    @JavascriptInterface
    public void removePhoto(String index) {
        // Only an index below the list size is removed: with three photos, "3" is ignored and "1"
        // removes the second one.
        int currentIndex = Integer.parseInt(index);
        if (photoList != null && photoList.size() > currentIndex){
            photoList.remove(currentIndex);
        }
    }

    @JavascriptInterface
    public void clearPhotos() {
        if (photoList != null) {
            photoList.clear();
        }
    }

    /**
     * Drops the list completely; getPhotos returns null until createList builds a new empty list.
     */
    @JavascriptInterface
    public void photosToNull() {
        photoList = null;
    }

    @JavascriptInterface
    public void goLevel() {
        // Opens the level page with the common query parameters appended and an empty title.
        WebActivity.startWithUrlAndTitle(this.context, WebUrlHelper.appendCommonParams(WebUrlHelper.levelCharmDetails), "");
    }

    @JavascriptInterface
    public void goConversation(){
        // Posts event 24 for listeners first, then finishes every activity except HomeActivity.
        EventBus.getDefault().post(new EventMessage(24));
        //关闭其他页面
        ActivityUtils.finishOtherActivities(HomeActivity.class);
    }

    @JavascriptInterface
    public void goVideoChat(){
        // Posts the same event 24 but closes only the recharge and web pages, leaving the rest of
        // the back stack.
        EventBus.getDefault().post(new EventMessage(24));
        ActivityUtils.finishActivity(RechargeActivity.class);
        ActivityUtils.finishActivity(WebActivity.class);
    }

    @JavascriptInterface
    public void goRecharge(){
        // Existing recharge and web pages are closed first so the new RechargeActivity is the only
        // one left.
        ActivityUtils.finishActivity(RechargeActivity.class);
        ActivityUtils.finishActivity(WebActivity.class);
        context.startActivity(RechargeActivity.createIntent(context));
    }

    @JavascriptInterface
    public String commonParam() {
        // Builds the device and app descriptor that pages attach to their own requests and returns
        // it as JSON.
        BaseBean entity = new BaseBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean();
        entity.setDeviceProperties(devicePropertiesBean
                .setDeviceParams(CommonUtils.getUniqueDeviceId())
                .setVersionCode(AppUtils.getAppVersionCode() + "")
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelHelper.getChannel(BaseApplication.getContext()))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation)
                .setOuId(CommonUtils.getDeviceIdentifier())
        );
        // userId is set only when a user is logged in, i.e. the id is non-empty.
        if (!StringUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            entity.setUserId(UserInfo.getInstance().getUserId());
        }

        return GsonUtils.toJson(entity);
    }

    @JavascriptInterface
    public void customServer(){
        // Needs context to be a LifecycleOwner; on success the server's customer URL is used, on
        // empty data or failure the default chat URL, and either way the result loads into this
        // same WebView instead of a new page.
        ApiClient.requestInterface((LifecycleOwner) context, 159, "", "", CustomServerResponse.class,new ApiCallback<CustomServerResponse>() {
            @Override
            public void onData(CustomServerResponse data) {
                String serviceUrl = WebUrlHelper.getWebChatUrl();
                if(data != null && data.getResponseBean() != null && !TextUtils.isEmpty(data.getResponseBean().getCustomerUrl())) {
                    serviceUrl = data.getResponseBean().getCustomerUrl();
                    // URLs containing the onlineChat marker get the user id and the stored sid
                    // appended: with user 1001 and sid abc the URL gains "1001&sid=abc". The sid
                    // comes from the preference file named after the app id.
                    if(serviceUrl.contains(WebUrlHelper.onlineChat)) {
                        serviceUrl += UserInfo.getInstance().getUserId() + "&sid=" + SPUtils.getInstance(BaseApplication.getInstance().getAppId()).getString("sp_custom_server_sid");
                    }
                }
                openCustomerServiceUrl(serviceUrl);
            }

            @Override
            public void onFailure(int code, String msg) {
                openCustomerServiceUrl(WebUrlHelper.getWebChatUrl());
            }
        });
    }

    @JavascriptInterface
    public void enterCustomService(){
        // Unlike customServer, this opens a new WebActivity on the default chat URL with the user
        // id appended directly and the title "客服".
        WebActivity.startWithUrlAndTitle(context, WebUrlHelper.getWebChatUrl() + UserInfo.getInstance().getUserId(), "客服");
    }

    // 跳转到动态详情
    @JavascriptInterface
    public void jumpDynamic(String data, int type , String topic) {
        // momentType "2" opens the video detail from the top activity with type and topic; any
        // other type opens the moment detail. Parse failures and missing fields are swallowed, so
        // nothing opens.
        try {
            MomentData moment = GsonUtils.fromJson(data, MomentData.class);
            if(moment.getMomentType().equals("2")){
                RouteNavigator.DynamicRoutes.openVideoDetailWithTopic(ActivityUtils.getTopActivity(), moment, type,topic);
            }else {
                RouteNavigator.DynamicRoutes.openMomentDetail(this.context,moment);
            }
        }catch (Exception ex){

        }

    }

    // 跳转到发动态界面
    @JavascriptInterface
    public void jumpPublishDynamic(String topicInfo) {

        try {
            // A topicInfo string that Gson cannot parse is swallowed, and no publish page opens.
            TopicBean item = GsonUtils.fromJson(topicInfo, TopicBean.class);
            RouteNavigator.DynamicRoutes.openNewPublish(this.context,item);
        }catch (Exception ex){

        }
    }

    @JavascriptInterface
    public void jumpTopicDetail(String topicInfo) {
        try {
            // Same parsing and silent failure as jumpPublishDynamic, opening the topic detail
            // instead.
            TopicBean item = GsonUtils.fromJson(topicInfo, TopicBean.class);
            RouteNavigator.DynamicRoutes.openTopicDetail(this.context,item);
        }catch (Exception ex){

        }
    }

    /**
     * 	进入语音房
     * 	参数 roomId 语音房间
     */
    @JavascriptInterface
    public void jumpVoiceRoom(String roomId) {
        // The id is parsed on the bridge thread so a bad value can raise a toast immediately;
        // joining runs on the main thread.
        try {
            long parsedRoomId = Long.parseLong(roomId);
            ThreadUtils.runOnMain(() -> VoiceChatManager.INSTANCE.joinRoom(parsedRoomId));
        } catch (NumberFormatException e) {
            ToastUtil.toastShortMessage("房间参数异常");
        }
    }

    //赠送礼物
    @JavascriptInterface
    public void sendGift(int giftId, int giftNum, String[] toUsers ,int tabId ) {
        // Arrays.asList wraps the receivers array without copying; the translucent web page is
        // closed 50 ms later on the main handler, after the event has been posted.
        MessageGiftEvent messageEvent= new MessageGiftEvent(giftId,giftNum, Arrays.asList(toUsers),tabId);
        EventBus.getDefault().post(new EventMessage(140,messageEvent));
        ThreadUtils.getMainHandler().postDelayed(()->{
            ActivityUtils.finishActivity(TranslucentWebActivity.class);
        },50);
    }

    @JavascriptInterface
    public void goBeautySetting() {
        // Women on devices with the beauty module get the Xx beauty page; men, or anyone without
        // it, get the standard beauty settings.
        if (!UserInfo.getInstance().isMan() && BeautyUtils.isHasBeauty()) {
            RouteNavigator.MineRoutes.openXxBeautySetting(context);
        } else {
            RouteNavigator.MineRoutes.openBeautySetting(context);
        }
    }

    @JavascriptInterface
    public void finish(){
        // Finishes all open instances of both web activity types, not only the page that made the
        // call.
        ActivityUtils.finishActivity(WebActivity.class);
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
    }

    @JavascriptInterface
    public void finishCurrentPage(){
        // Closes the top activity only when it is a web page, so a native page on top is never
        // closed by this call.
        if (ActivityUtils.getTopActivity() instanceof WebActivity || ActivityUtils.getTopActivity() instanceof TranslucentWebActivity) {
            ActivityUtils.getTopActivity().finish();
        }
    }

    @JavascriptInterface
    public void finishLiveActivity() {
        ActivityUtils.finishActivity(ShowLiveAudienceActivity.class);
    }

    @JavascriptInterface
    public void finishOtherActivitiesToHome() {
        // Deferred 50 ms on the main handler, so the bridge call returns before activities start
        // closing.
        ThreadUtils.getMainHandler().postDelayed(() -> {
            ActivityUtils.finishOtherActivities(HomeActivity.class);
        }, 50);
    }

    @JavascriptInterface
    public int getFamilyId() {
        // Returns 0 when the user has no family or the family wrapper is missing.
        if (FamilyFeatureAccess.getFamilyWrap() != null && FamilyFeatureAccess.getFamilyWrap().getFamily() != null) {
            return FamilyFeatureAccess.getFamilyWrap().getFamily().getId();
        }
        return 0;
    }

    @JavascriptInterface
    public String aboutUs() {
        // The version name is returned at once; the server result arrives later through
        // customServerInfo(...). The data is inserted without quotes, so {"k":1} becomes
        // customServerInfo({"k":1}). Failures are ignored.
        ApiClient.requestInterfaceBase((LifecycleOwner) context, 79, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {}

            @Override
            public void onData(BaseResponse data) {
                webView.evaluateJavascript("javascript:customServerInfo(" + data.getData() + ")", null);
            }
        });
        return AppUtils.getAppVersionName();
    }

    @Override
    public void onPageStarted(String url){
        // Downloads the URL as "<app name>.apk" into the top activity's files directory;
        // showUpdateDialog calls this when the user confirms an update. The top activity must be
        // an AppCompatActivity and LifecycleOwner for the casts.
        String name = AppUtils.getAppName() + ".apk";

        HttpManager.INSTANCE.downloadWithProgress((AppCompatActivity) ActivityUtils.getTopActivity(),
                url, ActivityUtils.getTopActivity().getFilesDir().getPath(), name,
                (success, progress, file) -> {
                    // Each download callback is moved to the main thread in the top activity's
                    // lifecycle scope, because it updates the dialog.
                    CoroutineKt.launchOnMain((LifecycleOwner) ActivityUtils.getTopActivity(),
                            () -> onDownloadFinished(progress, success, file));
                    return null;
                });
    }
    /**
     * Called for every progress report; installation is handed off only when the download
     * succeeded and a file exists.
     */
    private void onDownloadFinished(Integer progress, Boolean success, File file) {

        this.showUpdateProgress(progress);
        if (success && file != null) {
            applyDownloadedApk(file.getPath());
        }

    }

    @Override
    public void onPageFinished(String url){
        // Builds a unique name from app name, current millis and the URL's file name, e.g.
        // "<app>_123_cat.png", so repeated saves do not overwrite each other.
        String name = AppUtils.getAppName() + "_" + System.currentTimeMillis() + "_" + FileUtils.getFileName(url);
        HttpManager.INSTANCE.downloadWithProgress((AppCompatActivity) ActivityUtils.getTopActivity(),
                url, FilePaths.getDownloadPath() + "/", name,
                new Function3<Boolean, Integer, File, Unit>() {
                    private void onFileSaved(File file) {
                        ToastUtil.toastShortMessage("保存成功");
                        FileUtils.notifySystemToScan(file.getPath());
                    }

                    private void showSaveResult(boolean saved) {
                        ToastUtil.toastShortMessage(saved ? "保存成功" : "保存失败");
                    }

                    @Override
                    public Unit invoke(Boolean success, Integer progress, File file) {
                        // Progress-only and failed callbacks fall through; images are moved into
                        // the album, and other files stay in the download folder and are announced
                        // to the media scanner.
                        if (success && file != null) {
                            // 图片另存到相册
                            if (FileUtils2.isImageUrl(file.getPath())) {
                                boolean saved = saveToAlbum(file);
                                CoroutineKt.launchOnMain((LifecycleOwner) ActivityUtils.getTopActivity(), () -> showSaveResult(saved));
                            } else {
                                CoroutineKt.launchOnMain((LifecycleOwner) ActivityUtils.getTopActivity(), () -> onFileSaved(file));
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Streams in 8 KB chunks, and try-with-resources closes both streams; any exception returns
     * false, and a partly written target may remain.
     */
    public final boolean copyFile(File source, File target) {
        try (InputStream input = new FileInputStream(source);
             OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The result of delete is not checked; callers go on as if the file were gone.
     */
    public final void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Needs context to be an Activity. Android 10 (Q) and later go through MediaStore; older
     * versions copy into Pictures/<app name>, trigger a media scan, and delete the source only
     * after a successful copy.
     */
    public final boolean saveToAlbum(File file) {
        Activity activity = toActivity(context);
        if (activity != null && file != null && file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return saveToMediaStore(activity, file);
            }
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File albumDir = new File(picturesDir, AppUtils.getAppName());
            // Returns false if the album folder neither exists nor can be created, leaving the
            // source in place.
            if (!albumDir.exists() && !albumDir.mkdirs()) {
                return false;
            }
            File target = new File(albumDir, file.getName());
            if (!copyFile(file, target)) {
                return false;
            }
            FileUtils.notifySystemToScan(target.getPath());
            deleteFile(file);
            return true;
        }
        return false;
    }

    /**
     * Writes the image through MediaStore into Pictures/<app name>; relative_path exists only from
     * Android 10, which is why only saveToAlbum's Q branch calls this.
     */
    public final boolean saveToMediaStore(Activity activity, File file) {
        ContentResolver contentResolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        values.put("mime_type", "image/*");
        values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + AppUtils.getAppName());
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the row cannot be created; nothing has been written yet, so
        // there is nothing to undo.
        if (uri == null) {
            return false;
        }
        try (InputStream input = new FileInputStream(file);
             OutputStream output = contentResolver.openOutputStream(uri)) {
            // Without an output stream the inserted row is deleted, so the gallery keeps no empty
            // entry.
            if (output == null) {
                contentResolver.delete(uri, null, null);
                return false;
            }
            byte[] buffer = new byte[8192];
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            // The source file is removed only after all bytes are written and flushed.
            deleteFile(file);
            return true;
        } catch (Exception e) {
            // On any error the inserted row is removed again and the source is kept.
            contentResolver.delete(uri, null, null);
            e.printStackTrace();
            return false;
        }
    }





    /**
     * Created by the first showUpdateProgress call and not reset anywhere in this class, so later
     * downloads reuse the same dialog.
     */
    public UpdateAppDialog updateDialog;

    public void showUpdateProgress(int percent){
        // The first call only creates and shows the dialog, with outside touch and back press
        // disabled, without applying its percent; later calls set the percent. Nothing happens if
        // no dialog exists yet and the activity is finishing.
        if(updateDialog == null && !((Activity) context).isFinishing()){
            updateDialog = new UpdateAppDialog((FragmentActivity)context);
            XPopup.Builder builder = new XPopup.Builder(context);
            builder.dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(R.color.black).asCustom(updateDialog).show();
        }else if(updateDialog != null){
            updateDialog.setContent(percent);
        }
    }


    public void applyDownloadedApk(String savePath){
        // Without a dialog the downloaded path is not acted on.
        if(updateDialog != null){
            updateDialog.onDownloadComplete(savePath);
        }
    }

    public void showUpdateDialog(String url, String content){
        // Empty URLs show nothing; confirm starts the download through onPageStarted, and cancel
        // only closes the popup.
        if(!StringUtils.isEmpty(url)) {
            BaseXpopup baseXpopup = new BaseXpopup(context);
            baseXpopup.setContent(content);
            baseXpopup.setTitle("版本更新");
            baseXpopup.setCancelText("取消");
            baseXpopup.setConfirmText("更新");
            baseXpopup.disableTitleFakeBold();
            baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    onPageStarted(url); // downloads and installs the apk
                }
                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(context)
                    .navigationBarColor(R.color.black)
                    .asCustom(baseXpopup)
                    .show();
        }
    }

    @JavascriptInterface
    public void updateApp(String url, String content){
        // An empty URL means no update is available and only shows a toast.
        if(StringUtils.isEmpty(url)){
            ToastUtil.toastShortMessage("当前已经是最新版本");
        }else{
            showUpdateDialog(url, content);
        }
    }


    /**
     * 正在生成图片提示
     */
    public static void showGeneratingToast() {
        ToastUtil.toastShortMessage("正在生成图片...");
    }

    @JavascriptInterface
    public void base64ToBitmap(String base64, String fileName) {
        // Returns early when context is not a live activity; the same check runs again in
        // onSuccess, because the background work can outlive the page.
        Activity activity = toActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // 大图保存到相册
        activity.runOnUiThread(JS2AndroidUtils::showGeneratingToast);
        ThreadUtils.executeAsync(new ThreadUtils.ThreadTask<File>() {
            @Override
            public File doInBackground() {
                try {
                    String base64Data = base64;
                    // Strips a data-URL prefix: "data:image/png;base64,AAAA" splits on commas and
                    // keeps "AAAA".
                    if (base64.contains(",")) {
                        base64Data = base64.split(",")[1];
                    }
                    byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

                    // 设置高质量解码选项
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                    // ARGB_8888 keeps full colour at full resolution; undecodable data returns
                    // null, which leads to the failure toast.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    if (bitmap == null) {
                        return null;
                    }
                    AppLogger.log("ImageInfo", "分辨率: " + bitmap.getWidth() + "x" + bitmap.getHeight());
                    // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 image logs 8294400 / 1024 =
                    // 8100 KB.
                    AppLogger.log("ImageInfo", "内存大小: " + bitmap.getByteCount()/1024 + " KB");

                    // 保留原分辨率
                    String format = fileName.endsWith(".png") ? fileName : fileName + ".png";
                    return ImageUtils.save2Album(bitmap, format, Bitmap.CompressFormat.PNG, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            public void onSuccess(File file) {
                Activity activity = JS2AndroidUtils.this.toActivity(JS2AndroidUtils.this.context);
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(() -> {
                        // A null or missing file shows the failure toast; a saved file opens the
                        // share dialog with its path.
                        if (file != null && file.exists()) {
                            AppLogger.log("ImageInfo", "文件大小: " + file.length()/1024 + " KB");
                            ToastUtil.toastShortMessage("生成图片成功");
                            openShare(file.getPath());
                        } else {
                            ToastUtil.toastShortMessage("生成图片失败");
                        }
                    });
                }
            }
        });
    }

    @JavascriptInterface
    public void saveWebImage(String url) {
        // Saves into the app files path plus the URL's file name; errors are ignored, and only
        // success shows a toast, posted to the main thread.
        String fileName = FileUtils.getFileName(url);
        DownloadImpl.getInstance(BaseApplication.getInstance())
                .with(url)
                .quickProgress()
                .setEnableIndicator(false)
                .target(new File(FilePaths.getAppFilesPath() + fileName))
                .setDownloadListener(new DownloadListener() {
                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {

                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        if (throwable != null) {
                        } else {
                            ThreadUtils.runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.toastShortMessage("保存成功");
                                }
                            });
                        }
                        return true;
                    }
                }).enqueue();
    }

    @JavascriptInterface
    public void bindWx() {
        // Starts the bind authorisation through PayManager; no result reaches the page from here.
        PayManager.getInstance().sendBindAuth();
    }

    @JavascriptInterface
    public void bindAli(String payAccount) {
        // On success the page is told through bindAliSuccess(); failures are silent, so the page
        // gets no callback.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("payAccount", payAccount);
        ApiClient.requestInterfaceSimple((LifecycleOwner) context, 30, "userAuthInfo", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                ToastUtil.toastShortMessage("绑定成功！");
                webView.evaluateJavascript("javascript:bindAliSuccess()", null);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @JavascriptInterface
    public void openShare(String path) {
        // Does nothing unless context is a live activity; the dialog is shown on that activity's
        // UI thread.
        Activity activity = toActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        activity.runOnUiThread(() -> showShareLiveDialog(activity, path));
    }

    private void loadUrlInWebView(String url) {
        // Skips the work after release and for empty URLs.
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        webView.loadUrl(url);
    }

    public final void openCustomerServiceUrl(String url) {
        // Loading is posted to the main thread, since WebView methods must run there and API
        // callbacks may not.
        ThreadUtils.runOnMain(() -> loadUrlInWebView(url));
    }

    private void showShareLiveDialog(Activity activity, String path) {
        // Checked again because runOnUiThread may run after the activity has started finishing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        ShareLiveDialog dialog = new ShareLiveDialog(context);
        dialog.setShareTitle("今日份收获！一条大鱼~");
        dialog.setShowMessageList(true);
        dialog.setSharePicturePath(path);
        // Each menu entry carries a tag string that the dialog passes back to identify the choice.
        dialog.addMenu(R.mipmap.zentetec_ic_share_friend, "私信好友", "friend_item");
        dialog.addMenu(R.mipmap.zentetec_ic_share_family, "我的家族", "family_item");
        dialog.addMenu(R.mipmap.zentetec_ic_share_dynamic, "动态广场", "dynamic_item");
        dialog.show();
    }

    @JavascriptInterface
    public void call(String userId, int type) {
        // Posted to the main handler because the call UI is started from the bridge's background
        // thread.
        ThreadUtils.getMainHandler().post(() -> startTrtcCall(userId, type));
    }

    public static void startTrtcCall(String userId, int type) {
        // Uses the top activity instead of the bridge context and dials only when it is a
        // FragmentActivity; otherwise the call is dropped.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null && topActivity instanceof FragmentActivity) {
            TRTCCallHelper.getInstance().dialVoiceCall((FragmentActivity) topActivity, userId, type);
        }
    }

    // 关闭小游戏
    @JavascriptInterface
    public void closeMiniGame() {
        EventBus.getDefault().post(new EventMessage(161));
    }

    // 关闭H5，发送事件到直播间
    @JavascriptInterface
    public void postEvent(String eventCode) {
        // The page picks the event code; CommonUtils.toInt converts the string and the result is
        // posted unchanged.
        int parsedCode = CommonUtils.toInt(eventCode);
        EventBus.getDefault().post(new EventMessage(parsedCode));
    }

    // 关闭直播间vip H5，发送事件到直播间
    @JavascriptInterface
    public void postEventBus(String eventCode) {
        // Same posting as postEvent, then every WebActivity is closed.
        int parsedCode = CommonUtils.toInt(eventCode);
        EventBus.getDefault().post(new EventMessage(parsedCode));
        ActivityUtils.finishActivity(WebActivity.class);
    }

    // 家族充值
    @JavascriptInterface
    public void cashVipSuccess() {
        EventBus.getDefault().post(new EventMessage(12));
    }

    @JavascriptInterface
    public void isOnTV(boolean switchValue) {
        // Every privacy switch is read from storage and resent unchanged, with only
        // anonymousOnGiftTv replaced by switchValue.
        boolean concealerLevelStatus = SPUtils.getInstance().getBoolean("sp_level_hide");
        boolean concealerFansStatus = SPUtils.getInstance().getBoolean("sp_fans_hide");
        boolean automaticGreetingsStatus = SPUtils.getInstance().getBoolean("sp_auto_say_hi");
        boolean firstGreetinglyStatus = SPUtils.getInstance().getBoolean("sp_sync_say_hi");
        boolean hiddenDistance = SPUtils.getInstance().getBoolean("sp_location_hide");
        boolean isAutoPlaySignature = SPUtils.getInstance().getBoolean("sp_auto_play_signature");
        boolean isAnonymousGift = SPUtils.getInstance().getBoolean("sp_anonymous_in_gift_tv");
        boolean isTodayFate = SPUtils.getInstance().getBoolean("sp_today_fate");
        boolean iNoDisturb = SPUtils.getInstance().getBoolean("sp_matcher_aides");
        boolean videoShow = SPUtils.getInstance().getBoolean("sp_match_video");



        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("hideLevel", concealerLevelStatus);
        map.put("hideFans", concealerFansStatus);
        map.put("disableAutoSayHi", automaticGreetingsStatus);
        map.put("synAutoSayHi", firstGreetinglyStatus);
        map.put("hideLocation", hiddenDistance);
        map.put("autoPlaySignature", isAutoPlaySignature);
        map.put("anonymousOnGiftTv", switchValue);
        map.put("fateTodayPush", isTodayFate);
        map.put("noDisturb", iNoDisturb);
        map.put("coverVideo", videoShow);
        ApiClient.requestInterfaceSimple((LifecycleOwner) context, 62, "privacyConf", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                // The local flag changes only after the server accepts it, so defaultOnTV reports
                // the confirmed value; on failure the old value stays and the message is toasted.
                SPUtils.getInstance().put("sp_anonymous_in_gift_tv", switchValue);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    @JavascriptInterface
    public boolean defaultOnTV() {
        return SPUtils.getInstance().getBoolean("sp_anonymous_in_gift_tv");
    }

    @JavascriptInterface
    public boolean isRestricted() {
        // True only for users who are not men and have the stored restriction flag set.
        return !UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_is_restricted") ? true : false;
    }

    @JavascriptInterface
    public void callTel(String telNumber) {
        // 跳转到系统拨号界面
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + telNumber));
        context.startActivity(intent);
    }

    /**
     * Returns null for non-activity contexts such as the application context; callers treat null
     * as "do nothing".
     */
    public final Activity toActivity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }

    @JavascriptInterface
    public void vibrate() {
        // 手机震动
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Vibrates for 100 ms when the service is available.
            vibrator.vibrate(100);
        }
    }

    @JavascriptInterface
    public void routeByTask(String data) {
        // 使用路由工具类跳转
        try {
            // Any Throwable from parsing or routing is swallowed, and then the translucent page is
            // not closed.
            TaskItem item = GsonUtils.fromJson(data, TaskItem.class);
            VoiceChatManager.INSTANCE.routeTask(item);

            // 稍后关闭透明 WebView
            ThreadUtils.getMainHandler().postDelayed(() -> {
                ActivityUtils.finishActivity(TranslucentWebActivity.class);
            }, 50);
        }catch (Throwable e){
        }
    }

    // 关闭H5家族页面回到直播间，发送家族消息到直播间
    @JavascriptInterface
    public void sendFamilyMessage() {
        // Family actions post their event first, then close the translucent web page 50 ms later
        // on the main handler.
        EventBus.getDefault().post(new EventMessage(113));

        ThreadUtils.getMainHandler().postDelayed(() -> {
            ActivityUtils.finishActivity(TranslucentWebActivity.class);
        }, 50);
    }

    // 关闭H5家族页面回到直播间，发送家族礼物到直播间
    @JavascriptInterface
    public void sendFamilyGift(int type) {
        EventBus.getDefault().post(new EventMessage(116,type));
        ThreadUtils.getMainHandler().postDelayed(()->{
            ActivityUtils.finishActivity(TranslucentWebActivity.class);
        },50);
    }

    // 关闭H5家族页面回到直播间，发送家族资料页面回到直播间
    @JavascriptInterface
    public void jumpToFamilyDataPage(int type) {
        EventBus.getDefault().post(new EventMessage(115,type));
        ThreadUtils.getMainHandler().postDelayed(()->{
            ActivityUtils.finishActivity(TranslucentWebActivity.class);
        },50);
    }

    // 关闭H5家族页面，邀请用户加入家族
    @JavascriptInterface
    public void inviteUserJoinFamily() {
        EventBus.getDefault().post(new EventMessage(114));
        ThreadUtils.getMainHandler().postDelayed(() -> {
            ActivityUtils.finishActivity(TranslucentWebActivity.class);
        }, 50);
    }

    // 跳转到家族群聊
    @JavascriptInterface
    public void jumpToMyFamilyChatting() {
        // Needs a family with a non-empty group id; otherwise a toast says the user has not joined
        // a family.
        if (null == FamilyFeatureAccess.getFamilyWrap() || FamilyFeatureAccess.getFamilyWrap().getFamily() == null || TextUtils.isEmpty(FamilyFeatureAccess.getFamilyWrap().getFamily().getGroupId())){
            ToastUtil.toastShortMessage("您目前没有加入家族");
            return;
        }
        FamilyUiKt.openFamilyGroupChat(FamilyFeatureAccess.getFamilyWrap().getFamily());
    }

    // 关闭H5家族页面，发送红包
    @JavascriptInterface
    public void sendRedPacket() {
        EventBus.getDefault().post(new EventMessage(117));
        ThreadUtils.getMainHandler().postDelayed(() -> {
            ActivityUtils.finishActivity(TranslucentWebActivity.class);
        }, 50);
    }

    // 关闭H5家族页面，弹出礼物面板
    @JavascriptInterface
    public void showGiftPanel(int id) {
        // The id is posted as a String, not an int.
        EventBus.getDefault().post(new EventMessage(133,id + ""));
        ThreadUtils.getMainHandler().postDelayed(() ->{
            ActivityUtils.finishActivity(TranslucentWebActivity.class);
        }, 50);
    }

    // 抽奖信息
    @JavascriptInterface
    public String lotteryData(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());

        // Returns the version name at once; the server result reaches the page later through
        // lotteryInfo(...).
        ApiClient.requestInterface((LifecycleOwner) context, 102, "userPrize", map, LotteryResponse.class, new ApiCallback<LotteryResponse>() {
            @Override
            public void onData(LotteryResponse data) {
                List<LotteryResponse.PrizeConfig> list = data.getResponseBean().getPrizeConfigList();
                LotteryResponse response = data.getResponseBean();
                // Every prize config has its active flag set to false before the list is sent,
                // e.g. eight prizes go out with all eight inactive; set(i, config) stores the same
                // object back.
                for (int i = 0; i < list.size(); i++) {
                    LotteryResponse.PrizeConfig config = list.get(i);
                    config.setActive(false);
                    list.set(i, config);
                }
                response.setPrizeConfigList(list);
                String value = GsonUtils.toJson(response);
                // The JSON is inserted without quotes, so the page receives an object, not a
                // string.
                webView.evaluateJavascript("javascript:lotteryInfo(" + value + ")", null);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
        return AppUtils.getAppVersionName();
    }

    // 抽奖
    @JavascriptInterface
    public String startLottery(int times){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        // usedCnt carries the number of draws requested; the outcome reaches the page through
        // lotteryResult(...), and failures are silent.
        map.put("usedCnt", times);
        ApiClient.requestInterfaceSimple((LifecycleOwner) context, 103, "userPrize", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                webView.evaluateJavascript("javascript:lotteryResult(" + data.getData() + ")", null);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        return AppUtils.getAppVersionName();
    }

    // 抽奖详情
    @JavascriptInterface
    public String lotteryDetails(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        // The details arrive through detailResult(...); failures send nothing to the page.
        ApiClient.requestInterfaceSimple((LifecycleOwner) context, 104, "userPrize", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                webView.evaluateJavascript("javascript:detailResult(" + data.getData() + ")", null);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        return AppUtils.getAppVersionName();
    }

    // 参数 { giftKey编号 , giftName名称 , giftIcon 图标 , slidingNum 数量, giftX x轴位置, giftY y轴位置}
    @JavascriptInterface
    public void locationGift(String giftKey, String giftName, String giftIcon, int slidingNum, int giftX, int giftY){
        // 关闭H5
        if(ActivityUtils.getTopActivity() instanceof WebActivity || ActivityUtils.getTopActivity() instanceof TranslucentWebActivity) {
            ActivityUtils.getTopActivity().finish();
        }
        // The event is posted 2000 ms later only if the top activity, checked at this point, is a
        // one-to-one or square chat; otherwise nothing is posted.
        if(ActivityUtils.getTopActivity() instanceof ChatActivity || ActivityUtils.getTopActivity() instanceof ChatSquareActivity) {
        } else{
            return;
        }

        ThreadUtils.getMainHandler().postDelayed(()->{
            EventBus.getDefault().post(new EventMessage(149,new PositionGiftBean(giftKey,giftName,giftIcon,slidingNum,giftX,giftY)));
        },2000);
    }

    //传递已选中的扫码优惠券id & 数量
    @JavascriptInterface
    public void sendSelectedVoucherId(int id, int selectedVoucherNum){
        // Voucher id and count go out in one map under event 195.
        Map<String,Object> map = new HashMap<String, Object>() ;
        map.put("voucherId",id);
        map.put("voucherNum",selectedVoucherNum);
        EventBus.getDefault().post(new EventMessage(195, map));
    }

    // 播放mp4礼物
    @JavascriptInterface
    public void playMp4Gift(String id,String url){
        // Id and URL are joined with "#", e.g. "12" and "a.mp4" become "12#a.mp4", for the
        // receiver to split.
        EventBus.getDefault().post(new EventMessage(123,id + "#" + url));
    }

    // 没有实人认证 男、女
    @JavascriptInterface
    public void showCertificationDialog(){
        // Dialogs must be shown on the main thread, so this and the following dialog methods hop
        // there first.
        ThreadUtils.runOnMain(this::openCertificationDialog);
    }

    // 女性实名 语音通话
    @JavascriptInterface
    public void showRealNameDialog(){
        ThreadUtils.runOnMain(this::openRealNameDialog);
    }

    // 没实名 跳转实名 男
    @JavascriptInterface
    public void realName(){
        ThreadUtils.runOnMain(this::openRealNameAuth);
    }

    // 余额不足 充值 男、女
    @JavascriptInterface
    public void showRechargeDialog(int coins){
        // A positive coin count is stored for openRechargeDialog to consume; zero or less keeps
        // any value stored earlier. The double-click guard applies only to showing the dialog.
        if(coins>0) {
            RechargeParameters.INSTANCE.setRequiredDiamond(coins);
        }
       if(!DoubleClickUtils.isFastDoubleClick()) {
           ThreadUtils.runOnMain(this::openRechargeDialog);
       }
    }

    // 跳转认证
    @JavascriptInterface
    public void goVerify(){
        ThreadUtils.runOnMain(this::openRealNameVerify);
    }

    // 去绑定邀请码
    @JavascriptInterface
    public void goBindInviteCode(){
        RouteNavigator.MineRoutes.openInviteCode(context);
    }

    @JavascriptInterface
    public void gotoFamilyDataActivity(int id){
        FamilyHelper.openFamilyData(context,id);
    }

    @JavascriptInterface
    public void shareLiveToWeChat(String imgUrl, String title, String description, String url){
        // The share starts only once Glide has delivered the bitmap; if loading fails nothing is
        // shared.
        Glide.with(context)
                .asBitmap() //强制Glide返回一个Bitmap对象
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        PayManager.getInstance().shareWebpageWithThumbToSession(title, description, url, bitmap);
                    }
                });
    }

    @JavascriptInterface
    public void shareLink(String url){
        // Shown on the main thread; shareLink and sharePoster differ only in the dialog they
        // build.
        ThreadUtils.runOnMain(() -> showShareLinkDialog(url));
    }

    private void showShareLinkDialog(String url){
        ShareLinkDialog dialog = new ShareLinkDialog(context, url);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(dialog)
                .show();
    }

    @JavascriptInterface
    public void sharePoster(String url, String market){
        ThreadUtils.runOnMain(() -> showSharePosterDialog(url, market));
    }

    private void showSharePosterDialog(String url, String market){
        SharePosterDialog dialog = new SharePosterDialog(context, url, market);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(dialog)
                .show();
    }

    @JavascriptInterface
    public void showCashierDialog(String moneyStr, int tabId){
        // Repeated fast calls are ignored, so only one cashier dialog opens.
        if(!DoubleClickUtils.isFastDoubleClick()) {
            ThreadUtils.runOnMain(()->openCashierDialog(moneyStr, tabId));
        }
    }

    private void openCashierDialog(String moneyStr, int tabId){
        // The cashier gets the page's getUrlOr("OTHER") value, the amount text and the recharge
        // config id.
        CashierDialog dialog = new CashierDialog(context, getUrlOr("OTHER"));
        dialog.setMoney(moneyStr);
        dialog.setRechargeConfigId(tabId);
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    // 表白抽奖
    @JavascriptInterface
    public void showGiftPanelV2(int tabId, int giftId, String[] hongdouList, int r){
        // Web pages are closed first, and the event is posted 800 ms later on the UI thread so the
        // receiver is in front.
        ActivityUtils.finishActivity(WebActivity.class);
        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        ThreadUtils.runOnUiThreadDelayed(() -> postGiftPanelEvent(tabId, giftId, hongdouList, r), 800);
    }



    public static void postGiftPanelEvent(int tabId, int giftId, String[] hongdouList, int r) {
        EventBus.getDefault().post(new EventMessage(146, new MessageGiftEvent(tabId, giftId, Arrays.asList(hongdouList),r)));
    }
    @JavascriptInterface
    public void goGroupChatActivity(String groupId,String groupName){
        // Opens the group chat only when groupId matches the user's own family group; an empty id,
        // another group, or no family each show a different toast.
        if(TextUtils.isEmpty(groupId)){
            ToastUtil.toastShortMessage("群不存在");
            return;
        }
        if(null != FamilyFeatureAccess.getFamilyWrap() && null != FamilyFeatureAccess.getFamilyWrap().getFamily() && !TextUtils.isEmpty(FamilyFeatureAccess.getFamilyWrap().getFamily().getGroupId()) ){
            if(!FamilyFeatureAccess.getFamilyWrap().getFamily().getGroupId().equals(groupId)){
                ToastUtil.toastShortMessage("您已经加入其他群");
                return;
            }
            ChatActivity.startChat(context, V2TIMConversation.V2TIM_GROUP,groupId,groupName);

        }else {
            ToastUtil.toastShortMessage("您目前没有加入群聊");
        }
    }

    @JavascriptInterface
    public void goChatSquareActivity(String tgsId){
        // Opens the chat square only when the id is non-empty and
        // ChatSquareMemoryCache.isNegativeTgsId accepts it; otherwise a "group missing" toast.
        if (!TextUtils.isEmpty(tgsId) && ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(tgsId)) {
            ChatSquareActivity.Navigator.startWithGroup(context, tgsId);
        } else {
            ToastUtil.toastShortMessage("群不存在");
        }
    }


    private void openRechargeDialog() {
        // consumeRequiredDiamond reads the amount stored by showRechargeDialog for the dialog.
        DialogHelper.getInstance().showRechargeDialog(context, getUrlOr("OTHER"), RechargeParameters.INSTANCE.consumeRequiredDiamond());
    }

    private void openRealNameVerify() {
        RouteNavigator.MineRoutes.openCertification(context);
    }

    private void openCertificationDialog() {
        DialogHelper.getInstance().showGeneralCertificationDialog(context);
    }

    private void openRealNameDialog() {
        DialogHelper.getInstance().showRealNameDialog(context);
    }

    private void openRealNameAuth() {
        RouteNavigator.MineRoutes.openVerified(context);
    }
}
