/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members
   this app calls. Friend lists and follow relations of the users of this run live in IMStore; a friend request is
   accepted at once. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMFriendshipManager {
    private final IMStore store;

    V2TIMFriendshipManager(IMStore store) {
        this.store = store;
    }

    private boolean notLoggedIn(V2TIMCallback cb, V2TIMValueCallback<?> vcb) {
        if (store.loginUser != null) return false;
        if (cb != null) store.fail(cb, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        if (vcb != null) store.fail(vcb, IMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return true;
    }

    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        if (notLoggedIn(null, callback)) return;
        String me = store.loginUser;
        List<V2TIMFriendCheckResult> out = new ArrayList<>();
        synchronized (store) {
            if (userIDList != null) {
                for (String id : userIDList) {
                    boolean mine = store.friendsOf(me).containsKey(id);
                    boolean theirs = store.friendsOf(id).containsKey(me);
                    V2TIMFriendCheckResult r = new V2TIMFriendCheckResult();
                    r.userID = id;
                    r.resultInfo = "";
                    if (checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE) {
                        r.resultType = mine ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST
                                : V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
                    } else if (mine && theirs) {
                        r.resultType = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY;
                    } else if (mine) {
                        r.resultType = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST;
                    } else if (theirs) {
                        r.resultType = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST;
                    } else {
                        r.resultType = V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_NONE;
                    }
                    out.add(r);
                }
            }
        }
        store.ok(callback, out);
    }

    /* A two-way request adds each user to the other's list; a one-way one only to the caller's. */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (notLoggedIn(null, callback)) return;
        if (application == null || !IMStore.notEmpty(application.getUserID())) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "no user to add");
            return;
        }
        String me = store.loginUser;
        String other = application.getUserID();
        V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
        synchronized (store) {
            store.user(other);
            V2TIMFriendInfo f = store.friendsOf(me).computeIfAbsent(other, k -> {
                V2TIMFriendInfo n = new V2TIMFriendInfo();
                n.setUserID(k);
                return n;
            });
            if (application.getFriendRemark() != null) f.setFriendRemark(application.getFriendRemark());
            if (application.getAddType() == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) {
                store.friendsOf(other).computeIfAbsent(me, k -> {
                    V2TIMFriendInfo n = new V2TIMFriendInfo();
                    n.setUserID(k);
                    return n;
                });
            }
            r.userID = other;
            r.resultCode = 0;
            r.resultInfo = "";
        }
        store.ok(callback, r);
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (notLoggedIn(null, callback)) return;
        String me = store.loginUser;
        List<V2TIMFriendOperationResult> out = new ArrayList<>();
        synchronized (store) {
            if (userIDList != null) {
                for (String id : userIDList) {
                    boolean was = store.friendsOf(me).remove(id) != null;
                    if (deleteType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) store.friendsOf(id).remove(me);
                    V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
                    r.userID = id;
                    r.resultCode = was ? 0 : IMStore.ERR_SVR_FRIENDSHIP_NOT_FRIEND;
                    r.resultInfo = was ? "" : "not a friend";
                    out.add(r);
                }
            }
        }
        store.ok(callback, out);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        if (notLoggedIn(callback, null)) return;
        if (info == null) {
            store.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        synchronized (store) {
            V2TIMFriendInfo f = store.friendsOf(store.loginUser).get(info.getUserID());
            if (f == null) {
                store.fail(callback, IMStore.ERR_SVR_FRIENDSHIP_NOT_FRIEND, info.getUserID() + " is not a friend");
                return;
            }
            f.setFriendRemark(info.getFriendRemark());
        }
        store.ok(callback);
    }

    public void followUser(List<String> userIDList, V2TIMValueCallback<List<V2TIMFollowOperationResult>> callback) {
        follow(userIDList, true, callback);
    }

    public void unfollowUser(List<String> userIDList, V2TIMValueCallback<List<V2TIMFollowOperationResult>> callback) {
        follow(userIDList, false, callback);
    }

    private void follow(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFollowOperationResult>> callback) {
        if (notLoggedIn(null, callback)) return;
        String me = store.loginUser;
        List<V2TIMFollowOperationResult> out = new ArrayList<>();
        synchronized (store) {
            Set<String> mine = store.followingOf(me);
            if (userIDList != null) {
                for (String id : userIDList) {
                    V2TIMFollowOperationResult r = new V2TIMFollowOperationResult();
                    r.userID = id;
                    if (add) mine.add(id);
                    else mine.remove(id);
                    r.resultCode = 0;
                    r.resultInfo = "";
                    out.add(r);
                }
            }
        }
        store.ok(callback, out);
    }

    public void getUserFollowInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFollowInfo>> callback) {
        if (notLoggedIn(null, callback)) return;
        List<V2TIMFollowInfo> out = new ArrayList<>();
        synchronized (store) {
            if (userIDList != null) {
                for (String id : userIDList) {
                    V2TIMFollowInfo info = new V2TIMFollowInfo();
                    info.userID = id;
                    Set<String> theirs = store.followingOf(id);
                    info.followingCount = theirs.size();
                    for (Map.Entry<String, Set<String>> e : store.following.entrySet()) {
                        if (e.getKey().equals(id) || !e.getValue().contains(id)) continue;
                        info.followersCount++;
                        if (theirs.contains(e.getKey())) info.mutualFollowersCount++;
                    }
                    out.add(info);
                }
            }
        }
        store.ok(callback, out);
    }

    public void checkFollowType(List<String> userIDList, V2TIMValueCallback<List<V2TIMFollowTypeCheckResult>> callback) {
        if (notLoggedIn(null, callback)) return;
        String me = store.loginUser;
        List<V2TIMFollowTypeCheckResult> out = new ArrayList<>();
        synchronized (store) {
            if (userIDList != null) {
                for (String id : userIDList) {
                    boolean iFollow = store.followingOf(me).contains(id);
                    boolean followsMe = store.followingOf(id).contains(me);
                    V2TIMFollowTypeCheckResult r = new V2TIMFollowTypeCheckResult();
                    r.userID = id;
                    r.resultInfo = "";
                    r.followType = iFollow && followsMe ? V2TIMFollowTypeCheckResult.V2TIM_FOLLOW_TYPE_IN_BOTH_FOLLOWERS_LIST
                            : iFollow ? V2TIMFollowTypeCheckResult.V2TIM_FOLLOW_TYPE_IN_MY_FOLLOWING_LIST
                            : followsMe ? V2TIMFollowTypeCheckResult.V2TIM_FOLLOW_TYPE_IN_MY_FOLLOWERS_LIST
                            : V2TIMFollowTypeCheckResult.V2TIM_FOLLOW_TYPE_NONE;
                    out.add(r);
                }
            }
        }
        store.ok(callback, out);
    }
}
