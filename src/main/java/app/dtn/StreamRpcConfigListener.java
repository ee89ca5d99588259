/*
 * Parses the JSON value delivered for the "android_streamrpc" key and copies it into the
 * StreamRpcConfig instance taken at construction. Each flag is read as a string, with a fallback
 * when its key is absent, and turned into a boolean by b1_2.d with the app context. The fgrts
 * array becomes a list of non-empty strings. Everything is parsed into locals first, so a value
 * that fails to parse leaves the previous settings untouched.
 */
package app.dtn;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.utils.b1_2;
import com.alipay.mobile.common.transport.utils.z_2;

import context.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StreamRpcConfigListener implements ConfigChangedListener {

    public StreamRpcConfig config;

    public static StreamRpcConfigListener instance;
    public static StreamRpcConfigListener getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (StreamRpcConfigListener.class) {
            if (instance == null) {
                instance = new StreamRpcConfigListener();
            }
        }
        return instance;
    }

    /**
     * Binds to the singleton once, and every later update is written into that object.
     */
    public StreamRpcConfigListener() {
        config = StreamRpcConfig.getInstance();
    }

    @Override
    public String getKey() {
        return StreamRpcConfig.CONFIG_KEY;
    }

    @Override
    public void onConfigChanged(String key, String value) {
        // Values for any other key are rejected, and an empty value leaves the current settings
        // unchanged.
        if (!TextUtils.equals(StreamRpcConfig.CONFIG_KEY, key)) {
            z_2.e("StreamRpcConfigChangedListener", "config key error, expected:" + StreamRpcConfig.CONFIG_KEY + ", real key: " + key);
            return;
        }
        if (TextUtils.isEmpty(value)) {
            z_2.l("StreamRpcConfigChangedListener", "Key:" + key + ", value is empty");
            return;
        }
        try {
            z_2.b("StreamRpcConfigChangedListener", "update config, Key:" + key + ", value:" + value);
            JSONObject content = new JSONObject(value);
            String strAllowLogin = content.optString(StreamRpcConfig.KEY_ALLOW_LOGIN,
                    String.valueOf(0));
            boolean isAllowLogin = b1_2.d(AppContextHolder.getContext(), strAllowLogin);

            // allowreporterr and carryClientInfo use a different fallback string from the other
            // flags when their key is missing.
            String strAllowReportErr = content.optString(StreamRpcConfig.KEY_ALLOW_REPORT_ERR,
                    "64,64,64");
            boolean isAllowReportErr = b1_2.d(AppContextHolder.getContext(), strAllowReportErr);

            List<String> fgrtsList = new ArrayList<>();
            // optJSONArray gives null when the key is absent or does not hold an array, which
            // leaves the list empty; blank entries are dropped.
            JSONArray fgrtsArray = content.optJSONArray(StreamRpcConfig.KEY_FGRTS);
            if (fgrtsArray != null) {
                for (int index = 0; index < fgrtsArray.length(); index++) {
                    String item = fgrtsArray.optString(index);
                    if (!TextUtils.isEmpty(item)) {
                        fgrtsList.add(item);
                    }
                }
            }

            String strDelayAck = content.optString(StreamRpcConfig.KEY_DELAY_ACK, String.valueOf(0));
            boolean isDelayAck = b1_2.d(AppContextHolder.getContext(), strDelayAck);

            String strEnableReconnInterval = content.optString(StreamRpcConfig.KEY_ENABLE_RECONN_INTERVAL,
                    String.valueOf(0));
            boolean isEnableReconnInterval = b1_2.d(AppContextHolder.getContext(), strEnableReconnInterval);

            String samplingSwitch = content.optString(StreamRpcConfig.KEY_SAMPLING_SWITCH,
                    String.valueOf(0));
            boolean isSamplingSwitch = b1_2.d(AppContextHolder.getContext(), samplingSwitch);

            String strCarryClientInfo = content.optString(StreamRpcConfig.KEY_CARRY_CLIENT_INFO,
                    "64,64,64");
            boolean isCarryClientInfo= b1_2.d(AppContextHolder.getContext(), strCarryClientInfo);

            // update
            config.allowLogin = isAllowLogin;
            // Assignments happen only after all parsing has succeeded, and fgrtsList is replaced
            // with a fresh list rather than edited.
            config.fgrtsList = fgrtsList;
            config.allowReportErr = isAllowReportErr;
            config.delayAck = isDelayAck;
            config.enableReconnInterval = isEnableReconnInterval;
            config.samplingSwitch = isSamplingSwitch;
            config.carryClientInfo = isCarryClientInfo;
        } catch (Throwable e) {
            // A JSON or conversion error lands here before any field has been changed.
            z_2.f("StreamRpcConfigChangedListener", "parse config exp, key: " + key + ", value:" + value, e);
            return;
        }
    }
}
