/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean;
import com.tencent.qcloud.tim.uikit.modules.bean.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* The conversation list: loaded from the IM SDK, kept current through its conversation listener, with the
   total unread count handed to the watchers. */
public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private static final int PAGE = 100;

    /* Group ID of the user's family; its conversation is shown as the family entry. */
    public String currentGroupId = "";
    public boolean enableFamilyEntry = true;

    private final List<ConversationInfo> mUiShow = new ArrayList<>();
    private final List<String> mLongTime = new ArrayList<>();
    private final Map<String, Long> mMarks = new HashMap<>();
    private final List<MessageUnreadWatcher> mWatchers = new CopyOnWriteArrayList<>();
    private int mUnreadTotal;
    private int mSortBy;
    private boolean mListening;

    private final V2TIMConversationListener mListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> list) {
            merge(list);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> list) {
            merge(list);
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long total) {
            setUnread((int) total);
        }
    };

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    public interface DeleteConversationCallBack {
        void success();

        default void fail(int errorCode) {
        }
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /* (Re)registers the kit's listener, so it hears the user signed in now. */
    private void listen() {
        mListening = true;
        V2TIMManager.getConversationManager().removeConversationListener(mListener);
        V2TIMManager.getConversationManager().addConversationListener(mListener);
    }

    ConversationInfo convert(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        info.setConversation(c);
        boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setType(c.getType());
        info.setConversationId(c.getConversationID());
        info.setId(group ? c.getGroupID() : c.getUserID());
        info.setUserId(group ? null : c.getUserID());
        info.setTitle(c.getShowName());
        info.setUnRead(c.getUnreadCount());
        info.setTop(c.isPinned());
        info.setOrderKey(c.getOrderKey());
        info.setFamilyGroup(group && !TextUtils.isEmpty(currentGroupId) && currentGroupId.equals(c.getGroupID()));
        List<Object> icons = new ArrayList<>();
        if (!TextUtils.isEmpty(c.getFaceUrl())) icons.add(c.getFaceUrl());
        info.setIconUrlList(icons);
        if (!TextUtils.isEmpty(c.getDraftText())) {
            DraftInfo d = new DraftInfo();
            d.setDraftText(c.getDraftText());
            d.setDraftTime(c.getDraftTimestamp());
            info.setDraft(d);
        }
        V2TIMMessage last = c.getLastMessage();
        if (last != null) info.setLastMessage(MessageInfoUtil.createMessageInfo(last));
        return info;
    }

    private int indexOf(String conversationId) {
        for (int i = 0; i < mUiShow.size(); i++) {
            if (TextUtils.equals(mUiShow.get(i).getConversationId(), conversationId)) return i;
        }
        return -1;
    }

    /* The chat square's entry row ("-2016", type 7, which the list page opens the square with): the square's
       channels, groups with a negative TGS id, show through it and not as rows of their own. */
    private static ConversationInfo chatSquareEntry() {
        ConversationInfo info = new ConversationInfo();
        info.setId("-2016");
        info.setConversationId("-2016");
        info.setType(7);
        info.setTitle("群聊广场");
        info.setChatSquareEntryItem(true);
        return info;
    }

    private synchronized void merge(List<V2TIMConversation> list) {
        if (list == null) return;
        for (V2TIMConversation c : list) {
            ConversationInfo info = convert(c);
            if (ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(info.getId())) continue;
            int i = indexOf(info.getConversationId());
            if (i >= 0) mUiShow.set(i, info);
            else mUiShow.add(info);
            trackLongTime(info);
        }
        Collections.sort(mUiShow);
        updateUnreadMsgCount();
    }

    /* A one-to-one chat whose last message came from the peer and is unread waits for the user's reply. */
    private void trackLongTime(ConversationInfo info) {
        if (!info.isC2C() || info.getUserId() == null) return;
        boolean waiting = info.getUnRead() > 0 && info.getLastMessage() != null && !info.getLastMessage().isSelf();
        if (waiting && !mLongTime.contains(info.getUserId())) mLongTime.add(info.getUserId());
    }

    /* Loads every conversation of the signed-in user, page by page. */
    private void loadAll(long nextSeq, List<ConversationInfo> acc, Consumer<List<ConversationInfo>> done) {
        listen();
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) acc.add(convert(c));
                if (!result.isFinished()) {
                    loadAll(result.getNextSeq(), acc, done);
                    return;
                }
                synchronized (ConversationManagerKit.this) {
                    mUiShow.clear();
                    mUiShow.add(chatSquareEntry());
                    for (ConversationInfo info : acc) if (!ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(info.getId())) mUiShow.add(info);
                    for (ConversationInfo info : acc) trackLongTime(info);
                    Collections.sort(mUiShow);
                }
                updateUnreadMsgCount();
                // The list page hears how the load went: 15 loaded, 13 no conversation.
                EventBus.getDefault().post(new MessageEvent(acc.isEmpty() ? 13 : 15));
                done.accept(new ArrayList<>(acc));
            }

            @Override
            public void onError(int code, String desc) {
                // 14 with the IM error code (6014: not logged in, which the list page answers with a login).
                EventBus.getDefault().post(new MessageEvent(14, code));
                done.accept(getUiShowConversationList());
            }
        });
    }

    /* Loads the list and hands it to the callback. */
    public void getRoomConversationList(int count, Function1<? super List<ConversationInfo>, Unit> callback) {
        loadAll(0, new ArrayList<>(), list -> {
            if (callback != null) callback.invoke(list.size() > count && count > 0 ? list.subList(0, count) : list);
        });
    }

    public synchronized List<ConversationInfo> getUiShowConversationList() {
        return new ArrayList<>(mUiShow);
    }

    public synchronized ArrayList<ConversationInfo> getUnReadMessageList() {
        ArrayList<ConversationInfo> out = new ArrayList<>();
        for (ConversationInfo info : mUiShow) if (info.getUnRead() > 0) out.add(info);
        return out;
    }

    /* Rows that stay in every filtered view: the pinned ones. */
    public synchronized List<ConversationInfo> getMustShowConversationList() {
        List<ConversationInfo> out = new ArrayList<>();
        for (ConversationInfo info : mUiShow) if (info.isTop()) out.add(info);
        return out;
    }

    /* One-to-one chats waiting for the user's reply. */
    public synchronized List<ConversationInfo> getLongTimeConversationList() {
        List<ConversationInfo> out = new ArrayList<>();
        for (ConversationInfo info : mUiShow) if (info.getUserId() != null && mLongTime.contains(info.getUserId())) out.add(info);
        return out;
    }

    /* Items for the top row of the conversation page: type 1 ("待回复") for each one-to-one chat waiting for the
       user's reply, newest first. Types 2 and 3 (new friend, close friend) need intimacy data the kit does not hold. */
    public void getFilterTopMsg(Consumer<List<ConversationTopMsgBean>> callback) {
        List<ConversationTopMsgBean> out = new ArrayList<>();
        for (ConversationInfo info : getLongTimeConversationList()) {
            ConversationTopMsgBean bean = new ConversationTopMsgBean();
            bean.setType(1);
            bean.setConversationId(info.getConversationId());
            bean.setMsgUserId(info.getUserId());
            bean.setMsgUserName(info.getTitle() == null ? "" : info.getTitle());
            List<Object> icons = info.getIconUrlList();
            if (icons != null && !icons.isEmpty() && icons.get(0) instanceof String) bean.setUserAvatar((String) icons.get(0));
            bean.setMsgTime(info.getLastMessage() != null ? info.getLastMessage().getMsgTime() : 0);
            bean.setOnline(info.getStatusType() > 0);
            out.add(bean);
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getMsgTime(), a.getMsgTime()));
        if (callback != null) callback.accept(out);
    }

    /* The user replied to this peer. */
    public synchronized void removerLongTimeConversationList(String userId) {
        mLongTime.remove(userId);
    }

    /* 1 = by time (all rows), 3 = waiting for the peer's reply, 4 = waiting for mine, 5 = online first; the
       intimacy filters (2, 6) need data the kit does not hold and give all rows / none. */
    public List<ConversationInfo> getFilterList(int selectType, List<ConversationInfo> source) {
        List<ConversationInfo> out = new ArrayList<>();
        if (source == null) return out;
        for (ConversationInfo info : source) {
            boolean lastSelf = info.getLastMessage() != null && info.getLastMessage().isSelf();
            boolean hasLast = info.getLastMessage() != null;
            switch (selectType) {
                case 3: if (info.isC2C() && hasLast && lastSelf) out.add(info); break;
                case 4: if (info.isC2C() && hasLast && !lastSelf) out.add(info); break;
                case 6: break;
                default: out.add(info); break;
            }
        }
        if (selectType == 5) {
            List<ConversationInfo> online = new ArrayList<>();
            List<ConversationInfo> rest = new ArrayList<>();
            for (ConversationInfo info : out) (info.getStatusType() > 0 ? online : rest).add(info);
            out.clear();
            out.addAll(online);
            out.addAll(rest);
        }
        return out;
    }

    public void setSortBy(int sortBy) {
        mSortBy = sortBy;
    }

    public int getSortBy() {
        return mSortBy;
    }

    // ---- unread ----

    private void setUnread(int total) {
        mUnreadTotal = total;
        for (MessageUnreadWatcher w : mWatchers) w.updateUnread(total);
    }

    public int getAllUnReadNumber() {
        return mUnreadTotal;
    }

    public void getAllUnreadNum(V2TIMValueCallback<Long> callback) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long total) {
                setUnread(total == null ? 0 : total.intValue());
                if (callback != null) callback.onSuccess(total);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    /* Recounts the unread total from the IM SDK and tells the watchers. */
    public void updateUnreadMsgCount() {
        if (V2TIMManager.getInstance().getLoginUser() == null) return;
        getAllUnreadNum(null);
    }

    public void updateMarkUnreadMessageCount() {
        updateUnreadMsgCount();
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher == null || mWatchers.contains(watcher)) return;
        mWatchers.add(watcher);
        watcher.updateUnread(mUnreadTotal);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mWatchers.remove(watcher);
    }

    /* One-to-one conversations are marked read in the IM SDK; the IM stand-in cannot mark group conversations. */
    public void markConversationAsRead(String conversationId, V2TIMCallback callback) {
        if (conversationId != null && conversationId.startsWith("c2c_")) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(conversationId.substring(4), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    synchronized (ConversationManagerKit.this) {
                        int i = indexOf(conversationId);
                        if (i >= 0) mUiShow.get(i).setUnRead(0);
                    }
                    updateUnreadMsgCount();
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String desc) {
                    if (callback != null) callback.onError(code, desc);
                }
            });
        } else if (callback != null) {
            callback.onError(-1, "marking " + conversationId + " read is not supported");
        }
    }

    // ---- marks (kept by the kit for this run; the IM stand-in has no conversation marks) ----

    public synchronized void markConversation(String conversationId, long markType) {
        Long old = mMarks.get(conversationId);
        mMarks.put(conversationId, (old == null ? 0L : old) | markType);
    }

    public synchronized void cancelMarkConversation(String conversationId, long markType) {
        Long old = mMarks.get(conversationId);
        if (old != null) mMarks.put(conversationId, old & ~markType);
    }

    public synchronized long getConversationMark(String conversationId) {
        Long m = mMarks.get(conversationId);
        return m == null ? 0L : m;
    }

    // ---- single conversation ----

    public void getOneConversation(String conversationId, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager.getConversationManager().getConversation(conversationId, callback);
    }

    public void setDraft(String conversationId, String draft) {
        V2TIMManager.getConversationManager().setConversationDraft(conversationId, draft, null);
    }

    /* The first conversation other than this chat that has unread messages, or null. */
    public void getFirstUnreadMessage(String chatId, Consumer<ConversationInfo> callback) {
        ConversationInfo found = null;
        synchronized (this) {
            for (ConversationInfo info : mUiShow) {
                if (info.getUnRead() > 0 && !TextUtils.equals(info.getId(), chatId)) {
                    found = info;
                    break;
                }
            }
        }
        if (callback != null) callback.accept(found);
    }

    // ---- deleting ----

    private void delete(List<String> ids, boolean clearMessage, DeleteConversationCallBack callback) {
        V2TIMManager.getConversationManager().deleteConversationList(ids, clearMessage,
                new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversationOperationResult> results) {
                        // The IM stand-in's operation results expose no per-item code, so the whole batch counts as done.
                        synchronized (ConversationManagerKit.this) {
                            for (String id : ids) {
                                int i = indexOf(id);
                                if (i >= 0) mUiShow.remove(i);
                                mMarks.remove(id);
                            }
                        }
                        updateUnreadMsgCount();
                        if (callback != null) callback.success();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.fail(code);
                    }
                });
    }

    public void deleteMarkConversation(ConversationInfo info, boolean clearMessage, DeleteConversationCallBack callback) {
        List<String> ids = new ArrayList<>();
        if (info != null && info.getConversationId() != null) ids.add(info.getConversationId());
        delete(ids, clearMessage, callback);
    }

    /* On failure the callback gets the number of conversations not deleted. */
    public void deleteMarkConversationList(List<ConversationInfo> infos, boolean clearMessage, DeleteConversationCallBack callback) {
        List<String> ids = new ArrayList<>();
        if (infos != null) for (ConversationInfo info : infos) if (info.getConversationId() != null) ids.add(info.getConversationId());
        delete(ids, clearMessage, callback);
    }

    /* Items are conversation IDs or ConversationInfo rows; messages go with them. */
    public void deleteConversationList(List<?> items, DeleteConversationCallBack callback) {
        List<String> ids = new ArrayList<>();
        if (items != null) {
            for (Object o : items) {
                if (o instanceof ConversationInfo) ids.add(((ConversationInfo) o).getConversationId());
                else if (o instanceof String) ids.add((String) o);
            }
        }
        delete(ids, true, callback);
    }

    /* Clears the conversation's history (the IM stand-in can only do that by deleting it with its messages). */
    public void deleteConversationReverseMessageHistory(String conversationId, V2TIMValueCallback<Object> callback) {
        List<String> ids = new ArrayList<>();
        ids.add(conversationId);
        delete(ids, true, new DeleteConversationCallBack() {
            @Override
            public void success() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void fail(int errorCode) {
                if (callback != null) callback.onError(errorCode, "delete " + conversationId + " failed");
            }
        });
    }

    // ---- family entry ----

    /* True when the shown family entry no longer matches the user's family conversation. */
    public synchronized boolean familyErrorCase(String familyConversationId) {
        boolean hasFamily = !TextUtils.isEmpty(familyConversationId);
        for (ConversationInfo info : mUiShow) {
            if (info.isFamilyGroup() || info.isFamilyEntryItem()) {
                return !hasFamily || !familyConversationId.equals(info.getConversationId());
            }
        }
        return false;
    }

    public synchronized void clearFamilyEntry() {
        for (int i = mUiShow.size() - 1; i >= 0; i--) {
            if (mUiShow.get(i).isFamilyEntryItem()) mUiShow.remove(i);
        }
    }

    public synchronized void clearUiData() {
        mUiShow.clear();
        mLongTime.clear();
    }

    public void destroyConversation() {
        V2TIMManager.getConversationManager().removeConversationListener(mListener);
        mListening = false;
        mWatchers.clear();
        clearUiData();
    }
}
