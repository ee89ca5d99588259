/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members
   this app calls. Works on the logged-in user's conversations in IMStore. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final IMStore store;

    V2TIMConversationManager(IMStore store) {
        this.store = store;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        store.addListener(store.conversationListeners, listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        store.removeListener(store.conversationListeners, listener);
    }

    /* Pinned first, then the most recent. */
    private List<V2TIMConversation> sorted(String me) {
        List<V2TIMConversation> list = new ArrayList<>(store.convsOf(me).values());
        for (V2TIMConversation c : list) store.refreshNames(me, c);
        list.sort((a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            return Long.compare(key(b), key(a));
        });
        return list;
    }

    private static long key(V2TIMConversation c) {
        long t = c.lastMessage != null ? c.lastMessage.timestamp : 0;
        return Math.max(t, c.draftTimestamp) * 1_000_000L + c.orderKey;
    }

    /* nextSeq is the index of the first conversation of the page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        page(nextSeq, count, callback);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        page(nextSeq, count, callback);
    }

    private void page(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversationResult result = new V2TIMConversationResult();
        synchronized (store) {
            List<V2TIMConversation> all = sorted(me);
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = Math.min(from + Math.max(count, 0), all.size());
            result.conversationList.addAll(all.subList(from, to));
            result.finished = to >= all.size();
            result.nextSeq = result.finished ? 0 : to;
        }
        store.ok(callback, result);
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> out = new ArrayList<>();
        synchronized (store) {
            if (conversationIDList != null) {
                for (String id : conversationIDList) {
                    V2TIMConversation c = store.convsOf(me).get(id);
                    if (c != null) {
                        store.refreshNames(me, c);
                        out.add(c);
                    }
                }
            }
        }
        store.ok(callback, out);
    }

    /* An ID with no messages yet gives an empty conversation. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!IMStore.notEmpty(conversationID)) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "conversationID is empty");
            return;
        }
        store.ok(callback, store.conversation(me, conversationID, false));
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!IMStore.notEmpty(conversationID)) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "conversationID is empty");
            return;
        }
        V2TIMConversation c;
        synchronized (store) {
            c = store.conversation(me, conversationID, IMStore.notEmpty(draftText));
            c.draftText = IMStore.notEmpty(draftText) ? draftText : null;
            c.draftTimestamp = c.draftText == null ? 0 : IMStore.now();
        }
        store.notifyConversation(me, c, false);
        store.ok(callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!IMStore.notEmpty(conversationID)) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "conversationID is empty");
            return;
        }
        V2TIMConversation c;
        synchronized (store) {
            c = store.conversation(me, conversationID, true);
            c.pinned = isPinned;
        }
        store.notifyConversation(me, c, false);
        store.ok(callback);
    }

    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversationOperationResult> out = new ArrayList<>();
        synchronized (store) {
            if (conversationIDList != null) {
                for (String id : conversationIDList) {
                    V2TIMConversationOperationResult r = new V2TIMConversationOperationResult();
                    r.conversationID = id;
                    boolean existed = store.convsOf(me).remove(id) != null;
                    if (clearMessage) store.msgsOf(me, id).clear();
                    r.resultCode = existed ? 0 : IMStore.ERR_INVALID_PARAMETERS;
                    r.resultInfo = existed ? "" : "no such conversation";
                    out.add(r);
                }
            }
        }
        store.ok(callback, out);
        List<String> deleted = new ArrayList<>();
        for (V2TIMConversationOperationResult r : out) if (r.resultCode == 0) deleted.add(r.conversationID);
        if (deleted.isEmpty()) return;
        List<V2TIMConversationListener> listeners = store.hearing(store.conversationListeners, me);
        long total = store.totalUnread(me);
        store.post(() -> {
            for (V2TIMConversationListener l : listeners) {
                l.onConversationDeleted(deleted);
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        store.ok(callback, store.totalUnread(me));
    }
}
