/*
 * Answers user-status questions from the current UserInfo singleton and SharedPreferences through
 * SPUtils. Some flags live in the default store and others in a store named by the user id. Male
 * users pass the real-name, real-person and restriction checks without any stored flag.
 * checkAccess and checkRestrictionAccess gate a feature: the first failing check shows a prompt
 * through ServiceLocator, if one is available, and returns false.
 */
package com.zy.pelsatec.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamlib.base.utils.CommonUtils;

import service.ServiceLocator;

/**
 * @Description 描述模糊的,没法分类的..
 */

public class UserCheckUtils {


    //获取此用户信息是否填写完整
    public static boolean isProfileComplete(){
        // Needs a non-empty phone plus CommonUtils.isRealName and CommonUtils.isRealCertified.
        // Note that it uses the CommonUtils version, not this class's isRealCertified.
        boolean isNoPhone = TextUtils.isEmpty(UserInfo.getInstance().getPhone());
        boolean hasRealName = CommonUtils.isRealName();
        boolean isRealCertified = CommonUtils.isRealCertified();
        if (isNoPhone || !hasRealName || !isRealCertified) {
            return false;
        }
        return true;
    }

    //是否已经真人认证
    public static boolean isRealCertified() {
        // Men always count as certified. Other users depend on the default-store flag
        // sp_has_real_certification, which is false when unset.
        if (UserInfo.getInstance().isMan()) {
            return true;
        }
        //非男性用户读取本地认证状态
        return  !UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_has_real_certification");
    }


    /** 检查用户访问权限
     * 检查规则：
     * 1. 检查是否启用
     * 2. 检查实名认证
     * 3. 检查是否被限制
     */
    public static boolean checkAccess(Context context) {
        // When CommonUtils.isModelEnabled() is true, access is granted without any check or
        // prompt.
        if (CommonUtils.isModelEnabled()) return true;

        // The real-name check runs before the restriction check. A user who fails both sees only
        // the verification prompt.
        if (!isRealNameVerified()) {
            if (ServiceLocator.get() != null) {
                ServiceLocator.get().showRealNameVerify(context);
            }
            return false;
        }

        if (isRestricted()) {
            if (ServiceLocator.get() != null) {
                ServiceLocator.get().showRestrictedTip(context);
            }
            return false;
        }
        
        return true;
    }
    //是否被限制
    public static boolean isRestricted(){
        // Only non-male users can be restricted, through the default-store flag sp_is_restricted,
        // which defaults to false.
        return !UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_is_restricted");
    }


    /**
     * 检查用户限制
     */
    public static boolean checkRestrictionAccess(Context context) {
        // 1. 检查实名认证
        if (!isRealNameVerified()) {
            // This method differs from checkAccess only in having no isModelEnabled bypass. Both
            // checks always run here, in the same order.
            if (ServiceLocator.get() != null) {
                ServiceLocator.get().showRealNameVerify(context);
            }
            return false;
        }
        // 2. 检查是否被限制
        if (isRestricted()) {
            if (ServiceLocator.get() != null) {
                ServiceLocator.get().showRestrictedTip(context);
            }
            return false;
        }
        return true;
    }

    //是否使用了默认头像
    public static boolean hasDefaultAvatar(){
        // An empty avatar counts as not default. Otherwise it is default when the avatar string
        // contains "default_" anywhere.
        if(TextUtils.isEmpty(UserInfo.getInstance().getAvatar()))return false;
        else if(UserInfo.getInstance().getAvatar().contains("default_")){
            return true;
        }
        return false;
    }

    //新头像是否先审核 (同上: 男性用户免检, 其余用户的新头像先审核)
    public static boolean isHeadReviewRequired() {
        return !UserInfo.getInstance().isMan();
    }

    //是否无效模式
    public static boolean isInvalidMode() {
        // Reads from the store keyed by the current user id, so each account has its own value. It
        // is false when unset.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_invalid_mode");
    }
    //是否开启前台服务 (未设置时非男性用户默认开启)
    public static boolean shouldOpenForegroundService(){
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_foreground_service",!UserInfo.getInstance().isMan());
    }



    // 是否实名认证
    public static boolean isRealNameVerified() {
        // Men pass. Other users need sp_is_real_name in the default store, which is shared across
        // accounts, not the per-user store.
        return UserInfo.getInstance().isMan() || SPUtils.getInstance().getBoolean("sp_is_real_name");
    }


    //朋友圈入口状态
    public static boolean isMomentEnabled(){
        // Per-user flag, false when unset.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_moment_enter_status");
    }
    //保存邀请链接
    public static void saveInviteUrl(String url) {
        // Stored per user id, and a second call overwrites the previous URL.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_invite_url", url);
    }

}
