package com.pelsatec.network;

import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.Map;

/**
 * The app's API helper under the name part of the callers use: every NetUtils request
 * (requestInterface, requestLive, requestIm, ...) is inherited as is, plus the few calls only
 * these callers make.
 */
public class ApiClient extends NetUtils {

    /** The body under key, to the common endpoint, answer read as BaseResponse. */
    public static void requestSimple(Object tag, int requestId, String key, Object body, ApiCallback<BaseResponse> onCallBack) {
        requestInterfaceSimple(tag, requestId, key, body, onCallBack);
    }

    /** The value under key, to the common endpoint (login and account binding). */
    public static <T> void request(Object tag, int requestId, String key, Object value, Class<T> clsT, ApiCallback<T> onCallBack) {
        requestInterface(tag, requestId, key, value, clsT, onCallBack);
    }

    /** Opens a task red packet: the extras under requestKey, to the common endpoint. */
    public static void openRedPacket(Object tag, int requestCode, String requestKey, Map<String, Object> extras, ApiCallback<BaseResponse> onCallBack) {
        requestInterfaceSimple(tag, requestCode, requestKey, extras, onCallBack);
    }

    /** Opens a fate-match red packet: the extras under requestKey, to the common endpoint. */
    public static void openFateRedPacket(Object tag, int requestCode, String requestKey, Map<String, Object> extras, ApiCallback<BaseResponse> onCallBack) {
        requestInterfaceSimple(tag, requestCode, requestKey, extras, onCallBack);
    }

    /** Opens a reward red packet: the extras under requestKey, to the common endpoint. */
    public static void openRewardRedPacket(Object tag, int requestCode, String requestKey, Map<String, Object> extras, ApiCallback<BaseResponse> onCallBack) {
        requestInterfaceSimple(tag, requestCode, requestKey, extras, onCallBack);
    }
}
