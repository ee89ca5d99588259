/*
 * Runs a once-a-day cleanup of IM conversations as a chain of asynchronous steps that share this
 * singleton's counters. autoCleanConversations fetches up to 100 conversations from nextSeq, and
 * filterConversations picks stale candidates on a background thread. filterNoReplyUsers sends
 * those candidates to the server, which returns the ids to remove, and deleteConversations deletes
 * them before calling autoCleanConversations(false) for the next page. An empty result at either
 * filter step also re-enters with false, so the chain runs until the SDK reports the last page and
 * every fetched page is processed. Completion saves a per-user timestamp, posts an event and may
 * show a toast.
 */
package com.zy.pelsatec.helper;

import android.util.ArrayMap;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.model.responseBean.ConversationResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

public class ImSessionFlow {
    /**
     * True while a run is in progress; it blocks a second fresh start, and every path that gives
     * up clears it.
     */
    public boolean cleaning;
    /**
     * Last-page flag from the SDK; once it is true, no more pages are fetched and each call only
     * checks whether every page has been processed.
     */
    public boolean finished;
    /**
     * Shared by page-fetch and server-filter retries. Each success resets it, so each step gets up
     * to two retries, three attempts in all.
     */
    public int retryCount = 0;
    /**
     * Paging cursor from the SDK for the next getConversationList call; it is reset to 0 for a
     * fresh run.
     */
    public long nextSeq = 0L;
    public static long startTime;

    /**
     * Pages whose filtering or deletion has ended; compared with pageCount to detect the end of a
     * run.
     */
    public int processedCount = 0;
    public int pageCount = 0;
    /**
     * Checked first by autoCleanConversations; while it is false, every call returns at once.
     */
    public static boolean messageSynced = false;

    public static ImSessionFlow getInstance() {
        return SingletonHolder.getInstance();
    }

    public ImSessionFlow() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Used by SingletonHolder; the marker is ignored, and the no-arg constructor records
     * startTime.
     */
    public ImSessionFlow(ConstructorMarker marker) {
        this();
    }

    public void filterNoReplyUsers(List<String> userIds) {
        AppLogger.info("ImSessionFlow", "[清理后台筛选] 开始 count=" + userIds.size());
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userIdList", userIds);
        // On a warning this retries itself up to two more times with the same ids. A network
        // failure resets retryCount and clears the cleaning flag, so the run stops without that
        // page being counted.
        NetUtils.requestChat(ProcessLifecycleOwner.get(), 106, "noReplyMsgUser", map, ConversationResponse.class, new ApiCallback<ConversationResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                AppLogger.error("ImSessionFlow", "[清理后台筛选] 网络失败 code=" + code);
                retryCount = 0;
                cleaning = false;
            }

            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
                if (retryCount < 2) {
                    retryCount += 1;
                    filterNoReplyUsers(userIds);
                } else {
                    retryCount = 0;
                    cleaning = false;
                }
                AppLogger.error("ImSessionFlow", "[清理后台筛选] 服务失败 code=" + code + " retry=" + retryCount);
            }

            @Override
            public void onData(ConversationResponse response) {
                retryCount = 0;
                // The else-if is the negation of the if, so exactly one branch runs. A non-empty
                // server list goes to deletion; otherwise the page counts as processed and the
                // next page is requested.
                if (response.getResponseBean() != null && response.getResponseBean().getUserIdList() != null && !response.getResponseBean().getUserIdList().isEmpty()) {
                    AppLogger.info("ImSessionFlow", "[清理后台筛选] 成功 count=" + response.getResponseBean().getUserIdList().size());
                    deleteConversations(response.getResponseBean().getUserIdList());
                } else if (response.getResponseBean() == null || response.getResponseBean().getUserIdList() == null || response.getResponseBean().getUserIdList().isEmpty()) {
                    processedCount++;
                    AppLogger.info("ImSessionFlow", "[清理后台筛选] 成功 count=0");
                    autoCleanConversations(false);
                }
            }
        });
    }

    public void autoCleanConversations(boolean freshStart) {
        if (!messageSynced) {
            AppLogger.info("ImSessionFlow", "[消息自动清理] 跳过：消息尚未同步完成");
            return;
        }
        // Continuation calls pass freshStart=false, so they get through while cleaning is already
        // true; only a new run is refused.
        if (cleaning && freshStart) {
            AppLogger.info("ImSessionFlow", "[消息自动清理] 跳过：已有清理任务");
            return;
        }
        // Reads the per-user completion time saved below, so a run that already completed today is
        // not repeated.
        if (TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_delete_conversation_time", 0L))) {
            cleaning = false;
            showCleanToast();
            AppLogger.info("ImSessionFlow", "[消息自动清理] 跳过：今天已清理");
            return;
        }
        cleaning = true;
        if (freshStart) {
            AppLogger.info("ImSessionFlow", "[消息自动清理] 开始");
            // Counters are reset only on a fresh start; continuations and retries keep nextSeq so
            // the same run goes on.
            resetCounters();
        }
        if (finished) {
            // pageCount rises when a page is fetched and processedCount when that page's work
            // ends, so equality means the last page is done. With fewer pages processed, nothing
            // happens here.
            if (pageCount == processedCount) {
                AppLogger.info("ImSessionFlow", "[消息自动清理] 完成 pages=" + pageCount + " processed=" + processedCount);
                cleaning = false;
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_delete_conversation_time", System.currentTimeMillis());
                // The event is posted only after a completed run, once the completion time has
                // been saved.
                org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage(87));
                showCleanToast();
            }
        } else {
            V2TIMManager.getConversationManager().getConversationList(nextSeq, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override
                public void onSuccess(V2TIMConversationResult result) {
                    // nextSeq and finished are stored before filtering starts, so the re-entry
                    // after this page already sees them.
                    pageCount++;
                    retryCount = 0;
                    nextSeq = result.getNextSeq();
                    finished = result.isFinished();
                    filterConversations(result.getConversationList());
                    AppLogger.info("ImSessionFlow", "[清理会话分页] 成功 nextSeq=" + nextSeq + " finished=" + finished + " count=" + result.getConversationList().size());
                }

                @Override
                public void onError(int code, String desc) {
                    // A retry calls back with freshStart=false and refetches from the unchanged
                    // nextSeq; after two retries the run is dropped and cleaning is cleared.
                    if (retryCount < 2) {
                        retryCount += 1;
                        autoCleanConversations(false);
                    } else {
                        retryCount = 0;
                        cleaning = false;
                    }
                    AppLogger.error("ImSessionFlow", "[清理会话分页] 失败 code=" + code + " retry=" + retryCount);
                }
            });
        }
    }

    public static class SingletonHolder {
        /**
         * Created on the first getInstance call, when the holder class is initialized; class
         * initialization makes this a single instance.
         */
        public static final ImSessionFlow INSTANCE = new ImSessionFlow(null);

        public static ImSessionFlow getInstance() {
            return INSTANCE;
        }
    }

    public void resetCounters() {
        pageCount = 0;
        processedCount = 0;
        nextSeq = 0L;
        finished = false;
    }

    public void filterConversations(List<V2TIMConversation> conversations) {
        ThreadUtils.execute(new ThreadUtils.ThreadTask<List<String>>() {

            @Override
            public List<String> doInBackground() throws Throwable {
                // processedCount is 0 only until the first page completes, so this guard covers
                // only the first page: with, say, 3 conversations, nothing is filtered and the run
                // moves on.
                if (processedCount == 0 && conversations.size() < 5) {
                    return null;
                }
                List<String> userIds = new ArrayList();
                for (V2TIMConversation conversation : conversations) {
                    // A candidate's type is not 2, its last message is missing or over 24 hours
                    // (86400000 ms) old, neither ChatConfigProvider.isWhoSeeMessage nor
                    // isSystemMessage holds for it, and it is not pinned. The SDK timestamp is
                    // multiplied by 1000 so it can be compared with milliseconds.
                    if (conversation.getType() != 2 && (conversation.getLastMessage() == null || TimeUtils.getNowMills() > (conversation.getLastMessage().getTimestamp() * 1000) + 86400000L) &&
                            !ChatConfigProvider.isWhoSeeMessage(conversation.getUserID()) &&
                            !ChatConfigProvider.isSystemMessage(conversation.getUserID()) &&
                            !conversation.isPinned()) {
                        userIds.add(conversation.getUserID());
                    }
                }
                return userIds;
            }

            @Override
            public void onSuccess(List<String> userIds) {
                // An empty or skipped page still counts as processed, which keeps pageCount and
                // processedCount in step.
                if (userIds == null || userIds.size() <= 0) {
                    processedCount++;
                    autoCleanConversations(false);
                    return;
                }
                filterNoReplyUsers(userIds);
            }
        });
    }

    public void deleteConversations(List<String> userIds) {
        ThreadUtils.execute(new ThreadUtils.ThreadTask<List<String>>() {
            @Override
            public List<String> doInBackground() throws Throwable {
                ArrayList conversationIds = new ArrayList();
                for (String userId : userIds) {
                    // The server returns user ids, and the deletion call takes conversation ids
                    // formed by prefixing c2c_.
                    conversationIds.add("c2c_" + userId);
                }
                return conversationIds;
            }

            @Override
            public void onSuccess(List<String> conversationIds) {
                AppLogger.info("ImSessionFlow", "[清理会话删除] 开始 count=" + conversationIds.size());
                // The id mapping above runs on a background thread; the deletion itself is started
                // on the UI thread.
                ThreadUtils.runOnUiThread(() -> deleteList(conversationIds));
            }

            private void deleteList(List conversationIds) {
                ConversationManagerKit.getInstance().deleteConversationList(conversationIds, new ConversationManagerKit.DeleteConversationCallBack() {
                    @Override
                    public void fail(int code) {
                        // A failed delete stops the run without counting the page, so no
                        // completion time is saved and a later fresh start runs again.
                        cleaning = false;
                        AppLogger.error("ImSessionFlow", "[清理会话删除] 失败 code=" + code);
                    }

                    @Override
                    public void success() {
                        processedCount++;
                        AppLogger.info("ImSessionFlow", "[清理会话删除] 成功 count=" + conversationIds.size());
                        autoCleanConversations(false);
                    }
                });
            }
        });
    }

    public final void showCleanToast() {
        int page = -1;
        // 通过反射读取首页当前页签
        try {
            String tag = HomeActivity.TAG;
            // Reads the public static posPage field by reflection; any failure leaves page at -1,
            // so no toast is shown.
            page = (Integer) HomeActivity.class.getField("posPage").get(null);
        } catch (Throwable ignored) {
        }
        // Toasts only when that field is 2, and at most once per day per user, tracked under its
        // own key apart from the completion time.
        if (page != 2) return;
        if (!TimeUtils.isToday(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_delete_conversation_toast", 0L))) {
            ToastUtil.toastLongMessage("已清理未回复的牵线搭讪");
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_delete_conversation_toast", System.currentTimeMillis());
        }
    }

    public void pinConversation2(String conversationId, boolean isPinned, boolean showLimitToast) {
        // Only logs the outcome; pinning changes none of this class's cleanup state.
        V2TIMManager.getConversationManager().pinConversation(conversationId, isPinned, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                AppLogger.error("ImSessionFlow", "[会话置顶] 失败 code=" + code);
                // 51012 is the code treated as the pin limit being reached; the toast appears only
                // when the caller asks for it with showLimitToast.
                if (code == 51012 && showLimitToast) {
                    ToastUtil.toastShortMessage("置顶失败，置顶数量已达上限");
                }
            }

            @Override
            public void onSuccess() {
                AppLogger.info("ImSessionFlow", "[会话置顶] 成功");
            }
        });
    }
}
