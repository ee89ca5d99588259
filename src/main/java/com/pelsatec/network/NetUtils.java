/*
 * Builds the JSON request bodies the app posts to its server and turns each answer into a typed
 * result delivered through ApiCallback. Most request methods assemble a body from device and app
 * fields plus the caller's key and value or map (buildParams or buildMapParams), post it with
 * HttpClient to the AppConfig.INSTANCE.getDeviceId() base plus a module path carrying requestId,
 * then parse the same response body twice: as BaseResponse for the result code and as the caller's
 * class for the payload. Result code 0 reaches onData, other codes onFailure, and most transport
 * failures onWarning. Cached variants first replay a stored body through onSuccess, then write a
 * fresh successful body back on a background thread.
 */
package com.pelsatec.network;

import android.text.TextUtils;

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
import com.google.gson.JsonParser;
import com.zy.pelsatec.network.model.requestBean.BaseBean;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.db.dao.PointEvent;
import com.zy.gamlib.base.ktx.JsonEscaper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.pelsatec.base.GamResponseCallback;
import com.zy.gamlib.bean.RechargeResponse;

import callback.HttpCallback;
import app.channel.ChannelHelper;
import app.clientlog.BaseLog;
import net.HttpCall;
import net.HttpClient;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members, so nothing is kept per instance. The shared state these methods touch
 * is the CacheDoubleStaticUtils store, the ConfigProvider first-launch flags, the application
 * component's required-diamond value and the tag registries inside HttpClient and HttpManager.
 */
public class NetUtils {

    /**
     * Shorthand for the common endpoint with the answer typed as BaseResponse. The key and body go
     * through requestInterface's choice: an empty key with a Map body selects buildMapParams, and
     * anything else goes to buildParams.
     */
    public static void requestInterfaceSimple(Object tag, int requestId, String key, Object body, ApiCallback<BaseResponse> onCallBack) {
        requestInterface(tag, requestId, key, body, BaseResponse.class, onCallBack);
    }

    /**
     * Chat-endpoint counterpart of requestInterfaceSimple, answer typed as BaseResponse, with the
     * same key and body dispatch as requestChat.
     */
    public static void requestChatBase(LifecycleOwner tag, int requestId, String key, Object body, ApiCallback<BaseResponse> onCallBack) {
        requestChat(tag, requestId, key, body, BaseResponse.class, onCallBack);
    }

    /**
     * Im-endpoint counterpart, answer typed as BaseResponse; on a non-zero result code the
     * callback gets both onFailure and onFailureDetail, as requestIm does.
     */
    public static void requestImBase(LifecycleOwner tag, int requestId, String key, Object body, ApiCallback<BaseResponse> onCallBack) {
        requestIm(tag, requestId, key, body, BaseResponse.class, onCallBack);

    }

    /**
     * Live-endpoint counterpart, answer typed as BaseResponse.
     */
    public static void requestLiveSimple(Object tag, int requestId, String key, Object body, ApiCallback<BaseResponse> onCallBack) {
        requestLive(tag, requestId, key, body, BaseResponse.class, onCallBack);
    }

    /**
     * Passes an empty key and an empty-string body. Because "" is not a Map, buildParams runs, and
     * with an empty key a String value adds no field, so only the device and user fields are
     * posted. Example: the body holds just the BaseBean fields, logged under this requestId.
     */
    public static void requestInterfaceBase(LifecycleOwner tag, int requestId, ApiCallback<BaseResponse> onCallBack) {
        requestInterface(tag, requestId, "", "", BaseResponse.class, onCallBack);
    }

    /**
     * Same empty key and body as requestInterfaceBase, so the chat endpoint receives base fields
     * only; the answer is parsed into clsT.
     */
    public static <T> void requestChatPlain(LifecycleOwner tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestChat(tag, requestId, "", "", clsT, onCallBack);
    }

    /**
     * Base fields only, to the im endpoint, answer parsed into clsT; the tag may be any object.
     */
    public static <T> void requestImPlain(Object tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestIm(tag, requestId, "", "", clsT, onCallBack);
    }

    /**
     * Base fields only, to the live endpoint, answer typed as BaseResponse.
     */
    public static void requestLiveBase(Object tag, int requestId, ApiCallback<BaseResponse> onCallBack) {
        requestLive(tag, requestId, "", "", BaseResponse.class, onCallBack);
    }

    /**
     * With the key empty and the body a Map, requestInterface selects buildMapParams, so each
     * entry becomes a top-level field beside the base fields. A null map is not a Map instance, so
     * it falls to buildParams with an empty key and posts base fields only.
     */
    public static void requestInterfaceMap(LifecycleOwner tag, int requestId, Map<String, Object> body, ApiCallback<BaseResponse> onCallBack) {
        requestInterface(tag, requestId, "", body, BaseResponse.class, onCallBack);
    }

    /**
     * Map entries as top-level fields, to the chat endpoint, answer parsed into clsT.
     */
    public static <T> void requestChatMap(LifecycleOwner tag, int requestId, Map<String, Object> body, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestChat(tag, requestId, "", body, clsT, onCallBack);
    }

    /**
     * Same effect as requestImPlain; this overload only narrows the tag parameter to a
     * LifecycleOwner.
     */
    public static <T> void requestImOwner(LifecycleOwner tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestIm(tag, requestId, "", "", clsT, onCallBack);
    }

    /**
     * Map entries as top-level fields, to the im endpoint, answer parsed into clsT.
     */
    public static <T> void requestImMap(LifecycleOwner tag, int requestId, Map<String, Object> body, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestIm(tag, requestId, "", body, clsT, onCallBack);
    }

    /**
     * Base fields only, to the live endpoint, answer parsed into clsT.
     */
    public static <T> void requestLivePlain(Object tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestLive(tag, requestId, "", "", clsT, onCallBack);
    }

    /**
     * Map entries as top-level fields, to the live endpoint, answer parsed into clsT.
     */
    public static <T> void requestLiveMap(Object tag, int requestId, Map<String, Object> body, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestLive(tag, requestId, "", body, clsT, onCallBack);
    }

    /**
     * Base fields only, to the common endpoint, answer parsed into clsT.
     */
    public static <T> void requestInterfacePlain(LifecycleOwner tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestInterface(tag, requestId, "", "", clsT, onCallBack);
    }

    /**
     * Map entries as top-level fields, to the common endpoint, answer parsed into clsT.
     */
    public static <T> void requestInterfaceMapTyped(LifecycleOwner tag, int requestId, Map<String, Object> body, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestInterface(tag, requestId, "", body, clsT, onCallBack);
    }

    /**
     * Posts to the AppConfig base plus a caller-supplied path instead of a fixed sdkData endpoint.
     * The body is built with requestId -1, which appears only in the builders' log line because
     * this URL carries no requestId query. The request goes through postDirect, and no type or
     * timeout is set on the builder.
     */
    public static <T> void requestUrl(Object tag, String url, final String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, -1);
        } else {
            params = buildParams(key, value, -1);
        }
        HttpClient.with(tag).postDirect(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + url).body(GsonUtils.toJson(params)).build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                // On the success path, an empty body calls neither onData nor onFailure, so the
                // caller receives no callback for that answer.
                if (!StringUtils.isEmpty(body)) {
                    try {
                        // The same text is parsed twice: BaseResponse supplies the result code and
                        // info, and clsT receives the full payload. parseJson returns null rather
                        // than throwing when Gson cannot read the text even after the escape
                        // repair.
                        BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                        T data = (T) parseJsonUnchecked(clsT, body);
                        // Only result code 0 counts as success. A null BaseResponse is also sent
                        // to the failure branch instead of to onData.
                        if (baseResponse != null && baseResponse.getResultCode() == 0) {
                            if (onCallBack != null) {
                                onCallBack.onData(data);
                            }
                        } else {
                            onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onCallBack.onFailure(-10000, "");
                    }
                }
            }

            @Override
            public void onFailure(HttpCall packet) throws IOException {
                // Transport-level failure. The body and return code are shown through
                // GamResponseCallback, then handed to onWarning, which keeps transport problems on
                // a different callback from server result codes.
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody());
                GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

        });

    }

    /**
     * 上传表单
     */
    public static void postForm(Object tag, String url, Map<String, String> values, final ApiCallback<String> onCallBack) {
        // Sends values as a URL-encoded form to the full url given, with no AppConfig prefix and
        // no device or user fields added. The timeout is two seconds, where the sdkData posts pass
        // zero.
        HttpClient.with(tag).post(
                HttpCall.newBuilder()
                        .url(url)
                        .type(1)
                        .formParams(values)
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .timeout(2, TimeUnit.SECONDS)
                        .build(),
                new HttpCallback() {
                    @Override
                    public void onFailure(HttpCall packet) throws IOException {
                        BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                        GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                        if (onCallBack != null) {
                            onCallBack.onWarning(packet.getRetCode(), packet.getBody());
                        }
                    }

                    @Override
                    public void onSuccess(HttpCall packet) throws IOException {
                        String body = packet.getBody();
                        if (tag != null)
                            BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                        // Success here is judged by packet.getCode() equal to 200 rather than by a
                        // parsed result code. The raw body string is handed to onData unparsed,
                        // and any other code goes to onFailure with the return code and body.
                        if (packet.getCode() == 200) {
                            if (onCallBack != null) onCallBack.onData(body);
                        } else {
                            onCallBack.onFailure(packet.getRetCode(), packet.getBody());
                        }
                    }
                });
    }

    /**
     * The tag is cancelled in two places: HttpClient by the tag itself, and HttpManager by the
     * MD5 of the tag's string. Both must be cancelled, or requests sent through either one will
     * still call back.
     */
    public static void cancelRequests(Object tag) {
        HttpClient.with(tag).cancel(tag);
        // md5Of supplies the HttpManager key, so tags whose toString() text is equal hash to the
        // same value and are cancelled together there.
        HttpManager.INSTANCE.cancelByTag(md5Of(tag));
    }


    /**
     * A null tag is replaced with the result of ProcessLifecycleOwner.get() before hashing, so null never reaches
     * toString().
     */
    public static String md5Of(Object tag) {
        // Example: a String tag such as "getDialParams" hashes its own text, so the same string
        // used to send and to cancel yields the same key. An object using the default toString
        // hashes its class name plus hash code, so only objects producing that exact text match.
        return EncryptUtils.encryptMD5ToString((tag == null ? ProcessLifecycleOwner.get() : tag).toString());
    }

    /**
     * Decides whether a transport failure is shown to the user. A null tag reports. The exact text
     * getDialParams, or any text starting with call_end_, fate_match_end_ or fate_call_cancel_,
     * does not. Example: "fate_call_cancel_7" gives false and "call_start_7" gives true. Only
     * requestIm and requestHomeTv consult it; the chat, live, live-cached, voice and home-list
     * paths test only for the exact getDialParams text.
     */
    public static boolean shouldReport(Object tag) {
        if (tag == null) return true;
        String tagStr = tag.toString();
        if ("getDialParams".equals(tagStr)) return false;
        if (tagStr.startsWith("call_end_") || tagStr.startsWith("fate_match_end_") || tagStr.startsWith("fate_call_cancel_")) return false;
        return true;
    }

    /**
     * Uses execute, which returns the HttpCall directly instead of taking an HttpCallback. Every
     * callback here therefore runs on the calling thread before this method returns. Posts to the
     * im endpoint.
     */
    public static <T> void requestSync(LifecycleOwner tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpCall packet = HttpClient.with(tag).execute(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").body(toJson(params)).build());
        String body = packet.getBody();
        BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
        // Success is read from the packet's return code being 1, not from a BaseResponse result
        // code of 0. The body is parsed straight into clsT and passed to onData with no
        // result-code check; a body Gson cannot read gives onData a null.
        if (packet.getRetCode() == 1) {
            if (onCallBack != null) {
                try {
                    T data = parseJson(clsT, body);
                    onCallBack.onData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        } else if (onCallBack != null) {
            // Any other return code passes the raw body text as the failure message.
            onCallBack.onFailure(packet.getRetCode(), packet.getBody());
        }
    }

    /**
     * Chat endpoint with type 1 and a zero timeout. Transport failures are shown without a return
     * code and are not shown at all when the tag's text is exactly getDialParams; onWarning is
     * still called.
     */
    public static <T> void requestChat(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        LifecycleOwner owner = toLifecycleOwner(tag);
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/chat/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                if (!"getDialParams".equals(tag.toString())) {
                    GamResponseCallback.showError(packet.getBody());
                }
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        // onData is guarded for a null callback here, as is the failure path
                        // below.
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        // Result code 9 first stores the value parseRequiredDiamond() reads from
                        // the response into the application component, then continues to onFailure
                        // like any other non-zero code. Callers handling code 9 can therefore read
                        // that stored value from their failure handler.
                        if (baseResponse.getResultCode() == 9) {
                            BaseApplication.application.createComponent().setRequiredDiamond(baseResponse.parseRequiredDiamond());
                        }
                        if (onCallBack != null) {
                            onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onCallBack != null) {
                        onCallBack.onFailure(-10000, "");
                    }
                }
            }


        });
    }

    /**
     * Im endpoint. On a non-zero result code the callback gets two calls in order: onFailure with
     * code and info, then onFailureDetail with the same code and info plus the response's data. A
     * callback implementing both hears the same failure twice.
     */
    public static <T> void requestIm(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                // The display filter is shouldReport, so tags prefixed call_end_, fate_match_end_
                // or fate_call_cancel_ are silenced here in addition to getDialParams; onWarning
                // is still called for them.
                if (NetUtils.shouldReport(tag)) {
                    GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                }
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        if (baseResponse.getResultCode() == 9) {
                            BaseApplication.application.createComponent().setRequiredDiamond(baseResponse.parseRequiredDiamond());
                        }
                        onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        onCallBack.onFailureDetail(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }

    /**
     * Replays and then refreshes. A body cached under "sp_chat_info_cache" + requestId + url is
     * parsed and given to onSuccess before the post. A fresh answer with code 0 then goes to
     * onData and replaces the entry, so a caller may see onSuccess with old data followed by
     * onData with new. Example: requestId 12 and url "list" read and write
     * "sp_chat_info_cache12list".
     */
    public static <T> void requestChatCached(Object tag, String url, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        // The url takes part only in this cache key; the post itself always goes to the chat
        // sdkData endpoint. The cached text is a whole raw response, so it parses into clsT
        // exactly as a live answer would.
        String data = CacheDoubleStaticUtils.getString("sp_chat_info_cache" + requestId + url);
        if (!StringUtils.isEmpty(data) && onCallBack != null) {
            try {
                // A stored entry that cannot be parsed gives null and is skipped, so the caller
                // just waits for the network answer.
                T cachedData = NetUtils.parseJson(clsT, data);
                if (cachedData != null)
                    onCallBack.onSuccess(cachedData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // postDirect, with no type or timeout set on the builder; the failure path shows the error
        // without a return code.
        HttpClient.with(tag).postDirect(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/chat/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").body(toJson(params)).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody());
                GamResponseCallback.showError(packet.getBody());
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        // The write is queued on a background thread before onData runs. A second
                        // call made right after may still read the previous entry. Non-zero codes
                        // leave the old entry in place.
                        saveCache(body, "sp_chat_info_cache", requestId, url);
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        if (onCallBack != null)
                            onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }


    /**
     * Live endpoint. Same result handling as requestIm: the code-9 step, then onFailure followed
     * by onFailureDetail. Transport failures are shown with their return code, except when the
     * tag's text is exactly getDialParams.
     */
    public static <T> void requestLive(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/live/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                if (!"getDialParams".equals(tag.toString())) {
                    GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                }
                if (onCallBack != null) {
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
                }
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        if (baseResponse.getResultCode() == 9) {
                            BaseApplication.application.createComponent().setRequiredDiamond(baseResponse.parseRequiredDiamond());
                        }
                        onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        onCallBack.onFailureDetail(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }

    /**
     * The cache key is cacheKey + requestId + BaseApplication.application.getAppId(), read here
     * and written by saveUserCache from the same three parts, so entries are kept apart per
     * getAppId value. Example: cacheKey "live_", requestId 5 and app id "u9" give "live_5u9". The
     * cached body reaches onSuccess before the post, and a fresh success reaches onData.
     */
    public static <T> void requestLiveCached(Object tag, int requestId, String key, Object value, String cacheKey, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        String cache = CacheDoubleStaticUtils.getString(cacheKey + requestId + BaseApplication.application.getAppId());
        if (!StringUtils.isEmpty(cache) && onCallBack != null) {
            try {
                T cachedData = NetUtils.parseJson(clsT, cache);
                if (cachedData != null)
                    onCallBack.onSuccess(cachedData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/live/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                if (!"getDialParams".equals(tag.toString())) {
                    GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                }
                if (onCallBack != null) {
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
                }
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        // Only a code-0 answer is stored. Unlike requestLive, this variant skips
                        // the code-9 step and onFailureDetail on failure.
                        saveUserCache(cacheKey, body, requestId);
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        if (onCallBack != null)
                            onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }

    /**
     * Voice endpoint. Handling matches requestLive: a getDialParams display filter on transport
     * failures, the code-9 step, and onFailure followed by onFailureDetail for non-zero codes.
     */
    public static <T> void requestVoice(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/voice/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                if (!"getDialParams".equals(tag.toString())) {
                    GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                }
                if (onCallBack != null) {
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
                }
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        if (baseResponse.getResultCode() == 9) {
                            BaseApplication.application.createComponent().setRequiredDiamond(baseResponse.parseRequiredDiamond());
                        }
                        onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        onCallBack.onFailureDetail(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }


    /**
     * Always uses buildParams, so the event list is placed under key as a JSON array built by
     * toJsonElement. With an empty key, a List is a Collection and is dropped, leaving base fields
     * only.
     */
    public static <T> void requestPointEvents(Object tag, int requestId,
                                              String key, List<PointEvent> value,
                                              Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params = buildParams(key, value, requestId);
        // requestAll is used here instead of request. Transport failures go to onFailure rather
        // than onWarning, so callers cannot tell them apart from server result codes.
        HttpClient.with(tag)
                .postEvent(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/ac/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
                    @Override
                    public void onFailure(HttpCall packet) throws IOException {
                        BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                        GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                        if (onCallBack != null) {
                            onCallBack.onFailure(packet.getRetCode(), packet.getBody());
                        }
                    }

                    @Override
                    public void onSuccess(HttpCall packet) throws IOException {
                        String body = packet.getBody();
                        if (tag != null)
                            BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                        // parseJson already catches Gson errors and returns null. A null
                        // BaseResponse is mapped below to code -10000 with an empty message rather
                        // than being dereferenced.
                        BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                        T data = (T) parseJsonUnchecked(clsT, body);
                        if (baseResponse != null && baseResponse.getResultCode() == 0) {
                            if (onCallBack != null) {
                                onCallBack.onData(data);
                            }
                        } else {
                            if (onCallBack != null)
                                onCallBack.onFailure(baseResponse != null ? baseResponse.getResultCode() : -10000, baseResponse != null ? baseResponse.getResultInfo() : "");
                        }

                    }
                });

    }

    /**
     * Posts the shorter buildImBasicParams body, which carries the abi but not the device
     * identifier fields, to the im endpoint. Nothing from the caller is added to the body.
     */
    public static <T> void requestImNoParams(LifecycleOwner tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params = buildImBasicParams(requestId);
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody());
                GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }

    /**
     * The map always goes through buildMapParams, even when it is null or empty; in those cases
     * only base fields are sent. Sent with postEvent, like requestPointEvents.
     */
    public static <T> void requestAc(Object tag, int requestId, Map<String, Object> value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params = buildMapParams(value, requestId);
        // Same dispatch as requestPointEvents: requestAll, and transport failures to onFailure.
        HttpClient.with(tag).postEvent(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/ac/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                if (onCallBack != null) {
                    onCallBack.onFailure(packet.getRetCode(), packet.getBody());
                }
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                T data = (T) parseJsonUnchecked(clsT, body);
                // A null parse result and a non-zero code both reach onFailure; the null case
                // reports -10000 with an empty message.
                if (baseResponse != null && baseResponse.getResultCode() == 0) {
                    if (onCallBack != null) {
                        onCallBack.onData(data);
                    }
                } else {
                    if (onCallBack != null)
                        onCallBack.onFailure(baseResponse != null ? baseResponse.getResultCode() : -10000, baseResponse != null ? baseResponse.getResultInfo() : "");
                }
            }
        });
    }


    /**
     * Common endpoint, the /interface/v2/sdkData path with no module prefix. Non-zero codes
     * produce onFailure and then onFailureDetail.
     */
    public static <T> void requestInterface(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                BaseResponse baseResponse;
                try {
                    baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        if (onCallBack != null) {
                            // When the parsed answer is a RechargeResponse with a non-null
                            // response bean, switchRewardStrategy() is called on that bean before
                            // onData. The caller therefore receives it already switched; other
                            // answer types pass through unchanged.
                            if(data instanceof RechargeResponse) {
                                RechargeResponse response = (RechargeResponse) data;
                                if(response.getResponseBean() != null) {
                                    response.getResponseBean().switchRewardStrategy();
                                }
                            }
                            onCallBack.onData(data);
                        }

                    } else {
                        onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        onCallBack.onFailureDetail(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }

    /**
     * Ac endpoint, sent with ordinary post. Unlike requestAc and requestPointEvents, transport
     * failures here go to onWarning, and they are shown without a return code.
     */
    public static <T> void requestAcSimple(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/ac/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                GamResponseCallback.showError(packet.getBody());
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        onCallBack.onFailureDetail(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }

    /**
     * Follows the same replay-then-refresh flow as requestChatCached, but with the prefix
     * sp_user_info_cache and the common endpoint. The url serves only as the cache-key suffix.
     * Example: requestId 3 and url "me" read and write "sp_user_info_cache3me".
     */
    public static <T> void requestUserInfo(Object tag, String url, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        String cache = CacheDoubleStaticUtils.getString("sp_user_info_cache" + requestId + url);
        if (!StringUtils.isEmpty(cache) && onCallBack != null) {
            try {
                T data = NetUtils.parseJson(clsT, cache);
                if (data != null)
                    onCallBack.onSuccess(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        HttpClient.with(tag)
                .postDirect(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").body(toJson(params)).build(), new HttpCallback() {
                    @Override
                    public void onFailure(HttpCall packet) throws IOException {
                        BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                        GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                        if (onCallBack != null)
                            onCallBack.onWarning(packet.getRetCode(), packet.getBody());
                    }

                    @Override
                    public void onSuccess(HttpCall packet) throws IOException {
                        String body = packet.getBody();
                        if (tag != null)
                            BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                        BaseResponse baseResponse;
                        try {
                            baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                            T data = (T) parseJsonUnchecked(clsT, body);
                            if (baseResponse.getResultCode() == 0) {
                                // Stored only after a code-0 answer; the write runs on a
                                // background thread.
                                saveCache(body, "sp_user_info_cache", requestId, url);
                                if (onCallBack != null) {
                                    onCallBack.onData(data);
                                }

                            } else {
                                if (onCallBack != null)
                                    onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onCallBack.onFailure(-10000, "");
                        }
                    }
                });
    }

    /**
     * The cached list is replayed only on the first call after ConfigProvider.MAIN_FIRST_LAUNCHER
     * is true. The flag is cleared before the cache is read, so later calls go straight to the
     * network even when no entry existed. Posts to the im endpoint.
     */
    public static <T> void requestHomeList(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        if (ConfigProvider.MAIN_FIRST_LAUNCHER) {
            ConfigProvider.MAIN_FIRST_LAUNCHER = false;
            String data = CacheDoubleStaticUtils.getString("sp_home_list_info_cache" + requestId + BaseApplication.application.getAppId());
            if (!StringUtils.isEmpty(data) && onCallBack != null) {
                // No try here. parseJson catches its own Gson errors, so a bad entry returns null
                // and is skipped.
                T cachedData = NetUtils.parseJson(clsT, data);
                if (cachedData != null)
                    onCallBack.onSuccess(cachedData);
            }
        }
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {

            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                if (!"getDialParams".equals(tag.toString())) {
                    GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                }
                if (onCallBack != null) {
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
                }
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                // BaseResponse is parsed in its own try block, so an exception there is printed on
                // its own. The second block then parses clsT and checks the code.
                BaseResponse baseResponse = null;
                try {
                    baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        // Written under "sp_home_list_info_cache" + requestId + getAppId(), the
                        // same composition read at the start of this method.
                        saveUserCache("sp_home_list_info_cache", body, requestId);
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        if (onCallBack != null)
                            onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }

    /**
     * Same first-launch replay as requestHomeList, driven by ConfigProvider.MAIN_TV_FIRST_LAUNCHER
     * and posted to the im endpoint. Every callback call in this method checks for a null
     * callback, and transport failures pass through shouldReport.
     */
    public static <T> void requestHomeTv(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        if (ConfigProvider.MAIN_TV_FIRST_LAUNCHER) {
            ConfigProvider.MAIN_TV_FIRST_LAUNCHER = false;
            String data = CacheDoubleStaticUtils.getString("sp_home_tv_info_cache" + requestId + BaseApplication.application.getAppId());
            if (!StringUtils.isEmpty(data) && onCallBack != null) {
                try {
                    T cachedData = NetUtils.parseJson(clsT, data);
                    if (cachedData != null)
                        onCallBack.onSuccess(cachedData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                // The tag is checked for null before logging, and shouldReport returns true for a
                // null tag, so the error is still shown in that case.
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                if (NetUtils.shouldReport(tag)) {
                    GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                }
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        saveUserCache("sp_home_tv_info_cache", body, requestId);
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        if (onCallBack != null) {
                            onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onCallBack != null) {
                        onCallBack.onFailure(-10000, "");
                    }
                }
            }
        });
    }

    /**
     * First-launch replay driven by ConfigProvider.MAIN_BANNER_FIRST_LAUNCHER, posted to the
     * common endpoint. Non-zero codes give onFailure followed by onFailureDetail.
     */
    public static <T> void requestHomeBanner(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        if (ConfigProvider.MAIN_BANNER_FIRST_LAUNCHER) {
            ConfigProvider.MAIN_BANNER_FIRST_LAUNCHER = false;
            String data = CacheDoubleStaticUtils.getString("sp_home_banner_info_cache" + requestId + BaseApplication.application.getAppId());
            if (!StringUtils.isEmpty(data) && onCallBack != null) {
                try {
                    T cachedData = NetUtils.parseJson(clsT, data);
                    if (cachedData != null)
                        onCallBack.onSuccess(cachedData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        // Cached per requestId and getAppId(); only the code-0 answer is stored.
                        saveUserCache("sp_home_banner_info_cache", body, requestId);
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        onCallBack.onFailureDetail(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }

    /**
     * First-launch replay driven by ConfigProvider.DYNAMIC_FIRST_LAUNCHER, posted to the common
     * endpoint. The onFailure and onFailureDetail pair runs only when a callback is present.
     */
    public static <T> void requestDynamic(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        if (ConfigProvider.DYNAMIC_FIRST_LAUNCHER) {
            ConfigProvider.DYNAMIC_FIRST_LAUNCHER = false;
            String data = CacheDoubleStaticUtils.getString("sp_dynamic_info_cache" + requestId + BaseApplication.application.getAppId());
            if (!StringUtils.isEmpty(data) && onCallBack != null) {
                try {
                    T cachedData = NetUtils.parseJson(clsT, data);
                    if (cachedData != null)
                        onCallBack.onSuccess(cachedData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        JsonObject params;
        if (TextUtils.isEmpty(key) && value instanceof Map) {
            params = buildMapParams((Map<String, Object>) value, requestId);
        } else {
            params = buildParams(key, value, requestId);
        }

        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody() + "--RetCode--" + packet.getRetCode() + "--code--" + packet.getCode());
                GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(clsT, body);
                    if (baseResponse.getResultCode() == 0) {
                        saveUserCache("sp_dynamic_info_cache", body, requestId);
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }
                    } else {
                        if (onCallBack != null) {
                            onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                            onCallBack.onFailureDetail(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onCallBack != null) {
                        onCallBack.onFailure(-10000, "");
                    }
                }
            }
        });
    }

    /**
     * Takes the body first and the key second, the reverse of saveUserCache. Swapping them stores
     * the prefix as the value. The stored key is key + requestId + url, which matches the reads in
     * requestChatCached and requestUserInfo.
     */
    public static void saveCache(String body, String key, int requestId, String url) {
        putCacheAsync(body, key, requestId, url);
    }

    public static void putCacheAsync(String body, String key, int requestId, String url) {
        // ThreadUtils.executeByCached runs the put on a pooled background thread, so it stays off
        // the calling thread. The empty onSuccess means callers are never told when the write has
        // finished.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                CacheDoubleStaticUtils.put(key + requestId + url, body);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Argument order is key, then body, then requestId. The stored key is key + requestId +
     * getAppId(), which matches the reads in requestLiveCached and the home and dynamic methods.
     */
    public static void saveUserCache(String key, String body, int requestId) {
        putUserCacheAsync(key, body, requestId);
    }

    // The cache key is suffixed with the current user's id.
    public static void putUserCacheAsync(String key, String body, int requestId) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // getAppId() is read when the background task runs, not when the request was sent.
                // If it changes in between, the entry is stored under the newer value.
                CacheDoubleStaticUtils.put(key + requestId + BaseApplication.application.getAppId(), body);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Builds the short base body: version code, the appId field filled from
     * AppConfig.INSTANCE.getAccessToken(), version names, channel, model, OS version, IP location
     * and the first ABI from DeviceUtils.getABIs(). It carries no device identifier fields. userId
     * is set only when getAppId() is non-empty, and requestId appears only in the log line.
     */
    public static JsonObject buildBasicParams(int requestId) {
        BaseBean baseBean = new BaseBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean()
                .setVersionCode(AppUtils.getAppVersionCode() + "")
                .setAppId(AppConfig.INSTANCE.getAccessToken())
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelHelper.getChannel(BaseApplication.application))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(BaseApplication.application.createComponent().getIpLocation())
                .setAbi(DeviceUtils.getABIs()[0]);
        baseBean.setDeviceProperties(devicePropertiesBean);
        if (!StringUtils.isEmpty(BaseApplication.application.getAppId()))
            baseBean.setUserId(BaseApplication.application.getAppId());
        JsonObject body = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        BaseLog.logTagged("NetUtils", requestId + ":请求参数 ===" + body);
        return body;
    }

    /**
     * Produces the same body as buildBasicParams, field for field; requestImNoParams uses this
     * entry point.
     */
    public static JsonObject buildImBasicParams(int requestId) {
        BaseBean baseBean = new BaseBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean()
                .setVersionCode(AppUtils.getAppVersionCode() + "")
                .setAppId(AppConfig.INSTANCE.getAccessToken())
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelHelper.getChannel(BaseApplication.application))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(BaseApplication.application.createComponent().getIpLocation())
                .setAbi(DeviceUtils.getABIs()[0]);
        baseBean.setDeviceProperties(devicePropertiesBean);
        if (!StringUtils.isEmpty(BaseApplication.application.getAppId()))
            baseBean.setUserId(BaseApplication.application.getAppId());
        JsonObject body = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        BaseLog.logTagged("NetUtils", requestId + ":请求参数 ===" + body);
        return body;
    }

    /**
     * Builds the full base body. Unlike the basic builders it adds the device parameters, an IMEI
     * field set from CommonUtils.emptyString(), the user agent, the Android id and the ouId, but
     * no abi. The caller's key and value are then merged by the rules below. requestId is used
     * only in the log line.
     */
    public static JsonObject buildParams(String key, Object value, int requestId) {
        BaseBean baseBean = new BaseBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean()
                .setDeviceParams(CommonUtils.getUniqueDeviceId())
                .setVersionCode(AppUtils.getAppVersionCode() + "")
                .setAppId(AppConfig.INSTANCE.getAccessToken())
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelHelper.getChannel(BaseApplication.application))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(BaseApplication.application.createComponent().getIpLocation())
                .setImei(CommonUtils.emptyString())
                .setUserAgent(CommonUtils.getUserAgent())
                .setAndroidId(CommonUtils.getAndroidId())
                .setOuId(CommonUtils.getDeviceIdentifier());
        baseBean.setDeviceProperties(devicePropertiesBean);


        if (!StringUtils.isEmpty(BaseApplication.application.getAppId()))
            baseBean.setUserId(BaseApplication.application.getAppId());
        JsonObject body = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        // With a non-empty key, the value is stored under that key: strings, numbers, booleans and
        // characters as primitives, and anything else through toJsonElement, where null becomes
        // JSON null. Example: key "roomId" with 42 gives "roomId":42; with a List it gives a JSON
        // array.
        if (!StringUtils.isEmpty(key)) {
            if (value instanceof String) {
                body.addProperty(key, value.toString());
            } else if (value instanceof Number) {
                body.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                body.addProperty(key, (Boolean) value);
            } else if (value instanceof Character) {
                body.addProperty(key, (Character) value);
            } else {
                body.add(key, toJsonElement(value));
            }
        } else {
            // With an empty key, the value has no name to sit under, so only a non-null object
            // that is not a primitive, String or Collection is merged into the top level. Example:
            // "" with "" or with a List adds nothing, which is how the shorthands send base fields
            // only.
            if (value != null && !(value instanceof String) && !(value instanceof Number) && !(value instanceof Boolean) && !(value instanceof Character) && !(value instanceof Collection)) {
                if (value instanceof Map) {
                    // A Map is merged through putMap, which lifts nested maps to the top level.
                    NetUtils.putMap((Map<String, ?>) value, body);
                } else {
                    // Any other object is serialized by Gson and its fields copied in. A field
                    // with the same name as a base field, such as userId, replaces it, because
                    // JsonObject.add overwrites an existing key.
                    copyAll(GsonUtils.getGson().toJsonTree(value).getAsJsonObject(), body);
                }
            }
        }
        BaseLog.logTagged("NetUtils", requestId + ":请求参数===" + key + "===" + body);
        return body;
    }

    /**
     * Each map entry becomes a top-level field. Non-primitive values, nested maps included, stay
     * nested under their own key through toJsonElement, and a null value becomes JSON null.
     * Example: {"a":{"b":1}} gives "a":{"b":1} here, whereas putMap would give "b":1. Entries
     * named like base fields overwrite them.
     */
    public static JsonObject buildMapParams(Map<String, Object> value, int requestId) {
        BaseBean baseBean = new BaseBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean()
                .setDeviceParams(CommonUtils.getUniqueDeviceId())
                .setVersionCode(AppUtils.getAppVersionCode() + "")
                .setAppId(AppConfig.INSTANCE.getAccessToken())
                .setVersion(CommonUtils.getVersionName())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelHelper.getChannel(BaseApplication.application))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(BaseApplication.application.createComponent().getIpLocation())
                .setImei(CommonUtils.emptyString())
                .setUserAgent(CommonUtils.getUserAgent())
                .setAndroidId(CommonUtils.getAndroidId())
                .setOuId(CommonUtils.getDeviceIdentifier());
        baseBean.setDeviceProperties(devicePropertiesBean);
        if (!StringUtils.isEmpty(BaseApplication.application.getAppId()))
            baseBean.setUserId(BaseApplication.application.getAppId());
        JsonObject body = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        if (value != null && !value.isEmpty()) {
            for (Map.Entry<String, Object> entry : value.entrySet()) {
                Object entryValue = entry.getValue();
                if (entryValue instanceof String) {
                    body.addProperty(entry.getKey(), entryValue.toString());
                } else if (entryValue instanceof Number) {
                    body.addProperty(entry.getKey(), (Number) entryValue);
                } else if (entryValue instanceof Boolean) {
                    body.addProperty(entry.getKey(), (Boolean) entryValue);
                } else if (entryValue instanceof Character) {
                    body.addProperty(entry.getKey(), (Character) entryValue);
                } else {
                    body.add(entry.getKey(), toJsonElement(entryValue));
                }
            }
        }
        BaseLog.logTagged("NetUtils", requestId + ":请求参数===" + body);
        return body;
    }


    /**
     * An empty or null text gives null without calling Gson. On a Gson exception, the text goes
     * through JsonEscaper's escape repair and is parsed again. If that second parse also throws,
     * the result stays null, so callers must handle null as well as exceptions.
     */
    public static <T> T parseJson(Class<T> cls, String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        T result = null;
        try {
            result = GsonUtils.fromJson(data, cls);
        } catch (Exception e) {
            e.printStackTrace();
            // Retry after repairing the escape sequences in the raw JSON.
            try {
                String fixed = JsonEscaper.fixEscapes(data);
                // When the second parse succeeds, both the received text and the repaired text are
                // logged. The user sees a message only when AppConfig.INSTANCE.getLoggedIn() is
                // true.
                result = GsonUtils.fromJson(fixed, cls);
                BaseLog.logTagged("net utils", "data fix origin:" + data);
                BaseLog.logTagged("net utils", "data fix:" + fixed);
                if (AppConfig.INSTANCE.getLoggedIn()) {
                    GamResponseCallback.showError("出现Json转义字符解析异常已修复");
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Takes a raw Class so a single helper can return either BaseResponse or the caller's type;
     * each call site casts the result itself.
     */
    public static Object parseJsonUnchecked(Class cls, String data) {
        return parseJson(cls, data);
    }

    /**
     * Posts the short buildBasicParams body, which includes the abi, to the common endpoint with
     * type 1 and a zero timeout. Non-zero codes give onFailure only.
     */
    public static <T> void requestBasic(LifecycleOwner tag, int requestId, Class<T> cls, ApiCallback<T> onCallBack) {
        JsonObject params = buildBasicParams(requestId);
        HttpClient.with(tag).post(HttpCall.newBuilder().url(AppConfig.INSTANCE.getDeviceId() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").type(1).body(toJson(params)).timeout(0, TimeUnit.SECONDS).build(), new HttpCallback() {
            @Override
            public void onFailure(HttpCall packet) throws IOException {
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + "---onFailure: " + packet.getBody());
                GamResponseCallback.showErrorWithCode(packet.getBody(), packet.getRetCode());
                if (onCallBack != null)
                    onCallBack.onWarning(packet.getRetCode(), packet.getBody());
            }

            @Override
            public void onSuccess(HttpCall packet) throws IOException {
                String body = packet.getBody();
                if (tag != null)
                    BaseLog.logTagged("NetUtils", tag.getClass().getSimpleName() + ":" + packet.getUrl() + "---onSuccess: " + body);
                try {
                    BaseResponse baseResponse = (BaseResponse) parseJsonUnchecked(BaseResponse.class, body);
                    T data = (T) parseJsonUnchecked(cls, body);
                    if (baseResponse.getResultCode() == 0) {
                        if (onCallBack != null) {
                            onCallBack.onData(data);
                        }

                    } else {
                        onCallBack.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onCallBack.onFailure(-10000, "");
                }
            }
        });
    }


    /**
     * A shallow copy: the element instances are shared rather than duplicated, and a key already
     * present in target is replaced by the source's value.
     */
    public static void copyAll(JsonObject source, JsonObject target) {
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            target.add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Writes every entry of value into body at the top level, recursing into nested maps. Null
     * entries are stored as JSON null, so they still appear as keys in the request.
     */
    public static void putMap(Map<String, ?> value, JsonObject body) {
        for (Map.Entry<String, ?> entry : value.entrySet()) {
            String key = entry.getKey();
            Object entryValue = entry.getValue();
            if (entryValue == null) {
                body.add(key, JsonNull.INSTANCE);
                continue;
            }
            if (entryValue instanceof String) {
                body.addProperty(entry.getKey(), entryValue.toString());
            } else if (entryValue instanceof Number) {
                body.addProperty(key, (Number) entryValue);
            } else if (entryValue instanceof Boolean) {
                body.addProperty(key, (Boolean) entryValue);
            } else if (entryValue instanceof Character) {
                body.addProperty(key, (Character) entryValue);
            } else if (entryValue instanceof JSONArray || entryValue instanceof JSONObject) {
                body.add(key, toJsonElement(entryValue));
            } else if (entryValue instanceof Map) {
                // A nested Map is flattened: its entries go into the same body and the outer key
                // is discarded. Example: {"filter":{"age":20}} adds "age":20, not "filter".
                putMap((Map<String, ?>) entryValue, body);
            } else if (entryValue instanceof Collection) {
                // A Collection stays under its own key as a JSON array.
                JsonElement jsonElement = GsonUtils.getGson().toJsonTree(entryValue);
                body.add(key, jsonElement);
            } else {
                // Any other object is serialized and its fields copied to the top level, again
                // dropping the outer key; a later entry can overwrite an earlier field of the same
                // name.
                JsonElement jsonElement = GsonUtils.getGson().toJsonTree(entryValue);
                copyAll(jsonElement.getAsJsonObject(), body);
            }
        }
    }

    /**
     * A tag that is not a LifecycleOwner falls back to ProcessLifecycleOwner.get().
     */
    public static LifecycleOwner toLifecycleOwner(Object tag) {
        // Returns the tag itself when it already has a lifecycle, so an activity or fragment tag
        // is kept as its own owner.
        if (tag instanceof LifecycleOwner) {
            return ((LifecycleOwner) tag);
        }
        return ProcessLifecycleOwner.get();
    }


    /**
     * null becomes JsonNull.INSTANCE and an existing JsonElement is returned as is, so repeated
     * conversion is harmless.
     */
    public static JsonElement toJsonElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof JSONArray || value instanceof JSONObject) {
            // org.json's JSONArray and JSONObject are rebuilt from their JSON text, so the request
            // carries their actual contents rather than whatever reflection would find in their
            // internal fields.
            return JsonParser.parseString(value.toString());
        }
        // Everything else goes through the shared Gson from GsonUtils, so the same serialization
        // settings apply to request bodies and to the whole-object merges above.
        return GsonUtils.getGson().toJsonTree(value);
    }

    public static String toJson(Object src) {
        // Serializes through GsonUtils, the same library used to build the bodies, so the posted
        // text matches the logged JsonObject.
        return GsonUtils.toJson(src);
    }

    // ---- Further shorthands called by the app; each posts exactly like the sibling it names. ----

    /** Base fields only, to the common endpoint. */
    public static <T> void requestInterfaceNoParams(Object tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestInterface(tag, requestId, "", "", clsT, onCallBack);
    }

    /** The body under key, to the common endpoint, answer read as BaseResponse. */
    public static void post(Object tag, int requestId, String key, Object body, ApiCallback<BaseResponse> onCallBack) {
        requestInterfaceSimple(tag, requestId, key, body, onCallBack);
    }

    /** The value under key, to the im endpoint. */
    public static <T> void request(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestIm(tag, requestId, key, value, clsT, onCallBack);
    }

    /** Base fields only, to the chat endpoint. */
    public static <T> void requestChatNoParams(Object tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestChat(tag, requestId, "", "", clsT, onCallBack);
    }

    /** The value under key, to the live endpoint (tag usually a name used to cancel it). */
    public static <T> void requestLiveByTag(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestLive(tag, requestId, key, value, clsT, onCallBack);
    }

    /** Base fields only, to the live endpoint. */
    public static <T> void requestLiveNoParams(Object tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestLive(tag, requestId, "", "", clsT, onCallBack);
    }

    /** Same as cancelRequests. */
    public static void cancelTag(Object tag) {
        cancelRequests(tag);
    }

    /** The request body buildParams makes for key and value. */
    public static JsonObject getJsonObject(String key, Object value, int requestId) {
        return buildParams(key, value, requestId);
    }

    /** The request body buildMapParams makes: each map entry as a top-level field. */
    public static JsonObject getJsonObject(Map<String, Object> value, int requestId) {
        return buildMapParams(value, requestId);
    }

    /** The value under key, to the common endpoint. */
    public static <T> void postForBean(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestInterface(tag, requestId, key, value, clsT, onCallBack);
    }

    /** Each map entry as a top-level field, to the chat endpoint. */
    public static <T> void postForResult(Object tag, int requestId, Map<String, Object> value, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestChat(tag, requestId, "", value, clsT, onCallBack);
    }

    /** The value under key, to the chat endpoint (tag usually a name used to cancel it). */
    public static <T> void postWithTag(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestChat(tag, requestId, key, value, clsT, onCallBack);
    }

    /** Base fields only, to the live endpoint. */
    public static <T> void requestByCode(Object tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestLive(tag, requestId, "", "", clsT, onCallBack);
    }

    /** The short base body (buildImBasicParams), to the im endpoint. */
    public static <T> void requestImBasic(LifecycleOwner tag, int requestId, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestImNoParams(tag, requestId, clsT, onCallBack);
    }

    /**
     * Forwards its arguments unchanged to requestInterfaceSimple; the name adds no tag handling of
     * its own.
     */
    public static void requestInterfaceSimpleByTag(Object tag, int requestId, String key, Object body, ApiCallback<BaseResponse> onCallBack) {
        requestInterfaceSimple(tag, requestId, key, body, onCallBack);
    }

    /**
     * Also forwards unchanged to requestInterfaceSimple, so it behaves exactly like
     * requestInterfaceSimpleByTag.
     */
    public static void requestInterfaceSimpleWithTag(Object tag, int requestId, String key, Object body, ApiCallback<BaseResponse> onCallBack) {
        requestInterfaceSimple(tag, requestId, key, body, onCallBack);
    }

    /** The value under key, to the activity (ac) endpoint. */
    public static <T> void sendRequest(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestAcSimple(tag, requestId, key, value, clsT, onCallBack);
    }

    /** The body under key, to the common endpoint, answer read as BaseResponse (sent asynchronously like requestInterfaceSimple). */
    public static void requestSync(Object tag, int requestId, String key, Object body, ApiCallback<BaseResponse> onCallBack) {
        requestInterfaceSimple(tag, requestId, key, body, onCallBack);
    }
}
