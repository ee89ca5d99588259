package app.login;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.channel.ChannelHelper;

/**
 * The app's install channel and its Umeng event reporting. Each send method reports one event with
 * the non-empty values it is given as event attributes.
 */
public final class ChannelUtils {

    private static volatile ChannelUtils instance;

    private ChannelUtils() {
    }

    public static ChannelUtils getInstance() {
        if (instance == null) {
            synchronized (ChannelUtils.class) {
                if (instance == null) {
                    instance = new ChannelUtils();
                }
            }
        }
        return instance;
    }

    /** The channel id the app was packaged for (see {@link ChannelHelper#getChannel}). */
    public static String getChannel(Context context) {
        return ChannelHelper.getChannel(context);
    }

    /** Reports an event with no attributes. */
    public void sendEvent(Context context, String eventId) {
        if (context == null || TextUtils.isEmpty(eventId)) return;
        MobclickAgent.onEvent(context, eventId);
    }

    /** Reports a one-off event at a point such as a finished registration; same as sendEvent. */
    public void initSdk(Context context, String eventId) {
        sendEvent(context, eventId);
    }

    /** Reports an event with a single value as its label. */
    public void sendEventPair(Context context, String eventId, String value) {
        if (context == null || TextUtils.isEmpty(eventId)) return;
        if (TextUtils.isEmpty(value)) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, value);
        }
    }

    /** Reports an event with the given attributes. */
    public void sendEventMap(Context context, String eventId, Map<String, String> params) {
        if (context == null || TextUtils.isEmpty(eventId)) return;
        Map<String, String> attributes = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    attributes.put(entry.getKey(), entry.getValue());
                }
            }
        }
        MobclickAgent.onEvent(context, eventId, attributes);
    }

    /** Reports an event for a target user and an action. */
    public void sendEventSimple(Context context, String eventId, String toUserId, String action) {
        sendEvent(context, eventId, null, toUserId, action, null, null);
    }

    /** Reports an event from one user to another with an action. */
    public void sendEventBasic(Context context, String eventId, String userId, String toUserId, String action) {
        sendEvent(context, eventId, userId, toUserId, action, null, null);
    }

    /** Reports an event from one user to another with an action and its result. */
    public void sendEventWithExtra(Context context, String eventId, String userId, String toUserId,
                                   String action, String result) {
        sendEvent(context, eventId, userId, toUserId, action, result, null);
    }

    /** Reports an event with every attribute: users, action, result and an extra value. */
    public void sendEvent(Context context, String eventId, String userId, String toUserId,
                          String action, String result, String extra) {
        Map<String, String> attributes = new HashMap<>();
        putIfPresent(attributes, "userId", userId);
        putIfPresent(attributes, "toUserId", toUserId);
        putIfPresent(attributes, "action", action);
        putIfPresent(attributes, "result", result);
        putIfPresent(attributes, "extra", extra);
        sendEventMap(context, eventId, attributes);
    }

    private static void putIfPresent(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
