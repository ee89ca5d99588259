/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.model.services.room.im.impl;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;

import java.util.List;
import java.util.Map;

/* Room-level IM: joins groups, reads group attributes and forwards group events to one listener. */
public class IMRoomManager {
    private static final IMRoomManager INSTANCE = new IMRoomManager();
    private volatile IMServiceListener listener;
    private V2TIMGroupListener groupListener;

    public interface IMServiceListener {
        void onGroupAttributeChanged(String groupId, Map<String, String> attributes);

        void onMemberInfoChanged(String groupId, boolean canSendMessage);

        void onGroupDismissed(String groupId);

        void onMemberKicked(String groupId);
    }

    private IMRoomManager() {
        V2TIMManager.getInstance().addGroupListener(groupListener = new V2TIMGroupListener() {
            @Override
            public void onGroupAttributeChanged(String groupID, Map<String, String> map) {
                IMServiceListener l = listener;
                if (l != null) l.onGroupAttributeChanged(groupID, map);
            }

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                IMServiceListener l = listener;
                if (l != null) l.onGroupDismissed(groupID);
            }

            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                IMServiceListener l = listener;
                String me = V2TIMManager.getInstance().getLoginUser();
                if (l == null || memberList == null || me == null) return;
                for (V2TIMGroupMemberInfo m : memberList) {
                    if (me.equals(m.getUserID())) {
                        l.onMemberKicked(groupID);
                        return;
                    }
                }
            }

            @Override
            public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> changeInfos) {
                IMServiceListener l = listener;
                String me = V2TIMManager.getInstance().getLoginUser();
                if (l == null || changeInfos == null || me == null) return;
                for (V2TIMGroupMemberChangeInfo c : changeInfos) {
                    if (me.equals(c.getUserID())) l.onMemberInfoChanged(groupID, c.getMuteTime() <= 0);
                }
            }
        });
    }

    public static IMRoomManager getInstance() {
        return INSTANCE;
    }

    public void setIMServiceListener(IMServiceListener listener) {
        this.listener = listener;
        V2TIMManager.getInstance().addGroupListener(groupListener); // the group events go to the user whose screen listens
    }

    public void joinGroup(String groupId, CommonCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, "", new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onCallback(0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, desc);
            }
        });
    }

    /* Hands the attribute map to the Object form of the callback, the error to the String form. */
    public void getGroupAttributes(String groupId, CommonCallback callback) {
        V2TIMManager.getGroupManager().getGroupAttributes(groupId, null, new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                if (callback != null) callback.onCallback(0, (Object) map);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, desc);
            }
        });
    }
}
