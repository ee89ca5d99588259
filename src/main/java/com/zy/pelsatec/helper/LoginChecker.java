package com.zy.pelsatec.helper;

import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.ui.login.NewLoginActivity;

/**
 * Guard for actions that need a signed-in user (like, follow, comment): true when a user is signed
 * in, otherwise it sends the user to the login screen (directly, or after a confirm dialog).
 */
public final class LoginChecker {

    private LoginChecker() {
    }

    /**
     * Signed in means a stored user id, the same test SplashActivity.isLoginRequired uses;
     * resetUserInfo() on logout or forced offline clears it.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(UserInfo.getInstance().getUserId());
    }

    /** Returns true when signed in; otherwise opens the login screen and returns false. */
    public static boolean checkLogin(Context context) {
        if (isLoggedIn()) {
            return true;
        }
        if (context != null) {
            NewLoginActivity.launch(context);
        }
        return false;
    }

    /** Returns true when signed in; otherwise asks first, and opens the login screen on confirm. */
    public static boolean checkLoginWithDialog(Context context) {
        if (isLoggedIn()) {
            return true;
        }
        if (context == null) {
            return false;
        }
        BaseXpopup popup = new BaseXpopup(context);
        popup.setConfirmText("去登录");
        popup.setContent("请先登录");
        popup.setOnBtnClickListener(() -> NewLoginActivity.launch(context));
        new XPopup.Builder(context).asCustom(popup).show();
        return false;
    }
}
