/*
 * Turns a JSON configuration value into the fields of a shared DtnConfig, then hands off to a
 * subclass through applyConfig. onConfigChanged reads the blacklist, quic, http2, h5, download,
 * log, third, shadow, ccdn and downgrade sections and many top-level switches into fresh local
 * collections and variables, converting most switch strings to booleans with b1_2.d. Only after
 * all of that does it write every result into config. Subclasses supply getKey and applyConfig and
 * must assign config before a change arrives. The pending flag starts true and is cleared once a
 * non-empty value has been handled, whether parsing succeeded or not, while preconnect separately
 * starts connections to two fixed hosts through p_2.
 */
package app.dtn;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.http.p_2;
import com.alipay.mobile.common.transport.utils.b1_2;
import com.alipay.mobile.common.transport.utils.z_2;

import fansLevel.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclasses decide what applying a parsed config means. This class owns only the parsing, the
 * writes into config and the pending flag.
 */
public abstract class DtnConfigChangedListener implements ConfigChangedListener {

    /**
     * Set to false at the end of onConfigChanged for every non-empty value, on both success and
     * failure. An empty value returns before reaching it and leaves it unchanged, and nothing in
     * this class sets it back to true.
     */
    public boolean pending = true;

    /**
     * Called only after the value parsed and every config field was written. It is skipped when
     * the value is empty or when anything in the try block throws.
     */
    public abstract void applyConfig();

    /**
     * Re-declared abstract, so concrete subclasses must supply it. onConfigChanged never calls it
     * and works only from its own key parameter.
     */
    @Override
    public abstract String getKey();

    /**
     * Target of every write in onConfigChanged, so it must be assigned before a change arrives. If
     * it is null, the first field write throws, the catch logs a failure and applyConfig is
     * skipped. Each successful parse gives its collection fields new instances rather than editing
     * the old ones.
     */
    public DtnConfig config;

    @Override
    public void onConfigChanged(String key, String value) {
        // Stays true unless the catch runs. It alone decides whether applyConfig is called at the
        // end.
        boolean flag = true;
        // TextUtils.isEmpty treats both null and "" as empty. This path logs and returns before
        // pending is touched.
        if (TextUtils.isEmpty(value)) {
            z_2.l("DtnConfigChangedListener", "Key:" + key + ", value is empty");
            return;
        }
        try {
            // Malformed JSON throws here and goes straight to the catch, before any local value
            // exists.
            JSONObject json = new JSONObject(value);

            // A missing key falls back to "0". The raw string is kept as well as the boolean,
            // because it is stored as configVersion below.
            String switchValue = json.optString("dtn_switch", "0");
            // b1_2.d turns a switch string into a boolean with the app context. The same call
            // converts nearly every switch and map value in this method, so a change to its rules
            // affects all of them at once.
            boolean enabled = b1_2.d(AppContextHolder.getContext(), switchValue);
            // optJSONObject gives null when the key is missing or holds something other than an
            // object, so a malformed section is skipped rather than throwing.
            JSONObject blacklistJson = json.optJSONObject("blacklist");
            // New lists on each call mean a new value replaces earlier entries instead of adding
            // to them. If blacklist is absent, all three stay empty.
            List<String> blackHosts = new ArrayList();
            List<String> blackPathPrefixes = new ArrayList();
            List<String> blackPathSuffixes = new ArrayList();
            if (blacklistJson != null) {
                // Shared by the three blacklist loops below.
                String item;
                // optJSONArray gives null when the key is missing or is not an array, so a host
                // given as a plain string is ignored. Empty strings are dropped, duplicates are
                // kept, and the list order follows the array.
                JSONArray hostArray = blacklistJson.optJSONArray("host");
                if (hostArray != null) {
                    for (int i = 0; i < hostArray.length(); i++) {
                        item = hostArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            blackHosts.add(item);
                        }
                    }
                }
                // Same rules as the host list, filling the prefix list.
                JSONArray pathPrefixArray = blacklistJson.optJSONArray("path_prefix");
                if (pathPrefixArray != null) {
                    for (int i = 0; i < pathPrefixArray.length(); i++) {
                        item = pathPrefixArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            blackPathPrefixes.add(item);
                        }
                    }
                }
                // Same rules again, filling the suffix list.
                JSONArray pathSuffixArray = blacklistJson.optJSONArray("path_suffix");
                if (pathSuffixArray != null) {
                    for (int i = 0; i < pathSuffixArray.length(); i++) {
                        item = pathSuffixArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            blackPathSuffixes.add(item);
                        }
                    }
                }
            }
            // When quic is missing, the else branch sets the flags to fixed values and every quic
            // collection stays empty.
            JSONObject quicJson = json.optJSONObject("quic");
            Map<String, Boolean> quicSupportMap = new HashMap();
            List<String> quicOnlyList = new ArrayList();
            Map<String, String> tranUrlMap = new HashMap();
            Map<String, Boolean> quicPathPrefixMap = new HashMap();
            Map<String, Boolean> quicPathSuffixMap = new HashMap();
            Map<String, Boolean> quicBizMap = new HashMap();
            Map<String, Boolean> quicBizPrefixMap = new HashMap();
            List<String> quicBlackBizList = new ArrayList();
            // Left without an initial value, so both branches below must assign each of these
            // before the writes into config.
            int quicMode;
            boolean quicSwitch;
            boolean ccdnPpushClose;
            boolean quic0RttEnable;
            boolean quicUdpGro;
            boolean channelSelect;
            boolean dtnSos;
            if (quicJson != null) {
                // Defaults to "0" when missing, like the top-level dtn_switch.
                String quicSwitchValue = quicJson.optString("quic_switch", "0");
                quicSwitch = b1_2.d(AppContextHolder.getContext(), quicSwitchValue);
                String ccdnPpushCloseValue = quicJson.optString("ccdn_ppush_close", "0");
                ccdnPpushClose = b1_2.d(AppContextHolder.getContext(), ccdnPpushCloseValue);
                // Pattern used by every map in this method: keys come in JSONObject iteration
                // order, an empty key or empty value is skipped, and each value goes through
                // b1_2.d. A non-string value such as 1 or true is read in its string form by
                // optString.
                JSONObject quicSupportJson = quicJson.optJSONObject("quic_support");
                if (quicSupportJson != null) {
                    Iterator<String> keys = quicSupportJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = quicSupportJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                quicSupportMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                // Plain list of names. Empty strings are dropped and duplicates are kept.
                JSONArray quicOnlyArray = quicJson.optJSONArray("quic_only");
                if (quicOnlyArray != null) {
                    for (int i = 0; i < quicOnlyArray.length(); i++) {
                        String item = quicOnlyArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            quicOnlyList.add(item);
                        }
                    }
                }
                // Unlike the other maps, tran_url values are kept as raw strings with no b1_2.d
                // conversion. This is the only map stored with String values.
                JSONObject tranUrlJson = quicJson.optJSONObject("tran_url");
                if (tranUrlJson != null) {
                    Iterator<String> keys = tranUrlJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = tranUrlJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                tranUrlMap.put(name, entryValue);
                            }
                        }
                    }
                }
                // These four switches default to the string "64,64,64" rather than "0" when
                // absent, and the result still comes from b1_2.d.
                String quic0RttValue = quicJson.optString("quic_0_rtt_enable", "64,64,64");
                quic0RttEnable = b1_2.d(AppContextHolder.getContext(), quic0RttValue);
                String udpGroValue = quicJson.optString("d_quic_udp_gro", "64,64,64");
                quicUdpGro = b1_2.d(AppContextHolder.getContext(), udpGroValue);
                String channelSelectValue = quicJson.optString("channel_select", "64,64,64");
                channelSelect = b1_2.d(AppContextHolder.getContext(), channelSelectValue);
                String dtnSosValue = quicJson.optString("dtn_sos", "64,64,64");
                dtnSos = b1_2.d(AppContextHolder.getContext(), dtnSosValue);
                // optInt gives -1 when mode is absent or not numeric, the same value the else
                // branch uses. A numeric string such as "2" is accepted as 2.
                quicMode = quicJson.optInt("mode", -1);
                // Same key/value pattern as quic_support, keyed by path prefix.
                JSONObject pathPrefixJson = quicJson.optJSONObject("path_prefix");
                if (pathPrefixJson != null) {
                    Iterator<String> keys = pathPrefixJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = pathPrefixJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                quicPathPrefixMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                // Same pattern, keyed by path suffix.
                JSONObject pathSuffixJson = quicJson.optJSONObject("path_suffix");
                if (pathSuffixJson != null) {
                    Iterator<String> keys = pathSuffixJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = pathSuffixJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                quicPathSuffixMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                // Biz keys are split between an exact-match map and a prefix map, as the comment
                // below describes.
                JSONObject bizJson = quicJson.optJSONObject("biz");
                if (bizJson != null) {
                    Iterator<String> keys = bizJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = bizJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                // keys ending in '*' (other than "*" itself) are prefix matches
                                if (TextUtils.equals(name, "*") || !name.endsWith("*")) {
                                    // Example: the keys "*" and "pay" are stored here under
                                    // exactly those names.
                                    quicBizMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                                } else {
                                    // Example: "home*" is stored in the prefix map as "home". Only
                                    // the single last character is removed, so "ab**" would be
                                    // stored as "ab*".
                                    quicBizPrefixMap.put(name.substring(0, name.length() - 1), b1_2.d(AppContextHolder.getContext(), entryValue));
                                }
                            }
                        }
                    }
                }
                // Blocked biz names, with the same empty-skipping list rules as quic_only.
                JSONArray blackBizArray = quicJson.optJSONArray("blackbizs");
                if (blackBizArray != null) {
                    for (int i = 0; i < blackBizArray.length(); i++) {
                        String item = blackBizArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            quicBlackBizList.add(item);
                        }
                    }
                }
            } else {
                // Fixed values used when there is no quic object. They are assigned directly
                // rather than computed by b1_2.d from the string defaults used in the branch
                // above.
                quicUdpGro = true;
                ccdnPpushClose = false;
                quic0RttEnable = true;
                quicSwitch = false;
                quicMode = -1;
                dtnSos = true;
                channelSelect = true;
            }
            // Only h2_support is read from this section. Without it, the map stays empty.
            JSONObject http2Json = json.optJSONObject("http2");
            Map<String, Boolean> h2SupportMap = new HashMap();
            if (http2Json != null) {
                JSONObject h2SupportJson = http2Json.optJSONObject("h2_support");
                if (h2SupportJson != null) {
                    Iterator<String> keys = h2SupportJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = h2SupportJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                h2SupportMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
            }
            // Same host, path and biz layout as the download section below. The mode defaults to 0
            // here, not -1 as for quic.
            JSONObject h5Json = json.optJSONObject("h5");
            Map<String, Boolean> h5HostMap = new HashMap();
            Map<String, Boolean> h5PathPrefixMap = new HashMap();
            Map<String, Boolean> h5PathSuffixMap = new HashMap();
            Map<String, Boolean> h5BizMap = new HashMap();
            Map<String, Boolean> h5BizPrefixMap = new HashMap();
            int h5Mode = 0;
            if (h5Json != null) {
                // 0 both when the section is missing and when it has no numeric mode.
                h5Mode = h5Json.optInt("mode", 0);
                // Host map with the usual skip rules and b1_2.d conversion.
                JSONObject hostJson = h5Json.optJSONObject("host");
                if (hostJson != null) {
                    Iterator<String> keys = hostJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = hostJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                h5HostMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                // Path prefix map, the same as the quic one but stored separately.
                JSONObject pathPrefixJson = h5Json.optJSONObject("path_prefix");
                if (pathPrefixJson != null) {
                    Iterator<String> keys = pathPrefixJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = pathPrefixJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                h5PathPrefixMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                // Path suffix map for h5.
                JSONObject pathSuffixJson = h5Json.optJSONObject("path_suffix");
                if (pathSuffixJson != null) {
                    Iterator<String> keys = pathSuffixJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = pathSuffixJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                h5PathSuffixMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                // Uses the same exact-or-prefix split as the quic biz section.
                JSONObject bizJson = h5Json.optJSONObject("biz");
                if (bizJson != null) {
                    Iterator<String> keys = bizJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = bizJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                // Example: "*" or "news" goes to the exact map, while "news*" goes
                                // to the prefix map as "news".
                                if (TextUtils.equals(name, "*") || !name.endsWith("*")) {
                                    h5BizMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                                } else {
                                    h5BizPrefixMap.put(name.substring(0, name.length() - 1), b1_2.d(AppContextHolder.getContext(), entryValue));
                                }
                            }
                        }
                    }
                }
            }
            // Mirrors the h5 section key for key, writing into its own five maps and mode.
            JSONObject downloadJson = json.optJSONObject("download");
            Map<String, Boolean> downloadHostMap = new HashMap();
            Map<String, Boolean> downloadPathPrefixMap = new HashMap();
            Map<String, Boolean> downloadPathSuffixMap = new HashMap();
            Map<String, Boolean> downloadBizMap = new HashMap();
            Map<String, Boolean> downloadBizPrefixMap = new HashMap();
            int downloadMode = 0;
            if (downloadJson != null) {
                // Defaults to 0, as for h5.
                downloadMode = downloadJson.optInt("mode", 0);
                JSONObject hostJson = downloadJson.optJSONObject("host");
                if (hostJson != null) {
                    Iterator<String> keys = hostJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = hostJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                downloadHostMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                JSONObject pathPrefixJson = downloadJson.optJSONObject("path_prefix");
                if (pathPrefixJson != null) {
                    Iterator<String> keys = pathPrefixJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = pathPrefixJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                downloadPathPrefixMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                JSONObject pathSuffixJson = downloadJson.optJSONObject("path_suffix");
                if (pathSuffixJson != null) {
                    Iterator<String> keys = pathSuffixJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = pathSuffixJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                downloadPathSuffixMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                JSONObject bizJson = downloadJson.optJSONObject("biz");
                if (bizJson != null) {
                    Iterator<String> keys = bizJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = bizJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                // Same split rule: only a trailing '*' on a key longer than "*"
                                // makes a prefix entry.
                                if (TextUtils.equals(name, "*") || !name.endsWith("*")) {
                                    downloadBizMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                                } else {
                                    downloadBizPrefixMap.put(name.substring(0, name.length() - 1), b1_2.d(AppContextHolder.getContext(), entryValue));
                                }
                            }
                        }
                    }
                }
            }
            // The log section has no mode and no path maps, only host, biz and blocked-biz
            // entries.
            JSONObject logJson = json.optJSONObject("log");
            Map<String, Boolean> logHostMap = new HashMap();
            Map<String, Boolean> logBizMap = new HashMap();
            Map<String, Boolean> logBizPrefixMap = new HashMap();
            List<String> logBlackBizList = new ArrayList();
            if (logJson != null) {
                JSONObject hostJson = logJson.optJSONObject("host");
                if (hostJson != null) {
                    Iterator<String> keys = hostJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = hostJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                logHostMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                JSONObject bizJson = logJson.optJSONObject("biz");
                if (bizJson != null) {
                    Iterator<String> keys = bizJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = bizJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                // Same exact-or-prefix split used in the quic, h5 and download
                                // sections.
                                if (TextUtils.equals(name, "*") || !name.endsWith("*")) {
                                    logBizMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                                } else {
                                    logBizPrefixMap.put(name.substring(0, name.length() - 1), b1_2.d(AppContextHolder.getContext(), entryValue));
                                }
                            }
                        }
                    }
                }
                // Blocked biz names for logging, kept apart from the quic blackbizs list.
                JSONArray blackBizArray = logJson.optJSONArray("blackbizs");
                if (blackBizArray != null) {
                    for (int i = 0; i < blackBizArray.length(); i++) {
                        String item = blackBizArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            logBlackBizList.add(item);
                        }
                    }
                }
            }
            // The third section starts from protocol "h1" and empty collections, and they stay
            // that way when the section is absent.
            JSONObject thirdJson = json.optJSONObject("third");
            String protocol = "h1";
            List<String> h1List = new ArrayList();
            List<String> h12List = new ArrayList();
            List<String> h123List = new ArrayList();
            List<String> blackHostList = new ArrayList();
            Map<String, Boolean> appIdMap = new HashMap();
            List<String> hostsList = new ArrayList();
            Map<String, Boolean> hAppIdMap = new HashMap();
            boolean jsAllow = false;
            List<String> saveTicketHosts = new ArrayList();
            List<String> saveTicketDomainSuffixes = new ArrayList();
            if (thirdJson != null) {
                // Kept as a raw string. It is "h1" both when the section is missing and when it
                // lacks the key.
                protocol = thirdJson.optString("protocol", "h1");
                // Three host lists follow under the keys h1, h12 and h123, each with the same
                // empty-skipping rules.
                JSONArray h1Array = thirdJson.optJSONArray("h1");
                if (h1Array != null) {
                    for (int i = 0; i < h1Array.length(); i++) {
                        String item = h1Array.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            h1List.add(item);
                        }
                    }
                }
                JSONArray h12Array = thirdJson.optJSONArray("h12");
                if (h12Array != null) {
                    for (int i = 0; i < h12Array.length(); i++) {
                        String item = h12Array.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            h12List.add(item);
                        }
                    }
                }
                JSONArray h123Array = thirdJson.optJSONArray("h123");
                if (h123Array != null) {
                    for (int i = 0; i < h123Array.length(); i++) {
                        String item = h123Array.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            h123List.add(item);
                        }
                    }
                }
                // Hosts listed under black_host, stored in their own list.
                JSONArray blackHostArray = thirdJson.optJSONArray("black_host");
                if (blackHostArray != null) {
                    for (int i = 0; i < blackHostArray.length(); i++) {
                        String item = blackHostArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            blackHostList.add(item);
                        }
                    }
                }
                // appid and happid are read with the same map pattern but stored in two separate
                // maps.
                JSONObject appIdJson = thirdJson.optJSONObject("appid");
                if (appIdJson != null) {
                    Iterator<String> keys = appIdJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = appIdJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                appIdMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                JSONArray hostsArray = thirdJson.optJSONArray("hosts");
                if (hostsArray != null) {
                    for (int i = 0; i < hostsArray.length(); i++) {
                        String item = hostsArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            hostsList.add(item);
                        }
                    }
                }
                JSONObject hAppIdJson = thirdJson.optJSONObject("happid");
                if (hAppIdJson != null) {
                    Iterator<String> keys = hAppIdJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = hAppIdJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                hAppIdMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
                // Each non-empty entry goes into exactly one of the two lists below.
                JSONArray saveTicketArray = thirdJson.optJSONArray("save_ticket");
                if (saveTicketArray != null) {
                    for (int i = 0; i < saveTicketArray.length(); i++) {
                        String item = saveTicketArray.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            // entries starting with '.' are domain suffixes
                            if (item.startsWith(".")) {
                                // The leading dot is kept in the stored string. For example,
                                // ".example.com" goes here and "api.example.com" goes to the hosts
                                // list.
                                saveTicketDomainSuffixes.add(item);
                            } else {
                                saveTicketHosts.add(item);
                            }
                        }
                    }
                }
                // Read last in this section and defaults to "0". It stays false when the section
                // is missing.
                jsAllow = b1_2.d(AppContextHolder.getContext(), thirdJson.optString("js_allow", "0"));
            }
            JSONObject shadowJson = json.optJSONObject("shadow");
            int timesPerHour = 0;
            Map<String, Boolean> shadowHostMap = new HashMap();
            if (shadowJson != null) {
                // 0 when the section or key is missing or the value is not numeric.
                timesPerHour = shadowJson.optInt("times_per_hour", 0);
                JSONObject hostJson = shadowJson.optJSONObject("host");
                if (hostJson != null) {
                    Iterator<String> keys = hostJson.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        if (!TextUtils.isEmpty(name)) {
                            String entryValue = hostJson.optString(name);
                            if (!TextUtils.isEmpty(entryValue)) {
                                shadowHostMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                            }
                        }
                    }
                }
            }
            // Unlike the other sections, ccdn is itself the map: its own keys are read directly,
            // with no nested object.
            JSONObject ccdnJson = json.optJSONObject("ccdn");
            Map<String, Boolean> ccdnMap = new HashMap();
            if (ccdnJson != null) {
                Iterator<String> keys = ccdnJson.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    if (!TextUtils.isEmpty(name)) {
                        String entryValue = ccdnJson.optString(name);
                        if (!TextUtils.isEmpty(entryValue)) {
                            ccdnMap.put(name, b1_2.d(AppContextHolder.getContext(), entryValue));
                        }
                    }
                }
            }
            JSONObject downgradeJson = json.optJSONObject("downgrade");
            boolean downgradeSwitch = false;
            int maxErrCount = 0;
            // Without a downgrade section, the switch stays false and the count stays 0.
            if (downgradeJson != null) {
                String downgradeSwitchValue = downgradeJson.optString("switch", "0");
                downgradeSwitch = b1_2.d(AppContextHolder.getContext(), downgradeSwitchValue);
                // 0 when absent or not numeric.
                maxErrCount = downgradeJson.optInt("max_err_count", 0);
            }
            // Top-level switches follow. Their absent-key defaults vary between "0", "64" and
            // "64,64,64", so check the literal before changing one.
            boolean perfNotSampling = b1_2.d(AppContextHolder.getContext(), json.optString("perf_not_sampling", "0"));
            // optString with no fallback gives "" when the key is missing, so group may be empty
            // but is not null.
            String group = json.optString("group");
            boolean raiseThreadPriority = b1_2.d(AppContextHolder.getContext(), json.optString("raise_thread_priority", "0"));
            boolean preconnectionWhenInit = b1_2.d(AppContextHolder.getContext(), json.optString("preconnection_when_init", "0"));
            boolean preconnection = b1_2.d(AppContextHolder.getContext(), json.optString("preconnection", "0"));
            boolean printInfoLog = b1_2.d(AppContextHolder.getContext(), json.optString("print_info_log", "64,64,64"));
            // The only top-level integer. It is 7000 when missing or not numeric.
            int startTimeout = json.optInt("start_timeout", 7000);
            boolean useNetSource = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_use_net_source", "64,64,64"));
            boolean moreMainIp = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_more_main_ip", "0"));
            boolean cleanIpv6 = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_clean_ipv6", "0"));
            boolean ldnsFilter = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_ldns_filter", "64"));
            boolean enableTls13 = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_enable_tlsv1_3", "0"));
            boolean tls13ZeroRtt = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_tlsv1_3_0rtt", "0"));
            boolean disableQuicRecord = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_disable_quic_record", "64,64,64"));
            boolean enableRange = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_enable_range", "0"));
            boolean ignoreUnknownSsid = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_ignore_unknown_ssid", "0"));
            boolean reportLinkPerfLog = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_report_link_perf_log", "0"));
            boolean systemCertVerify = b1_2.d(AppContextHolder.getContext(), json.optString("system_cert_verify", "0"));
            boolean enableGmCa = b1_2.d(AppContextHolder.getContext(), json.optString("dtn_enable_gm_ca", "0"));
            // Like dtn_ldns_filter, this switch defaults to "64" rather than "0".
            boolean stayConnections = b1_2.d(AppContextHolder.getContext(), json.optString("stay_connections", "64"));
            // Kept as one raw string with the same "" default as group. It is not split into a
            // list here.
            String gmHostList = json.optString("dtn_gm_host_list");
            boolean netchangeOptim = b1_2.d(AppContextHolder.getContext(), json.optString("netchange_optim", "0"));

            // the config is only updated once the whole value has been parsed
            DtnConfig dtnConfig = this.config;
            // This block pairs each generic config field with the JSON key that fed it, so keep it
            // in step with the parsing above when adding or moving a key.
            dtnConfig.enabled = enabled;
            // configVersion receives the raw dtn_switch string, not the boolean in enabled.
            dtnConfig.configVersion = switchValue;
            // listOne, listTwo and listThree hold the blacklist hosts, path prefixes and path
            // suffixes, in that order.
            dtnConfig.listOne = blackHosts;
            dtnConfig.listTwo = blackPathPrefixes;
            dtnConfig.listThree = blackPathSuffixes;
            dtnConfig.flagOne = quicSwitch;
            dtnConfig.flagTwo = ccdnPpushClose;
            // switchMap is quic_support, and listFour is quic_only.
            dtnConfig.switchMap = quicSupportMap;
            dtnConfig.listFour = quicOnlyList;
            // hostMappings is tran_url, the only String-valued map.
            dtnConfig.hostMappings = tranUrlMap;
            dtnConfig.flagThree = quic0RttEnable;
            dtnConfig.flagFour = quicUdpGro;
            dtnConfig.flagFive = channelSelect;
            dtnConfig.flagSix = dtnSos;
            // intOne is the quic mode, which is -1 when it is absent.
            dtnConfig.intOne = quicMode;
            dtnConfig.mapOne = quicPathPrefixMap;
            dtnConfig.mapTwo = quicPathSuffixMap;
            // mapThree holds the exact quic biz keys, and mapFour holds the trailing-'*' keys with
            // the star removed.
            dtnConfig.mapThree = quicBizMap;
            dtnConfig.mapFour = quicBizPrefixMap;
            dtnConfig.listFive = quicBlackBizList;
            // mapFive is h2_support. The h5 mode and maps follow in intTwo and mapSix through
            // mapTen.
            dtnConfig.mapFive = h2SupportMap;
            dtnConfig.intTwo = h5Mode;
            dtnConfig.mapSix = h5HostMap;
            dtnConfig.mapSeven = h5PathPrefixMap;
            dtnConfig.mapEight = h5PathSuffixMap;
            dtnConfig.mapNine = h5BizMap;
            dtnConfig.mapTen = h5BizPrefixMap;
            // intThree and mapEleven through mapFifteen hold the download section in the same
            // order as h5.
            dtnConfig.intThree = downloadMode;
            dtnConfig.mapEleven = downloadHostMap;
            dtnConfig.mapTwelve = downloadPathPrefixMap;
            dtnConfig.mapThirteen = downloadPathSuffixMap;
            dtnConfig.mapFourteen = downloadBizMap;
            dtnConfig.mapFifteen = downloadBizPrefixMap;
            // mapSixteen through mapEighteen and listSix hold the log host, biz, biz-prefix and
            // blocked-biz entries.
            dtnConfig.mapSixteen = logHostMap;
            dtnConfig.mapSeventeen = logBizMap;
            dtnConfig.mapEighteen = logBizPrefixMap;
            dtnConfig.listSix = logBlackBizList;
            // defaultProtocol is the third.protocol string, with "h1" as its default.
            dtnConfig.defaultProtocol = protocol;
            dtnConfig.listSeven = h1List;
            dtnConfig.listEight = h12List;
            dtnConfig.listNine = h123List;
            dtnConfig.mapNineteen = appIdMap;
            dtnConfig.listTen = blackHostList;
            dtnConfig.listEleven = hostsList;
            dtnConfig.mapTwenty = hAppIdMap;
            // Note the order: listThirteen takes the dot-prefixed suffixes, while listTwelve takes
            // the plain hosts.
            dtnConfig.listThirteen = saveTicketDomainSuffixes;
            dtnConfig.listTwelve = saveTicketHosts;
            dtnConfig.flagSeven = jsAllow;
            dtnConfig.intFour = timesPerHour;
            dtnConfig.mapTwentyOne = shadowHostMap;
            dtnConfig.mapTwentyTwo = ccdnMap;
            // flagEight and intFive hold the downgrade switch and max_err_count.
            dtnConfig.flagEight = downgradeSwitch;
            dtnConfig.intFive = maxErrCount;
            dtnConfig.flagNine = perfNotSampling;
            dtnConfig.stringOne = group;
            dtnConfig.flagTen = raiseThreadPriority;
            dtnConfig.flagEleven = preconnectionWhenInit;
            dtnConfig.flagTwelve = preconnection;
            dtnConfig.flagThirteen = printInfoLog;
            // intSix is start_timeout, which is 7000 by default.
            dtnConfig.intSix = startTimeout;
            dtnConfig.flagFourteen = useNetSource;
            dtnConfig.flagFifteen = moreMainIp;
            dtnConfig.flagSixteen = cleanIpv6;
            dtnConfig.flagSeventeen = ldnsFilter;
            dtnConfig.flagEighteen = enableTls13;
            dtnConfig.flagNineteen = tls13ZeroRtt;
            dtnConfig.flagTwenty = disableQuicRecord;
            dtnConfig.flagTwentyOne = enableRange;
            dtnConfig.flagTwentyTwo = ignoreUnknownSsid;
            dtnConfig.flagTwentyThree = reportLinkPerfLog;
            dtnConfig.flagTwentyFour = systemCertVerify;
            dtnConfig.flagTwentyFive = enableGmCa;
            dtnConfig.stringTwo = gmHostList;
            dtnConfig.flagTwentySix = stayConnections;
            dtnConfig.flagTwentySeven = netchangeOptim;
        } catch (Throwable th) {
            // Any Throwable is caught here, including one from b1_2.d or from a null config, so a
            // bad value never escapes to the caller.
            flag = false;
            // The log includes the full raw value alongside the key.
            z_2.f("DtnConfigChangedListener", "parse config failed, key: " + key + ", value:" + value, th);
        }
        // Both branches clear pending, but only the success branch calls applyConfig.
        if (!flag) {
            this.pending = false;
            return;
        } else {
            // Runs before pending is cleared, so code inside applyConfig still sees pending as
            // true.
            applyConfig();
            this.pending = false;
            return;
        }
    }

    /**
     * Independent of onConfigChanged: it reads no config field, so it behaves the same before or
     * after a value arrives. fromInit is passed through to p_2.a unchanged.
     */
    public void preconnect(boolean fromInit) {
        // Fixed host list. The array below is sized from it, so adding a host here needs no other
        // change.
        String[] preconnectHosts = {"gw.alipayobjects.com", "mdn.alipayobjects.com"};
        p_2.b_2[] connSiteInfo = new p_2.b_2[preconnectHosts.length];
        for (int k = 0; k < connSiteInfo.length; k++) {
            // Each entry is built with true and one host, in the order listed.
            connSiteInfo[k] = new p_2.b_2(true, preconnectHosts[k]);
        }
        // Logged before the call, so the message appears even if p_2.a then fails.
        z_2.h("DtnConfigChangedListener", "start async dtn2 preconnect when transport init");
        p_2.a(connSiteInfo, fromInit);
    }

}
