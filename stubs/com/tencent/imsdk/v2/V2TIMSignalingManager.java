/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members
   this app calls (invite/accept/reject/cancel as the lead's kit layer needs). Invitations pass between the users
   of this run through IMStore; listeners hear the events addressed to the logged-in user. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMSignalingManager {
    private final IMStore store;

    V2TIMSignalingManager(IMStore store) {
        this.store = store;
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
        store.addListener(store.signalingListeners, listener);
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        store.removeListener(store.signalingListeners, listener);
    }

    private interface SignalEvent {
        void on(V2TIMSignalingListener l);
    }

    private void tell(String userID, SignalEvent event) {
        List<V2TIMSignalingListener> listeners = store.hearing(store.signalingListeners, userID);
        if (listeners.isEmpty()) return;
        store.post(() -> {
            for (V2TIMSignalingListener l : listeners) event.on(l);
        });
    }

    /* timeout in seconds; 0 means none. Returns the invitation ID. */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (!IMStore.notEmpty(invitee)) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "invitee is empty");
            return null;
        }
        IMStore.Invitation inv = new IMStore.Invitation();
        inv.inviteID = store.newId("invite");
        inv.inviter = me;
        inv.invitees.add(invitee);
        inv.data = data;
        synchronized (store) {
            store.invitations.put(inv.inviteID, inv);
        }
        store.ok(callback);
        List<String> invitees = new ArrayList<>(inv.invitees);
        tell(invitee, l -> l.onReceiveNewInvitation(inv.inviteID, me, null, invitees, data));
        if (timeout > 0) {
            store.postDelayed(() -> {
                boolean expired;
                synchronized (store) {
                    expired = !inv.done;
                    inv.done = true;
                }
                if (!expired) return;
                List<V2TIMSignalingListener> listeners = store.hearing(store.signalingListeners, inv.inviter);
                for (V2TIMSignalingListener l : store.hearing(store.signalingListeners, invitee)) {
                    if (!listeners.contains(l)) listeners.add(l);
                }
                for (V2TIMSignalingListener l : listeners) l.onInvitationTimeout(inv.inviteID, invitees);
            }, timeout * 1000L);
        }
        return inv.inviteID;
    }

    /* Registers an invitation that arrived another way (e.g. in a push), so it can be accepted or rejected. */
    public void addInvitedSignaling(V2TIMSignalingInfo info, V2TIMCallback callback) {
        if (info == null || !IMStore.notEmpty(info.getInviteID())) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "no invitation ID");
            return;
        }
        synchronized (store) {
            if (!store.invitations.containsKey(info.getInviteID())) {
                IMStore.Invitation inv = new IMStore.Invitation();
                inv.inviteID = info.getInviteID();
                inv.inviter = info.getInviter();
                inv.groupID = info.getGroupID();
                if (info.getInviteeList() != null) inv.invitees.addAll(info.getInviteeList());
                store.invitations.put(inv.inviteID, inv);
            }
        }
        store.ok(callback);
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, true, callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        answer(inviteID, data, false, callback);
    }

    private void answer(String inviteID, String data, boolean accepted, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMStore.Invitation inv;
        synchronized (store) {
            inv = store.invitations.get(inviteID);
            if (inv == null || inv.done || !inv.invitees.contains(me)) {
                store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "no open invitation " + inviteID + " for " + me);
                return;
            }
            inv.invitees.remove(me);
            if (inv.invitees.isEmpty()) inv.done = true;
        }
        store.ok(callback);
        tell(inv.inviter, l -> {
            if (accepted) l.onInviteeAccepted(inviteID, me, data);
            else l.onInviteeRejected(inviteID, me, data);
        });
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        IMStore.Invitation inv;
        List<String> invitees;
        synchronized (store) {
            inv = store.invitations.get(inviteID);
            if (inv == null || inv.done || !me.equals(inv.inviter)) {
                store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "no open invitation " + inviteID + " from " + me);
                return;
            }
            inv.done = true;
            invitees = new ArrayList<>(inv.invitees);
        }
        store.ok(callback);
        for (String invitee : invitees) {
            tell(invitee, l -> l.onInvitationCancelled(inviteID, me, data));
        }
    }
}
