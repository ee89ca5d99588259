/*
 * Holds stream RPC settings as public mutable fields, together with the JSON key names used to
 * fill them and a lazily created shared instance. A new instance starts with allowReportErr and
 * carryClientInfo on, the other flags off and an empty fgrts list. StreamRpcConfigListener
 * overwrites these fields when a new config value arrives.
 */
package app.dtn;

import java.util.ArrayList;
import java.util.List;

public class StreamRpcConfig {

    public static final String CONFIG_KEY = "android_streamrpc";
    public static final String KEY_ALLOW_LOGIN = "allowlogin";
    public static final String KEY_FGRTS = "fgrts";
    public static final String KEY_ALLOW_REPORT_ERR = "allowreporterr";
    public static final String KEY_DELAY_ACK = "delayack";
    public static final String KEY_ENABLE_RECONN_INTERVAL = "enableReconnInterval";
    public static final String KEY_SAMPLING_SWITCH = "samplingSwitch";
    public static final String KEY_CARRY_CLIENT_INFO = "carryClientInfo";

    public boolean allowLogin;
    public boolean allowReportErr;
    public List<String> fgrtsList;
    public boolean delayAck;
    public boolean enableReconnInterval;
    public boolean samplingSwitch;
    public boolean carryClientInfo;

    public StreamRpcConfig() {
        allowLogin = false;
        allowReportErr = true;
        fgrtsList = new ArrayList<>();
        delayAck = false;
        enableReconnInterval = false;
        samplingSwitch = false;
        carryClientInfo = true;
    }

    public static StreamRpcConfig instance;
    /**
     * The check outside the lock is a fast path. Creation happens only inside the class lock after
     * a second null check, so concurrent first callers cannot create two instances.
     */
    public static StreamRpcConfig getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (StreamRpcConfig.class) {
            if (instance == null) {
                instance = new StreamRpcConfig();
            }
        }
        return instance;
    }
}
