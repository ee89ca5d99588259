/*
 * Answers routing questions from a DtnConfig: whether a host, path, business ID or request passes
 * the configured rules, which protocol list a host is in, and which headers to send. Most query
 * methods first pass through isGlobalEnabled, and the QUIC-related checks also pass through
 * isFlagOneEnabled, so the config's enabled and flagOne fields gate most answers. The setters
 * fetch the instance from AndroidDtn2Config and change its maps and lists in place, while the
 * query methods take the config as a parameter. Matching is assembled from matchesHostMap,
 * matchesPathMap and matchesRule, and a per-feature mode integer in the config (intOne, intTwo,
 * intThree) chooses how they combine.
 */
package app.dtn;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.http.r_2;
import com.alipay.mobile.common.transport.http.w_2;
import com.alipay.mobile.common.transport.utils.a0_2;
import com.alipay.mobile.common.transport.utils.h1_2;
import com.alipay.mobile.common.transport.utils.z_2;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DtnStrategy {
    /**
     * global disable/enable
     */
    public static void setEnabled(boolean enabled) {
        DtnConfig config = AndroidDtn2Config.getInstance();
        config.enabled = enabled;
        // The version is rewritten only while it still equals "0", so enabling keeps any version
        // set earlier, and disabling leaves the version as it is.
        if (enabled && TextUtils.equals(config.configVersion, String.valueOf(0))) {
            config.configVersion = String.valueOf(64);
        }
        // Both init methods reset their mode integer to KEY_BOTH and seed or empty their maps, so
        // isH5Matched and matchesDownload follow this switch.
        initH5Maps(config, enabled);
        initDownloadMaps(config, enabled);
    }

    /**
     * Requires global enablement as well as flagOne; the flagFive, flagSix, flagTwentyThree and
     * flagTwentyFour checks and the qgw and host-list checks build on this.
     */
    public static boolean isFlagOneEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagOne;
    }

    /**
     * Unlike most flag getters here, this one ignores isGlobalEnabled; isFlagTwoGlobalEnabled is
     * the gated variant.
     */
    public static boolean isFlagTwoEnabled(DtnConfig config) {
        return config.flagTwo;
    }

    public static boolean isFlagTwoGlobalEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagTwo;
    }

    public static void setStringTwo(String u0) {
        AndroidDtn2Config.getInstance().stringTwo = u0;
    }

    public static boolean isFlagThreeEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagThree;
    }

    public static boolean isFlagFourEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagFour;
    }

    /**
     * True when at least one of the qgwHosts appears in listFour, which is what setWhiteList(true)
     * adds, provided flagOne and global enablement also hold.
     */
    public static boolean isQgwWhiteList(DtnConfig config) {
        if (!isFlagOneEnabled(config)) {
            return false;
        }
        for (String one : qgwHosts) {
            if (isInHostList(config, one)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact string match against listFour only, so a subdomain of a listed host does not match.
     */
    public static boolean isInHostList(DtnConfig config, String host) {
        if (!isFlagOneEnabled(config)) {
            return false;
        }

        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (config.listFour.isEmpty()) {
            return false;
        }
        return config.listFour.contains(host);
    }

    /**
     * Enabling appends the qgw hosts to listFour and forces flagOne on. Disabling empties listFour
     * entirely, including hosts put there by other code.
     */
    public static void setWhiteList(boolean set) {
        DtnConfig config = AndroidDtn2Config.getInstance();
        if (set) {
            config.listFour.addAll(qgwHostList);
        } else {
            config.listFour.clear();
        }
        // Runs after the list change, so on disable isQgwWhiteList already sees the emptied list.
        updateEnabled(config, set);
    }

    public static boolean isFlagFiveEnabled(DtnConfig config) {
        return isFlagOneEnabled(config) && config.flagFive;
    }

    public static boolean isFlagSixEnabled(DtnConfig config) {
        return isFlagOneEnabled(config) && config.flagSix;
    }

    /**
     * config.intOne selects the rule set: KEY_BOTH needs host and path, KEY_BIZ needs host and
     * business ID, and KEY_ALL needs all three; any other value falls back to the per-host
     * switchMap lookup alone. Every mode checks the host against switchMap. Example: with intOne
     * 2, host mapped to true and mapFour {"js_": true}, bizID "js_a" returns true without looking
     * at the path. A thrown error, such as one from a null url, is caught and yields false.
     */
    public static boolean isQuicSupportEnabled(DtnConfig config, URL url, String bizID) {
        try {
            if (!DtnStrategy.isFlagOneEnabled(config)) {
                return false;
            }
            if (config.intOne != DtnStrategy.KEY_BOTH
                    && config.intOne != DtnStrategy.KEY_ALL
                    && config.intOne != DtnStrategy.KEY_BIZ) {
                // 默认处理逻辑
                return isSwitchEnabled(config, url.getHost());
            }
            if (config.intOne == DtnStrategy.KEY_BOTH) {
                boolean isHostMatched = matchesHostMap(url.getHost(), config.switchMap);
                boolean isPathMatched = matchesPathMap(url.getPath(), config.mapOne, config.mapTwo);
                return isHostMatched && isPathMatched;
            } else if (config.intOne == DtnStrategy.KEY_BIZ) {
                boolean isHostMatched = matchesHostMap(url.getHost(), config.switchMap);
                boolean isBizMatched = matchesRule(bizID, config.mapThree, config.mapFour, config.listFive);
                return isHostMatched && isBizMatched;
            } else {
                boolean isHostMatched = matchesHostMap(url.getHost(), config.switchMap);
                boolean isPathMatched = matchesPathMap(url.getPath(), config.mapOne, config.mapTwo);
                boolean isBizMatched = matchesRule(bizID, config.mapThree, config.mapFour, config.listFive);
                return isHostMatched && isPathMatched && isBizMatched;
            }
        } catch (Throwable e) {
            z_2.e("DtnStrategy", "isQuicSupportEnabled error, errMsg:" + e.toString());
        }
        return false;
    }


    /**
     * Enabling merges the qgw hosts into switchMap with value true. Disabling clears switchMap
     * entirely, after which updateEnabled recomputes flagOne.
     */
    public static void setQuicHosts(boolean set) {
        DtnConfig config = AndroidDtn2Config.getInstance();
        if (set) {
            config.switchMap.putAll(qgwHostMap);
        } else {
            config.switchMap.clear();
        }
        updateEnabled(AndroidDtn2Config.getInstance(), set);
    }

    /**
     * Turning on always sets flagOne. Turning off clears it only when neither qgw check still
     * holds. Example: setQuicHosts(false) empties switchMap, but if listFour still holds a qgw
     * host, isQgwWhiteList is true and flagOne stays on. Both checks require flagOne themselves,
     * so a flag that is already off stays off.
     */
    public static void updateEnabled(DtnConfig config, boolean enabled) {
        if (enabled) {
            config.flagOne = true;
        } else {
            if (!isQgwWhiteList(config) && !isQgwSwitchEnabled(config)) {
                config.flagOne = false;
            }
        }
    }
    public static boolean isQgwSwitchEnabled(DtnConfig config) {
        if (!isFlagOneEnabled(config)) {
            return false;
        }
        for (String one : qgwHosts) {
            if (isSwitchEnabled(config, one)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the Boolean stored for the exact host; a missing host or a null value counts as false.
     */
    public static boolean isSwitchEnabled(DtnConfig config, String host) {
        if (!isFlagOneEnabled(config)) {
            return false;
        }
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (config.switchMap.isEmpty() || !config.switchMap.containsKey(host)) {
            return false;
        }
        Boolean value = config.switchMap.get(host);
        return value != null ? value : false;
    }

    public static void setGiftStreakEnabled(boolean enabled) {
        AndroidDtn2Config.getInstance().giftStreak = enabled;
    }

    /**
     * Not gated by isGlobalEnabled.
     */
    public static boolean isGiftStreakEnabled(DtnConfig config) {
        return config.giftStreak;
    }

    /**
     * An exact entry in listTwelve wins first. Otherwise the host counts when it ends with any
     * listThirteen entry, for example "img.example.com" ends with ".example.com". No global gate
     * applies.
     */
    public static boolean isSpecialHost(DtnConfig config, String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (config.listTwelve.contains(host)) {
            return true;
        }
        if (config.listThirteen.isEmpty()) {
            return false;
        }

        for (String item : config.listThirteen) {
            if (host.endsWith(item)) {
                return true;
            }
        }
        return false;
    }

    public static String getStringTwo(DtnConfig config) {
        return config.stringTwo;
    }

    /**
     * An empty key or an empty map gives "" without a lookup; otherwise the map's value for the
     * key is returned as is.
     */
    public static String getStringMapValue(DtnConfig config, String key) {
        if (!TextUtils.isEmpty(key) && !config.stringMap.isEmpty()) {
            return config.stringMap.get(key);
        }
        return "";
    }

    public static boolean isFlagEightEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagEight;
    }

    /**
     * Only business IDs starting with "js_" are gated, by flagSeven; empty IDs and all other IDs
     * are allowed.
     */
    public static boolean isJsAllowed(DtnConfig config, String bizID) {
        if (TextUtils.isEmpty(bizID)) {
            return true;
        }
        boolean allowed = true;
        if (bizID.startsWith("js_")) {
            allowed = config.flagSeven;
        }
        return allowed;
    }

    /**
     * Besides global enablement and flagTen, a0_2.U must return true for h1_2.a(); the flagTwelve
     * and flagTwentySix checks add the same condition.
     */
    public static boolean isFlagTenEnabled(DtnConfig config) {
        return a0_2.U(h1_2.a()) && isGlobalEnabled(config) && config.flagTen;
    }

    /**
     * Decision order: an empty host or path, or a path listed in listTen, is rejected first, then
     * the "js_" gate applies. Paths in listEleven consult mapTwenty (exact host, then "*") before
     * the general mapNineteen (exact host, then "*"). The first entry found decides even when it
     * is false: with the path in listEleven and mapTwenty {"*": false}, the result is false and
     * mapNineteen is never read. This method does not check global enablement.
     */
    public static boolean shouldUseDtnForUrl(DtnConfig config, String host, String path, String bizID) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if(TextUtils.isEmpty(path)) {
            return false;
        }
        if (config.listTen.contains(path)) {
            return false;
        }
        if (!isJsAllowed(config, bizID)) {
            return false;
        }
        boolean isPathContained = config.listEleven.contains(path);
        if (isPathContained) {
            if (config.mapTwenty.containsKey(host)) {
                return config.mapTwenty.get(host);
            }
            if (config.mapTwenty.containsKey("*")) {
                return config.mapTwenty.get("*");
            }
        }
        if (config.mapNineteen.containsKey(host)) {
            return config.mapNineteen.get(host);
        }
        if (config.mapNineteen.containsKey("*")) {
            return config.mapNineteen.get("*");
        }
        return false;
    }

    /**
     * The gray-group header is added whenever stringOne is set, even when the host is empty.
     * Unlike shouldUseDtnForUrl, a false host entry does not block the "*" fallback: with
     * mapNineteen {host: false, "*": true} the header is "T". No path or business checks apply
     * here.
     */
    public static Map<String, String> buildHeaders(String host) {
        DtnConfig config = AndroidDtn2Config.getInstance();
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(config.stringOne)) {
            headers.put("x-mass-gray-group", config.stringOne);
        }
        if (TextUtils.isEmpty(host)) {
            return headers;
        }
        boolean useDtn = false;
        if (config.mapNineteen.containsKey(host)) {
            useDtn = config.mapNineteen.get(host);
        }
        if (!useDtn) {
            if (config.mapNineteen.containsKey("*")) {
                useDtn = config.mapNineteen.get("*");
            }
        }
        headers.put("x-mass-use-dtn", useDtn ? "T" : "F");
        return headers;
    }

    /**
     * Walks the same exclusions and map order as shouldUseDtnForUrl but tests only whether a key
     * is present, so a host mapped to false still yields stringOne. A null result means no gray
     * group, and an empty stringOne returns null at once.
     */
    public static String getGrayGroup(DtnConfig config, String host, String path, String bizID) {
        if (TextUtils.isEmpty(config.stringOne)) {
            return null;
        }
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        if(TextUtils.isEmpty(path)) {
            return null;
        }
        if (config.listTen.contains(path)) {
            return null;
        }
        if (!isJsAllowed(config, bizID)) {
            return null;
        }
        boolean isPathContained = config.listEleven.contains(path);
        if (isPathContained) {
            if (config.mapTwenty.containsKey(host)) {
                return config.stringOne;
            }
            if (config.mapTwenty.containsKey("*")) {
                return config.stringOne;
            }
        }
        if (config.mapNineteen.containsKey(host)) {
            return config.stringOne;
        }
        if (config.mapNineteen.containsKey("*")) {
            return config.stringOne;
        }
        return null;
    }

    public static boolean isFlagElevenEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagEleven;
    }

    /**
     * The host must be mapped to true in mapSixteen, and the business ID must pass matchesRule
     * with mapSeventeen, mapEighteen and the exclusion list listSix.
     */
    public static boolean isLogEnabled(DtnConfig config, String host, String bizID) {
        return isGlobalEnabled(config) && isLogMatched(config, host, bizID);
    }

    public static boolean isFlagTwelveEnabled(DtnConfig config) {
        return  a0_2.U(h1_2.a()) && isGlobalEnabled(config) && config.flagTwelve;
    }

    /**
     * Resets intThree to KEY_BOTH, so matchesDownload then checks host and path only. Enabling
     * merges gwHostMap into mapEleven and adds a "/" prefix to mapTwelve, so every path starting
     * with "/" on those hosts matches; existing entries are kept. Disabling clears all three
     * download maps, so no host matches.
     */
    public static void initDownloadMaps(DtnConfig config, boolean enabled) {
        config.intThree = 0;
        if (enabled) {
            config.mapEleven.putAll(gwHostMap);
            config.mapTwelve.put("/", true);
        } else {
            config.mapEleven.clear();
            config.mapTwelve.clear();
            config.mapThirteen.clear();
        }
    }

    public static boolean isFlagThirteenEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagThirteen;
    }

    public static boolean isFlagFourteenEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagFourteen;
    }

    public static boolean isH5Enabled(DtnConfig config, URL url, String bizID) {
        return isGlobalEnabled(config) && isH5Matched(config, url, bizID);
    }

    /**
     * Same scheme as initDownloadMaps, applied to intTwo and to mapSix, mapSeven and mapEight for
     * H5 matching.
     */
    public static void initH5Maps(DtnConfig config, boolean enabled) {
        config.intTwo = 0;
        if (enabled) {
            config.mapSix.putAll(gwHostMap);
            config.mapSeven.put("/", true);
        } else {
            config.mapSix.clear();
            config.mapSeven.clear();
            config.mapEight.clear();
        }
    }

    public static boolean isFlagFifteenEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagFifteen;
    }

    public static boolean isFlagSixteenEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagSixteen;
    }

    public static boolean isFlagSeventeenEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagSeventeen;
    }

    public static boolean isEnabledDefault() {
        return isGlobalEnabled(AndroidDtn2Config.getInstance());
    }

    /**
     * A true result from a0_2.m0(h1_2.a()) overrides config.enabled and turns every gated check
     * off.
     */
    public static boolean isGlobalEnabled(DtnConfig config) {
        if (a0_2.m0(h1_2.a())) {
            return false;
        }
        return config.enabled;
    }

    /**
     * Applies the same a0_2.m0 override as isGlobalEnabled, but a w_2 request whose A1() or B1()
     * is true is accepted even when config.enabled is false.
     */
    public static boolean isEnabledForRequest(DtnConfig config, r_2 request) {
        if (a0_2.m0(h1_2.a())) {
            return false;
        }
        if (request instanceof w_2) {
            w_2 httpRequest = (w_2) request;
            if (httpRequest.A1() || httpRequest.B1()) {
                return true;
            }
        }
        return config.enabled;
    }

    public static boolean isQgwSwitchEnabledDefault() {
        return isQgwSwitchEnabled(AndroidDtn2Config.getInstance());
    }

    public static boolean isQgwWhiteListDefault() {
        return isQgwWhiteList(AndroidDtn2Config.getInstance());
    }

    public static String getConfigVersion(DtnConfig config) {
        return config.configVersion;
    }

    public static boolean isFlagEighteenEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagEighteen;
    }

    /**
     * Lists are checked from listNine down to listSeven, so a host in several lists gets the first
     * match; unlisted hosts get defaultProtocol.
     */
    public static String getProtocol(DtnConfig config, String host) {
        if (config.listNine.contains(host)) {
            return "h123";
        }
        if (config.listEight.contains(host)) {
            return "h12";
        }
        if (config.listSeven.contains(host)) {
            return "h1";
        }
        return config.defaultProtocol;
    }

    public static boolean isFlagNineEnabled(DtnConfig config) {
        return config.flagNine;
    }

    public static String getStringOne(DtnConfig config) {
        return config.stringOne;
    }

    public static int getIntFourValue(DtnConfig config) {
        return config.intFour;
    }

    public static boolean matchesDownloadEnabled(DtnConfig config, URL url, String bizID) {
        return isGlobalEnabled(config) && matchesDownload(config, url, bizID);
    }

    public static boolean isFlagNineteenEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagNineteen;
    }

    public static boolean isFlagTwentyEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagTwenty;
    }

    public static boolean isFlagTwentyOneEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagTwentyOne;
    }

    /**
     * An exact bizID entry decides even when it is false; "*" applies only when the ID has no
     * entry or a null value. Example: {"a": false, "*": true} gives false for "a" and true for
     * "b".
     */
    public static boolean isSwitchMapEnabled(DtnConfig config, String bizID) {
        if (!isGlobalEnabled(config)) {
            return false;
        }
        if (TextUtils.isEmpty(bizID)) {
            return false;
        }
        if (config.mapTwentyOne.isEmpty()) {
            return false;
        }
        Boolean enabled = config.mapTwentyOne.get(bizID);
        if (enabled != null) {
            return enabled;
        }
        if (config.mapTwentyOne.containsKey("*")) {
            enabled = config.mapTwentyOne.get("*");
            if (enabled != null) {
                return enabled;
            }
        }
        return false;
    }

    public static boolean isFlagTwentyTwoEnabled(DtnConfig config) {
        return isGlobalEnabled(config) && config.flagTwentyTwo;
    }

    public static boolean isFlagTwentySixEnabled(DtnConfig config) {
        return a0_2.U(h1_2.a()) && isGlobalEnabled(config) && config.flagTwentySix;
    }

    public static boolean isHostEnabled(DtnConfig config, String host) {
        return isGlobalEnabled(config) && matchesHostSwitch(config, host);
    }

    /**
     * Here "*" works the other way round from isSwitchMapEnabled: a true "*" accepts every host,
     * while a false or absent "*" defers to the exact host entry. This method has no global gate;
     * isHostEnabled adds it.
     */
    public static boolean matchesHostSwitch(DtnConfig config, String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (config.mapTwentyTwo.isEmpty()) {
            return false;
        }
        Boolean enabled = config.mapTwentyTwo.get("*");
        if (enabled != null && enabled) {
            return true;
        }
        enabled = config.mapTwentyTwo.get(host);
        if (enabled != null) {
            return enabled;
        }
        return false;
    }

    /**
     * Requires an exact host key in mapFive, and the stored value is the answer.
     */
    public static boolean isMapEnabled(DtnConfig config, String host) {
        if(!isGlobalEnabled(config)) {
            return false;
        }
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (config.mapFive.isEmpty()) {
            return false;
        }
        if (!config.mapFive.containsKey(host)) {
            return false;
        }
        return config.mapFive.get(host);
    }

    public static boolean isFlagTwentyThreeEnabled(DtnConfig config) {
        return isFlagOneEnabled(config) && config.flagTwentyThree;
    }

    public static int getIntFiveValue(DtnConfig config) {
        return config.intFive;
    }

    public static int getIntSixValue(DtnConfig config) {
        return config.intSix;
    }

    public static boolean isFlagTwentyFourEnabled(DtnConfig config) {
        return isFlagOneEnabled(config) && config.flagTwentyFour;
    }

    public static boolean isFlagTwentyFiveEnabled(DtnConfig config) {
        return config.flagTwentyFive;
    }

    /**
     * Only the intThree values KEY_BOTH and KEY_ALL can match; KEY_BIZ or any other value yields
     * false, unlike isQuicSupportEnabled, which falls back to a host check. Business rules go
     * through matchesRuleNoList, so there is no exclusion list. Errors are caught and give false.
     */
    public static boolean matchesDownload(DtnConfig config, URL url, String bizID) {
        try {
            if (config.intThree == DtnStrategy.KEY_BOTH) {
                boolean isHostMatched = matchesHostMap(url.getHost(), config.mapEleven);
                boolean isPathMatched = matchesPathMap(url.getPath(), config.mapTwelve, config.mapThirteen);
                return isHostMatched && isPathMatched;
            } else if (config.intThree == DtnStrategy.KEY_ALL) {
                boolean isHostMatched = matchesHostMap(url.getHost(), config.mapEleven);
                boolean isPathMatched = matchesPathMap(url.getPath(), config.mapTwelve, config.mapThirteen);
                boolean isBizMatched = matchesRuleNoList(bizID, config.mapFourteen, config.mapFifteen);
                return isHostMatched && isPathMatched && isBizMatched;
            }
        } catch (Throwable e) {
            z_2.e("DtnStrategy", "isDownloadMatched error, errMsg:" + e.toString());
        }
        return false;
    }

    /**
     * Mirrors matchesDownload, using intTwo and mapSix through mapTen.
     */
    public static boolean isH5Matched(DtnConfig config, URL url, String bizID) {
        try {
            if (config.intTwo == DtnStrategy.KEY_BOTH) {
                boolean isHostMatched = matchesHostMap(url.getHost(), config.mapSix);
                boolean isPathMatched = matchesPathMap(url.getPath(), config.mapSeven, config.mapEight);
                return isHostMatched && isPathMatched;
            } else if (config.intTwo == DtnStrategy.KEY_ALL) {
                boolean isHostMatched = matchesHostMap(url.getHost(), config.mapSix);
                boolean isPathMatched = matchesPathMap(url.getPath(), config.mapSeven, config.mapEight);
                boolean isBizMatched = matchesRuleNoList(bizID, config.mapNine, config.mapTen);
                return isHostMatched && isPathMatched && isBizMatched;
            }
        } catch (Throwable e) {
            z_2.e("DtnStrategy", "isH5Matched error, errMsg:" + e.toString());
        }
        return false;
    }

    public static boolean isLogMatched(DtnConfig config, String host, String bizID) {
        try {
             boolean isHostMatched = matchesHostMap(host, config.mapSixteen);
             boolean isBizMatched = matchesRule(bizID, config.mapSeventeen, config.mapEighteen, config.listSix);
             return isHostMatched && isBizMatched;
        } catch (Throwable e) {
            z_2.e("DtnStrategy", "isLogMatched error, errMsg:" + e.toString());
        }
        return false;
    }

    /**
     * Exact lookup: the host must be present and mapped to true.
     */
    public static boolean matchesHostMap(String host, Map<String, Boolean> hostMap) {
        if(TextUtils.isEmpty(host)){
            return false;
        }
        return hostMap.containsKey(host) && hostMap.get(host);
    }

    /**
     * Prefix keys are tried first, in the map's iteration order, and the first key the path starts
     * with decides that stage; a false value there still lets the suffix stage run. Suffixes work
     * the same way. Example: prefix {"/": true} accepts "/a/b.png" at once, and prefix {"/":
     * false} with suffix {".png": true} still accepts it through the suffix. When several keys
     * match, only the first one reached is consulted.
     */
    public static boolean matchesPathMap(String path, Map<String, Boolean> mapPrefix, Map<String, Boolean> mapSuffix) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean prefixMatched = false;
        for (Map.Entry<String, Boolean> entry : mapPrefix.entrySet()) {
            if (path.startsWith(entry.getKey())) {
                prefixMatched = entry.getValue();
                break;
            }
        }
        if (prefixMatched) {
            return true;
        }
        boolean suffixMatched = false;
        for (Map.Entry<String, Boolean> entry : mapSuffix.entrySet()) {
            if (path.endsWith(entry.getKey())) {
                suffixMatched = entry.getValue();
                break;
            }
        }
        return suffixMatched;
    }

    /**
     * The exclusion list is checked first, and an ID it contains is rejected. Then whiteMap
     * accepts on a true "*" or a true exact entry. blackMap is scanned as prefixes, accepting on
     * the first key the ID starts with whose value is true; false matches are skipped. Example:
     * bizID "js_feed", an empty whiteMap and blackMap {"js_": true} give true.
     */
    public static boolean matchesRule(String bizID, Map<String, Boolean> whiteMap, Map<String, Boolean> blackMap, List<String> list) {
        if (TextUtils.isEmpty(bizID)) {
            return false;
        }
        if (list != null && !list.isEmpty()) {
            if (list.contains(bizID)) {
                return false;
            }
        }

        if (!whiteMap.isEmpty()) {
            Boolean enabled = whiteMap.get("*");
            if (enabled != null && enabled) {
                return true;
            }
            enabled = whiteMap.get(bizID);
            if (enabled != null && enabled) {
                return true;
            }
        }

        if (!blackMap.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : blackMap.entrySet()) {
                if (bizID.startsWith(entry.getKey())) {
                    if (entry.getValue()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Passes an empty exclusion list, so only the two maps decide.
     */
    public static boolean matchesRuleNoList(String bizID, Map<String, Boolean> whiteMap, Map<String, Boolean> blackMap) {
        return matchesRule(bizID, whiteMap, blackMap, new ArrayList<String>());
    }

    /**
     * Needs listOne to be non-empty and at least one of listTwo or listThree to be non-empty. The
     * exact host must then be in listOne, and the path must start with a listTwo entry or end with
     * a listThree entry. Any thrown error is caught and yields false.
     */
    public static boolean isInBlackList(DtnConfig config, URL url) {
        if (url == null) {
            return false;
        }

        if (config.listOne.isEmpty()) {
            return false;
        }
        if (config.listTwo.isEmpty()) {
            if (config.listThree.isEmpty()) {
                return false;
            }
        }

        try {
            String host = url.getHost();
            if (!config.listOne.contains(host)) {
                return false;
            }
            String path = url.getPath();
            for (String filter : config.listTwo) {
                if (path.startsWith(filter)) {
                    return true;
                }
            }
            for (String suffix : config.listThree) {
                if (path.endsWith(suffix)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            z_2.m("DtnStrategy", "inBlackList exception", e);
        }
        return false;
    }

    // match modes: host + path, host + path + biz, host + biz
    private static final int KEY_BOTH = 0;
    /**
     * intOne, intTwo and intThree are compared against these values.
     */
    private static final int KEY_ALL = 1;
    private static final int KEY_BIZ = 2;

    public static final String[] gwHosts = {"gw.alipayobjects.com", "mdn.alipayobjects.com"};
    public static final String[] qgwHosts = {"qgw.alipayobjects.com", "qmdn.alipayobjects.com"};
    public static Map<String, Boolean> gwHostMap = new HashMap<>(2);
    public static Map<String, Boolean> qgwHostMap = new HashMap<>(2);
    public static List<String> qgwHostList = new ArrayList<>(2);

    static {
        // Runs once at class initialization. It maps each gw and qgw host to true and lists the
        // qgw hosts, which the setters and init methods later copy from.
        for (String host : gwHosts) {
            gwHostMap.put(host, true);
        }
        for (String host : qgwHosts) {
            qgwHostMap.put(host, true);
            qgwHostList.add(host);
        }
    }
}
