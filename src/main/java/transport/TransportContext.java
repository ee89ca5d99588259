/*
 * Carries the mutable state of one transport request as public fields: identity (service, method,
 * ids), channel, timing, counters, flags and several string maps. Statistics are kept per channel
 * name in statsCache through getCurrentStats. When no enabled channel is set, it hands back a
 * shared no-op sink instead. addRpcAllTime reads and rewrites timing entries in those stats at
 * most once per context.
 */
package transport;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.transport.http.r_2;
import com.alipay.mobile.common.transport.http.u_2;
import com.alipay.mobile.common.transport.utils.z_2;

import java.util.HashMap;
import java.util.Map;

import spm.SpmInfo;
import stats.AppConfigUtils;

/**
 * 请求的上下文对象
 *
 */
public class TransportContext {
    public Context appContext;
    public SpmInfo currentSpm;
    public String serviceName;
    public String methodName;
    public String operationName;
    public stats.StatsListener listener;
    public String traceId;
    public ChannelKey channelKey;
    public int primaryId;
    public int secondaryId;
    public int retryCount = 1;

    /**
     * Defaults to FLAG_BIT_1, so a new context reports isDefaultTransportMode() as true.
     */
    public byte transportMode = 1;
    public long deadlineMillis = -1L;
    public u_2 transportConfig;
    public boolean enabled = true;
    public boolean completed = false;
    public long elapsedTime = 0;
    public String requestUrl = null;
    public String requestHost = null;
    public Map<String, String> bizParams;
    public boolean compressed = false;
    public int sendCount = 0;
    public int receiveCount = 0;
    public int statusCode = -1;
    /**
     * -1 marks unset; addRpcAllTime treats any value at or below zero as unset and uses the
     * current time instead.
     */
    public long startTimeMillis = -1;
    public boolean hasBody = false;
    public boolean secure = false;
    public int errorCode = 0;
    public boolean redirected = false;
    public String bizName = "";
    public String bizCategory = "";
    public int priority = 0;
    public boolean useGzip = false;
    public boolean background = false;
    public int connectTimeout = 0;
    public int readTimeout = 0;
    public boolean closeOnFinish = false;
    /**
     * One stats object per channel name, created lazily by getCurrentStats.
     */
    public Map<String, stats.Stats> statsCache = new HashMap<>();
    public Map<String, String> tempParams = new HashMap<>();
    public r_2 currentRequest;
    public boolean deferred = false;
    public boolean cancelled = false;
    public Map<String, String> attributes = new HashMap<>();//根据需要设置参数
    public Map<String, String> extraParams;
    public boolean debugEnabled;

    public static final byte CODE_1 = 1;
    public static final byte CODE_2 = 2;
    public static final byte CODE_3 = 3;
    public static final byte CODE_4 = 4;
    public static final byte CODE_5 = 5;
    public static final byte CODE_6 = 6;
    public static final byte CODE_7 = 7;

    public static final byte FLAG_BIT_1 = 1;
    public static final byte FLAG_BIT_2 = 2;
    public static final byte FLAG_BIT_4 = 4;

    public boolean rpcTimeAdded = false;

    public void putAttribute(final String s, final String data) {
        this.attributes.put(s, data);
    }

    public String getAttribute(final String s) {
        return this.attributes.get(s);
    }

    public String getCompositeId() {
        // Joins the two ids with an underscore, e.g. 12 and 3 give "12_3".
        return primaryId + "_" + secondaryId;
    }

    public boolean isCurrentRequestEnabled() {
        // False whenever no request is attached, so j0() is never called on null.
        return currentRequest != null
                && currentRequest.j0();
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isRedirected() {
        return redirected;
    }

    public boolean isMrpc() {
        return channelKey != null
                && TextUtils.equals(channelKey.name, "mrpc");
    }

    public boolean isDefaultTransportMode() {
        return transportMode == FLAG_BIT_1;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void addRpcAllTime() {
        // The flag is set before the work, so even a failed or skipped computation is not retried
        // on later calls.
        if (rpcTimeAdded) {
            return;
        }
        rpcTimeAdded = true;
        try {
            // With a disabled or missing channel these gets return null from NOOP_STATS, the
            // isEmpty checks fail and nothing is written.
            String allTimeStr = getCurrentStats().get("ALL_TIME");
            String stalledTimeStr = getCurrentStats().get("STALLED_TIME");
            if (!TextUtils.isEmpty(allTimeStr) && !TextUtils.isEmpty(stalledTimeStr)) {
                long allTime = Long.parseLong(allTimeStr);
                long stalledTime = Long.parseLong(stalledTimeStr);
                // Sums the two durations, e.g. ALL_TIME 1200 and STALLED_TIME 300 store
                // OLD_RPC_ALL_TIME 1500.
                long rpcAllTime = allTime + stalledTime;
                getCurrentStats().put("OLD_RPC_ALL_TIME", String.valueOf(rpcAllTime));
            }

            String allTimeStr2 = getCurrentStats().get("RPC_ALL_TIME");
            long startTimeMillis2 = startTimeMillis;
            if (startTimeMillis2 <= 0) {
                startTimeMillis2 = System.currentTimeMillis();
            }
            long allTime2 = startTimeMillis2;
            // Reuses stalledTimeStr from above, so this update also needs STALLED_TIME to be
            // present.
            if (!TextUtils.isEmpty(allTimeStr2) && !TextUtils.isEmpty(stalledTimeStr)) {
                long allTime = Long.parseLong(allTimeStr2);
                long stalledTime = Long.parseLong(stalledTimeStr);
                // Subtracts the stored RPC_ALL_TIME from the start time and adds the stall, e.g.
                // start 10000, stored 4000 and stall 300 give 6300, which replaces the stored
                // value.
                long rpcAllTime = allTime2 - allTime + stalledTime;
                getCurrentStats().put("RPC_ALL_TIME", String.valueOf(rpcAllTime));
            }

        } catch (Exception e) {
            // A malformed number makes parseLong throw NumberFormatException; it is caught here,
            // so the remaining step is skipped and nothing reaches the caller.
            z_2.f("TransportContext","addRpcAllTime exception", e);
        }
    }

    public stats.Stats getCurrentStats() {
        // Reads the field into a local once so the null check and the later lookups use the same
        // ChannelKey.
        final ChannelKey channelKey = this.channelKey;
        if (channelKey == null || !channelKey.enabled) {
            //未启用时返回空实现
            return NOOP_STATS;
        }
        stats.Stats use = statsCache.get(channelKey.name);
        if (use == null) {
            // Cached under the channel name, so later calls for the same channel get the same
            // stats object.
            use = new AppConfigUtils();
            statsCache.put(channelKey.name, use);
        }
        return use;
    }

    public static final AppConfigUtils NOOP_STATS = new NoOpStats();

    public static class NoOpStats extends AppConfigUtils {
        @Override
        public void start(String key){
        }

        @Override
        public void stop(String key){
        }

        @Override
        public void remove(String key){
        }

        @Override
        public void put(String key, String value){
        }

        @Override
        public String get(String key){
            return null;
        }
    }

    /**
     * The name keys statsCache and decides isMrpc; enabled gates getCurrentStats.
     */
    public static class ChannelKey {
        public String name;

        public boolean enabled;
        public String label;
    }
}
