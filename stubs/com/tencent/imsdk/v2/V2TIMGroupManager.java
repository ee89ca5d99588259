/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members
   this app calls. Groups, their members and attributes live in IMStore. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;

    private static final int PAGE = 100;

    private final IMStore store;

    V2TIMGroupManager(IMStore store) {
        this.store = store;
    }

    /* The group, or null after reporting the error to the callback. */
    private IMStore.Group existing(String groupID, V2TIMCallback cb, V2TIMValueCallback<?> vcb) {
        int code = 0;
        String desc = null;
        IMStore.Group g = null;
        if (store.loginUser == null) {
            code = IMStore.ERR_SDK_NOT_LOGGED_IN;
            desc = "not logged in";
        } else {
            g = groupID == null ? null : store.groups.get(groupID);
            if (g == null) {
                code = IMStore.ERR_SVR_GROUP_NOT_FOUND;
                desc = "group " + groupID + " not found";
            }
        }
        if (g == null) {
            if (cb != null) store.fail(cb, code, desc);
            if (vcb != null) store.fail(vcb, code, desc);
        }
        return g;
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupInfo> out = new ArrayList<>();
        synchronized (store) {
            for (IMStore.Group g : store.groups.values()) {
                if (g.members.containsKey(me)) out.add(g.info);
            }
        }
        store.ok(callback, out);
    }

    /* One result per id: the group as the signed-in user sees it (with that user's receive option), or
       ERR_SVR_GROUP_NOT_FOUND for an unknown group. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String me = store.loginUser;
        if (me == null) {
            store.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        synchronized (store) {
            Map<String, Integer> opts = store.groupRecvOpt.get(me);
            if (groupIDList != null) {
                for (String id : groupIDList) {
                    V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
                    IMStore.Group g = id == null ? null : store.groups.get(id);
                    if (g == null) {
                        r.resultCode = IMStore.ERR_SVR_GROUP_NOT_FOUND;
                        r.resultMessage = "group " + id + " not found";
                    } else {
                        V2TIMGroupInfo info = new V2TIMGroupInfo();
                        info.groupID = g.info.groupID;
                        info.groupType = g.info.groupType;
                        info.groupName = g.info.groupName;
                        info.faceUrl = g.info.faceUrl;
                        info.owner = g.info.owner;
                        info.createTime = g.info.createTime;
                        info.memberCount = g.info.memberCount;
                        Integer opt = opts == null ? null : opts.get(id);
                        if (opt != null) info.recvOpt = opt;
                        r.groupInfo = info;
                    }
                    out.add(r);
                }
            }
        }
        store.ok(callback, out);
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        IMStore.Group g = existing(groupID, null, callback);
        if (g == null) return;
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult();
        synchronized (store) {
            List<V2TIMGroupMemberFullInfo> matching = new ArrayList<>();
            for (V2TIMGroupMemberFullInfo m : g.members.values()) {
                boolean take;
                switch (filter) {
                    case V2TIM_GROUP_MEMBER_FILTER_OWNER:
                        take = m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
                        break;
                    case V2TIM_GROUP_MEMBER_FILTER_ADMIN:
                        take = m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
                        break;
                    case V2TIM_GROUP_MEMBER_FILTER_COMMON:
                        take = m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
                        break;
                    default:
                        take = true;
                }
                if (take) matching.add(m);
            }
            int from = (int) Math.min(Math.max(nextSeq, 0), matching.size());
            int to = Math.min(from + PAGE, matching.size());
            result.memberInfoList.addAll(matching.subList(from, to));
            result.nextSeq = to >= matching.size() ? 0 : to;
        }
        store.ok(callback, result);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        IMStore.Group g = existing(groupID, null, callback);
        if (g == null) return;
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        synchronized (store) {
            if (memberList != null) {
                for (String id : memberList) {
                    V2TIMGroupMemberFullInfo m = g.members.get(id);
                    if (m != null) out.add(m);
                }
            }
        }
        store.ok(callback, out);
    }

    /* Changes the group's name and face; a null field of info leaves that one as it is. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        IMStore.Group g = existing(info.groupID, callback, null);
        if (g == null) return;
        synchronized (store) {
            if (info.groupName != null) g.info.groupName = info.groupName;
            if (info.faceUrl != null) g.info.faceUrl = info.faceUrl;
        }
        store.ok(callback);
    }

    /* role: 200 member, 300 admin, 400 owner. */
    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        IMStore.Group g = existing(groupID, callback, null);
        if (g == null) return;
        V2TIMGroupMemberFullInfo m;
        int before;
        synchronized (store) {
            m = g.members.get(userID);
            if (m == null) {
                store.fail(callback, IMStore.ERR_SVR_GROUP_NOT_MEMBER, userID + " is not a member of " + groupID);
                return;
            }
            before = m.role;
            m.role = role;
        }
        store.ok(callback);
        V2TIMGroupMemberInfo op = store.memberOrUser(g, store.loginUser);
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        list.add(IMStore.basic(m));
        if (role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN && before != role) {
            store.groupEvent(g, false, null, l -> l.onGrantAdministrator(groupID, op, list));
        } else if (before == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN && before != role) {
            store.groupEvent(g, false, null, l -> l.onRevokeAdministrator(groupID, op, list));
        }
    }

    /* seconds == 0 lifts the mute. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        IMStore.Group g = existing(groupID, callback, null);
        if (g == null) return;
        synchronized (store) {
            V2TIMGroupMemberFullInfo m = g.members.get(userID);
            if (m == null) {
                store.fail(callback, IMStore.ERR_SVR_GROUP_NOT_MEMBER, userID + " is not a member of " + groupID);
                return;
            }
            m.setShutUpTime(seconds);
        }
        store.ok(callback);
        V2TIMGroupMemberChangeInfo change = new V2TIMGroupMemberChangeInfo();
        change.userID = userID;
        change.muteTime = seconds;
        List<V2TIMGroupMemberChangeInfo> list = new ArrayList<>();
        list.add(change);
        store.groupEvent(g, false, null, l -> l.onMemberInfoChanged(groupID, list));
    }

    public void muteAllGroupMembers(String groupID, boolean isMute, V2TIMCallback callback) {
        IMStore.Group g = existing(groupID, callback, null);
        if (g == null) return;
        synchronized (store) {
            g.allMuted = isMute;
        }
        store.ok(callback);
        store.groupEvent(g, false, null, l -> l.onAllGroupMembersMuted(groupID, isMute));
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason, int duration,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        IMStore.Group g = existing(groupID, null, callback);
        if (g == null) return;
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<V2TIMGroupMemberInfo> kicked = new ArrayList<>();
        String me = store.loginUser;
        boolean meKicked = false;
        synchronized (store) {
            if (memberList != null) {
                for (String id : memberList) {
                    V2TIMGroupMemberOperationResult r = new V2TIMGroupMemberOperationResult();
                    r.memberID = id;
                    V2TIMGroupMemberFullInfo m = g.members.remove(id);
                    r.result = m != null ? V2TIMGroupMemberOperationResult.OPERATE_RESULT_SUCC
                            : V2TIMGroupMemberOperationResult.OPERATE_RESULT_INVALID;
                    if (m != null) {
                        kicked.add(IMStore.basic(m));
                        if (id.equals(me)) meKicked = true;
                    }
                    results.add(r);
                }
            }
            g.info.memberCount = g.members.size();
        }
        store.ok(callback, results);
        if (!kicked.isEmpty()) {
            V2TIMGroupMemberInfo op = store.memberOrUser(g, me);
            store.groupEvent(g, meKicked, me, l -> l.onMemberKicked(groupID, op, kicked));
        }
    }

    public void getGroupAttributes(String groupID, List<String> keyList, V2TIMValueCallback<Map<String, String>> callback) {
        IMStore.Group g = existing(groupID, null, callback);
        if (g == null) return;
        Map<String, String> out = new HashMap<>();
        synchronized (store) {
            if (keyList == null || keyList.isEmpty()) {
                out.putAll(g.attributes);
            } else {
                for (String k : keyList) {
                    if (g.attributes.containsKey(k)) out.put(k, g.attributes.get(k));
                }
            }
        }
        store.ok(callback, out);
    }

    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        IMStore.Group g = existing(groupID, callback, null);
        if (g == null) return;
        Map<String, String> all;
        synchronized (store) {
            if (attributes != null) g.attributes.putAll(attributes);
            all = new HashMap<>(g.attributes);
        }
        store.ok(callback);
        store.groupEvent(g, false, null, l -> l.onGroupAttributeChanged(groupID, all));
    }
}
