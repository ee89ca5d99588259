/*
 * Lets the user bind a phone number or log in with one, either through a one-key quick-login flow
 * run by BindPhoneManager or through a phone and verify code handed in by the caller. If no phone
 * arrives in the intent, onCreate starts the quick-login flow, and every failure in it ends at
 * goToBindPhoneLegacy. Otherwise the masked phone is shown, and the bind button waits on a host
 * name listener before submitBind asks the presenter to log in. Presenter callbacks then route to
 * host screens, update the shared phone, verifyCode and phoneUsed state, or show the
 * banned-account dialog.
 */
package com.zy.pelsatec.ui.mine.bindphone

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.bindphone.BindPhonePresenter
import app.bindphone.BindPhoneView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityLoginBindPhoneBinding
import com.zy.pelsatec.manager.BindPhoneManager
import com.zy.pelsatec.model.responseBean.BannedRecord
import com.zy.pelsatec.model.responseBean.LoginResponse
import com.zy.pelsatec.utils.DateUtils
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.R as LibR
import com.zy.gamlib.base.BaseActivity
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.constant.ConfigProvider
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.base.view.BaseXpopup
import com.zy.gamlib.dialogs.IllustrateDialog
import com.zy.gamlib.web.WebActivity
import live.LiveConfig
import service.ServiceLocator2
import event.EventMessage
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Routed screen that acts as its own BindPhoneView, so BindPhonePresenter reports login outcomes
 * straight back into the callbacks below.
 */
@Route(path = "/mine/loginBindPhone")
class LoginBindPhoneActivity : BaseActivity<ActivityLoginBindPhoneBinding, BindPhonePresenter>(), BindPhoneView {

    /**
     * Comes from the intent, from the JSON data of a 1014 server error, or from
     * BindPhoneActivity's result, and is sent unchanged by submitBind.
     */
    private var verifyCode: String? = null
    /**
     * Set to true only on a 1014 server error, together with relabeling the bind button.
     */
    private var needDirectLogin = false
    /**
     * A null or empty value at onCreate is what starts quick login instead of showing a number.
     */
    private var phone: String? = null


    /**
     * Recomputed by checkPhoneUsed whenever a new message arrives, and forwarded to loginByPhone.
     */
    private var phoneUsed = false

    /**
     * Kept so showExitDialog can refuse to stack a second prompt while one is still showing.
     */
    private var popup: BaseXpopup? = null

    override fun getLayoutId(): Int = R.layout.activity_login_bind_phone

    override fun createViewBinding(): ViewBinding {
        return ActivityLoginBindPhoneBinding.inflate(layoutInflater)
    }

    override fun openEventBus(): Boolean {
        return true
    }

    /**
     * Creates the presenter only if the base class has not already supplied one, then attaches
     * this view so the presenter's callbacks can reach it.
     */
    override fun beforeCreate() {
        if (presenter == null) {
            presenter = BindPhonePresenter()
        }
        presenter!!.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PointReporter.reportEventAlt("phone_quick_page")
        val errorMessage = intent.getStringExtra("errorMsg")
        verifyCode = intent.getStringExtra("verifyCode")

        phone = intent.getStringExtra("phone")

        // With a phone supplied, the manager is reset so no quick-login state from earlier carries
        // over.
        if (phone == null || phone!!.isEmpty()) {
            startQuickLogin()
        } else {
            BindPhoneManager.getInstance().reset()
        }
        binding.tvMsg.text = errorMessage
        // A missing message becomes "", which never contains the marker character, so phoneUsed
        // starts false.
        checkPhoneUsed(errorMessage ?: "")
        binding.tvPhoneNumber.text = maskPhone(phone)


        binding.btnBind.setOnClickListener {
            // Once showBannedDialog has built a dialog, the bind button only re-shows it; a
            // verify-code request happens only while dialog is still null.
            dialog?.show() ?: run { requestVerifyCode() }
        }
        binding.btnChange.setOnClickListener {
            openBindPhone()
        }
        binding.toolbarBackAll.setOnClickListener {
            // Reads sp_bind_phone from the per-user preferences and always shows the exit prompt,
            // unlike onBackPressed, which skips it when the value is 0.
            showExitDialog(SPUtils.getInstance(UserInfo.getInstance().userId).getInt("sp_bind_phone"))
        }
    }

    override fun onNextSuccess() {
        hideLoading()
        // Reads sp_bind_phone from the default preferences instance, not the per-user one used by
        // the exit paths: 2 opens the backpack, any other value opens the car shop.
        if (SPUtils.getInstance().getInt("sp_bind_phone") == 2) {
            ServiceLocator2.mineHostService()?.openBackpack(this)
        } else {
            ServiceLocator2.mineHostService()?.openCarShop(this)
        }

        BindPhoneManager.getInstance().setDialogCancelable(false)
        BindPhoneManager.getInstance().reset()
        finish()
    }

    override fun onNextError(code: Int, msg: String?) {
        hideLoading()
        // For code 1014 this does nothing: no toast appears and the cancelable flag is left as it
        // was.
        if (code != 1014) {
            BindPhoneManager.getInstance().setDialogCancelable(false)
            ToastUtil.toastShortMessage(msg)
        }
    }

    override fun onNextServerError(errorCode: Int, message: String, data: String) {
        hideLoading()
        BindPhoneManager.getInstance().setDialogCancelable(false)
        // On 1014 the server data supplies a new mobile and verifyCode that replace the current
        // ones, and the message is shown and re-checked for phoneUsed. Any other code only hides
        // loading.
        if (errorCode == 1014) {

            phone = JsonUtils.getString(data, "mobile")
            verifyCode = JsonUtils.getString(data, "verifyCode")
            binding.tvMsg.text = message
            checkPhoneUsed(message)
            binding.tvPhoneNumber.text = maskPhone(phone)
            BindPhoneManager.getInstance().reset()
            needDirectLogin = true

            binding.btnBind.text = "直接登录"
        }
    }

    /**
     * Also reached at the end of applyLoginResponse, so both login paths end in the car shop and
     * close this screen.
     */
    override fun onNewUser() {
        ServiceLocator2.mineHostService()?.openCarShop(this)

        finish()
    }

    override fun onPhoneTaken() {
        ServiceLocator2.mineHostService()?.openInvite(this)
    }

    override fun onCodeSent() {
    }

    override fun onCodeError(msg: String) {

    }

    /**
     * The host checks the login first, using "" when data is null, and the login response is
     * applied only inside its callback.
     */
    override fun showClosedAccount(data: String?, loginBean: LoginResponse?) {
        ServiceLocator2.mineHostService()?.checkLoginThen(this, data ?: "") {
            applyLoginResponse(loginBean)
        }
    }

    /**
     * Copies the login response into UserInfo and preferences, then leaves through onNewUser. A
     * null response returns early, so the screen stays open.
     */
    private fun applyLoginResponse(loginBean: LoginResponse?) {
        if (loginBean == null) return
        UserInfo.getInstance().userId = loginBean.userId.toString()
        UserInfo.getInstance().userSig = loginBean.sinVal
        UserInfo.getInstance().token = loginBean.token
        UserInfo.getInstance().regData = loginBean.regDate
        UserInfo.getInstance().newUserFlag = loginBean.newUserFlag
        SPUtils.getInstance().put("sp_is_real_name", loginBean.isRealNameAuthPassed)
        SPUtils.getInstance().put("sp_last_login", ConfigProvider.LOGIN_TYPE_ONEKEY)
        SPUtils.getInstance().put("sp_url_cos_head", loginBean.cosFileHost)
        SPUtils.getInstance().put("sp_url_cos_source_head", loginBean.getSourceHost)
        // Gender 0 leaves the stored value untouched; 1 maps to "man", and any other non-zero
        // value maps to "women".
        if (loginBean.userGender != 0) {
            UserInfo.getInstance().gender = if (loginBean.userGender == 1) "man" else "women"
        }
        LiveConfig.liveOpenState = loginBean.isLiveOpenState
        onNewUser()
    }

    override fun onCaptchaRequired() {
        ToastUtil.toastShortMessage("验证信息已失效，您可以退出重新进入本页面或者选择更换手机号")
    }

    override fun showBanned(record: BannedRecord?) {
        // A null record shows nothing.
        record?.let { showBannedDialog(this, it) }
    }

    /**
     * Assigned only by showBannedDialog; the bind button's click handler checks it.
     */
    private var dialog: IllustrateDialog? = null



    /**
     * Sends nothing itself: it registers a listener with the host service, and submitBind runs
     * only when the host delivers a name.
     */
    fun requestVerifyCode() {
        ServiceLocator2.mineHostService()?.setNameListener { name -> submitBind(name) }
    }

    /**
     * The pre-login outcome goes to onPreLoginResult, and the final login outcome goes to
     * onLoginCallback.
     */
    fun initLoginCallbacks() {
        BindPhoneManager.getInstance().requestLogin(
            { code, msg -> onPreLoginResult(code, msg) },
            { code, result -> onLoginCallback(code, result) }
        )
    }

    /**
     * Loading shown here is hidden by handleInitResult or handleRetryResult. Init, agree flag and
     * custom dialog are set up before the login callbacks are registered.
     */
    fun startQuickLogin() {
        showLoading()

        BindPhoneManager.getInstance()
            .bindPhone(BaseApplication.application) { code, result ->
                handleInitResult(code, result)
            }
        BindPhoneManager.getInstance().setAgreeFlag(true)

        BindPhoneManager.getInstance().showCustomDialog(
            BindPhoneManager.getInstance()
                .buildBindDialog(BaseApplication.application)
        )

        initLoginCallbacks()
    }

    private fun handleInitResult(code: Int, result: String) {
        // Any code except 1022 abandons quick login for the legacy bind screen, which also
        // finishes this activity.
        if (code != 1022) {
            hideLoading()
            goToBindPhoneLegacy()
        } else {
            // 1022: wait for the login listener before deciding where to go
            BindPhoneManager.getInstance().setLoginListener { retryCode, retryResult ->
                handleRetryResult(
                    retryCode,
                    retryResult
                )
            }
        }
    }

    /**
     * On a non-1022 code the early return skips hideLoading because the activity is finishing;
     * only the catch path and code 1022 reach hideLoading.
     */
    private fun handleRetryResult(code: Int, result: String) {
        if (code != 1022) {
            try {
                goToBindPhoneLegacy()
                return
            } catch (e: Exception) {
                e.printStackTrace()
                goToBindPhoneLegacy()
            }
        }
        hideLoading()
    }

    private fun onPreLoginResult(code: Int, msg: String?) {
        try {
            // Only 1000 continues the quick-login flow by registering the result callback and web
            // opener; other codes or any exception switch to the legacy screen.
            if (code == 1000) {
                BindPhoneManager.getInstance().registerResultCallback()
                BindPhoneManager.getInstance().setWebOpener(BaseApplication.application)
            } else {
                goToBindPhoneLegacy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            goToBindPhoneLegacy()
        }
    }

    private fun onLoginCallback(code: Int, result: String) {
        try {
            // 1000 parses result as JSON and reads "token" with optString, so a missing key yields
            // "". The token is sent as accessToken with empty phone and verifyCode. 1011 resets
            // and closes without animation; other codes fall back to the legacy screen.
            when (code) {
                1000 -> {
                    val privacy = JSONObject(result)
                    val token = privacy.optString("token")
                    val params = ArrayMap<String, Any?>()
                    params["phone"] = ""
                    params["verifyCode"] = ""
                    params["accessToken"] = token
                    presenter?.submitUserLogin(this, params)
                }

                1011 -> {
                    BindPhoneManager.getInstance().reset()
                    finish()
                    overridePendingTransition(0, 0)
                }

                else -> {
                    BindPhoneManager.getInstance().setDialogCancelable(false)
                    goToBindPhoneLegacy()
                }
            }
        } catch (e: Exception) {
            // Exceptions here, such as a JSON parse failure on code 1000, are only printed, and
            // the screen stays as it is.
            e.printStackTrace()
        }
    }

    /**
     * Request code 1001 is the one onActivityResult matches; jumpType 1 is passed through to
     * BindPhoneActivity.
     */
    fun openBindPhone() {
        val intent = Intent(this@LoginBindPhoneActivity, BindPhoneActivity::class.java)
        intent.putExtra("jumpType", 1)
        startActivityForResult(intent, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Phone and error message are handled independently. A returned phone replaces phone and
        // verifyCode (null if that extra is absent), while a missing errorMsg leaves phoneUsed at
        // its previous value.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val phone = data?.getStringExtra("phone")
            val errorMsg = data?.getStringExtra("errorMsg")
            if (phone != null) {
                verifyCode = data?.getStringExtra("verifyCode")

                this.phone = phone
                binding.tvPhoneNumber.text = maskPhone(phone)
                binding.btnBind.text = "切换登录"
                errorMessage=""
            }
            if (errorMsg != null) {
                binding.tvMsg.text = errorMsg

                checkPhoneUsed(errorMsg)
            }
        }
    }

    private var errorMessage:String = ""
    /**
     * Any message containing 已 counts as a used phone and reports the phone_used_page event; every
     * other message, including "", clears the flag.
     */
    fun checkPhoneUsed(errorMsg: String) {
        if (errorMsg.contains("已")) {
            PointReporter.reportEventAlt("phone_used_page")
            phoneUsed = true
        } else {
            phoneUsed = false
        }

    }

    /**
     * A null phone gives "", and anything shorter than 8 characters is returned unmasked.
     * Otherwise the first 3 characters, four asterisks, and everything from index 7 are kept, so
     * "12345678901" becomes "123****8901" and "12345678" becomes "123****8".
     */
    fun maskPhone(phone: String?): String {
        if (phone == null) return ""
        if (phone.length < 8) return phone
        val front = phone.substring(0, 3)
        val rear = phone.substring(7)
        return "$front****$rear"
    }

    /**
     * Every quick-login failure path ends here: the bind screen is opened with type 2 and this one
     * closes.
     */
    fun goToBindPhoneLegacy() {
        BindPhoneActivity.start(this@LoginBindPhoneActivity, 2)
        finish()
    }

    override fun onBackPressed() {
        val window = SPUtils.getInstance(UserInfo.getInstance().userId)
            .getInt("sp_bind_phone")
        // A per-user sp_bind_phone of 0 allows a plain back; any other value asks for confirmation
        // first.
        if (window != 0) {
            showExitDialog(window)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns early if a prompt is already showing. On confirm, a window value of 2 also enables
     * notifications through the host before the screen closes.
     */
    fun showExitDialog(window: Int) {
        if (null != popup && popup!!.isShow) {
            return
        }
        popup = BaseXpopup(this)
        popup!!.setTitle("温馨提示")
        popup!!.setContent("您距离交友只差一步了，确定退出吗？")
        popup!!.setCancelText("取消")
        popup!!.setConfirmText("确定")
        popup!!.setOnBtnClickListener {
            if (window == 2) {
                ServiceLocator2.mineHostService()?.setNotificationEnabled(this, true)
            }
            finish()
        }
        val xpopup = XPopup.Builder(this).navigationBarColor(LibR.color.black)
        xpopup.asCustom(popup).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // Only code 124 changes anything, by closing the screen; 52 and 108 trigger no action
        // here.
        when (event.code) {
            52 -> {}
            124 -> finish()
            108 -> {
                if (event.data !is LoginResponse) {
                    return
                }
                val loginBean = event.data as LoginResponse
            }
        }
    }


    /**
     * Builds the ban notice by hand and stores it in dialog. Types "1" to "7" choose the text and
     * any other type leaves it empty. The end-time line is added only for a positive
     * bannedEndDate, and the right button only when isShowCustomer is set.
     */
    fun showBannedDialog(context: Context?, record: BannedRecord) {

        val content = when (record.punishType) {
            "1" -> "您ID为【${record.userId}】的账号因${record.reasonDesc},已被禁止登录1小时，时间到后自动解封。"
            "2" -> "您ID为【${record.userId}】的账号因${record.reasonDesc},已被禁止登录6小时，时间到后自动解封。"
            "3" -> "您ID为【${record.userId}】的账号因${record.reasonDesc},已被禁止登录24小时，时间到后自动解封。"
            "4" -> "您ID为【${record.userId}】的账号因${record.reasonDesc},已被永久封号。"
            "5" -> "您ID为【${record.userId}】的账号因${record.reasonDesc},已被禁止登录3天，时间到后自动解封。"
            "6" -> "您ID为【${record.userId}】的账号因${record.reasonDesc},已被禁止登录7天，时间到后自动解封。"
            "7" -> "您ID为【${record.userId}】的账号因${record.reasonDesc},已被禁止登录3小时，时间到后自动解封。"
            else -> ""
        }
        var rightBtnName = "咨询客服"
        var url = record.customerUrl
        // When the customer URL contains the old service address and a feedback URL exists, the
        // feedback URL and its button label are used instead.
        if (!TextUtils.isEmpty(url) && url.contains(WebUrlHelper.KEFU_URL_OLD) && !TextUtils.isEmpty(
                record.customerFeedbackUrl
            )
        ) {
            url = record.customerFeedbackUrl
            rightBtnName = "反馈通道"
        }
        // Permanent bans, type "4", get no end-time text.
        val time =
            if (record.punishType != "4") "(解封时间：${DateUtils.formatDateTime(CommonUtils.toLong(record.bannedEndDate))})" else ""


        dialog = IllustrateDialog(context!!)

        val textView = TextView(context)
        textView.text = content
        textView.setTextColor(Color.parseColor("#CC181818"))
        textView.setLineSpacing(10f, 1f)
        textView.textSize = 15f
        val textViewParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textViewParams.topMargin = AutoSizeUtils.dp2px(BaseApplication.application, 16F)
        textView.layoutParams = textViewParams

        val time_text = TextView(context)
        time_text.text = time
        time_text.setTextColor(Color.parseColor("#F33161"))
        time_text.textSize = 14f
        time_text.gravity = Gravity.CENTER
        val time_text_params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        time_text_params.topMargin = AutoSizeUtils.dp2px(BaseApplication.application, 16F)
        time_text_params.bottomMargin = AutoSizeUtils.dp2px(BaseApplication.application, 17F)

        time_text.layoutParams = time_text_params

        val leftButton = TextView(context)
        leftButton.text = "我知道了"
        leftButton.setTextColor(Color.parseColor("#B3000000"))
        leftButton.textSize = 15f
        leftButton.gravity = Gravity.CENTER
        leftButton.setBackgroundResource(R.drawable.zentetec_bg_i_know_btn)
        val leftButtonParams = LinearLayout.LayoutParams(
            AutoSizeUtils.dp2px(BaseApplication.application, 110F),
            AutoSizeUtils.dp2px(BaseApplication.application, 40F)
        )
        leftButton.layoutParams = leftButtonParams


        val rightButton = TextView(context)
        rightButton.text = rightBtnName
        rightButton.setTextColor(Color.parseColor("#FFFFFF"))
        rightButton.textSize = 15f
        rightButton.gravity = Gravity.CENTER
        rightButton.setBackgroundResource(R.drawable.zentetec_bg_sure_btn)
        val rightButtonParams = LinearLayout.LayoutParams(
            AutoSizeUtils.dp2px(BaseApplication.application, 110F),
            AutoSizeUtils.dp2px(BaseApplication.application, 40F)
        )

        // A banned account cannot continue: acknowledging closes the whole app
        leftButton.setOnClickListener {
            ActivityUtils.finishAllActivities()
            System.exit(0)
            dialog!!.dismiss()
        }
        rightButton.setOnClickListener {
            if (!TextUtils.isEmpty(url)) {
                // A URL still containing the old service address gets the user id and an sid
                // parameter appended; any other URL, even an empty one, is opened as it is.
                if (url.contains(WebUrlHelper.KEFU_URL_OLD)) {
                    WebActivity.startWithSkipFlag(
                        context,
                        url + record.userId + "&sid=" + record.customSid, "在线客服", true
                    )
                } else {
                    WebActivity.startWithSkipFlag(context, url, "在线客服", true)
                }
            } else {
                WebActivity.startWithSkipFlag(context, url, "在线客服", true)
            }
            dialog!!.dismiss()
        }


        dialog!!
            .setTitleMarginTop(24)
            .setHideKnowBtn(true)
            .setTitle("温馨提示")
            .addTextView(textView)

        // bannedEndDate must be non-empty and convert to a value above 0, so an unparsable or zero
        // date hides the time line.
        if (!TextUtils.isEmpty(record.bannedEndDate) && CommonUtils.toLong(record.bannedEndDate) > 0) {
            dialog!!.addTextView(time_text)
        }
        dialog!!.addButton(leftButton)
        if (record.isShowCustomer) {
            // The 17dp gap is applied only when the right button is actually added beside the left
            // one.
            rightButtonParams.leftMargin =
                AutoSizeUtils.dp2px(BaseApplication.application, 17F)
            rightButton.layoutParams = rightButtonParams
            dialog!!.addButton(rightButton)
        }

        val xpopup = XPopup.Builder(context)
        xpopup.navigationBarColor(Color.BLACK)
        xpopup.asCustom(dialog)
            .show()
    }


    /**
     * dat is the name delivered by the host's listener, sent along with the current phone,
     * verifyCode and phoneUsed.
     */
    private fun submitBind(dat: String) {
        presenter?.loginByPhone(this, phone, verifyCode, dat, phoneUsed)
    }

    companion object {

        /**
         * Opens the legacy bind screen with type 2 when the host service is missing or the account
         * is not bound. Otherwise it opens this screen with no extras, so onCreate begins quick
         * login.
         */
        fun start(context: Context) {
            val live = ServiceLocator2.mineHostService()
            if (live == null || !live.isAccountBound) {
                BindPhoneActivity.start(context, 2)
                return
            }
            context.startActivity(Intent(context, LoginBindPhoneActivity::class.java))
        }


        /**
         * All three extras are read in onCreate; a non-empty phone here skips quick login and
         * shows the masked number.
         */
        fun startWithError(context: Context, errorMessage: String, verifyCode: String, phone: String) {
            val intent = Intent(context, LoginBindPhoneActivity::class.java)
            intent.putExtra("errorMsg", errorMessage)
            intent.putExtra("verifyCode", verifyCode)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

}
