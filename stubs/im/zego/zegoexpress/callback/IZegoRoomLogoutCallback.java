/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which the registry does not serve: only the members this app calls. */
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLogoutCallback {
    void onRoomLogoutResult(int errorCode, JSONObject extendedData);
}
