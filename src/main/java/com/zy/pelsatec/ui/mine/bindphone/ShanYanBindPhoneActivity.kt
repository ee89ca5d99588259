/*
 * Runs a one-tap phone-binding flow. onCreate registers for EventBus messages and starts
 * authorization through the BindPhoneManager singleton, whose callbacks go to companion functions
 * that take this activity as a parameter. A token from a successful result is sent as the
 * accessToken of the userLogin request; on success the activity opens the backpack or car shop and
 * finishes. Most failure codes hand over to BindPhoneActivity, while request code 1014 opens
 * LoginBindPhoneActivity. The success, 1011 and 1014 paths reset the manager before finishing, so
 * its state outlives this activity.
 */
package com.zy.pelsatec.ui.mine.bindphone

import android.os.Bundle
import android.util.ArrayMap

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuicore.util.SPUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.manager.BindPhoneManager
import com.zy.pelsatec.model.responseBean.LoginResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.BaseApplication

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import service.ServiceLocator2
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 闪验 SDK 绑定手机 Activity
 * 通过 BindPhoneManager 一键授权获取 token，再用 token 调用 userLogin 完成绑定
 */
@Route(path = "/mine/shanYanBindPhone")
class ShanYanBindPhoneActivity : AppCompatActivity() {

    /**
     * Written just before the login request and read only to fill that request's accessToken
     * parameter.
     */
    private var accessToken: String = ""

    companion object {
        /**
         * Receives results from bindPhone. Any code other than 1022 leaves this screen for
         * BindPhoneActivity. With 1022 it only installs a login listener that sends later codes to
         * handleAuthRetry.
         */
        fun onShanYanResult(activity: ShanYanBindPhoneActivity, code: Int, result: String) {
            if (code != 1022) {
                activity.fallbackToBindPhone()
                return
            }
            BindPhoneManager.getInstance().setLoginListener { c, msg ->
                handleAuthRetry(activity, c, msg)
            }
        }

        /**
         * Handles codes delivered to that login listener. Code 1022 is ignored and any other code
         * falls back.
         */
        fun handleAuthRetry(activity: ShanYanBindPhoneActivity, code: Int, result: String) {
            if (code != 1022) {
                try {
                    activity.fallbackToBindPhone()
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.fallbackToBindPhone()
                }
            }
        }

        /**
         * Only code 1000 goes on to register the result callback and then show the dialog, in that
         * order. Any other code, or an exception from either call, falls back to
         * BindPhoneActivity.
         */
        fun onAuthStarted(activity: ShanYanBindPhoneActivity, code: Int, message: String?) {
            try {
                if (code != 1000) {
                    activity.fallbackToBindPhone()
                    return
                }
                BindPhoneManager.getInstance().registerResultCallback()
                BindPhoneManager.getInstance().showDialogView()
            } catch (e: Exception) {
                e.printStackTrace()
                activity.fallbackToBindPhone()
            }
        }

        /**
         * Exceptions, including malformed JSON in a 1000 result, are printed and leave the
         * activity open on its current state.
         */
        fun onAuthResult(activity: ShanYanBindPhoneActivity, code: Int, result: String) {
            try {
                when (code) {
                    1000 -> {
                        val token = JSONObject(result).optString("token")
                        activity.loginWithToken(token)
                    }
                    // Posting event 124 reaches onMessageEvent, which also calls finish. The
                    // transition override with 0, 0 removes the exit animation.
                    1011 -> {
                        BindPhoneManager.getInstance().reset()
                        EventBus.getDefault().post(EventMessage(124))
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                    else -> {
                        // The dialog is made non-cancelable before handing over to the fallback
                        // screen.
                        BindPhoneManager.getInstance().setDialogCancelable(false)
                        activity.fallbackToBindPhone()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Configures the manager in this order: the bindPhone result callback, a cleared agree flag,
     * then the web opener and custom dialog built from the application context. The authorization
     * request is started last, through registerAuthCallbacks.
     */
    private fun startAuth() {
        val bm = BindPhoneManager.getInstance()
        val app = BaseApplication.application

        bm.bindPhone(app) { code, result ->
            onShanYanResult(this, code, result)
        }
        bm.setAgreeFlag(false)
        bm.setWebOpener(app)
        bm.showCustomDialog(bm.buildBindDialog(app))

        registerAuthCallbacks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so posted events reach this activity only while it
        // exists.
        EventBus.getDefault().register(this)
        startAuth()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        when (event.code) {
            52 -> return
            108 -> {
                if (event.data !is LoginResponse) return
                val response = event.data as LoginResponse
            }
            // Event 124 is posted by onAuthResult for code 1011.
            124 -> finish()
        }
    }

    private fun registerAuthCallbacks() {
        // The first lambda receives the start-of-authorization code and the second the final
        // result. Both are forwarded with this activity to the companion handlers.
        BindPhoneManager.getInstance().requestLogin(
            { code, message ->
                onAuthStarted(this@ShanYanBindPhoneActivity, code, message)
            },
            { code, message ->
                onAuthResult(this@ShanYanBindPhoneActivity, code, message)
            },
        )
    }

    private fun loginWithToken(token: String) {
        accessToken = token
        val params = ArrayMap<String, String>()
        params["phone"] = ""
        params["verifyCode"] = ""
        params["accessToken"] = accessToken
        // A response goes to navigateAfterBind. onFailure toasts the error and locks the dialog
        // for every code except 1014. onFailureDetail passes failures to onBindPhoneResult, which
        // handles 1014.
        NetUtils.requestInterface(this, 67, "userLogin", params,
            BaseResponse::class.java, object : ApiCallback<BaseResponse<*>>() {
                override fun onFailure(code: Int, error: String) {
                    if (code != 1014) {
                        ToastUtil.toastShortMessage(error)
                        BindPhoneManager.getInstance().setDialogCancelable(false)
                    }
                }

                override fun onFailureDetail(code: Int, error: String, message: String?) {
                    super.onFailureDetail(code, error, message)
                    onBindPhoneResult(code, error, message)
                }

                override fun onData(response: BaseResponse<*>?) {
                    navigateAfterBind()
                }
            })
    }

    private fun fallbackToBindPhone() {
        // Finishing right after the launch keeps this screen out of the back stack.
        BindPhoneActivity.start(this, 1)
        finish()
    }

    /**
     * For 1014, data is read as JSON for verifyCode and mobile. If data is null, no screen opens,
     * but the manager is still reset and the activity finishes. Other codes only show a toast and
     * keep the activity open.
     */
    private fun onBindPhoneResult(code: Int, message: String, data: String?) {
        BindPhoneManager.getInstance().setDialogCancelable(false)
        if (code == 1014) {
            data?.let {
                LoginBindPhoneActivity.startWithError(
                    this@ShanYanBindPhoneActivity,
                    message,
                    JsonUtils.getString(it, "verifyCode"),
                    JsonUtils.getString(it, "mobile"),
                )
            }
            BindPhoneManager.getInstance().reset()
            finish()
        } else {
            ToastUtils.showShort(message)
        }
    }

    private fun navigateAfterBind() {
        // A stored value of 2 under sp_bind_phone opens the backpack, and any other value opens
        // the car shop. If getMineHostService returns null, nothing opens, but the activity still
        // finishes.
        if (SPUtils.getInstance().getInt("sp_bind_phone") == 2) {
            ServiceLocator2.getMineHostService()?.openBackpack(this@ShanYanBindPhoneActivity)
        } else {
            ServiceLocator2.getMineHostService()?.openCarShop(this@ShanYanBindPhoneActivity)
        }
        BindPhoneManager.getInstance().setDialogCancelable(false)
        BindPhoneManager.getInstance().reset()
        finish()
    }
}
