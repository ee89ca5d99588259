/*
 * Holds two URL-routing switch sets, mdn converge and high availability, parsed from the JSON
 * value delivered under the key "afts_cdn". It also answers whether a given URL, and for high
 * availability a biz, qualifies for each set. onConfigChanged replaces the fields only after the
 * whole JSON has parsed, so a failed parse leaves the defaults or the last good config in place.
 * Both checks strip any scheme from the URL and prefix-match it against host keys whose own switch
 * value passes a0_2.D. getInstance returns the one shared instance, which
 * ConfigChangedEventManager registers as a listener.
 */
package app.dtn;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.utils.a0_2;
import com.alipay.mobile.common.transport.utils.z_2;

import runtime.AppContextHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Config of the afts cdn switches (mdn converge and high availability).
 */
public class AftsCdnConfig implements ConfigChangedListener {
    /** mdn converge settings **/
    public String mdnConvergeSwitch = "0";
    /**
     * These defaults stay in force until onConfigChanged parses a complete value; each parse swaps
     * in new map objects rather than editing the existing ones.
     */
    public String mdnConvergeTargetHost = "mdn.cdn.example";
    public Map<String, String> mdnConvergeHosts = new HashMap<String, String>();

    /** high availability settings **/
    public String highAvailSwitch = "0";
    /**
     * Replaced by the integer under "scws" on each successful parse; read only through
     * getHighAvailScws.
     */
    public int highAvailScws = 10;
    public String highAvailTargetHost = "mass.service.example";
    /**
     * checkHighAvailSwitch compares only the keys of this map against biz; the values are stored
     * but never read in this class.
     */
    public Map<String, String> highAvailBizs = new HashMap<String, String>();
    /**
     * Maps a host prefix to that host's own switch value, which the checks pass to a0_2.D;
     * mdnConvergeHosts has the same shape.
     */
    public Map<String, String> highAvailHosts = new HashMap<String, String>();

    public static AftsCdnConfig instance;

    /**
     * The second null check inside the lock keeps two threads that both passed the first check
     * from creating two instances.
     */
    public static AftsCdnConfig getInstance() {
        if (instance == null) {
            synchronized (AftsCdnConfig.class) {
                if (instance == null) {
                    instance = new AftsCdnConfig();
                }
            }
        }
        return instance;
    }

    @Override
    public String getKey() {
        return "afts_cdn";
    }

    @Override
    public void onConfigChanged(String key, String value) {
        // Any key other than "afts_cdn" is reported through z_2.e and ignored, leaving every field
        // unchanged.
        if (!TextUtils.equals("afts_cdn", key)) {
            z_2.e("AftsCdnConfigChangedListener", "wrong config key, expect key:afts_cdn, real key: " + key);
            return;
        }

        // A null or empty value keeps the current settings rather than resetting them to defaults.
        if (TextUtils.isEmpty(value)) {
            z_2.l("AftsCdnConfigChangedListener", "Key:" + key + ", value is empty");
            return;
        }

        // Every lookup below uses a JSONObject get* method, which throws when a key is missing or
        // has the wrong type. A config lacking, for example, "high_avail" is therefore rejected as
        // a whole.
        try {
            JSONObject config = new JSONObject(value);

            JSONObject mdnConvergeObject = config.getJSONObject("mdn_converge");
            String tmpMdnConvergeSwitch = mdnConvergeObject.getString("switch");
            String tmpMdnConvergeTargetHost = mdnConvergeObject.getString("target_host");
            JSONObject mdnConvergeHostsObject = mdnConvergeObject.getJSONObject("hosts");
            Iterator<String> mdnConvergeHostsIt = mdnConvergeHostsObject.keys();
            Map<String, String> tmpMdnConvergeHosts = new HashMap<String, String>();
            while (mdnConvergeHostsIt.hasNext()) {
                String hostKey = mdnConvergeHostsIt.next();
                tmpMdnConvergeHosts.put(hostKey, mdnConvergeHostsObject.getString(hostKey));
            }

            JSONObject highAvailObject = config.getJSONObject("high_avail");
            String tmpHighAvailSwitch = highAvailObject.getString("switch");
            // getInt also accepts a numeric string, so "scws":"15" yields 15; a non-numeric value
            // throws and aborts the whole parse.
            int tmpHighAvailScws = highAvailObject.getInt("scws");
            String tmpHighAvailTargetHost = highAvailObject.getString("target_host");
            JSONObject highAvailBizsObject = highAvailObject.getJSONObject("bizs");
            Iterator<String> highAvailBizsIt = highAvailBizsObject.keys();
            Map<String, String> tmpHighAvailBizs = new HashMap<String, String>();
            while (highAvailBizsIt.hasNext()) {
                String hostKey = highAvailBizsIt.next();
                tmpHighAvailBizs.put(hostKey, highAvailBizsObject.getString(hostKey));
            }
            JSONObject highAvailHostsObject = highAvailObject.getJSONObject("hosts");
            Iterator<String> highAvailHostsIt = highAvailHostsObject.keys();
            Map<String, String> tmpHighAvailHosts = new HashMap<String, String>();
            while (highAvailHostsIt.hasNext()) {
                String hostKey = highAvailHostsIt.next();
                tmpHighAvailHosts.put(hostKey, highAvailHostsObject.getString(hostKey));
            }

            // Fields are assigned only after all temporaries are built, so a throw anywhere above
            // leaves every field as it was.
            mdnConvergeSwitch = tmpMdnConvergeSwitch;
            mdnConvergeTargetHost = tmpMdnConvergeTargetHost;
            mdnConvergeHosts = tmpMdnConvergeHosts;

            highAvailSwitch = tmpHighAvailSwitch;
            highAvailScws = tmpHighAvailScws;
            highAvailTargetHost = tmpHighAvailTargetHost;
            highAvailBizs = tmpHighAvailBizs;
            highAvailHosts = tmpHighAvailHosts;
        } catch (Throwable e) {
            // Catching Throwable keeps a malformed value from propagating back to the dispatching
            // manager.
            z_2.f("AftsCdnConfigChangedListener", "parse config failed, key: " + key + ", value:" + value, e);
        }
    }

    /**
     * check high avail switch:
     * 1. switch should be on;
     * 2. target_host should not be empty;
     * 3. biz should be one of the configured bizs;
     * 4. url should start with one of the hosts whose switch is on.
     *
     * @param biz
     * @param url
     * @return true for switch on.
     */
    public boolean checkHighAvailSwitch(String biz, String url) {
        try {
            if (TextUtils.isEmpty(biz) || TextUtils.isEmpty(url)) {
                z_2.e("AftsCdnConfigChangedListener", "biz or url is empty");
                return false;
            }

            // The global switch string is handed with the app context to a0_2.D; a false result
            // returns before the biz and host maps are read.
            if (!a0_2.D(AppContextHolder.getContext(), highAvailSwitch)) {
                z_2.h("AftsCdnConfigChangedListener", "high avail switch is off, " + highAvailSwitch);
                return false;
            }

            if (TextUtils.isEmpty(highAvailTargetHost)) {
                z_2.h("AftsCdnConfigChangedListener", "high avail target host is empty");
                return false;
            }

            // Only map keys are compared with biz, case-sensitively via TextUtils.equals, so an
            // empty highAvailBizs rejects every biz.
            boolean isSupport = false;
            for (Map.Entry<String, String> entry : highAvailBizs.entrySet()) {
                if (TextUtils.equals(biz, entry.getKey())) {
                    isSupport = true;
                    break;
                }
            }
            if (!isSupport) {
                return false;
            }

            int pos = url.indexOf("://");
            String strippedHost = (pos < 0) ? url : url.substring(pos + 3);

            // Returns true at the first entry whose non-empty key prefixes the stripped URL and
            // whose value passes a0_2.D. Since this is a plain prefix test, a key "img.ex" also
            // matches "img.example/a.png".
            for (Map.Entry<String, String> entry : highAvailHosts.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey())
                        && strippedHost.startsWith(entry.getKey())
                        && a0_2.D(AppContextHolder.getContext(), entry.getValue())) {
                    return true;
                }
            }
        } catch (Throwable e) {
            // Any exception thrown during the checks is reported here and falls through to false.
            z_2.f("AftsCdnConfigChangedListener", "checkHighAvailSwitch failed, error msg: " + e.toString(), e);
        }

        return false;
    }

    /**
     * check mdn converge switch:
     * 1. switch should be on;
     * 2. target_host should not be empty;
     * 3. url should start with one of the hosts whose switch is on.
     *
     * @param url
     * @return true for switch on.
     */
    public boolean checkMdnConvergeSwitch(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                z_2.e("AftsCdnConfigChangedListener", "url is empty");
                return false;
            }

            if (!a0_2.D(AppContextHolder.getContext(), mdnConvergeSwitch)) {
                z_2.h("AftsCdnConfigChangedListener", "mdn converge switch is off, " + mdnConvergeSwitch);
                return false;
            }

            if (TextUtils.isEmpty(mdnConvergeTargetHost)) {
                z_2.e("AftsCdnConfigChangedListener", "mdn converge target host is empty");
                return false;
            }

            // This uses the same scheme stripping as checkHighAvailSwitch; mdn converge has no biz
            // gate, only the host prefix and per-host switch.
            int pos = url.indexOf("://");
            String strippedUrl = (pos < 0) ? url : url.substring(pos + 3);

            for (Map.Entry<String, String> entry : mdnConvergeHosts.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey())
                        && strippedUrl.startsWith(entry.getKey())
                        && a0_2.D(AppContextHolder.getContext(), entry.getValue())) {
                    return true;
                }
            }
        } catch (Throwable e) {
            z_2.f("AftsCdnConfigChangedListener", "checkMdnConvergeSwitch failed, error msg: " + e.toString(), e);
        }

        return false;
    }

    public String getHighAvailTargetHost() {
        return highAvailTargetHost;
    }

    public String getMdnConvergeTargetHost() {
        return mdnConvergeTargetHost;
    }

    /**
     * Returns 10 until a config containing "scws" has been parsed successfully.
     */
    public int getHighAvailScws() {
        return highAvailScws;
    }
}
