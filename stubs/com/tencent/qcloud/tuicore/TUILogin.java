/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/* The signed-in user as the IM SDK v2 stand-in knows it. */
public class TUILogin {
    private static final List<TUILoginListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile String profileUser;
    private static volatile String nickName;
    private static volatile String faceUrl;

    public static String getUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getNickName() {
        refreshProfile();
        return nickName;
    }

    public static String getFaceUrl() {
        refreshProfile();
        return faceUrl;
    }

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public static void removeLoginListener(TUILoginListener listener) {
        LISTENERS.remove(listener);
    }

    /* Reads the signed-in user's profile from the IM SDK; the callback may arrive later, so the
       first call after a change of user can return the previous (or null) values. */
    private static void refreshProfile() {
        String me = getUserId();
        if (me == null) {
            profileUser = null;
            nickName = null;
            faceUrl = null;
            return;
        }
        if (!me.equals(profileUser)) {
            nickName = null;
            faceUrl = null;
        }
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(me), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (infos == null || infos.isEmpty() || !me.equals(getUserId())) return;
                V2TIMUserFullInfo info = infos.get(0);
                profileUser = me;
                nickName = info.getNickName();
                faceUrl = info.getFaceUrl();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
