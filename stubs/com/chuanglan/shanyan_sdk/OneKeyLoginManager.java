// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager): the
// carrier sign-in service is not available in this build, so init, pre-fetch and auth-page requests
// all report failure (code 1023) on the main thread and no token is ever produced.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.PrivacyOnClickListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    /** Failure code the SDK uses for init / pre-fetch / auth-page failures. */
    public static final int CODE_UNAVAILABLE = 1023;
    private static final String TAG = "OneKeyLoginManager";
    private static final String UNAVAILABLE = "one-key login is not available";
    private static volatile OneKeyLoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debug;
    private boolean checkBoxValue;
    private boolean loadingVisible;
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private ActionListener actionListener;
    private PrivacyOnClickListener privacyOnClickListener;

    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (debug) Log.d(TAG, "init appId=" + appId + ": " + UNAVAILABLE);
        if (listener != null) post(() -> listener.getInitStatus(CODE_UNAVAILABLE, failure()));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) post(() -> listener.getPhoneInfoStatus(CODE_UNAVAILABLE, failure()));
    }

    /** The auth page cannot open, so only the open listener is told; the login listener never fires. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) post(() -> openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, failure()));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        this.portraitConfig = portrait;
        this.landscapeConfig = landscape;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void setPrivacyOnClickListener(PrivacyOnClickListener listener) {
        this.privacyOnClickListener = listener;
    }

    public void setCheckBoxValue(boolean value) {
        this.checkBoxValue = value;
    }

    public void setLoadingVisibility(boolean visible) {
        this.loadingVisible = visible;
    }

    /** No auth page is ever shown, so there is nothing to close. */
    public void finishAuthActivity() {
        loadingVisible = false;
    }

    /** No auth page is ever shown, so there is no login button to press and no token comes. */
    public void performLoginClick() {
    }

    public void removeAllListener() {
        actionListener = null;
        privacyOnClickListener = null;
        portraitConfig = null;
        landscapeConfig = null;
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    private static String failure() {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", CODE_UNAVAILABLE);
            json.put("innerDesc", UNAVAILABLE);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
