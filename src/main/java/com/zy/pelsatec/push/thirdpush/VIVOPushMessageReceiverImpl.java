package com.zy.pelsatec.push.thirdpush;

import android.content.Context;

import java.util.Map;

/**
 * Keeps the custom payload ("ext") of the last vivo push notification the user tapped, so
 * OfflineMessageHelper can read it when the launch intent carries no extras (vivo opens the app
 * without putting the payload in the intent).
 */
public class VIVOPushMessageReceiverImpl {

    private static String params = "";

    /** Called when a vivo notification is tapped, with the notification's custom parameters. */
    public static synchronized void onNotificationMessageClicked(Context context, Map<String, String> extras) {
        String ext = extras == null ? null : extras.get("ext");
        params = ext == null ? "" : ext;
    }

    /** Returns the stored payload once ("" when none) and clears it, so it is not handled twice. */
    public static synchronized String getParams() {
        String value = params;
        params = "";
        return value;
    }
}
