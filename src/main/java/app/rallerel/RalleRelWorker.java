/*
 * HttpWorker that consults an NwCacheManager before going to the network. obtainResponse calls
 * getCachedResponse, which queries the cache at most once per worker: a VALID entry, or a NOTFOUND
 * entry when only-if-cached is "true", becomes a synthetic response, while an EXPIRED entry adds
 * conditional headers and falls through to the network. A 304 for an expired entry is answered in
 * handleNotModified with the cached body as a 200, and a network 200 without a valid entry is
 * streamed through RalleRelInputStream so it is written to the cache. The cacheEntry field is the
 * shared state that later overrides test, and reportCacheMetrics closes its stream and records
 * monitoring keys in transportContext.tempParams.
 */
package app.rallerel;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.nwcache.NwCacheEntry;
import com.alipay.mobile.common.netsdkextdependapi.nwcache.NwCacheException;
import com.alipay.mobile.common.transport.http.HttpException;
import com.alipay.mobile.common.transport.http.HttpManager;
import com.alipay.mobile.common.transport.http.r_2;
import com.alipay.mobile.common.transport.http.s_2;
import com.alipay.mobile.common.transport.utils.i_2;
import com.alipay.mobile.common.transport.utils.z_2;

import cache.NwCacheManager;
import cache.NwCacheManagerProvider;
import cache.NwCacheWriter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import worker.HttpResponseResult;
import worker.HttpWorker;
import worker.ResponseBodyStream;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.HttpParams;

import network.HttpHandleResult;
import network.NetSettings;

public class RalleRelWorker extends HttpWorker {

    public static final String ONLY_IF_CACHED = "only-if-cached";
    /**
     * Makes the cache lookup happen at most once per worker, so a second obtainResponse call goes
     * straight to the network.
     */
    public boolean cacheQueried = false;

    public NwCacheManager cacheManager = NwCacheManagerProvider.getInstance();
    /**
     * Set by getCachedResponse and reset to null when the entry is unusable; its state steers
     * createCachingStream, notifyError, notifyResponse, handleResponse and reportCacheMetrics.
     */
    public NwCacheEntry cacheEntry;
    /**
     * Built lazily by buildCacheRequest and reused, so get, createWriter and update all receive
     * the same request object.
     */
    public HttpRequest request;
    // Cache service monitoring fields
    public Map<String, String> cacheAttributes = new HashMap<String, String>();
    public List<String> cacheStrategies = new ArrayList<String>();

    public RalleRelWorker(HttpManager manager, r_2 requestInfo) {
        super(manager, requestInfo);
    }

    private boolean isCacheQueried() {
        return cacheQueried;
    }

    private void markCacheQueried() {
        cacheQueried = true;
    }

    private void closeCacheStream() {
        if (cacheEntry != null) {
            try {
                z_2.h("RalleRelWorker", "close cache InputStream");
                // Closes the InputStream returned by cacheEntry.b(); any failure is logged and
                // swallowed so metric reporting continues.
                InputStream cacheInputStream = cacheEntry.b();
                if (cacheInputStream != null) {
                    cacheInputStream.close();
                }
            } catch (Throwable e) {
                z_2.l("RalleRelWorker", "cache input stream close failed, errMsg:" + e.toString());
            }
        }
    }

    /**
     * Only VALID and EXPIRED entries are checked, and they need non-empty headers and a positive
     * content length; any other state passes, so processCacheEntry can still act on NOTFOUND.
     * Example: VALID with length 0 gives false.
     */
    public static boolean isEntryUsable(NwCacheEntry cacheEntry) {
        if (cacheEntry.getState() == NwCacheEntry.RalleRelState.VALID
                || cacheEntry.getState() == NwCacheEntry.RalleRelState.EXPIRED) {
            Collection<Header> headers = cacheEntry.getHeaders();
            if (null == headers || headers.isEmpty()) {
                z_2.e("RalleRelWorker", "[checkCache] no headers");
                return false;
            }
            int len = cacheEntry.getContentLength();
            if (len <= 0) {
                z_2.e("RalleRelWorker", "[checkCache] invalid content length:" + len);
                return false;
            }
        }
        return true;
    }

    public static HttpResponse buildCachedResponse(NwCacheEntry cacheEntry) {
        // Always 200 OK whatever status was first cached; the body streams from the entry's input
        // stream with its stored length.
        HttpResponse clientResponse = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        for (Header header : cacheEntry.getHeaders()) {
            clientResponse.addHeader(header.getName(), header.getValue());
        }
        InputStreamEntity inputStreamEntity = new InputStreamEntity(cacheEntry.b(),
                cacheEntry.getContentLength());
        clientResponse.setEntity(inputStreamEntity);
        return clientResponse;
    }

    public static HttpResponse buildNotFoundResponse(NwCacheEntry cacheEntry) {
        HttpResponse clientResponse = new BasicHttpResponse(HttpVersion.HTTP_1_1, 404, "NOT_FOUND");
        for (Header header : cacheEntry.getHeaders()) {
            clientResponse.addHeader(header.getName(), header.getValue());
        }
        // Body is the fixed text "not found" in the platform default charset; headers are whatever
        // the entry carries.
        ByteArrayEntity byteArrayEntity = new ByteArrayEntity("not found".getBytes());
        clientResponse.setEntity(byteArrayEntity);
        return clientResponse;
    }

    private HttpResponse getCachedResponse() {
        if (isCacheQueried()) {
            // A repeat call returns null so the caller proceeds with the network request.
            return null;
        }

        markCacheQueried();
        // Elapsed time is written as "ccdnqtime" in the finally block, so it is recorded on every
        // path, including early returns and exceptions.
        long start = SystemClock.elapsedRealtime();
        i_2.d(transportContext.tempParams, "ccdnquery", "T");
        try {
            cacheEntry = cacheManager.get(buildCacheRequest(), cacheAttributes);
            if (cacheEntry == null) {
                z_2.l("RalleRelWorker", "cacheEntry is null");
                return null;
            }
            z_2.h("RalleRelWorker", "cache state:" + cacheEntry.getState());
            // EXPIRED and other states set no "cachestate" here; reportCacheMetrics later records
            // e200 or e304 for EXPIRED.
            switch (cacheEntry.getState()) {
            case NOTFOUND:
                i_2.d(transportContext.tempParams, "cachestate", "miss");
                break;
            case VALID:
                i_2.d(transportContext.tempParams, "cachestate", "hit");
                break;
            case INCONSISTENT_SIZE:
                i_2.d(transportContext.tempParams, "cachestate", "ics");
                break;
            default:
                break;
            }

            // An unusable entry has its stream closed and the field cleared, so later overrides
            // behave as if no entry existed.
            if (!isEntryUsable(cacheEntry)) {
                try {
                    cacheEntry.b().close();
                } catch (Throwable t) {
                    z_2.e("RalleRelWorker", "getContentInputStream failed: " + t.toString());
                }
                cacheEntry = null;
                return null;
            }
            return processCacheEntry(cacheEntry);

        } catch (NwCacheException e) {
            z_2.e("RalleRelWorker", "get cache entry failed, errCode: " + e.getErrCode() + ", errMsg: " + e.getMessage());
            // The cache error code goes under "ccdncode"; both catch blocks fall through to return
            // null, so the network request still runs.
            i_2.d(transportContext.tempParams, "ccdncode", (String.valueOf(e.getErrCode())));
        } catch (Throwable t) {
            z_2.e("RalleRelWorker", "getCacheResponse error: " + t.toString());
        } finally {
            i_2.d(transportContext.tempParams, "ccdnqtime",
                    String.valueOf(SystemClock.elapsedRealtime() - start));
        }
        return null;
    }

    @Override
    public ResponseBodyStream createCachingStream(InputStream inputStream, HttpResponse response) {
        // Only 200 responses are offered to the cache; other statuses use the base stream.
        if (response.getStatusLine().getStatusCode() != 200) {
            return super.createCachingStream(inputStream, response);
        }
        // A valid entry means the response was served from the cache, so it is not written back.
        if (cacheEntry != null && cacheEntry.getState() == NwCacheEntry.RalleRelState.VALID) {
            return super.createCachingStream(inputStream, response);
        }

        NwCacheWriter cacheWriter = null;
        try {
            // If the writer cannot be created it stays null; the body is still wrapped, but reads
            // then pass through uncached.
            cacheWriter = cacheManager.createWriter(buildCacheRequest(), response);
        } catch (NwCacheException e) {
            z_2.m("RalleRelWorker", "put cache by stream error:" + e.getMessage(), e);
            i_2.d(transportContext.tempParams, "ccdncode", (String.valueOf(e.getErrCode())));
        }
        return new RalleRelInputStream(inputStream, transportContext, manager, this, cacheWriter);
    }

    /**
     * Readies the worker as if the request had been sent: stores originRequest, sets the protocol
     * flag for https and a utf-8 element charset, applies headers, hands the response to
     * getRequestInfo().Y0 and records the status under "HRC".
     */
    public final void finishCachedResponse(HttpResponse response, int statusCode) {
        httpContext.setAttribute("originRequest", requestInfo);
        NetSettings.setProtocol(true, "https", transportContext);
        HttpParams params = getHttpRequest().getParams();
        params.setParameter("http.protocol.element-charset", "utf-8");
        applyHeaders();
        getRequestInfo().Y0(response);
        i_2.f(transportContext.getStats(), "HRC", String.valueOf(statusCode));
    }

    public final HttpRequest buildCacheRequest() {
        // The first call builds and caches the request; later calls return that same object even
        // if requestInfo has changed.
        if (request != null) {
            return request;
        }
        // Uses the G() URL when it is non-empty and T() otherwise; it is always a GET, whatever
        // the real request method.
        if (!TextUtils.isEmpty(requestInfo.G())) {
            request = new HttpGet(requestInfo.G());
        } else {
            request = new HttpGet(requestInfo.T());
        }
        ArrayList<Header> headers = requestInfo.v();
        if (null != headers && !headers.isEmpty()) {
            for (Header header : headers) {
                // Null headers and headers with an empty name or value are skipped, not copied
                // into the cache key request.
                if (null == header || TextUtils.isEmpty(header.getName()) || TextUtils.isEmpty(header.getValue())) {
                    continue;
                }
                request.addHeader(header.getName(), header.getValue());
            }
        }
        request.addHeader("bizId", requestInfo.N("bizId"));
        return request;
    }

    @Override
    public HttpResponse obtainResponse() {
        // A cached or only-if-cached 404 response short-circuits the network call entirely.
        HttpResponse cachedResponse = getCachedResponse();
        if (cachedResponse != null) {
            return cachedResponse;
        }
        return super.obtainResponse();
    }

    // A response served from a valid cache entry is not reported as a network error
    @Override
    public void notifyError(HttpException e) {
        if (cacheEntry != null && cacheEntry.getState() == NwCacheEntry.RalleRelState.VALID) {
            return;
        }
        super.notifyError(e);
    }

    // A response served from a valid cache entry is not reported as a network response
    @Override
    public void notifyResponse(HttpResponse response) {
        if (cacheEntry != null && cacheEntry.getState() == NwCacheEntry.RalleRelState.VALID) {
            return;
        }
        super.notifyResponse(response);
    }

    @Override
    public HttpHandleResult handleResponse(r_2 requestInfo, HttpResponse response,
            int statusCode, String reasonPhrase) {
        // Only a 304 arriving for an EXPIRED entry is handled here; any other 304 goes to the base
        // handler.
        if (statusCode == 304 && cacheEntry != null && cacheEntry.getState() == NwCacheEntry.RalleRelState.EXPIRED) {
            // cache entry expired and the server reports it is not modified
            s_2 httpResult = handleNotModified(response, statusCode, reasonPhrase, null);
            // processResult runs only for HttpResponseResult; other result types are logged and
            // returned as they are.
            if (httpResult instanceof HttpResponseResult) {
                processResult((HttpResponseResult) httpResult);
            } else {
                z_2.l("RalleRelWorker", "[handleResponse] Unknown response class = " + httpResult.getClass().getName());
            }
            return httpResult;
        }
        return super.handleResponse(requestInfo, response, statusCode, reasonPhrase);
    }

    public final HttpResponse processCacheEntry(NwCacheEntry cacheEntry) {
        // A non-null result comes back only for VALID and for NOTFOUND with only-if-cached.
        // Boolean.parseBoolean accepts only "true" in any case, so null or "yes" falls through.
        // EXPIRED, INCONSISTENT_SIZE and other states return null, so the network path runs.
        switch (cacheEntry.getState()) {
        case NOTFOUND:
            // When the cache entry does not exist, if only-if-cached is true, it directly returns
            // 404 result instead of requesting network service
            String onlyIfCachedStr = getRequestInfo().N(ONLY_IF_CACHED);
            z_2.b("RalleRelWorker", "[processCache] only-if-cached: " + onlyIfCachedStr);
            if (Boolean.parseBoolean(onlyIfCachedStr)) {
                // Added at most once per worker, since this method runs only from the single cache
                // lookup.
                cacheStrategies.add(ONLY_IF_CACHED);
                HttpResponse clientNotFoundResponse = buildNotFoundResponse(cacheEntry);
                finishCachedResponse(clientNotFoundResponse, 404);
                return clientNotFoundResponse;
            }
            break;
        case VALID:
            // When the cache entry is valid, return it directly
            HttpResponse clientResponse = buildCachedResponse(cacheEntry);
            finishCachedResponse(clientResponse, 200);
            return clientResponse;
        case EXPIRED:
            // When the cache entry is expired, try bring etag and last-modified to request
            addConditionalHeaders(cacheEntry);
            break;
        default:
            break;
        }
        return null;
    }

    public final void addConditionalHeaders(NwCacheEntry cacheEntry) {
        HttpUriRequest request = getHttpRequest();
        // A caller-supplied validator of either kind suppresses both, so validators from the
        // request and from the cache are never mixed.
        if (request.containsHeader("If-None-Match")) {
            return;
        }
        if (request.containsHeader("If-Modified-Since")) {
            return;
        }
        String etag = cacheEntry.a();
        String lastModified = cacheEntry.getLastModified();
        // Each validator is added on its own. Example: etag present and lastModified empty adds
        // only If-None-Match.
        if (!TextUtils.isEmpty(etag)) {
            request.addHeader("If-None-Match", etag);
        } else {
            z_2.b("RalleRelWorker", "no etag in cache entry");
        }
        if (!TextUtils.isEmpty(lastModified)) {
            request.addHeader("If-Modified-Since", lastModified);
        } else {
            z_2.b("RalleRelWorker", "no lastModified in cache entry");
        }
    }

    @Override
    public s_2 handleNotModified(HttpResponse response,
            int statusCode, String reasonPhrase, s_2 result) {
        // Cache service update
        try {
            // Refreshes the stored entry from the 304 response; a failure is recorded under
            // "ccdncode", but the cached body is still served.
            cacheManager.update(buildCacheRequest(), response);
        } catch (NwCacheException e) {
            z_2.e("RalleRelWorker", "[processCode304] update cache failed, errCode: "
                    + e.getErrCode() + ", errMsg: " + e.getMessage());
            i_2.d(transportContext.tempParams, "ccdncode", (String.valueOf(e.getErrCode())));
        }

        // Answer with a 200 response built from the cached entry
        HttpResponse clientResponse = buildCachedResponse(cacheEntry);
        // The base createCachingStream is called, not this class's override, so cached bytes are
        // not copied back into the cache.
        return buildResult(clientResponse,
                clientResponse.getStatusLine().getStatusCode(),
                clientResponse.getStatusLine().getReasonPhrase(),
                super.createCachingStream(cacheEntry.b(), clientResponse));
    }

    /**
     * Records cache monitoring fields before the base report.
     */
    @Override
    public String reportCacheMetrics() {
        // Runs first on every path, so the cache input stream is closed even when the monitoring
        // log is suppressed.
        closeCacheStream();
        if (cacheEntry != null) {
            switch (cacheEntry.getState()) {
                case VALID:
                    if (TextUtils.equals("2", cacheAttributes.get("via"))
                            && elapsedMillis < 20) {
                        i_2.d(transportContext.tempParams, "IGN_MONITOR_LOG", "T");
                        return super.reportCacheMetrics();
                    }
                    break;

                case EXPIRED:
                    // httpResponse holds the final response, so an expired entry is labelled by
                    // whether the server re-sent the body (200) or confirmed it (304).
                    if (httpResponse.getStatusLine().getStatusCode() == 200) {
                        i_2.d(transportContext.tempParams, "cachestate", "e200");
                    }
                    if (httpResponse.getStatusLine().getStatusCode() == 304) {
                        i_2.d(transportContext.tempParams, "cachestate", "e304");
                    }
                    break;
                default:
                    break;
            }
        }
        String typeStr = cacheAttributes.get("type");
        if (!TextUtils.isEmpty(typeStr)) {
            int type = 0;
            try {
                // A non-numeric type leaves 0, which matches no case, so "crestype" is not set.
                type = Integer.parseInt(typeStr);
            } catch (Throwable t) {
                // ignored
            }
            switch (type) {
            case 1:
                i_2.d(transportContext.tempParams, "crestype", "sub");
                break;
            case 2:
            case 3:
                i_2.d(transportContext.tempParams, "crestype", "http");
                break;
            case 4:
                i_2.d(transportContext.tempParams, "crestype", "sub");
                break;
            default:
                break;
            }
        }
        // Joined with "|", for example two strategies "a" and "b" give "a|b"; nothing is recorded
        // when the list is empty.
        String cacheStrategiesStr = "";
        for (String strategy : cacheStrategies) {
            if (!TextUtils.isEmpty(cacheStrategiesStr)) {
                cacheStrategiesStr += "|";
            }
            cacheStrategiesStr += strategy;
        }
        if (!TextUtils.isEmpty(cacheStrategiesStr)) {
            i_2.d(transportContext.tempParams, "CACHE_STRATEGY", cacheStrategiesStr);
        }

        return super.reportCacheMetrics();
    }

}
