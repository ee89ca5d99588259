/*
 * Runs the one-key login authorization as a process-wide singleton, which needs init and
 * setCallback before use. openLoginAuth checks the network and the shared GlobalState.canStartAuth
 * flag and records start times. startLoginAuth claims that flag, fires onFinish, then on an
 * executor thread picks the CTCC, CUCC or default CMCC path from the operator string. The CTCC and
 * CUCC paths start an auth activity from values cached in SpUtils. The CMCC path asks
 * GenAuthnHelper for a token, wraps it in an encrypted Base64 payload and reports it. Results and
 * errors reach the caller through the notify methods, which do nothing while no callback is set.
 */
package app.privacy;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import state.GlobalState;
import stats.StatisticsManager;
import util.AuthUtils;
import util.CryptoUtils;
import util.ErrorUtils;
import util.LogUtils;
import util.NetworkUtils;
import util.SpUtils;

public class AuthTask {
    /**
     * Double-checked locking in getInstance relies on this field being volatile, so other threads
     * never see a partly built instance.
     */
    public volatile static AuthTask instance;

    /**
     * Input to CryptoUtils.hashKey when the CMCC token payload is encrypted; set by init.
     */
    public String key;
    /**
     * Receives every notify call; while it is null, notifySuccess, notifyError and notifyFinish do
     * nothing.
     */
    public AuthCallback callback;
    /**
     * Null until init runs; openLoginAuth checks it and reports through StatisticsManager instead
     * of the callback when it is absent.
     */
    public Context context;
    /**
     * The CMCC path uses it for the timeout, loginAuth and quitAuthActivity, and loginCmccAuth
     * calls it without a null check, so init must supply it before a CMCC login.
     */
    public GenAuthnHelper authHelper;
    public static boolean sIsUsingGetFlowData;
    /**
     * onResult carries the wrapped JSON token and the raw token; onError carries a code, the
     * operator, a formatted message, a library type and two string fields. Both carry three timing
     * values. In this class the library type is 4 for CMCC SDK responses and 3 for its own
     * failures.
     */
    public interface AuthCallback {
        void onFinish();

        void onResult(int code, String operator, String result, String accessToken, long beginTime, long beginProcess, long beginDisposition);

        void onError(int code, String operator, String message, int libtype, String TimeGetToken, String TimeToken, long beginTime, long beginProcess, long beginDisposition);
    }

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two racing
     * threads from each creating one.
     */
    public static AuthTask getInstance() {
        if (instance == null) {
            synchronized (AuthTask.class) {
                if (instance == null) {
                    instance = new AuthTask();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces all three values on each call, so a later call moves every following flow to the
     * new helper and key.
     */
    public void init(Context context, GenAuthnHelper authHelper, String key) {
        this.context = context;
        this.authHelper = authHelper;
        this.key = key;
    }

    public void setCallback(AuthCallback callback) {
        this.callback = callback;
    }

    public void notifySuccess(int code, String operator, String result, String accessToken, long beginTime, long beginProcess, long beginDisposition) {
        if (callback != null) {
            callback.onResult(code, operator, result, accessToken, beginTime, beginProcess, beginDisposition);
        }
    }

    public void notifyError(int code, String operator, String message, int libtype, String TimeGetToken, String TimeToken, long beginTime, long beginProcess, long beginDisposition) {
        if (callback != null) {
            callback.onError(code, operator, message, libtype, TimeGetToken, TimeToken, beginTime, beginProcess, beginDisposition);
        }
    }

    public final void notifyFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Static forwarder to notifyFinish on the given instance.
     */
    public static void runNotifyFinish(AuthTask authTask) {
        authTask.notifyFinish();
    }

    public void openLoginAuth() {
        if (context != null) {
            // Both clock readings are taken before any check, so the success and failure paths
            // report the same start values.
            long beginGetProcess = SystemClock.uptimeMillis();
            long beginTime = System.currentTimeMillis();
            try {
                LogUtils.logInfo("ProcessShanYanLogger", "openLoginAuthMethod start ");
                // Both network availability and the canStartAuth flag must hold; the flag is only
                // read here, and startLoginAuth claims it.
                if (NetworkUtils.canRequest(context) && GlobalState.canStartAuth.get()) {
                    GlobalState.authStartUptime = SystemClock.uptimeMillis();
                    GlobalState.authStartTime = System.currentTimeMillis();
                    // Library type 3 and a null operator are passed, with the uptime reading
                    // before the wall-clock reading.
                    StatisticsManager.getInstance().startAuthorization(3, null, beginGetProcess, beginTime);
                    GlobalState.pendingFlag = false;
                } else {
                    // Reached when either check fails; the current uptime fills the first timing
                    // slot, followed by the two start values.
                    notifyError(1031, AgeUtils.getInstance().getOperator(context), ErrorUtils.formatError(1031, "\u62c9\u8d77\u6388\u6743\u9875\u8bf7\u6c42\u9891\u7e41", "\u62c9\u8d77\u6388\u6743\u9875\u8bf7\u6c42\u9891\u7e41"), 3, "1031", "\u62c9\u8d77\u6388\u6743\u9875\u8bf7\u6c42\u9891\u7e41", SystemClock.uptimeMillis(), beginGetProcess, beginTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logError("ExceptionShanYanTask", "openLoginAuthMethod Exception_e=", e);
                // Any exception from the calls above becomes code 1014, with the exception's
                // simple class name as the short message.
                notifyError(1014, AgeUtils.getInstance().getOperator(context), ErrorUtils.formatError(1014, e.getClass().getSimpleName(), "openLoginAuthMethod" + "--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis(), beginGetProcess, beginTime);
            }
        } else {
            // With no context, only StatisticsManager hears of the failure, under operator
            // "Unknown_Operator" with the current wall-clock time as a string and zero timings.
            StatisticsManager.getInstance().reportResult(1014, "Unknown_Operator", 3, "1", "0", ErrorUtils.formatError(1014, "\u672a\u521d\u59cb\u5316", "\u672a\u521d\u59cb\u5316"), "" + System.currentTimeMillis(), 0L, 0L, "1014", "\u672a\u521d\u59cb\u5316", true, true);
        }
    }

    /**
     * GlobalState.canStartAuth is claimed atomically, so of two concurrent calls only one
     * proceeds.
     */
    public void startLoginAuth(ExecutorService executorService, final boolean usingProcess,
                               final String operator, final long beginTime, final long beginDisposition) {
        // 标记被占用时不再发起新的授权流程，出错时恢复
        if (!GlobalState.canStartAuth.getAndSet(false)) {
            // The caller that finds the flag already taken returns without any callback.
            return;
        }

        // The work runs on the supplied executor, so every callback below fires on that thread
        // rather than the caller's.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                GlobalState.authTaskUptime = SystemClock.uptimeMillis();
                long beginProcess = SystemClock.uptimeMillis();
                try {
                    LogUtils.logInfo("ProcessShanYanLogger", "startOpenLoginAuth isFinish", usingProcess);
                    // onFinish fires before any operator path starts, so the callback receives it
                    // even when the login later fails.
                    notifyFinish();
                    // Any operator other than "CTCC" or "CUCC" takes the CMCC path. A null
                    // operator makes the string switch throw NullPointerException, which the catch
                    // turns into error 1014.
                    switch (operator) {
                        case "CTCC":
                            runCtccLogin(AuthTask.this, operator, usingProcess, beginProcess, beginTime, beginDisposition);
                            break;
                        case "CUCC":
                            runCuccLogin(AuthTask.this, operator, usingProcess, beginProcess, beginTime, beginDisposition);
                            break;
                        default:
                            runCmccLogin(AuthTask.this, operator, usingProcess, beginProcess, beginTime, beginDisposition);
                            break;
                    }
                } catch (Exception e) {
                    // Setting the flag back lets a later startLoginAuth proceed; within this
                    // method that happens only here, on an exception.
                    GlobalState.canStartAuth.getAndSet(true);
                    e.printStackTrace();
                    LogUtils.logError("ExceptionShanYanTask", "startOpenLoginAuth Exception_e=", e);
                    notifyError(1014, operator, ErrorUtils.formatError(1014, e.getClass().getSimpleName(), "startOpenLoginAuth" + "--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), beginProcess, beginTime, beginDisposition);
                }
            }
        });
    }

    /**
     * All three CTCC values must be cached in SpUtils. If any is empty, no activity starts and
     * only StatisticsManager.startAuthorization is called. The operator parameter is not read; the
     * literal "CTCC" is passed instead.
     */
    public final void ctccLogin(String operator, boolean usingProcess, long beginProcess, long beginTime, long beginDispositiontime) {
        String fakeMobile = SpUtils.getString(context, "ctcc_number", "");
        String accessCode = SpUtils.getString(context, "ctcc_accessCode", "");
        String gwAuth = SpUtils.getString(context, "ctcc_gwAuth", "");
        if (ErrorUtils.isNotEmpty(fakeMobile) && ErrorUtils.isNotEmpty(accessCode) && ErrorUtils.isNotEmpty(gwAuth)) {
            StatisticsManager.getInstance().onAuthStart();
            AuthUtils.startAuthActivity(context, "CTCC", accessCode, fakeMobile, gwAuth, usingProcess, beginProcess, beginTime, beginDispositiontime);
        } else {
            // beginProcess is not passed here; only beginTime and beginDispositiontime reach
            // startAuthorization.
            StatisticsManager.getInstance().startAuthorization(3, "CTCC", beginTime, beginDispositiontime);
        }
    }

    /**
     * Static forwarder called from startLoginAuth's runnable.
     */
    public static void runCtccLogin(AuthTask authTask, String operator, boolean usingProcess, long beginProcess, long beginTime, long beginDispositiontime) {
        authTask.ctccLogin(operator, usingProcess, beginProcess, beginTime, beginDispositiontime);
    }

    public final void cuccLogin(String operator, boolean usingProcess, long beginProcess, long beginTime, long beginDispositiontime) {
        //获取联通返回的fakephone,accessCode
        String fakeMobile = SpUtils.getString(context, "cucc_fakeMobile", "");
        String accessCode = SpUtils.getString(context, "cucc_accessCode", "");
        // Works like the CTCC path but needs only two cached values, and passes an empty string
        // where CTCC passes gwAuth.
        if (ErrorUtils.isNotEmpty(fakeMobile) && ErrorUtils.isNotEmpty(accessCode)) {
            StatisticsManager.getInstance().onAuthStart();
            AuthUtils.startAuthActivity(context, "CUCC", accessCode, fakeMobile, "", usingProcess, beginProcess, beginTime, beginDispositiontime);
        } else {
            StatisticsManager.getInstance().startAuthorization(3, "CUCC", beginTime, beginDispositiontime);
        }
    }

    public static void runCuccLogin(AuthTask authTask, String operator, boolean usingProcess, long beginProcess, long beginTime, long beginDispositiontime) {
        authTask.cuccLogin(operator, usingProcess, beginProcess, beginTime, beginDispositiontime);
    }

    /**
     * Unlike the CTCC and CUCC paths, no cached values are checked; the auth start is recorded and
     * the SDK request begins at once.
     */
    public final void startCmccLogin(String operator, boolean isFinish, long beginProcess, long beginTime, long beginDispositiontime) {
        StatisticsManager.getInstance().onAuthStart();
        loginCmccAuth(operator, isFinish, beginProcess, beginTime, beginDispositiontime);
    }

    public static void runCmccLogin(AuthTask authTask, String operator, boolean isFinish, long beginProcess, long beginTime, long beginDispositiontime) {
        authTask.startCmccLogin(operator, isFinish, beginProcess, beginTime, beginDispositiontime);
    }

    /**
     * 移动调起授权登录页面方式
     *
     * @param operator
     * @param isFinish
     * @param beginProcess
     * @param beginTime
     * @param beginDispositiontime
     */
    public final void loginCmccAuth(final String operator, final boolean isFinish,
                               final long beginProcess, final long beginTime, final long beginDispositiontime) {
        // The timeout is stored in seconds with a default of 4; for example, a stored 6 becomes
        // setOverTime(6000).
        int overTime = SpUtils.getInt(context, "openLoginAuthTimeOut", 4);
        authHelper.setOverTime(overTime * 1000);
        // Missing ids default to empty strings and are still passed to loginAuth.
        final String appid = SpUtils.getString(context, "cmccAppid", new String());
        final String appKey = SpUtils.getString(context, "cmccAppkey", new String());
        authHelper.loginAuth(appid, appKey, new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int errorCode, JSONObject response) {
                try {
                    if (response != null) {
                        if (response.has("resultCode")) {
                            int resultCodeCM = response.optInt("resultCode");
                            // A 103000 response without a "token" key does not enter this branch.
                            // It matches none of the later codes, so it reaches the final else and
                            // reports 1003.
                            if (response.has("token") && resultCodeCM == 103000) {
                                String token = response.optString("token");
                                if (ErrorUtils.isNotEmpty(token)) {
                                    // cmccSwitch defaults to 1, which gives sdktype "1"; any other
                                    // stored value gives "5". That value becomes the second
                                    // character of the returned token.
                                    if (1 == SpUtils.getInt(getContext(AuthTask.this), "cmccSwitch", 1)) {
                                        sendCmccToken(AuthTask.this, operator, "1", token, isFinish, beginProcess, beginTime, beginDispositiontime);
                                    } else {
                                        sendCmccToken(AuthTask.this, operator, "5", token, isFinish, beginProcess, beginTime, beginDispositiontime);
                                    }
                                } else {
                                    // An empty token reports 1003 but, unlike the other failures,
                                    // does not quit the auth activity.
                                    notifyError(1003, operator, ErrorUtils.formatError(resultCodeCM, AuthUtils.getResultMessage(response), "loginAuth()" + response.toString()), 4, "" + resultCodeCM, AuthUtils.getResultMessage(response), beginProcess, beginTime, beginDispositiontime);
                                }
                                // Both branches return here; on success buildAndSendToken closes
                                // the activity itself.
                                return;

                            } else if (resultCodeCM == 102101 ||
                                    resultCodeCM == 102102 ||
                                    resultCodeCM == 102103 ||
                                    resultCodeCM == 200025 ||
                                    resultCodeCM == 102507) {
                                // These five codes map to caller code 1007 instead of 1003, and
                                // the SDK's own code goes in as the first string field.
                                notifyError(1007, operator, ErrorUtils.formatError(resultCodeCM, AuthUtils.getResultMessage(response), "loginAuth()" + response.toString()), 4, "" + resultCodeCM, AuthUtils.getResultMessage(response), beginProcess, beginTime, beginDispositiontime);
                                // isFinish decides whether the SDK auth page closes after an
                                // error.
                                if (isFinish && authHelper != null) {
                                    authHelper.quitAuthActivity();
                                }
                                return;
                            } else if (resultCodeCM == 200020) {
                            } else {
                                notifyError(1003, operator, ErrorUtils.formatError(resultCodeCM, AuthUtils.getResultMessage(response), "loginAuth()" + response.toString()), 4, "" + resultCodeCM, AuthUtils.getResultMessage(response), beginProcess, beginTime, beginDispositiontime);
                                if (isFinish && authHelper != null) {
                                    authHelper.quitAuthActivity();
                                }
                                return;
                            }
                        } else {
                            // Without a resultCode, this class's own 1003 serves as both the
                            // formatted code and the string field.
                            notifyError(1003, operator, ErrorUtils.formatError(1003, AuthUtils.getResultMessage(response), "loginAuth()" + response.toString()), 4, "1003", AuthUtils.getResultMessage(response), beginProcess, beginTime, beginDispositiontime);
                            if (isFinish && authHelper != null) {
                                authHelper.quitAuthActivity();
                            }
                            return;
                        }
                    } else {
                        // A null response has nothing to format, so a fixed message fills all
                        // three text fields.
                        notifyError(1003, operator, ErrorUtils.formatError(1003, "SDK获取token失败", "SDK获取token失败"), 4, "1003", "SDK获取token失败", beginProcess, beginTime, beginDispositiontime);
                        if (isFinish && authHelper != null) {
                            authHelper.quitAuthActivity();
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logError("ExceptionShanYanTask", "mCMCCLoginMethod--Exception_e=" + e.toString());
                    // Exceptions raised while handling the response, including ones thrown from
                    // the callback, end as 1014 with library type 4.
                    notifyError(1014, operator, ErrorUtils.formatError(1014, e.getClass().getSimpleName(), "mCMCCLoginMethod" + "--Exception_e=" + e.toString()), 4, "1014", e.getClass().getSimpleName(), beginProcess, beginTime, beginDispositiontime);
                    if (isFinish && authHelper != null) {
                        authHelper.quitAuthActivity();
                    }
                }
            }
        });
    }

    /**
     * Static forwarder used by the CMCC token listener.
     */
    public static void sendCmccToken(AuthTask authTask, String operator, String sdktype, String token, boolean isFinish, long beginProcess, long beginTime, long beginDispositiontime) {
        authTask.buildAndSendToken(operator, sdktype, token, isFinish, beginProcess, beginTime, beginDispositiontime);
    }

    /**
     * 获取用户手机号返回的token+密文
     *
     * @param SDKTYPE
     * @param operator
     * @param Token
     */
    public final void buildAndSendToken(String operator, String SDKTYPE, String Token, final boolean xisFinish,
                                   final long beiginProcess, final long beiginTime, long beiginDispositiontime) {
        // Builds a JSON payload from the app id, the CMCC token, the stored device id and uuid, a
        // fixed version and type "0". It encrypts that payload and reports it inside a wrapper
        // token. Any exception ends in error 1014 with library type 3.
        try {
            String appId = SpUtils.getString(context, "appId", "");
            String mAccountFlag = SpUtils.getString(context, "accountFlag", "");
            JSONObject object = new JSONObject();
            object.put("ap", appId);
            object.put("tk", Token);
            object.put("dd", SpUtils.getString(context, "DID", ""));
            object.put("ud", SpUtils.getString(context, "uuid", ""));
            object.put("vs", "2.3.5.3");
            object.put("tp", "0");
            //把json串加密
            String key16 = CryptoUtils.hashKey(key);
            // The hashed key is split into its first 16 characters and the rest, which become
            // encrypt's two key arguments. If hashKey returns fewer than 16 characters, substring
            // throws and the catch reports 1014.
            byte[] bytes = CryptoUtils.encrypt(object.toString().getBytes("utf-8"), key16.substring(0, 16), key16.substring(16));
            // Flag 11 combines Base64 URL_SAFE, NO_WRAP and NO_PADDING, so the text has no line
            // breaks, padding, '+' or '/'.
            final String data = Base64.encodeToString(bytes, 11);
            Context mContext = context;
            // With accountFlag "1" the app id is embedded: sdktype "1" and appId "a1" give "A1a1-"
            // followed by the data. Otherwise the result is "A1-" followed by the data.
            if (ErrorUtils.isNotEmpty(mAccountFlag) && "1".equals(mAccountFlag)) {
                object = new JSONObject();
                object.put("token", "A" + SDKTYPE + appId + "-" + data);
            } else {
                object = new JSONObject();
                object.put("token", "A" + SDKTYPE + "-" + data);
            }

            // timeend is reset to 0 before the success callback runs.
            SpUtils.putLong(mContext, "timeend", 0L);
            String result = object.toString();
            // The raw SDK token goes out as accessToken alongside the wrapped JSON, and the page
            // closes only after the callback returns.
            notifySuccess(1000, operator, result, Token, beiginProcess, beiginTime, beiginDispositiontime);
            if (xisFinish && authHelper != null) {
                authHelper.quitAuthActivity();
            }
        } catch (Exception e) {
            LogUtils.logError("ExceptionShanYanTask", "getMobileNum Exception_e=", e);
            notifyError(1014, operator, ErrorUtils.formatError(1014, e.getClass().getSimpleName(), "getMobileNum" + "--Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), beiginProcess, beiginTime, beiginDispositiontime);
            if (xisFinish && authHelper != null) {
                authHelper.quitAuthActivity();
            }
        }
    }

    /**
     * Static accessor that the CMCC token listener uses to read the context.
     */
    public static Context getContext(AuthTask authTask) {
        return authTask.context;
    }

    /**
     * Static accessor for the helper field.
     */
    public static GenAuthnHelper getAuthHelper(AuthTask authTask) {
        return authTask.authHelper;
    }
}
