/*
 * Copies a login response into the shared UserInfo singleton, SPUtils preferences and LiveState
 * when the dialog reports success, then calls back the activity.
 */
package com.zy.pelsatec.ui.mine.bindphone

import app.settings.AppConstants
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.model.responseBean.LoginResponse
import live.LiveState
import callback.DialogCallback

/**
 * 登录成功后的 DialogCallback 适配，复用 [LoginBindPhoneActivity.onLoginSuccess] 作为成功回调。
 */
class LoginSuccessCallback(
    private val loginResponse: LoginResponse?,
    private val activity: LoginBindPhoneActivity,
) : DialogCallback<Any?> {

    override fun onSuccess(error: Any?) {
        UserInfo.getInstance().userId = loginResponse?.userId.toString()
        UserInfo.getInstance().userSig = loginResponse?.sinVal
        UserInfo.getInstance().token = loginResponse?.token
        // The non-null assertion throws if the response or its regDate is null, and smart-casts
        // loginResponse so the lines below need no safe calls.
        UserInfo.getInstance().regData = loginResponse?.regDate!!
        UserInfo.getInstance().newUserFlag = loginResponse.newUserFlag
        SPUtils.getInstance().put("sp_is_real_name", loginResponse.isRealNameAuthPassed)
        SPUtils.getInstance().put("sp_last_login", AppConstants.DEFAULT_PAGE)
        SPUtils.getInstance().put("sp_url_cos_head", loginResponse.cosFileHost)
        SPUtils.getInstance().put("sp_url_cos_source_head", loginResponse.getSourceHost)
        // A gender of 0 leaves the stored gender unchanged. 1 maps to "man", and any other value
        // maps to "women".
        if (loginResponse.userGender != 0) {
            UserInfo.getInstance().gender =
                if (loginResponse.userGender == 1) "man" else "women"
        }
        LiveState.liveOpenState = loginResponse.isLiveOpenState
        // This runs last, after all login state has been stored.
        activity.onLoginSuccess()
    }

}
