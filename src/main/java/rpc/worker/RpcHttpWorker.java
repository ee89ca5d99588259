/*
 * Specializes the t_2 worker for RPC requests: it decides per request whether self-encryption
 * applies (C0), adds RPC headers before sending (w), and inspects status-200 responses for retry,
 * attribute-version and gateway-type headers (U0). The rpc-attr-version header sent in w() and the
 * x-mgs-rpc-attr value stored by processRpcServerAttr share one RpcAttrCache keyed by AppId, an
 * underscore, then i0(). e1() may set u.o to 4 on a mobile network or 2 otherwise, driven by gray
 * config values, IpcBlacklist state and a configured API list, but only while u.p is still the 1
 * set in the constructor. X0() writes monitor entries into u.c(), and requests whose
 * AltTransportRpcRequest flag is set are executed through AltTransportClient instead of the
 * superclass path.
 */
package rpc.worker;

import android.text.TextUtils;

import app.dtn.ConfigCenter;

import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.http.HttpManager;
import com.alipay.mobile.common.transport.http.r_2;
import com.alipay.mobile.common.transport.http.t_2;
import com.alipay.mobile.common.transport.utils.a0_2;
import com.alipay.mobile.common.transport.utils.h1_2;
import com.alipay.mobile.common.transport.utils.i_2;
import com.alipay.mobile.common.transport.utils.p0_2;
import com.alipay.mobile.common.transport.utils.s0_2;
import com.alipay.mobile.common.transport.utils.z_2;

import appcontext.AppContextHolder;

import errorcode.ErrorCodes;

import app.transport.ipc.IpcBlacklist;

import rpcattr.RpcAttr;
import rpcattr.RpcAttrCache;

import selfencrypt.SelfEncryptConfig;
import selfencrypt.SelfEncryptHandler;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * RpcHttpWorker：RPC 请求的 HttpWorker 实现
 */
public class RpcHttpWorker extends t_2 {

    private static final String TAG = "HttpWorker";

    /**
     * Sets u.p to 1, which e1() requires before changing u.o. When request.X() is true, the static
     * SelfEncryptConfig.customEnabled and customValue are written before C0() runs, so they are in
     * place when C0() reads SelfEncryptConfig; being static, they stay set for later workers,
     * since nothing here resets them.
     */
    public RpcHttpWorker(HttpManager httpManager, r_2 request) {
        super(httpManager, request);

        u.p = 1;

        final boolean isUseSelfEncrypt = request.X();

        if (isUseSelfEncrypt) {
            SelfEncryptConfig.customEnabled = true;
            SelfEncryptConfig.customValue = request.f0();
        }

        // L is assigned only when C0() returns true; it is built from request.f0() and configured
        // with request.F() and request.V() only when X() was true, otherwise the no-argument
        // handler is used.
        if (C0()) {
            if (isUseSelfEncrypt) {
                L = new SelfEncryptHandler(request.f0());
                L.configure(request.F(), request.V());
            } else {
                L = new SelfEncryptHandler();
            }
        }
    }

    /**
     * Copies the response's Result-Status header into the u.c() monitor as GW_RS; returns early
     * when D is null, records nothing for an absent or empty header, and only logs errors.
     */
    private void putGwStatusMonitor() {
        if (D == null) {
            return;
        }

        try {
            Header header = D.getFirstHeader("Result-Status");
            String errMsg = "";
            if (header != null) {
                errMsg = header.getValue();
            }
            if (!TextUtils.isEmpty(errMsg)) {
                i_2.g(u.c(), "GW_RS", errMsg);
            }
        } catch (Throwable ex) {
            z_2.l(TAG,
                    "[putMonitorLogOfResponseHeader] Exception = " + ex.toString());
        }
    }

    /**
     * Forwards the event to s0_2.g().i and swallows any Throwable so a reporting failure never
     * reaches the caller.
     */
    public static void reportSpdyEvent(String event) {
        try {
            s0_2.g().i(event);
        } catch (Throwable ex) {
            z_2.g(TAG, ex);
        }
    }

    /**
     * Uses the request's id parameter when present and parseable, e.g. "42" gives 42; an empty
     * value, or one that makes Integer.valueOf throw, falls through to RpcIdGenerator.nextId().
     */
    private int resolveRpcId() {
        try {
            r_2 request = j0();
            if (request != null &&
                    !TextUtils.isEmpty(request.N("id"))) {
                return Integer.valueOf(request.N("id"));
            }
        } catch (Throwable ex) {
            z_2.e(TAG,
                    "getRpcIdInner ex= " + ex.toString());
        }

        return RpcIdGenerator.nextId();
    }

    /**
     * Runs only when i.b0() is true and the context is in the BGRPC_GO_SPDY_GRAY value; it then
     * sets u.o to 4 on a mobile network, else 2. Unlike the other two checks it sets neither u.M
     * nor u.N.
     */
    private void checkBgrpcGoSpdy() {
        try {
            if (i.b0()) {
                String grayValue = ConfigCenter.getInstance()
                        .getStringValue(TransportConfigureItem.BGRPC_GO_SPDY_GRAY);

                boolean isInGray = a0_2.D(AppContextHolder.getContext(),
                        grayValue);
                if (!isInGray) {
                    return;
                }

                boolean mobileNetWork = net.NetSettings.isMobileNetwork();
                if (mobileNetWork) {
                    u.o = 4;
                } else {
                    u.o = 2;
                }
                z_2.b(TAG,
                        "bgrpc go spdy,API:" + i0() + ",linkType= " + u.o);
            }
        } catch (Throwable ex) {
            z_2.g(TAG, ex);
        }
    }

    /**
     * Records up to five monitor entries, only for z0() requests: isNewPro plus aixSize and
     * aixCost from u.g when the l0() header equals application/rpc-ext, SLEN when C0() holds, and
     * RPC_SOURCE when u.g has a non-empty one.
     */
    private void putRpcMonitorExtras() {
        if (!z0()) {
            return;
        }

        Header headerApplicationType = l0();
        if (i != null && headerApplicationType != null &&
                TextUtils.equals(headerApplicationType.getValue(), "application/rpc-ext")) {
            i_2.g(u.c(), "isNewPro", "T");

            if (u.g != null) {
                // aixSize and aixCost are passed on without an emptiness check, unlike RPC_SOURCE
                // below.
                String aixSize = u.g
                        .get("aixSize");
                String aixCost = u.g
                        .get("aixCost");
                i_2.g(u.c(), "aixSize", aixSize);
                i_2.g(u.c(), "aixCost", aixCost);
            }
        }

        // C0() is evaluated again here rather than reused from the constructor.
        if (C0()) {
            i_2.g(u.c(), "SLEN", "T");
        }

        if (u.g != null) {
            String rpcSource = u.g
                    .get("RPC_SOURCE");
            if (!TextUtils.isEmpty(rpcSource)) {
                i_2.g(u.c(), "RPC_SOURCE", rpcSource);
            }
        }
    }

    /**
     * "1" marks the operation retryable through s0_2.g().e, "0" goes to reportSpdyEvent, and any
     * other value, including null, does nothing.
     */
    public static void processRetryable(String retryStr, String operationType) {
        if (TextUtils.equals(retryStr, "1")) {
            markRetryableOperation(operationType);
        } else if (TextUtils.equals(retryStr, "0")) {
            reportSpdyEvent(operationType);
        }
    }

    public static void markRetryableOperation(String operationType) {
        try {
            s0_2.g().e(operationType);
        } catch (Throwable ex) {
            z_2.g(TAG, ex);
        }
    }

    /**
     * Requires both the IPC_ERROR_GO_SPDY gray value and IpcBlacklist listing the current i0();
     * then sets u.M and picks u.o. It has no own try block, so a throw is caught in e1() and skips
     * the checks after it.
     */
    private void checkIpcErrorGoSpdy() {
        String grayValue = ConfigCenter.getInstance()
                .getStringValue(TransportConfigureItem.IPC_ERROR_GO_SPDY);
        boolean isInGray = a0_2.D(AppContextHolder.getContext(),
                grayValue);
        if (!isInGray) {
            return;
        }

        boolean inBlackList = IpcBlacklist.isBlacklisted(i0());
        if (!inBlackList) {
            return;
        }

        u.M = true;
        boolean mobileNetWork = net.NetSettings.isMobileNetwork();
        if (mobileNetWork) {
            u.o = 4;
        } else {
            u.o = 2;
        }
        z_2.b(TAG, "IPC black rpc go spdy,API= " + i0() + ",linkType= " + u.o);
    }

    /**
     * Same shape as checkIpcErrorGoSpdy, but not tied to the current API: it fires once
     * IpcBlacklist.isErrorLimitReached() is true and flags u.N instead of u.M.
     */
    private void checkGlobalRpcGoSpdy() {
        String grayValue = ConfigCenter.getInstance()
                .getStringValue(TransportConfigureItem.IPC_ERROR_ALL_RPC_GO_SPDY);
        boolean isInGray = a0_2.D(AppContextHolder.getContext(),
                grayValue);
        if (!isInGray) {
            return;
        }

        boolean isExceedLimit = IpcBlacklist.isErrorLimitReached();
        if (!isExceedLimit) {
            return;
        }

        u.N = true;
        boolean mobileNetWork = net.NetSettings.isMobileNetwork();
        if (mobileNetWork) {
            u.o = 4;
        } else {
            u.o = 2;
        }
        z_2.b(TAG, "globalRpcGoSpdy,API= " + i0() + ",linkType= " + u.o);
    }

    /**
     * Derives U_ERR_CODE only when the monitor holds a non-empty ERROR and no U_ERR_CODE yet, so
     * an earlier code is never overwritten. With i.d() true the suffix is REQUEST_MARKED;
     * otherwise DEFAULT, or LOGIN_REFRESH when the error text contains the login-refresh message.
     */
    private void putErrorCode() {
        String error = i_2.b(u.c(),
                "ERROR");
        if (TextUtils.isEmpty(error)) {
            return;
        }

        String alreadyErrCode = i_2.b(u.c(),
                "U_ERR_CODE");
        if (TextUtils.isEmpty(alreadyErrCode)) {
            String errCode;

            if (i.d()) {
                errCode = ErrorCodes.Main.RPC + "_" + ErrorCodes.Sub.REQUEST_MARKED;
            } else {
                errCode = ErrorCodes.Main.RPC + "_" + ErrorCodes.Sub.DEFAULT;
                if (error.contains("Login refresh check don't pass")) {
                    errCode = ErrorCodes.Main.RPC + "_" + ErrorCodes.Sub.LOGIN_REFRESH;
                }
            }

            i_2.g(u.c(), "U_ERR_CODE", errCode);
        }
    }

    /**
     * Self-encryption is chosen only when the switch is on, z0() is true, i.J() is not GET,
     * isNeedSelfEncrypt() holds and i.T() is in the gateway whitelist. Then under default global
     * crypt the result is the negation of i.g0(), otherwise i.h0(); e.g. global crypt on with g0()
     * false gives true. Any Throwable yields false.
     */
    @Override
    public boolean C0() {
        try {
            if (!SelfEncryptConfig.isSwitchOn()) {
                z_2.b(TAG, "rpcSelfEncryptSwitch is off");
                return false;
            }

            //Disallow to encrypt non-RPC request
            boolean isRpc = z0();

            //Not support get method
            boolean isGetMethod = TextUtils.equals(i.J(),
                    "GET");

            // Debug logging only; it does not change the result.
            boolean debug = a0_2.L(h);
            if (debug) {
                z_2.b(TAG,
                        "isRpc: " + isRpc + " ,isGetMethod: " + isGetMethod +
                                " ,isNeedSelfEncrypt: " + SelfEncryptConfig.isNeedSelfEncrypt()
                                + " ,isInGwWhiteList: " + SelfEncryptConfig.isInGwWhiteList(i.T()) +
                                " ,isDefaultGlobalCrypt: " + SelfEncryptConfig.isDefaultGlobalCrypt());
            }

            if (isRpc && !isGetMethod && SelfEncryptConfig.isNeedSelfEncrypt()
                    && SelfEncryptConfig.isInGwWhiteList(i.T())) {

                boolean isDefaultGlobalCrypt = SelfEncryptConfig.isDefaultGlobalCrypt();

                if (isDefaultGlobalCrypt) {
                    boolean isDisableEncrypt = i.g0();
                    boolean result = !isDisableEncrypt;
                    z_2.b(TAG,
                            "isDisableEncrypt: " + i.g0() +
                                    " ,result: " + result);
                    return result;
                } else {
                    boolean isEnableEncrypt = i.h0();
                    boolean result = isEnableEncrypt;
                    z_2.b(TAG,
                            "isEnableEncrypt: " + i.h0() + " ,result: " + result);
                    return result;
                }
            }
        } catch (Throwable ex) {
            z_2.e(TAG,
                    "isUseSelfEncrypt ex:" + ex.toString());
        }

        return false;
    }

    /**
     * Handles only z0() requests with a non-null status-200 response; the three header handlers
     * then run in order, each catching its own errors so one failure does not stop the next.
     */
    @Override
    public void U0(r_2 httpRequest,
                                                 HttpResponse response) {
        if (!z0()) {
            return;
        }

        if (response == null) {
            return;
        }

        int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode != 200) {
            return;
        }

        processRetryHeader(response);

        processRpcServerAttr(httpRequest, response);

        processGwType(response);
    }

    @Override
    public HttpResponse X(HttpHost httpHost, HttpRequest request,
                                                         HttpContext context) {
        // j0() is cast to AltTransportRpcRequest to read the flag; when set, the request bypasses
        // super.X and goes through AltTransportClient.
        boolean isUseAltTransport = ((AltTransportRpcRequest) j0()).getUseAltTransport();
        if (isUseAltTransport) {
            return AltTransportClient.getInstance().execute(request, httpHost, context);
        }
        return super.X(httpHost, request, context);
    }

    /**
     * The three steps share one try block, so a Throwable from putRpcMonitorExtras, which has no
     * own handler, skips the gateway-status and error-code steps.
     */
    @Override
    public void X0() {
        try {
            putRpcMonitorExtras();

            putGwStatusMonitor();

            putErrorCode();
        } catch (Throwable ex) {
            z_2.e(TAG,
                    "putSubCommonMonitor ex=" + ex.toString());
        }
    }

    /**
     * Runs only while u.p is 1. The three checks run first and each may set u.o; the configured
     * API list is checked last and, when matched, sets u.o again. Requests not in that list keep
     * whatever the earlier checks chose.
     */
    @Override
    public void e1() {
        try {
            if (u.p != 1) {
                return;
            }

            checkBgrpcGoSpdy();

            checkIpcErrorGoSpdy();

            checkGlobalRpcGoSpdy();

            boolean isInSpdyRpcList = isInSpdyRpcList();

            if (!isInSpdyRpcList) {
                return;
            }

            // When the rid-check value enables it, j0().T() must contain the fixed domain string,
            // or this step leaves u.o unchanged.
            String ridCheckValue = p0_2.j()
                    .f(h1_2.a());
            boolean isEnableRidCheck = a0_2.Y(ridCheckValue);

            if (isEnableRidCheck) {
                String targetEnv = j0().T();
                boolean isAlipayDomain = targetEnv.contains("alipay.com");
                if (!isAlipayDomain) {
                    return;
                }
            }

            boolean mobileNetWork = net.NetSettings.isMobileNetwork();
            if (mobileNetWork) {
                u.o = 4;
            } else {
                u.o = 2;
            }
            z_2.b(TAG,
                    "inSpdyRpcList,API:" + i0() + ",linkType=" + u.o);
        } catch (Throwable ex) {
            z_2.e(TAG,
                    "specialRpcGoSpdy ex:" + ex.toString());
        }
    }

    /**
     * Stores the x-mgs-rpc-attr value in RpcAttrCache under the same key w() reads, e.g. AppId
     * "A1" and operation "x.y" give "A1_x.y". An empty operation or header value stores nothing; a
     * request without an AppId header throws inside the try and is only logged.
     */
    public final void processRpcServerAttr(r_2 request, HttpResponse response) {
        try {
            String operationType = i0();
            if (TextUtils.isEmpty(operationType)) {
                return;
            }

            Header versionHeader = response.getFirstHeader("x-mgs-rpc-attr");
            if (versionHeader == null) {
                return;
            }

            String newAttr = versionHeader.getValue();

            if (TextUtils.isEmpty(newAttr)) {
                return;
            }

            Header appIdHeader = request.y().getFirstHeader("AppId");
            String appId = appIdHeader.getValue();

            String key = appId + "_" + operationType;

            RpcAttrCache.getInstance().update(key, newAttr);
        } catch (Throwable ex) {
            z_2.e(TAG,
                    "processRpcServerAttr ex=" + ex.toString());
        }
    }

    /**
     * Reads Retryable2 from the response and passes it to processRetryable only when i0() is
     * non-empty.
     */
    public final void processRetryHeader(HttpResponse response) {
        try {
            Header header = response.getFirstHeader("Retryable2");
            if (header == null) {
                return;
            }

            String retryableStr = header.getValue();
            z_2.b(TAG,
                    "response header [retryable] = " + retryableStr);
            String operationType = i0();

            if (TextUtils.isEmpty(operationType)) {
                z_2.b(TAG, "operationType is null,not rpc");
                return;
            }
            processRetryable(retryableStr, operationType);
        } catch (Throwable ex) {
            z_2.f(TAG, "processRetry ", ex);
        }
    }

    /**
     * Writes "-" as gwType when the header is absent, otherwise the header value.
     */
    public final void processGwType(HttpResponse response) {
        try {
            Header header = response.getFirstHeader("gwType");
            if (header == null) {
                i_2.g(u.c(), "gwType", "-");
                return;
            }

            String gwType = header.getValue();
            z_2.b(TAG,
                    "response header [gwType] = " + gwType);
            i_2.g(u.c(), "gwType", gwType);
        } catch (Throwable ex) {
            z_2.e(TAG,
                    "processGwType ex= " + ex.toString());
        }
    }

    /**
     * Null or empty becomes "-"; anything else is returned unchanged.
     */
    public static String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Builds "operationType;UUID" from request parameters, each missing part shown as "-", e.g.
     * "a.b;-". With no request it returns "-;-;-", and on an exception an empty string.
     */
    public final String getTraceInfo() {
        try {
            r_2 request = j0();
            if (request == null) {
                return "-;-;-";
            }
            String apiName = emptyToDash(request.N("operationType"));
            String spanId = emptyToDash(request.N("UUID"));
            String traceInfo = apiName + ";" + spanId;
            z_2.h(TAG,
                    "getTraceInfo: " + traceInfo);
            return traceInfo;
        } catch (Throwable ex) {
            z_2.f(TAG,
                    "[getTraceInfo] getTraceInfo Exception = " + ex.toString(), ex);
        }
        return "";
    }

    /**
     * check if in go spdy rpc list
     */
    public final boolean isInSpdyRpcList() {
        // GO_SPDY_APIS is split on commas and compared exactly with i0(); entries are not trimmed,
        // so "a.b, c.d" matches "a.b" but not "c.d". An empty config matches nothing.
        String goSpdyApis = ConfigCenter.getInstance().getStringValue(TransportConfigureItem.GO_SPDY_APIS);
        if (TextUtils.isEmpty(goSpdyApis)) {
            return false;
        }

        String currentApi = i0();
        String[] apis = goSpdyApis.split(",");
        for (String api : apis) {
            if (TextUtils.equals(api, currentApi)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void w() {
        try {
            if (!z0()) {
                return;
            }

            int rpcId = resolveRpcId();
            n0().setHeader("RpcId", String.valueOf(rpcId));

            String traceId = u.e + "_" + rpcId;
            u.e = traceId;
            n0().setHeader("TRACEID", u.e);
            z_2.b(TAG,
                    "TRACEID:" + traceId);

            // Retryable2 is 1 when s0_2.g().h(i0(), j0().x) is true, or when j0().k0() is true for
            // the fixed mock test operation; otherwise 0.
            boolean isGdFeedRentSrp = j0().k0();
            boolean isRetryable4Test = TextUtils.equals(i0(),
                    "alipay.mock.test4");
            boolean isSpdyRetryOperation = isGdFeedRentSrp && isRetryable4Test;
            boolean isOperationUsedHttps = s0_2.g().h(i0(),
                    j0().x);

            if (isOperationUsedHttps || isSpdyRetryOperation) {
                n0().addHeader("Retryable2", "1");
            } else {
                n0().addHeader("Retryable2", "0");
            }

            if (C0()) {
                n0().addHeader("x-mgs-encryption", "1");
                n0().addHeader("X-Content-Encoding", "mgss");
            }

            // rpc-attr-version is omitted when the request has no AppId header, set to 0 when the
            // cache has no entry for the key, and otherwise carries the cached version.
            if (net.NetSettings.isRpcAttrEnabled()) {
                Header appIdHeader = n0().getFirstHeader("AppId");
                if (appIdHeader == null) {
                    return;
                }

                String appId = appIdHeader.getValue();
                String operationType = i0();
                String key = appId + "_" + operationType;
                RpcAttr rpcAttr = RpcAttrCache.getInstance().get(key);
                if (rpcAttr == null) {
                    n0().addHeader("rpc-attr-version", "0");
                    return;
                }
                n0().addHeader("rpc-attr-version",
                        String.valueOf(rpcAttr.getVersion()));
            }
        } catch (Throwable ex) {
            z_2.e(TAG,
                    "addRpcProtocolHeaders ex= " + ex.toString());
        }
    }

    /**
     * Returns false for alt-transport requests, otherwise defers to the superclass.
     */
    @Override
    public boolean y0() {
        if (((AltTransportRpcRequest) j0()).getUseAltTransport()) {
            return false;
        }

        return super.y0();
    }

    /**
     * Passes the operationType;UUID string from getTraceInfo to L0.
     */
    @Override
    public void K0() {
        L0(getTraceInfo());
    }
}
