/*
 * Stand-in for the TRTC demo login module's ProfileManager (com.tencent.liteav.login.ProfileManager),
 * which is not in the tree: only the members this app calls. The signed-in user's model is built
 * from UserInfo; looking up another user's profile needs the demo's profile service, which is not
 * available here, so such look-ups report failure.
 */
package com.tencent.liteav.login;

import android.os.Handler;
import android.os.Looper;

public class ProfileManager {

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    private static final ProfileManager INSTANCE = new ProfileManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    private ProfileManager() {
    }

    /** A fresh model of the signed-in user, filled from UserInfo. */
    public UserModel getUserModel() {
        UserInfo info = UserInfo.getInstance();
        UserModel model = new UserModel();
        model.userId = info.getUserId();
        model.userName = info.getName();
        model.userAvatar = info.getAvatar();
        model.phone = info.getPhone();
        model.userSig = info.getUserSig();
        return model;
    }

    public void getUserInfoByUserId(String userId, GetUserInfoCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onFailed(-1, "profile service not available: " + userId));
    }
}
