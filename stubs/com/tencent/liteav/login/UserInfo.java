/*
 * Stand-in for the TRTC demo login module's UserInfo (com.tencent.liteav.login.UserInfo), which is
 * not in the tree: the signed-in user's profile singleton, only the members this app calls.
 * Each field is kept in SharedPreferences so the session survives a restart (SplashActivity decides
 * whether login is needed from the stored user id); resetUserInfo() clears them.
 */
package com.tencent.liteav.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class UserInfo {

    private static final String PREFS_NAME = "trtc_user_info";

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_SIG = "userSig";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_NAME = "name";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_AGE = "age";
    private static final String KEY_REG_DATA = "regData";
    private static final String KEY_NEW_USER_FLAG = "newUserFlag";
    private static final String KEY_AUTO_LOGIN = "autoLogin";

    private static volatile UserInfo sInstance;

    // Plain fields (no preference handle) so GsonUtils.toJson(UserInfo.getInstance()) gives the profile.
    private String userId;
    private String userSig;
    private String token;
    private String name;
    private String avatar;
    private String phone;
    /** "man" or "women", as the login callers write it. */
    private String gender;
    /** The birthday string from the profile response. */
    private String age;
    private long regData;
    private int newUserFlag;
    private boolean autoLogin;

    public static UserInfo getInstance() {
        if (sInstance == null) {
            synchronized (UserInfo.class) {
                if (sInstance == null) {
                    UserInfo info = new UserInfo();
                    info.load();
                    sInstance = info;
                }
            }
        }
        return sInstance;
    }

    private UserInfo() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void load() {
        SharedPreferences sp = prefs();
        userId = sp.getString(KEY_USER_ID, null);
        userSig = sp.getString(KEY_USER_SIG, null);
        token = sp.getString(KEY_TOKEN, null);
        name = sp.getString(KEY_NAME, null);
        avatar = sp.getString(KEY_AVATAR, null);
        phone = sp.getString(KEY_PHONE, null);
        gender = sp.getString(KEY_GENDER, null);
        age = sp.getString(KEY_AGE, null);
        regData = sp.getLong(KEY_REG_DATA, 0L);
        newUserFlag = sp.getInt(KEY_NEW_USER_FLAG, 0);
        autoLogin = sp.getBoolean(KEY_AUTO_LOGIN, false);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        prefs().edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
        prefs().edit().putString(KEY_USER_SIG, userSig).apply();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        prefs().edit().putString(KEY_NAME, name).apply();
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        prefs().edit().putString(KEY_AVATAR, avatar).apply();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        prefs().edit().putString(KEY_PHONE, phone).apply();
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        prefs().edit().putString(KEY_GENDER, gender).apply();
    }

    public boolean isMan() {
        return "man".equals(gender);
    }

    public void setAge(String age) {
        this.age = age;
        prefs().edit().putString(KEY_AGE, age).apply();
    }

    public long getRegData() {
        return regData;
    }

    public void setRegData(long regData) {
        this.regData = regData;
        prefs().edit().putLong(KEY_REG_DATA, regData).apply();
    }

    public int getNewUserFlag() {
        return newUserFlag;
    }

    public void setNewUserFlag(int newUserFlag) {
        this.newUserFlag = newUserFlag;
        prefs().edit().putInt(KEY_NEW_USER_FLAG, newUserFlag).apply();
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
        prefs().edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }

    /** Signs the user out locally: clears every field and the stored copy. */
    public void resetUserInfo() {
        userId = null;
        userSig = null;
        token = null;
        name = null;
        avatar = null;
        phone = null;
        gender = null;
        age = null;
        regData = 0L;
        newUserFlag = 0;
        autoLogin = false;
        prefs().edit().clear().apply();
    }
}
