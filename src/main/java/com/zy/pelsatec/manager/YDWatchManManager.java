/*
 * Wraps the HTProtect anti-cheat SDK. Initialization waits for privacy consent, and token requests
 * for login, chat or a RiskScene end in a callback carrying a prefixed token or an empty string,
 * guarded so each request answers at most once. initState, initAttempt and pendingRequests are
 * guarded by stateLock. Only one initialization runs at a time, and the attempt number lets late
 * SDK callbacks from earlier attempts be ignored. Requests arriving before READY are queued with
 * their own timeout Job; whichever of onInitFinished or onWaitTimeout removes a request from the
 * queue answers it. Login and chat tokens are also stored in MessageInfoUtil, while scene tokens
 * are only returned.
 */
package com.zy.pelsatec.manager;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.zy.pelsatec.App;
import app.channel.ChannelHelper;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

/**
 * 文件描述：网易易盾管理类，负责SDK初始化、隐私政策控制和各业务 Token 获取
 */
public class YDWatchManManager {

    // 易盾 AppID
    public static String appId = "YOUR_YIDUN_APP_ID";
    // 易盾业务ID-短信登录
    public static String loginSceneId = "YOUR_LOGIN_BUSINESS_ID";
    // 易盾业务ID-聊天请求
    public static String chatSceneId = "YOUR_CHAT_BUSINESS_ID";
    // 短信登录场景标签（文字）
    public static String smsLoginLabel = "短信登录";
    // 聊天场景标签
    public static String chatLabel = "用户搭讪";

    // 防刷场景枚举，每个场景对应独立的易盾业务ID
    public enum RiskScene {
        /**
         * Each scene carries its own business ID, which requestTokenForScene passes to the SDK.
         */
        FAMILY("YOUR_FAMILY_BUSINESS_ID"),  // 家族
        LIVE("YOUR_LIVE_BUSINESS_ID"),      // 直播
        SQUARE("YOUR_SQUARE_BUSINESS_ID"),  // 广场
        VOICE("YOUR_VOICE_BUSINESS_ID");    // 语音

        private final String businessId;

        RiskScene(String businessId) {
            this.businessId = businessId;
        }
    }

    // SDK 初始化返回码
    public static volatile int initCode = 0;
    // SDK 初始化结果
    public static volatile boolean initSucceeded = false;
    // SDK 初始化状态
    public enum InitState {NOT_INITIALIZED, INITIALIZING, READY, FAILED}

    // SDK 初始化单次尝试序号，用于丢弃旧回调
    public static long initAttempt = 0;
    // 初始化等待中的请求，仅由 stateLock 保护
    public static final List<PendingRequest> pendingRequests = new ArrayList<>();

    /**
     * Null or empty input gives "", so failures never carry the prefix. Otherwise "abc" becomes
     * "YDV2FK_abc".
     */
    public static String prefixToken(String token) {
        if (!StringUtils.isEmpty(token)) {
            return "YDV2FK_" + token;
        }
        return "";
    }

    public static void onViewTextSet(View view, String text) {
    }

    // 获取Token, token
    public interface PermCallback {
        void onToken(String token);
    }

    /**
     * 初始化状态与等待队列统一由 stateLock 保护，避免并发判断与入队出现竞态
     */
    public static final Object stateLock = new Object();
    /**
     * Written only under stateLock, and volatile so that reads elsewhere see the latest value.
     * FAILED is not final: the next startInit or queued request retries.
     */
    public static volatile InitState initState = InitState.NOT_INITIALIZED;
    public static volatile boolean privacyAgreed = false;

    // 同意隐私政策并初始化SDK
    public static void onPrivacyAgreed() {
        privacyAgreed = true;
        AppLogger.info("ImSessionFlow", "[易盾初始化] 用户已同意隐私政策，开始初始化");
        startInit();
    }

    // 启动易盾 SDK 初始化，在锁内抢占"初始化中"状态，保证同时只有一次初始化在进行
    public static void startInit() {
        if (!isPrivacyGranted()) {
            AppLogger.warn("ImSessionFlow", "[易盾初始化] 跳过：用户尚未同意隐私政策");
            return;
        }
        final long attempt;
        // Checking and claiming INITIALIZING in one locked block keeps two concurrent callers from
        // both starting the SDK. NOT_INITIALIZED and FAILED both allow a new attempt.
        synchronized (stateLock) {
            if (initState == InitState.INITIALIZING || initState == InitState.READY) {
                AppLogger.info("ImSessionFlow", "[易盾初始化] 跳过：当前状态=" + initState);
                return;
            }
            initState = InitState.INITIALIZING;
            // The attempt number is captured before the lock is released and bound into the SDK
            // callback below.
            attempt = ++initAttempt;
        }
        AppLogger.info("ImSessionFlow", "[易盾初始化] 调用SDK初始化");
        try {
            HTProtectConfig hc = new HTProtectConfig();
            hc.setServerType(1);
            hc.setChannel(ChannelHelper.getChannel(App.getAppInstance()));
            hc.setExtraData("userId", UserInfo.getInstance().getUserId());
            hc.setExtraData("sex", UserInfo.getInstance().getGender());
            HTPCallback callback = (c, m) -> onSdkCallback(attempt, c, m);
            HTProtect.init(App.getAppInstance(), appId, callback, hc);
        } catch (Throwable t) {
            AppLogger.exception("ImSessionFlow", "[易盾初始化] 异常 type=" + t.getClass().getSimpleName(), t);
            // A synchronous throw counts as a failed init with code -1, so queued requests are
            // failed at once instead of waiting for their timeouts.
            onInitFinished(attempt, -1);
        }
    }

    /**
     * 初始化结果统一处理：取出等待队列，逐个取消超时任务后执行回调，并接住回调中的异常
     */
    public static void onInitFinished(long attempt, int code) {
        // Only code 200 counts as success. Anything else, including -1 from a thrown init, moves
        // the state to FAILED.
        boolean ok = code == 200;

        final List<PendingRequest> toProcess;
        synchronized (stateLock) {
            // 非当前尝试或已不在初始化中的结果直接忽略
            if (attempt != initAttempt || initState != InitState.INITIALIZING) {
                AppLogger.warn("ImSessionFlow", "[易盾初始化] 忽略重复结果 code=" + code);
                return;
            }
            initCode = code;
            initSucceeded = ok;
            initState = ok ? InitState.READY : InitState.FAILED;
            // The queue is copied and cleared inside the lock, and the actions run after it is
            // released, so they never run while holding stateLock.
            toProcess = new ArrayList<>(pendingRequests);
            pendingRequests.clear();
        }
        if (ok) {
            AppLogger.info("ImSessionFlow", "[易盾初始化] 成功");
        } else {
            AppLogger.error("ImSessionFlow", "[易盾初始化] 失败 code=" + code);
        }
        // 先取消超时任务，再执行回调
        for (PendingRequest pr : toProcess) {
            // Cancelling first keeps the timeout from firing while the action runs. If it fires
            // anyway, onWaitTimeout finds the request already removed and returns.
            pr.job.cancel((java.util.concurrent.CancellationException) null);
            try {
                if (ok) {
                    pr.fetchAction.run();
                } else {
                    pr.failAction.run();
                }
            } catch (Exception e) {
                AppLogger.error("ImSessionFlow", "[易盾Token] 回调异常 type=" + e.getClass().getSimpleName());
            }
        }
    }

    // SDK 初始化回调
    public static void onSdkCallback(long attempt, int code, String msg) {
        AppLogger.info("ImSessionFlow", "[易盾初始化] SDK回调 code=" + code);
        onInitFinished(attempt, code);
    }

    public static void onWaitTimeout(PendingRequest target) {
        synchronized (stateLock) {
            // Removal under the lock settles the race with onInitFinished: whoever removes the
            // request answers it, and the other does nothing.
            if (!pendingRequests.remove(target)) {
                // 已被初始化完成处理掉，不重复回调
                return;
            }
        }
        AppLogger.warn("ImSessionFlow", "[易盾Token] 等待初始化超时，结束当前请求");
        try {
            target.failAction.run();
        } catch (Exception e) {
            AppLogger.error("ImSessionFlow", "[易盾Token] 超时回调异常 type=" + e.getClass().getSimpleName());
        }
    }

    /**
     * 一次性回调包装：保证同一请求只回调一次
     */
    public static void callOnce(AtomicBoolean done, PermCallback callback, String token) {
        // The first call flips done and delivers the token; any later call for the same request is
        // dropped. A null callback still flips done.
        if (done.compareAndSet(false, true) && callback != null) {
            callback.onToken(token);
        }
    }

    // 隐私政策是否已授权（内存状态优先，SP 作为兜底）
    public static boolean isPrivacyGranted() {
        // The in-memory flag wins. Otherwise the stored "agree" preference decides, defaulting to
        // false.
        return privacyAgreed || SPUtils.getInstance().getBoolean("agree", false);
    }

    // 记录失败原因后按类型通知回调
    public static void onTokenFetched(boolean isReturnPerm, PermCallback callback, AntiCheatResult result) {
        // These checks only log the failure reason. The routing below runs for every result,
        // including null.
        if (result == null) {
            AppLogger.warn("ImSessionFlow", "[易盾Token] SDK返回空结果");
        } else if (result.code != 200) {
            AppLogger.warn("ImSessionFlow", "[易盾Token] 获取失败 code=" + result.code);
        } else if (StringUtils.isEmpty(result.token)) {
            AppLogger.warn("ImSessionFlow", "[易盾Token] SDK返回成功但Token为空");
        }
        if (isReturnPerm) {
            notifyTokenResult(callback, result);
        } else {
            storeTokenAndNotify(callback, result);
        }
    }

    /**
     * 等待初始化完成的超时 Job 由 pending 项自身持有，初始化结束后按等待队列逐个取消
     */
    public static final class PendingRequest {
        /**
         * fetchAction runs once init reaches READY, and failAction runs when init fails or the
         * wait times out. At most one of them runs for a queued request.
         */
        public final Runnable fetchAction;
        public final Runnable failAction;
        /**
         * Set inside the lock right after queueing, before onInitFinished can see the request.
         */
        public Job job;

        public PendingRequest(Runnable fetchAction, Runnable failAction) {
            this.fetchAction = fetchAction;
            this.failAction = failAction;
        }
    }

    // 获取Token，返回 Token，不存储到 MessageInfoUtil，并返回回调
    public static void requestTokenForScene(RiskScene scene,
                                            PermCallback callback
    ) {
        // A null scene answers "" at once without touching the SDK.
        if (scene == null) {
            respond(callback, "");
            return;
        }
        // 不存储到 MessageInfoUtil
        requestToken(scene.businessId, callback,true);
    }

    // 获取Token，返回 Token，存储到 MessageInfoUtil ，并返回回调
    public static void requestLoginToken(PermCallback callback) {
        requestToken(loginSceneId, callback, false);
    }

    // 获取Token，返回 Token，存储到 MessageInfoUtil ，并返回回调
    public static void requestChatToken(PermCallback callback) {
        requestToken(chatSceneId, callback, false);
    }

    // 公共获取 Token 入口，状态判断与入队放在同一锁内，避免并发判断与入队出现竞态
    public static void requestToken(String businessId, PermCallback callback, boolean isReturnPerm) {
        AtomicBoolean done = new AtomicBoolean(false);
        // 保证同一请求只回调一次
        PermCallback wrapped = token -> callOnce(done, callback, token);

        boolean agreed = isPrivacyGranted();
        // 超时任务由请求自身持有，等待初始化超时时仅结束自己
        PendingRequest pr = new PendingRequest(
                () -> fetchTokenDeferred(businessId, wrapped, isReturnPerm),
                () -> failToken(wrapped)
        );

        boolean runNow = false;
        boolean runFail = false;
        boolean needStart = false;
        // One locked decision: if READY, fetch now; without consent, fail; otherwise queue with a
        // timeout and start init unless one is already running. For example, a request arriving in
        // FAILED state with consent queues itself and triggers a retry.
        synchronized (stateLock) {
            if (initState == InitState.READY) {
                runNow = true;
            } else if (!agreed) {
                runFail = true;
            } else {
                pendingRequests.add(pr);
                // 等待初始化超时后结束当前请求
                pr.job = YdInitTimeout.schedule(() -> onWaitTimeout(pr));
                if (initState != InitState.INITIALIZING) {
                    needStart = true;
                }
            }
        }
        // Actions and startInit run after the lock is released. A request queued behind an init
        // already in progress does nothing more here and is answered from onInitFinished or
        // onWaitTimeout.
        if (runFail) {
            AppLogger.warn("ImSessionFlow", "[易盾Token] 跳过：未同意隐私政策");
            pr.failAction.run();
        } else if (needStart) {
            startInit();
        } else if (runNow) {
            pr.fetchAction.run();
        }
    }

    public static void fetchTokenDeferred(String businessId, PermCallback callback, boolean isReturnPerm) {
        fetchToken(businessId, callback, isReturnPerm);
    }

    // 回调空 Token
    public static void failToken(PermCallback callback) {
        respond(callback, "");
    }

    public static void fetchToken(String businessId, PermCallback callback, boolean isReturnPerm) {
        try {
            // The result arrives asynchronously through onTokenFetched. A synchronous throw
            // answers "" immediately.
            HTProtect.getTokenAsync(
                    3000,
                    businessId,
                    result -> onTokenFetched(isReturnPerm, callback, result)
            );
        } catch (Throwable t) {
            AppLogger.exception("ImSessionFlow", "[易盾Token] 获取异常 type=" + t.getClass().getSimpleName(), t);
            respond(callback, "");
        }
    }

    // 保存Token到 MessageInfoUtil，并通知回调保留 YDV2FK_ 前缀
    public static void storeTokenAndNotify(PermCallback callback, AntiCheatResult result) {
        // The stored value and the callback value both end up as "YDV2FK_" plus the raw token,
        // since respond prefixes the raw token as well. On any failure nothing is stored and "" is
        // returned.
        if (result == null) {
            respond(callback, "");
            return;
        }
        if (result.code != 200 || StringUtils.isEmpty(result.token)) {
            respond(callback, "");
            return;
        }
        // 存储到 MessageInfoUtil
        MessageInfoUtil.ydToken = prefixToken(result.token);
        // 回调
        respond(callback, result.token);
    }

    // 通知Token回调，不存储到 MessageInfoUtil
    public static void notifyTokenResult(PermCallback callback, AntiCheatResult result) {
        // Code 200 returns the prefixed token, or "" if the token is empty. A null result or any
        // other code returns "". MessageInfoUtil is left untouched.
        if (result == null) {
            respond(callback, "");
            return;
        }
        if (result.code == 200) {
            respond(callback, result.token);
        }
        if (result.code != 200) {
            respond(callback, "");
        }
    }

    /**
     * 无论任何路径都必须回调，加前缀
     * 保持原始 Token value 不变，只在回调出口拼接 YDV2FK_ 前缀。
     */
    public static void respond(PermCallback callback, String token) {
        // Every answer path funnels through here, and a null callback receives nothing.
        if (callback != null) {
            callback.onToken(prefixToken(token));
        }
    }
}
