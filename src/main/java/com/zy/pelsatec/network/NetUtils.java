/*
 * Builds JSON request bodies from a shared set of device and app fields plus the caller's
 * parameters, posts them through HttpClient to the server's sdkData endpoints, and turns each
 * reply into ResultCallback calls. Most bodies start as a BaseBean holding device properties and,
 * when someone is logged in, the user id. The caller's value is then merged under a key, or for a
 * map or bean, field by field at the top level. Most request methods parse the reply twice, once
 * as BaseResponse to read resultCode and once as the caller's class, and report code 0 as
 * onSuccess and other codes as onFailure. Several methods keep the last good reply in
 * CacheDoubleStaticUtils, write it on a background thread, and replay it through onCacheSuccess
 * before going to the network.
 */
package com.zy.pelsatec.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.App;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.network.model.requestBean.BaseBean;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.db.dao.PointEvent;
import com.zy.gamlib.base.utils.LogUtils2;

import callback.HttpCallback;
import app.login.ChannelUtils;
import net.HttpCall;
import net.HttpClient;
import app.settings.AppConstants;
import app.settings.ServerConfig;
import wallet.RechargeConfig;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Has only static methods and no fields, so all state it relies on lives elsewhere: the
 * AppConstants flags that gate cache replays, CacheDoubleStaticUtils entries, the UserInfo
 * singleton, and ServerConfig.baseUrl, which is read at call time for each request.
 */
public class NetUtils {

    /**
     * Cache-first request to the im endpoint. The cached home reply is replayed at most once for
     * each time AppConstants.enablePush is set. The network request always goes out, and a reply
     * with resultCode 0 replaces the cache entry for the current user.
     */
    public static <T> void requestHomeTv(Object tag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        // The flag works as a one-shot gate. It is cleared before the cache is read, so only the
        // first call after something sets it to true sees the cached answer. Every later call,
        // even one made before this reply arrives, goes straight to the network.
        if (AppConstants.enablePush) {
            AppConstants.enablePush = false;
            // The key is the prefix, requestId and current user id joined with no separator. For
            // example, requestId 1001 and user "42" give "sp_home_tv_info_cache100142". It has to
            // match what putCacheWithUser builds when the reply is stored below.
            String cache = CacheDoubleStaticUtils.getString("sp_home_tv_info_cache" + requestId + UserInfo.getInstance().getUserId());
            if (!StringUtils.isEmpty(cache) && callback != null) {
                // A cached body that no longer fits clz only prints a stack trace. The network
                // request below still goes out, and the callback simply gets no cached value this
                // time.
                try {
                    T data = GsonUtils.fromJson(cache, clz);
                    callback.onCacheSuccess(data);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // An empty key with a Map value sends each entry as a top-level field through
        // buildMapParams, and anything else goes to buildRequestParams. So ("", "") yields only
        // the base fields, and ("page", 2) adds "page":2 to them.
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        // requestId travels twice: in the query string, where the server reads it, and into the
        // body builders, which use it only for their log line.
        HttpClient.with(tag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (tag != null) {
                    AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    // The body is parsed twice. BaseResponse supplies resultCode and resultInfo,
                    // and clz supplies the caller's object. A null body makes Gson return null,
                    // and a body that isn't JSON makes it throw; either way the catch below
                    // reports -10000.
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        // Only resultCode 0 replies are cached, and they are stored as the raw
                        // body. The next replay re-parses it with whatever clz that call passes,
                        // so all callers of one requestId should use the same response class. The
                        // write runs on a background thread and may finish after onSuccess.
                        putCacheWithUser("sp_home_tv_info_cache", data, requestId);
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        // callback.onSuccess runs inside this try. So an exception thrown by the
                        // caller's own handler also ends up here, and is reported as
                        // onFailure(-10000, "") after onSuccess was already entered.
                        callback.onFailure(-10000, "");
                    }
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                if (tag != null) {
                    AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                }
                // String.valueOf turns a null tag into "null". Only a tag whose string form is
                // exactly getDialParams suppresses the toast, and the callback is still told
                // either way.
                if (!"getDialParams".equals(String.valueOf(tag)))
                    ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    // Transport-level failures go to onServerFailure with the transport retCode
                    // and raw body. This keeps them apart from real server replies with a non-zero
                    // resultCode, which arrive through onFailure.
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Stores data under key + requestId + uid on a cached-pool background thread, so this returns
     * before the write has happened. A read made straight afterwards may still see the old value.
     * The empty onSuccess means no one is told when the write completes.
     */
    public static void putCacheByKey(String data, String key, int requestId, String uid) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override public Object doInBackground() throws Throwable {
                CacheDoubleStaticUtils.put(key + requestId + uid, data);
                return null;
            }
            @Override public void onSuccess(Object result) { }
        });
    }

    /**
     * Copies every top-level member of jsonTree into jsonObject as the same element objects, not
     * copies. A name already present in jsonObject, such as a base field like userId, is replaced
     * by the incoming value, because JsonObject.add overwrites.
     */
    public static void copyProperties(JsonObject jsonTree, JsonObject jsonObject) {
        // 将jsonTree内的内容复制到jsonObject内
        for (Map.Entry<String, JsonElement> entry : jsonTree.entrySet()) {
            jsonObject.add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Merges map entries into jsonObject at the top level. Scalars and null become properties, and
     * a Collection becomes a JSON array under its key. A nested Map or a bean is flattened into
     * the same object and its outer key dropped, so {"a":1,"b":{"c":2}} adds a:1 and c:2 but no
     * "b".
     */
    public static void addMapToJson(Map<String, ?> map, JsonObject jsonObject) {
        // map内可能包含基础类型、Map集合、Bean等数据，分类处理
        for (Map.Entry<String, ?> v : map.entrySet()) {
            String mapKey = v.getKey();
            Object mapValue = v.getValue();
            if(mapValue == null){
                jsonObject.add(mapKey, JsonNull.INSTANCE);
            }else if(mapValue instanceof String){
                jsonObject.addProperty(mapKey, (String) mapValue);
            }else if(mapValue instanceof Number){
                jsonObject.addProperty(mapKey, (Number) mapValue);
            }else if(mapValue instanceof Boolean){
                jsonObject.addProperty(mapKey, (Boolean) mapValue);
            }else if(mapValue instanceof Character){
                jsonObject.addProperty(mapKey, (Character) mapValue);
            }else if(mapValue instanceof Map){
                // The recursion flattens. For a key "filter" holding {"min":1}, only "min":1 is
                // written, and "filter" never appears in the body. Keys repeated at different
                // depths overwrite each other, with the one visited last winning.
                addMapToJson((Map<String, ?>)mapValue, jsonObject);
            }else if(mapValue instanceof Collection){
                // Collections keep their key and become a JSON array, unlike nested maps, so
                // {"ids":[1,2]} is sent as "ids":[1,2].
                jsonObject.add(mapKey, GsonUtils.getGson().toJsonTree(mapValue));
            }else{
                // Any other value is serialized by Gson, and its top-level fields are copied over.
                // getAsJsonObject throws IllegalStateException when the value serializes to
                // something other than an object, for example an array or an enum constant, which
                // Gson writes as a string.
                copyProperties(GsonUtils.getGson().toJsonTree(mapValue).getAsJsonObject(), jsonObject);
            }
        }
    }

    /**
     * Builds the full request body: device properties including the device identifier fields, app
     * version, channel, model and OS, plus the user id when one is set, and then the caller's
     * value. requestId appears only in the log line at the end.
     */
    public static JsonObject buildRequestParams(String key, Object o, int requestId) {
        BaseBean baseBean = new BaseBean();
        baseBean.setDeviceProperties(new BaseBean.DevicePropertiesBean()
                .setDeviceParams(CommonUtils.getUniqueDeviceId())
                .setVersionCode("" + AppUtils.getAppVersionCode())
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelUtils.getChannel(App.getContext()))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation)
                .setImei(CommonUtils.getImei())
                .setUserAgent(CommonUtils.getUserAgent())
                .setAndroidId(CommonUtils.getAndroidId())
                .setOuId(CommonUtils.getDeviceIdentifier())
        );
        // An empty user id leaves userId unset on the bean rather than sending an empty string, so
        // anonymous requests carry only device properties.
        if (!StringUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            baseBean.setUserId(UserInfo.getInstance().getUserId());
        }
        // 将bean类转json对象
        JsonObject jsonObject = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        // With a key, the value goes under that key whatever its type. Scalars become properties,
        // and anything else, including maps, lists, beans and null, becomes a Gson tree. Key "ids"
        // with a list [1,2] gives "ids":[1,2], and a null value gives "ids":null in the tree.
        if (!StringUtils.isEmpty(key)) {
            if (o instanceof String) {
                jsonObject.addProperty(key, o.toString());
            } else if (o instanceof Number) {
                jsonObject.addProperty(key, (Number) o);
            } else if (o instanceof Boolean) {
                jsonObject.addProperty(key, (Boolean) o);
            } else if (o instanceof Character) {
                jsonObject.addProperty(key, (Character) o);
            } else {
                jsonObject.add(key, GsonUtils.getGson().toJsonTree(o));
            }
        } else if (o != null){
            if(o instanceof String){
                // 非法格式，无法做属性复制
            } else if (o instanceof Number) {
                // 非法格式，无法做属性复制
            } else if (o instanceof Boolean) {
                // 非法格式，无法做属性复制
            } else if (o instanceof Character) {
                // 非法格式，无法做属性复制
            } else if (o instanceof Collection) {
                // 非法格式，不拼接，只返回基础的报文
            } else if (o instanceof Map){
                // Nested maps are flattened here by addMapToJson. This differs from
                // buildMapParams, which keeps them nested under their key, so the same map can
                // produce different bodies depending on which builder handles it.
                addMapToJson((Map) o, jsonObject);
            } else {
                // A bean's fields land at the top level and override base fields with the same
                // name. A bean with a userId field, for example, replaces the logged-in user's id.
                copyProperties(GsonUtils.getGson().toJsonTree(o).getAsJsonObject(), jsonObject);
            }
        }
        // The whole body, including the device identifier fields, is written to AppLogger at error
        // level on every call.
        AppLogger.logError("NetUtils:" + requestId + ":请求参数===" + key + "===" + jsonObject);
        return jsonObject;
    }

    /**
     * Builds the same base body as buildRequestParams, then writes each map entry under its own
     * key. Values are not flattened, so {"filter":{"min":1}} stays as "filter":{"min":1}. A null
     * or empty map gives the base body alone.
     */
    public static JsonObject buildMapParams(Map<String, Object> dataMap, int requestId) {
        BaseBean baseBean = new BaseBean();
        baseBean.setDeviceProperties(new BaseBean.DevicePropertiesBean()
                .setDeviceParams(CommonUtils.getUniqueDeviceId())
                .setVersionCode("" + AppUtils.getAppVersionCode())
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelUtils.getChannel(App.getContext()))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation)
                .setImei(CommonUtils.getImei())
                .setUserAgent(CommonUtils.getUserAgent())
                .setAndroidId(CommonUtils.getAndroidId())
                .setOuId(CommonUtils.getDeviceIdentifier())
        );
        if (!StringUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            baseBean.setUserId(UserInfo.getInstance().getUserId());
        }
        // 将bean类转json对象
        JsonObject jsonObject = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        if (dataMap != null && !dataMap.isEmpty()){
            // An entry whose key matches a base field, such as userId, replaces it, since
            // addProperty and add overwrite existing members. Entry order follows the map's own
            // iteration order.
            for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                if (entry.getValue() instanceof String) {
                    jsonObject.addProperty(entry.getKey(), entry.getValue().toString());
                } else if (entry.getValue() instanceof Number) {
                    jsonObject.addProperty(entry.getKey(), (Number) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    jsonObject.addProperty(entry.getKey(), (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof Character) {
                    jsonObject.addProperty(entry.getKey(), (Character) entry.getValue());
                } else {
                    // Null values and anything that is not a scalar go through Gson's toJsonTree.
                    // A null becomes JsonNull, a list becomes an array, and a bean or map becomes
                    // a nested object.
                    jsonObject.add(entry.getKey(), GsonUtils.getGson().toJsonTree(entry.getValue()));
                }
            }
        }
        AppLogger.logError("NetUtils:" + requestId + ":请求参数===" + jsonObject);
        return jsonObject;
    }

    /**
     * Builds a lighter base body. It has the same app, channel, model, OS and IP fields, but none
     * of the device identifier fields (deviceParams, imei, userAgent, androidId, ouId), and it
     * adds one ABI. No caller parameters are merged, so the body depends only on device state and
     * the logged-in user.
     */
    public static JsonObject buildBasicParams(int requestId) {
        BaseBean baseBean = new BaseBean();
        baseBean.setDeviceProperties(new BaseBean.DevicePropertiesBean()
                .setVersionCode("" + AppUtils.getAppVersionCode())
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelUtils.getChannel(App.getContext()))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation)
                .setAbi(DeviceUtils.getABIs()[0])
        );
        if (!StringUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            baseBean.setUserId(UserInfo.getInstance().getUserId());
        }
        // 将bean类转json对象
        JsonObject jsonObject = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        AppLogger.logError("NetUtils:" + requestId + ":请求参数 ===" + jsonObject);
        return jsonObject;
    }

    /**
     * Sets exactly the same fields as buildBasicParams. Only its caller differs: postImBasicData
     * uses this one, while postBasicData uses buildBasicParams.
     */
    public static JsonObject buildImBasicParams(int requestId) {
        BaseBean baseBean = new BaseBean();
        baseBean.setDeviceProperties(new BaseBean.DevicePropertiesBean()
                .setVersionCode("" + AppUtils.getAppVersionCode())
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelUtils.getChannel(App.getContext()))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation)
                .setAbi(DeviceUtils.getABIs()[0])
        );
        if (!StringUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            baseBean.setUserId(UserInfo.getInstance().getUserId());
        }
        // 将bean类转json对象
        JsonObject jsonObject = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        AppLogger.logError("NetUtils:" + requestId + ":请求参数 ===" + jsonObject);
        return jsonObject;
    }

    /**
     * Same cache-first flow as requestHomeTv, but AppConstants.enableSound is the one-shot gate
     * and the dynamic prefix is used. The request goes to the common endpoint with no path prefix
     * instead of the im one.
     */
    public static <T> void requestDynamicInfo(Object tag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        // The flag is cleared before the cache is read, so a second call, even one made while the
        // first is still in flight, skips the replay and waits for the network.
        if(AppConstants.enableSound){
            AppConstants.enableSound = false;
            String cache = CacheDoubleStaticUtils.getString("sp_dynamic_info_cache" + requestId + UserInfo.getInstance().getUserId());
            if (!StringUtils.isEmpty(cache) && callback != null) {
                try {
                    T data = GsonUtils.fromJson(cache, clz);
                    callback.onCacheSuccess(data);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(tag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (tag != null) {
                    AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        putCacheWithUser("sp_dynamic_info_cache", data, requestId);
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                            // On a non-zero resultCode the callback gets both onFailure overloads
                            // in turn: first the code and message, then the same two plus the
                            // reply's data payload. A handler that reacts in both overloads runs
                            // twice for one reply.
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(-10000, "");
                    }
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                // Requires a non-null tag, because its class name is read for the log without a
                // check. The toast here always shows, whatever the tag.
                AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Same as requestDynamicInfo, with AppConstants.enableVibrate as the one-shot gate and the
     * home banner prefix. On the failure branches callback is called without a null check, so
     * callers must pass a callback.
     */
    public static <T> void requestHomeBanner(Object tag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        if(AppConstants.enableVibrate){
            AppConstants.enableVibrate = false;
            String cache = CacheDoubleStaticUtils.getString("sp_home_banner_info_cache" + requestId + UserInfo.getInstance().getUserId());
            if (!StringUtils.isEmpty(cache) && callback != null) {
                try {
                    T data = GsonUtils.fromJson(cache, clz);
                    callback.onCacheSuccess(data);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(tag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (tag != null) {
                    AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        // Stored for the current user under the banner prefix and read back by the
                        // gated lookup at the top of this method on the next call after the flag
                        // is set again.
                        putCacheWithUser("sp_home_banner_info_cache", data, requestId);
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * AppConstants.enableAnimation gates the cache replay. The request goes to the im endpoint
     * like requestHomeTv, and a non-zero resultCode produces only the two-argument onFailure.
     */
    public static <T> void requestHomeList(Object tag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        if(AppConstants.enableAnimation){
            AppConstants.enableAnimation = false;
            String cache = CacheDoubleStaticUtils.getString("sp_home_list_info_cache" + requestId + UserInfo.getInstance().getUserId());
            if (!StringUtils.isEmpty(cache) && callback != null) {
                try {
                    T data = GsonUtils.fromJson(cache, clz);
                    callback.onCacheSuccess(data);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(tag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (tag != null) {
                    AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        // The raw body is cached only after a resultCode 0 reply, so a failing
                        // reply never overwrites an older good list.
                        putCacheWithUser("sp_home_list_info_cache", data, requestId);
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                // tag.toString() is used here rather than String.valueOf, so tag must be non-null
                // when a transport failure arrives.
                if (!"getDialParams".equals(tag.toString()))
                    ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Always replays the cached reply, with no gating flag. The entry is keyed by the given uid
     * rather than the logged-in user, so one device can hold entries for many profiles. The body
     * is built before the cache read, so its log line comes first. The request goes out through
     * postDirect, with no type or timeout set on the builder.
     */
    public static <T> void requestUserInfo(Object tag, String uid, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        // Example key: requestId 2005 and uid "u9" give "sp_user_info_cache2005u9".
        String cache = CacheDoubleStaticUtils.getString("sp_user_info_cache" + requestId + uid);
        if (!StringUtils.isEmpty(cache) && callback != null) {
            try {
                T data = GsonUtils.fromJson(cache, clz);
                callback.onCacheSuccess(data);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        HttpClient.with(tag).postDirect(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").body(toJsonString(jsonObject)).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (tag != null) {
                    AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        // Stored under the same key for the same uid through putCacheAsync, which
                        // takes data first and the key second, the reverse of putCacheWithUser.
                        putCacheAsync(data, "sp_user_info_cache", requestId, uid);
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Mirror of requestUserInfo for the chat endpoint, with its own cache prefix. The two prefixes
     * keep a uid's user reply and chat reply apart even when they share a requestId.
     */
    public static <T> void requestChatInfo(Object tag, String uid, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        String cache = CacheDoubleStaticUtils.getString("sp_chat_info_cache" + requestId + uid);
        if (!StringUtils.isEmpty(cache) && callback != null) {
            try {
                T data = GsonUtils.fromJson(cache, clz);
                callback.onCacheSuccess(data);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        HttpClient.with(tag).postDirect(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/chat/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").body(toJsonString(jsonObject)).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (tag != null) {
                    AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        // The uid passed in, not the logged-in user, decides which entry is
                        // overwritten, matching the lookup made before the request.
                        putCacheAsync(data, "sp_chat_info_cache", requestId, uid);
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + "---onFailure: " + response.getBody());
                // This failure path uses the one-argument toast overload, so no retCode reaches
                // ToastUtil, and the log omits the codes as well.
                ToastUtil.toastShortMessage(response.getBody());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Sends the map entries as top-level fields to the chat endpoint. The empty key with a Map
     * value makes postChatData route the body through buildMapParams.
     */
    public static <T> void requestDataWithMap(LifecycleOwner lifecycleOwner, int requestId, Map<String, Object> map, Class<T> clz, ResultCallback<T> callback) {
        postChatData(lifecycleOwner, requestId, "", map, clz, callback);
    }

    /**
     * Posts to the chat endpoint with no caching. When a reply's resultCode is 9, RechargeConfig
     * is told the amount parsed from the reply before the callback sees onFailure. Parse errors
     * and exceptions thrown in the caller's onSuccess become onFailure(-10000, "").
     */
    public static <T> void postChatData(Object requestTag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        toLifecycleOwner(requestTag);
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(requestTag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/chat/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0L, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (requestTag != null) {
                    AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        // Code 9 is handled before the callback, so the recharge notice fires even
                        // when callback is null. Other non-zero codes only reach the callback.
                        if(baseResponse.getResultCode() == 9){
                            RechargeConfig.INSTANCE.notifyRequiredDiamond(baseResponse.parseRequiredDiamond());
                        }
                        if (callback != null) {
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(-10000, "");
                    }
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                if (!"getDialParams".equals(requestTag.toString()))
                    ToastUtil.toastShortMessage(response.getBody());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Im endpoint, no cache. Code 9 notifies RechargeConfig, then both onFailure overloads run.
     * The failure and catch branches call callback without a null check, so a callback is
     * required.
     */
    public static <T> void postImData(Object requestTag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(requestTag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (requestTag != null) {
                    AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        if(baseResponse.getResultCode() == 9){
                            RechargeConfig.INSTANCE.notifyRequiredDiamond(baseResponse.parseRequiredDiamond());
                        }
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                if (!"getDialParams".equals(requestTag.toString()))
                    ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Handled the same way as postImData, but against the live endpoint. Most of the live
     * shorthands near the end of the class route through here with an empty key and value.
     */
    public static <T> void postLiveData(Object requestTag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(requestTag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/live/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (requestTag != null) {
                    AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        if(baseResponse.getResultCode() == 9){
                            RechargeConfig.INSTANCE.notifyRequiredDiamond(baseResponse.parseRequiredDiamond());
                        }
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                if (!"getDialParams".equals(requestTag.toString()))
                    ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Cache-first request to the live endpoint, where the caller names the cache prefix. The entry
     * is scoped to the current user, and the replay happens on every call, with no flag. Requests
     * that share a prefix stay apart only through requestId.
     */
    public static <T> void requestWithCacheKey(Object tag, int requestId, String paramKey, Object paramValue, String cacheKey, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        // For example, cacheKey "sp_rank" with requestId 7 and user "42" reads "sp_rank742".
        String cache = CacheDoubleStaticUtils.getString(cacheKey + requestId + UserInfo.getInstance().getUserId());
        if (!StringUtils.isEmpty(cache) && callback != null) {
            try {
                T data = GsonUtils.fromJson(cache, clz);
                callback.onCacheSuccess(data);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        HttpClient.with(tag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/live/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (tag != null) {
                    AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        // Written back under the same cacheKey, requestId and user id. The user id
                        // is read when the background task runs.
                        putCacheWithUser(cacheKey, data, requestId);
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                if (!"getDialParams".equals(tag.toString()))
                    ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Voice endpoint, otherwise handled like postLiveData, including the code 9 recharge notice,
     * both onFailure calls, and the getDialParams toast exception.
     */
    public static <T> void postVoiceData(Object tag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(tag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/voice/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (tag != null) {
                    AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        if(baseResponse.getResultCode() == 9){
                            RechargeConfig.INSTANCE.notifyRequiredDiamond(baseResponse.parseRequiredDiamond());
                        }
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + tag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                if (!"getDialParams".equals(tag.toString()))
                    ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }
    
    /**
     * Sends a list of PointEvent records under paramKey to the activity endpoint through
     * postEvent. The value always goes through buildRequestParams, so with an empty key the list
     * is dropped and only the base body is sent.
     */
    public static <T> void postActivityPointEvents(Object requestTag, int requestId, String paramKey, List<PointEvent> paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(requestTag).postEvent(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/ac/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (requestTag != null) {
                    AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                // The parsing here sits outside any try. An exception from a bad body, or from the
                // caller's onSuccess, propagates out of this onSuccess to HttpClient instead of
                // becoming onFailure(-10000, "").
                BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                T bNetResponse = GsonUtils.fromJson(data, clz);
                if (baseResponse.getResultCode() == 0) {
                    if (callback != null) {
                        callback.onSuccess(bNetResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                    }
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    // Transport failures are reported through onFailure, not onServerFailure, so
                    // for this call both kinds of error reach the same handler, with the transport
                    // retCode and body.
                    callback.onFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }
    
    /**
     * Map counterpart of postActivityPointEvents. It always uses buildMapParams and the postEvent
     * transport, leaves parsing outside a try, and reports transport failures through onFailure
     * only.
     */
    public static <T> void postActivityWithMap(Object requestTag, int requestId, Map<String, Object> map, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = buildMapParams(map, requestId);
        HttpClient.with(requestTag).postEvent(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/ac/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (requestTag != null) {
                    AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                T bNetResponse = GsonUtils.fromJson(data, clz);
                if (baseResponse.getResultCode() == 0) {
                    if (callback != null) {
                        callback.onSuccess(bNetResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                    }
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Sends the lighter buildBasicParams body, with no caller fields, to the common endpoint. The
     * lifecycleOwner also serves as the HttpClient tag, and is used only for the log when it is
     * null.
     */
    public static <T> void postBasicData(LifecycleOwner lifecycleOwner, int requestId, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = buildBasicParams(requestId);
        HttpClient.with(lifecycleOwner).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (lifecycleOwner != null) {
                    AppLogger.logError("NetUtils:" + lifecycleOwner.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        // The failure and catch branches call callback without a null check, while
                        // onSuccess is guarded, so a callback must be passed.
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                if (lifecycleOwner != null) {
                    AppLogger.logError("NetUtils:" + lifecycleOwner.getClass().getSimpleName() + "---onFailure: " + response.getBody());
                }
                // The toast shows even when lifecycleOwner is null; only the log line is skipped.
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Activity endpoint through the regular post, with the usual key or map routing. Unlike
     * postActivityPointEvents, parse errors become onFailure(-10000, ""), transport failures go to
     * onServerFailure, and a non-zero code produces both onFailure overloads.
     */
    public static <T> void postActivityData(Object requestTag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(requestTag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/ac/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (requestTag != null) {
                    AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                // The one-argument toast overload again, so ToastUtil gets no retCode, although
                // the log still records it.
                ToastUtil.toastShortMessage(response.getBody());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Common endpoint used by the requestCommon shorthands. When the reply class is
     * RechargeResponse, switchRewardStrategy is applied to its bean before onSuccess, so callers
     * receive the bean already switched. Other response classes pass through unchanged.
     */
    public static <T> void postRechargeData(Object requestTag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpClient.with(requestTag).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0L, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (requestTag != null) {
                    AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        if (callback != null) {
                            // The switch is skipped when the bean is null. It is also skipped when
                            // callback is null, since then nothing would receive the object.
                            if (bNetResponse instanceof RechargeResponse && ((RechargeResponse) bNetResponse).getResponseBean() != null) {
                                ((RechargeResponse) bNetResponse).getResponseBean().switchRewardStrategy();
                            }
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Posts to any path under baseUrl instead of sdkData, passing -1 as requestId, which shows
     * only in the request log. A null or empty body produces no callback at all, so a caller
     * waiting for an answer is never told.
     */
    public static <T> void postToPath(Object requestTag, String path, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, -1) : buildRequestParams(paramKey, paramValue, -1);
        HttpClient.with(requestTag).postDirect(HttpCall.newBuilder().url(ServerConfig.baseUrl + path).body(GsonUtils.toJson(jsonObject)).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (requestTag != null) {
                    AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                if (!StringUtils.isEmpty(data)) {
                    try {
                        BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                        T bNetResponse = GsonUtils.fromJson(data, clz);
                        // The null check covers a body that parses to JSON null. In that case the
                        // else branch's getResultCode throws, and the catch reports -10000.
                        if (baseResponse != null && baseResponse.getResultCode() == 0) {
                            if (callback != null) {
                                callback.onSuccess(bNetResponse);
                            }
                        } else {
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(-10000, "");
                    }
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody());
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Form-encoded POST to a full URL, not under baseUrl, with a 2 second timeout. Success is
     * judged by HTTP status 200 alone, and the raw body string is handed back without BaseResponse
     * parsing. A non-200 reply that still reaches onSuccess is reported through onFailure with the
     * transport retCode.
     */
    public static void postFormRequest(Object requestTag, String url, Map<String, String> params, ResultCallback<String> callback) {
        HttpClient.with(requestTag).post(HttpCall.newBuilder().url(url).type(1).formParams(params).header("Content-Type", "application/x-www-form-urlencoded").timeout(2L, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (requestTag != null) {
                    AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                if (response.getCode() == 200) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                } else {
                    callback.onFailure(response.getRetCode(), response.getBody());
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Posts a body the caller has already built to a fixed address, with sign added to the query.
     * The reply is parsed straight into clz with no resultCode check, so any JSON that fits clz
     * counts as success. Only a parse failure becomes onFailure(-10000, "").
     */
    public static <T> void createGame(Object requestTag, String body, String sign, Class<T> clz, ResultCallback<T> callback) {
        HttpClient.with(requestTag).post(HttpCall.newBuilder().url("http://203.0.113.10:8000/sdk/createGame?gameid=923&platid=1096&sign=" + sign).type(1).body(body).timeout(0L, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                // This path logs through LogUtils2 rather than AppLogger, so its output does not
                // appear next to the other request logs.
                LogUtils2.log("fktest7", "data:" + data);
                try {
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    callback.onSuccess(bNetResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + requestTag.getClass().getSimpleName() + "---onFailure: " + response.getBody() + "--RetCode--" + response.getRetCode() + "--code--" + response.getCode());
                if (!"getDialParams".equals(requestTag.toString()))
                    ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * Blocking variant. execute returns the finished HttpCall, so the callback runs on the calling
     * thread before this method returns. Success here means the transport retCode is 1. The
     * reply's own resultCode is not read, so a server error body still reaches onSuccess if it
     * parses into clz.
     */
    public static <T> void requestSync(LifecycleOwner lifecycleOwner, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = TextUtils.isEmpty(paramKey) && paramValue instanceof Map ? buildMapParams((Map<String, Object>) paramValue, requestId) : buildRequestParams(paramKey, paramValue, requestId);
        HttpCall response = HttpClient.with(lifecycleOwner).execute(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").body(toJsonString(jsonObject)).build());
        String data = response.getBody();
        // lifecycleOwner must be non-null, because its class name is read for this log line.
        AppLogger.logError("NetUtils:" + lifecycleOwner.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
        if (response.getRetCode() == 1) {
            if (callback != null) {
                try {
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    callback.onSuccess(bNetResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }
        } else if (callback != null) {
            callback.onFailure(response.getRetCode(), response.getBody());
        }
    }

    /**
     * Cancels pending work in both clients: HttpClient by the tag itself, HttpManager by
     * md5Key(tag). Both steps are needed because postForm starts its requests through HttpManager
     * while the rest use HttpClient.
     */
    public static void clearRequests(Object tag) {
        HttpClient.with(tag).cancel(tag);
        HttpManager.instance.cancelByTag(md5Key(tag));
    }

    /**
     * Form POST through HttpManager instead of HttpClient. The callback is wrapped in a
     * LifecycleCallback, and clearRequests can cancel the request through the md5Key of the same
     * owner.
     */
    public static void postForm(LifecycleOwner lifecycleOwner, String url, Map<String, String> params, ResultCallback<String> callback) {
        HttpManager.instance.postFormBody(lifecycleOwner, url, params, new LifecycleCallback<>(null, callback));
    }

    /**
     * Im endpoint with the buildImBasicParams body and no caller fields. It handles the reply like
     * postBasicData, except that the failure log reads lifecycleOwner's class without a null
     * check.
     */
    public static <T> void postImBasicData(LifecycleOwner lifecycleOwner, int requestId, Class<T> clz, ResultCallback<T> callback) {
        JsonObject jsonObject = buildImBasicParams(requestId);
        HttpClient.with(lifecycleOwner).post(HttpCall.newBuilder().url(ServerConfig.baseUrl + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJsonString(jsonObject)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall response) throws IOException {
                String data = response.getBody();
                if (lifecycleOwner != null) {
                    AppLogger.logError("NetUtils:" + lifecycleOwner.getClass().getSimpleName() + ":" + response.getUrl() + "---onSuccess: " + data);
                }
                try {
                    BaseResponse baseResponse = GsonUtils.fromJson(data, BaseResponse.class);
                    T bNetResponse = GsonUtils.fromJson(data, clz);
                    if (baseResponse.getResultCode() == 0) {
                        if (callback != null) {
                            callback.onSuccess(bNetResponse);
                        }
                    } else {
                        callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpCall response) throws IOException {
                AppLogger.logError("NetUtils:" + lifecycleOwner.getClass().getSimpleName() + "---onFailure: " + response.getBody());
                ToastUtil.toastShortMessage(response.getBody(), response.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(response.getRetCode(), response.getBody());
                }
            }
        });
    }

    /**
     * The user id is read inside doInBackground, so it is the id current when the task runs. A
     * logout or user switch between scheduling and running files the entry under the new id.
     */
    public static void putUserCache(String key, String data, int requestId) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                CacheDoubleStaticUtils.put(key + requestId + UserInfo.getInstance().getUserId(), data);
                return null;
            }

            @Override public void onSuccess(Object result) { }
        });
    }

    /**
     * Turns any tag into a hex MD5 string of its toString, and uses the process lifecycle owner
     * when the tag is null. Tags with equal string forms share a key, so cancelling by one cancels
     * both.
     */
    @NonNull
    public static String md5Key(Object tag) {
        Object keyTag = tag == null ? ProcessLifecycleOwner.get() : tag;
        return EncryptUtils.encryptMD5ToString(keyTag.toString());
    }

    /**
     * Thin forward to putCacheByKey. Data comes before key here, the reverse of putCacheWithUser.
     */
    public static void putCacheAsync(String data, String key, int requestId, String uid) {
        putCacheByKey(data, key, requestId, uid);
    }

    /**
     * Forwards to putUserCache, which keys the entry by the user id current when the background
     * task runs.
     */
    public static void putCacheWithUser(String key, String data, int requestId) {
        putUserCache(key, data, requestId);
    }

    /**
     * Serializes with the shared GsonUtils instance, the same call postToPath makes inline.
     */
    public static String toJsonString(Object obj) {
        return GsonUtils.toJson(obj);
    }

    /**
     * Anything that is not a LifecycleOwner, including null, maps to the process-wide owner, so
     * the result is never null.
     */
    @NonNull
    public static LifecycleOwner toLifecycleOwner(Object tag) {
        return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : ProcessLifecycleOwner.get();
    }

    /**
     * The empty key and "" value make buildRequestParams send base fields only. The reply then
     * goes through postRechargeData's RechargeResponse handling.
     */
    public static <T> void requestCommonData(LifecycleOwner lifecycleOwner, int requestId, Class<T> clz, ResultCallback<T> callback) {
        postRechargeData(lifecycleOwner, requestId, "", "", clz, callback);
    }

    /**
     * Base fields only to the common endpoint, with the reply read as plain BaseResponse.
     */
    public static void requestCommonNetResponse(LifecycleOwner lifecycleOwner, int requestId, ResultCallback<BaseResponse> callback) {
        postRechargeData(lifecycleOwner, requestId, "", "", BaseResponse.class, callback);
    }

    /**
     * The empty key with a Map value sends the entries as top-level fields, unflattened, to the
     * common endpoint.
     */
    public static void requestCommonWithMap(LifecycleOwner lifecycleOwner, int requestId, Map<String, Object> map, ResultCallback<BaseResponse> callback) {
        postRechargeData(lifecycleOwner, requestId, "", map, BaseResponse.class, callback);
    }

    /**
     * Map entries as top-level fields to the common endpoint, with the reply parsed into the
     * caller's class.
     */
    public static <T> void requestCommonWithMapClass(LifecycleOwner lifecycleOwner, int requestId, Map<String, Object> map, Class<T> clz, ResultCallback<T> callback) {
        postRechargeData(lifecycleOwner, requestId, "", map, clz, callback);
    }

    /**
     * A map passed with an empty paramKey is still treated as a map, because postRechargeData
     * checks both conditions.
     */
    public static void requestCommonWithParams(Object requestTag, int requestId, String paramKey, Object paramValue, ResultCallback<BaseResponse> callback) {
        postRechargeData(requestTag, requestId, paramKey, paramValue, BaseResponse.class, callback);
    }

    public static <T> void requestActivityData(Object requestTag, int requestId, Class<T> clz, ResultCallback<T> callback) {
        // Base fields only to the activity endpoint through the regular post, not postEvent.
        postActivityData(requestTag, requestId, "", "", clz, callback);
    }

    public static void requestActivityDataWithParams(Object requestTag, int requestId, String paramKey, Object paramValue, ResultCallback<BaseResponse> callback) {
        // Value under paramKey to the activity endpoint. A non-zero code produces both onFailure
        // overloads.
        postActivityData(requestTag, requestId, paramKey, paramValue, BaseResponse.class, callback);
    }

    public static <T> void requestActivityDataWithMap(Object requestTag, int requestId, Map<String, Object> map, Class<T> clz, ResultCallback<T> callback) {
        // Map entries as top-level fields to the activity endpoint.
        postActivityData(requestTag, requestId, "", map, clz, callback);
    }

    public static void requestBaseResponse(Object requestTag, int requestId, ResultCallback<BaseResponse> callback) {
        // Makes the same call as requestLiveBaseResponse: base fields to the live endpoint, with
        // the reply read as BaseResponse.
        postLiveData(requestTag, requestId, "", "", BaseResponse.class, callback);
    }

    public static void requestLiveBaseResponse(Object requestTag, int requestId, ResultCallback<BaseResponse> callback) {
        postLiveData(requestTag, requestId, "", "", BaseResponse.class, callback);
    }

    public static <T> void requestLiveData(Object requestTag, int requestId, Class<T> clz, ResultCallback<T> callback) {
        postLiveData(requestTag, requestId, "", "", clz, callback);
    }

    public static void requestLiveDataWithParams(Object requestTag, int requestId, String paramKey, Object paramValue, ResultCallback<BaseResponse> callback) {
        // Value under paramKey to the live endpoint, with the reply read as BaseResponse.
        postLiveData(requestTag, requestId, paramKey, paramValue, BaseResponse.class, callback);
    }

    public static <T> void requestLiveDataWithMap(Object requestTag, int requestId, Map<String, Object> map, Class<T> clz, ResultCallback<T> callback) {
        // Map entries as top-level fields to the live endpoint.
        postLiveData(requestTag, requestId, "", map, clz, callback);
    }

    public static <T> void requestImDataByClass(Object requestTag, int requestId, Class<T> clz, ResultCallback<T> callback) {
        // Base fields only to the im endpoint, with the reply parsed into clz.
        postImData(requestTag, requestId, "", "", clz, callback);
    }

    public static <T> void requestData(LifecycleOwner lifecycleOwner, int requestId, Class<T> clz, ResultCallback<T> callback) {
        // Base fields only to the chat endpoint. A code 9 reply also triggers the RechargeConfig
        // notice.
        postChatData(lifecycleOwner, requestId, "", "", clz, callback);
    }

    public static void requestDataWithParams(LifecycleOwner lifecycleOwner, int requestId, String paramKey, Object paramValue, ResultCallback<BaseResponse> callback) {
        // Value under paramKey to the chat endpoint. A Map with an empty key is sent as top-level
        // fields.
        postChatData(lifecycleOwner, requestId, paramKey, paramValue, BaseResponse.class, callback);
    }

    public static void requestImResponse(LifecycleOwner lifecycleOwner, int requestId, ResultCallback<BaseResponse> callback) {
        // Base fields only to the im endpoint, with the reply read as BaseResponse.
        postImData(lifecycleOwner, requestId, "", "", BaseResponse.class, callback);
    }

    public static <T> void requestImData(LifecycleOwner lifecycleOwner, int requestId, Class<T> clz, ResultCallback<T> callback) {
        postImData(lifecycleOwner, requestId, "", "", clz, callback);
    }

    public static <T> void requestImDataWithMap(LifecycleOwner lifecycleOwner, int requestId, Map<String, Object> map, Class<T> clz, ResultCallback<T> callback) {
        // Map entries as top-level fields to the im endpoint.
        postImData(lifecycleOwner, requestId, "", map, clz, callback);
    }

    public static void requestImDataWithParams(LifecycleOwner lifecycleOwner, int requestId, String paramKey, Object paramValue, ResultCallback<BaseResponse> callback) {
        postImData(lifecycleOwner, requestId, paramKey, paramValue, BaseResponse.class, callback);
    }

    // ---- Further shorthands called by the app; each posts exactly like the sibling it names. ----

    /** Base fields only, to the common endpoint, answer read as BaseResponse. */
    public static void requestCommonResponse(Object requestTag, int requestId, ResultCallback<BaseResponse> callback) {
        postRechargeData(requestTag, requestId, "", "", BaseResponse.class, callback);
    }

    /** The value under paramKey, to the chat endpoint, answer read as BaseResponse. */
    public static void requestBaseData(Object requestTag, int requestId, String paramKey, Object paramValue, ResultCallback<BaseResponse> callback) {
        // With an empty paramKey and a Map value, postChatData switches to buildMapParams, so this
        // also accepts a plain map.
        postChatData(requestTag, requestId, paramKey, paramValue, BaseResponse.class, callback);
    }

    /** Same as requestChatInfo: the cached answer for uid is replayed first, then the chat request runs. */
    public static <T> void requestChatInfoWithCache(Object tag, String uid, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        requestChatInfo(tag, uid, requestId, paramKey, paramValue, clz, callback);
    }

    /** Same as requestUserInfo: the cached answer for uid is replayed first, then the common request runs. */
    public static <T> void requestWithCache(Object tag, String uid, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        requestUserInfo(tag, uid, requestId, paramKey, paramValue, clz, callback);
    }

    /** Base fields only, to the live endpoint, answer read as BaseResponse. */
    public static void requestLiveResponse(Object requestTag, int requestId, ResultCallback<BaseResponse> callback) {
        postLiveData(requestTag, requestId, "", "", BaseResponse.class, callback);
    }

    /** The request body buildRequestParams makes for key and value. */
    public static JsonObject getJsonObject(String key, Object value, int requestId) {
        // Builds, logs and returns the body without sending anything.
        return buildRequestParams(key, value, requestId);
    }

    /** The request body buildMapParams makes: each map entry as a top-level field. */
    public static JsonObject getJsonObject(Map<String, Object> map, int requestId) {
        // A null map gives the base body alone.
        return buildMapParams(map, requestId);
    }

    /** Each map entry as a top-level field, to the chat endpoint. */
    public static <T> void postParamsMap(Object requestTag, int requestId, Map<String, Object> map, Class<T> clz, ResultCallback<T> callback) {
        postChatData(requestTag, requestId, "", map, clz, callback);
    }

    /** The value under paramKey, to the live endpoint. */
    public static <T> void request(Object requestTag, int requestId, String paramKey, Object paramValue, Class<T> clz, ResultCallback<T> callback) {
        // An empty paramKey with a Map value is sent as top-level fields rather than under a key.
        postLiveData(requestTag, requestId, paramKey, paramValue, clz, callback);
    }

    /** Base fields only, to the live endpoint, with the caller's response type. */
    public static <T> void requestDataByClass(Object requestTag, int requestId, Class<T> clz, ResultCallback<T> callback) {
        postLiveData(requestTag, requestId, "", "", clz, callback);
    }

    /** Base fields only, to the im endpoint, answer read as BaseResponse. */
    public static void requestImBaseData(Object requestTag, int requestId, ResultCallback<BaseResponse> callback) {
        postImData(requestTag, requestId, "", "", BaseResponse.class, callback);
    }
}
