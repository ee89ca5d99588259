/*
 * Runs a screen where the user enters a phone number, requests an SMS code and submits both to
 * bind the number. onClick sends taps either to the code request or to submitBind. Both check the
 * input and pass an ArrayMap to BindPhonePresenter, which reports back through the BindPhoneView
 * callbacks such as onCodeSent, onNextSuccess and onNextError. The phone and verifyCode fields
 * mirror the two inputs. Together with jumpType and a per-user stored value, they decide in
 * finishWithResult how the activity closes. bindPresenter must run before any click, because the
 * click paths use presenter!!.
 */
package com.zy.pelsatec.ui.mine.bindphone

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import app.bindphone.BindPhonePresenter
import app.bindphone.BindPhoneView
import callback.EditableCallbackWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.databinding.BindPhoneDataBinding
import com.zy.pelsatec.manager.BindPhoneManager
import com.zy.pelsatec.model.responseBean.BannedRecord
import com.zy.pelsatec.model.responseBean.LoginResponse
import com.zy.pelsatec.utils.KeyboardVisibilityHelper
import com.zy.pelsatec.utils.ResendCountDownTimer
import com.zy.gamlib.R.color
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.base.view.BaseXpopup
import com.zy.gamlib.web.WebActivity
import service.ServiceLocator

class BindPhoneFragment : BaseFragment<BindPhoneDataBinding, BindPhonePresenter?>(),
    BindPhoneView {
    /**
     * Read from the "jumpType" argument set by newInstance: 0 just finishes, 1 returns the entered
     * values as an activity result, and 2 reopens LoginBindPhoneActivity with them.
     */
    private var jumpType = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_phone
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments
        // Throws if the fragment was built without arguments; getInt gives 0 when the key is
        // absent.
        jumpType = arguments!!.getInt("jumpType")
        // Each edit both toggles the submit button and copies the text into phone, which
        // finishWithResult reads later.
        dataBinding.inputPhoneEt.addTextChangedListener(EditableCallbackWatcher { editable: Editable? ->
            if (TextUtils.isEmpty(editable)) {
                dataBinding.submitBtn.alpha = 0.5f
                dataBinding.submitBtn.isEnabled = false
            } else {
                dataBinding.submitBtn.alpha = 1f
                dataBinding.submitBtn.isEnabled = true
            }
            phone = editable.toString()
        })

        dataBinding.inputCodeEt.addTextChangedListener(object : TextWatcher {
            // Holds the start index of the pending change. When typing at the end, that equals the
            // old length. Example: typing a 4th digit after "123" gives start 3 and length 4, so
            // submit auto-clicks. Deleting from 5 characters down to 4 gives start 4, so it does
            // not.
            private var previousLength = 0
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                previousLength = i
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    // 验证码输满4位时自动提交
                    if (editable.length == 4 && previousLength < 4) {
                        dataBinding.submitBtn.performClick()
                    }
                    // Both watchers set the same button state, so the field edited last decides
                    // it; submitBind checks both fields again.
                    dataBinding.submitBtn.isEnabled = true
                    dataBinding.submitBtn.alpha = 1f
                } else {
                    dataBinding.submitBtn.isEnabled = false
                    dataBinding.submitBtn.alpha = 0.5f
                }
                verifyCode = editable.toString()
            }
        })
        // The button stays disabled until one of the watchers sees text.
        dataBinding.submitBtn.isEnabled = false
        dataBinding.submitBtn.alpha = 0.5f
        // Hides the help link while the keyboard is up, so it does not crowd the inputs.
        KeyboardVisibilityHelper.of(activity)
            .setListener(object : KeyboardVisibilityHelper.KeyboardListener {
                override fun onKeyboardShow() {
                    dataBinding.faqTv.visibility = View.GONE
                }

                override fun onKeyboardHide() {
                    dataBinding.faqTv.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Creates the presenter once and attaches this view on every call.
     */
    public override fun bindPresenter() {
        if (presenter == null) {
            presenter = BindPhonePresenter()
        }
        presenter!!.attachView(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.toolbar_back_all -> cancelBind()
            R.id.obtain_code_btn -> {
                val phone =
                    dataBinding.inputPhoneEt.text.toString().trim { it <= ' ' }
                if (StringUtils.isEmpty(phone)) {
                    showMessage("请输入手机号码")
                    return
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    showMessage("请输入正确的电话号码")
                    return
                }
                val maps =
                    ArrayMap<String, Any>()
                maps["phone"] = phone
                // The loading indicator stays up until onCodeSent or onCodeError hides it.
                presenter!!.sendVerifyCode(this, maps)
                showLoading("发送中")
            }
            R.id.submit_btn -> submitBind()
            R.id.faq_tv -> WebActivity.startWithUrlAndTitle(
                context,
                WebUrlHelper.buildBaseUrl(WebUrlHelper.feedback),
                "帮助中心"
            )
        }
    }

    private var listener: (() -> Unit)? = null

    /**
     * Chooses how to leave the screen, with errorMsg forwarded to the caller.
     */
    fun finishWithResult(errorMsg: String) {
        // The value comes from an SPUtils file named by the current user id and is 0 when it was
        // never stored.
        val jumpfrom = SPUtils.getInstance(UserInfo.getInstance().userId)
            .getInt("sp_bind_phone")
        // 未填写手机号时弹出退出确认
        if (jumpfrom == 2 && jumpType == 2
            && TextUtils.isEmpty(phone)
        ) {
            showExitDialog(jumpfrom)
            return
        }
        // Without a code there is nothing to hand back, so every jumpType just finishes.
        if (verifyCode.isEmpty()) {
            requireActivity().finish()
            return
        }
        if (jumpType == 0) requireActivity().finish()
        // Example: with phone "13800000000" and code "1234", this returns RESULT_OK carrying both
        // plus errorMsg.
        if (jumpType == 1) {
            BindPhoneManager.getInstance().reset()
            val intent = Intent()
            intent.putExtra("phone", phone)
            intent.putExtra("verifyCode", verifyCode)
            intent.putExtra("errorMsg", errorMsg)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
        if (jumpType == 2) {
            // Closes any open LoginBindPhoneActivity first, so only the restarted one carrying the
            // error, code and phone remains.
            ActivityUtils.finishActivity(LoginBindPhoneActivity::class.java)
            LoginBindPhoneActivity.startWithError(
                requireContext(),
                errorMsg,
                verifyCode,
                phone
            )
            requireActivity().finish()
        }
    }

    /**
     * Leaves with an empty error message; the same checks in finishWithResult still apply.
     */
    fun cancelBind() {
        finishWithResult("")
    }

    override fun onCaptchaRequired() {}
    override fun onNewUser() {}
    override fun showClosedAccount(accountStatus: String?, loginResponse: LoginResponse?) {}
    override fun showBanned(bannedRecord: BannedRecord?) {}
    override fun onCodeSent() {
        hideLoading()
        ToastUtil.toastShortMessage("已发送")
        //减低透明度
        dataBinding.obtainCodeBtn.alpha = 0.5f
        // Cancels any running countdown before starting a new one of 60,000 ms that ticks every
        // 1,000 ms on the button. When it ends, resetObtainCodeButton restores the button.
        ResendCountDownTimer.cancelActive()
        ResendCountDownTimer.start(
            dataBinding.obtainCodeBtn,
            1000 * 60.toLong(), 1000
        ) { resetObtainCodeButton() }
            .start()
    }

    override fun onPhoneTaken() {}
    override fun onNextSuccess() {
        hideLoading()
        ToastUtils.showShort("绑定成功")
        // Reads the field again rather than the phone copy, with the same trimming that submitBind
        // used.
        val sPhone =
            dataBinding.inputPhoneEt.text.toString().trim { it <= ' ' }
        UserInfo.getInstance().setPhone(sPhone)

        val jumpfrom = SPUtils.getInstance(UserInfo.getInstance().userId)
            .getInt("sp_bind_phone")
        // The stored flag picks a follow-up screen: 1 opens the backpack, 2 opens the car shop,
        // and any other value opens nothing. The activity then finishes either way.
        when (jumpfrom) {
            1 -> {
                //背包
                val context = context
                // Checked because the fragment may already be detached and have no context.
                if (context != null) ServiceLocator.getMineHostService()
                    ?.openBackpack(context)
            }

            2 -> {
                //座驾
                ServiceLocator.getMineHostService()
                    ?.openCarShop(requireActivity())
            }
        }
        requireActivity().finish()
    }

    override fun onNextError(code: Int, error: String?) {
        // Code 1014 is skipped here, leaving the loading indicator up; it is handled only in
        // onNextServerError.
        if (code != 1014) {
            hideLoading()
            ToastUtil.toastShortMessage(error)
        }
    }

    override fun onNextServerError(code: Int, error: String, errorMsg: String?) {
        if (code == 1014) {
            hideLoading()
            ToastUtil.toastShortMessage(error)
            // Passes the server message as errorMsg, so jumpType 1 and 2 callers receive it.
            finishWithResult(error)
        }
    }

    override fun onCodeError(error: String) {
        hideLoading()
        ToastUtils.showShort(error)
    }

    /**
     * Runs when the countdown ends and turns the button back into a resend button with white text.
     */
    fun resetObtainCodeButton() {
        dataBinding.obtainCodeBtn.isEnabled = true
        dataBinding.obtainCodeBtn.alpha = 1f
        dataBinding.obtainCodeBtn.text = "再次发送"
        dataBinding.obtainCodeBtn.setTextColor(Color.parseColor("#FFFFFF"))
    }

    private var phone: String = ""
    private var verifyCode: String = ""
    private var popup: BaseXpopup? = null

    fun showExitDialog(status: Int) {
        // Returns early while a dialog is showing, so repeated back presses do not stack popups.
        if (popup != null && popup!!.isShow) {
            return
        }
        popup = BaseXpopup(requireContext())
        popup!!.setTitle("温馨提示")
        popup!!.setContent("您距离交友只差一步了，确定退出吗？")
        popup!!.setCancelText("取消")
        popup!!.setConfirmText("确定")
        // Confirming turns notifications back on through the host service, then closes the
        // activity.
        popup!!.setOnBtnClickListener {
            ServiceLocator.getMineHostService()
                ?.setNotificationEnabled(requireContext(), true)
            requireActivity().finish()
        }

        XPopup.Builder(requireContext())
            .navigationBarColor(color.black)
            .asCustom(popup)
            .show()
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Cancels the shared countdown so it does not keep updating this fragment's button after
     * destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResendCountDownTimer.cancelActive()
    }

    /**
     * Reads both fields directly instead of the mirrored phone and verifyCode. The phone is
     * checked first, then the code, and any failure shows a message and sends nothing. Results
     * come back through onNextSuccess, onNextError or onNextServerError.
     */
    fun submitBind() {
        val phone =
            dataBinding.inputPhoneEt.text.toString().trim { it <= ' ' }
        if (StringUtils.isEmpty(phone)) {
            showMessage("请输入手机号码")
            return
        }
        if (!RegexUtils.isMobileExact(phone)) {
            showMessage("请输入正确的电话号码")
            return
        }
        val code =
            dataBinding.inputCodeEt.text.toString().trim { it <= ' ' }
        if (StringUtils.isEmpty(code)) {
            showMessage("请输入验证码")
            return
        }

        val maps = ArrayMap<String, Any>()
        maps["phone"] = phone
        maps["verifyCode"] = code
        presenter!!.submitUserLogin(this, maps)
        showLoading("绑定中")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        __bindClicks(view)
    }

    /**
     * Routes all four clickable views to onClick; findViewById!! throws if the layout lacks any of
     * them.
     */
    fun __bindClicks(view: View) {
        view.findViewById<View>(R.id.toolbar_back_all)!!
            .setOnClickListener { it: View -> onClick(it) }
        view.findViewById<View>(R.id.obtain_code_btn)!!
            .setOnClickListener { it: View -> onClick(it) }
        view.findViewById<View>(R.id.submit_btn)!!
            .setOnClickListener { it: View -> onClick(it) }
        view.findViewById<View>(R.id.faq_tv)!!.setOnClickListener { it: View ->
            onClick(
                it
            )
        }
    }

    companion object {
        /**
         * Stores the type under "jumpType", which onActivityCreated requires to be present in the
         * arguments.
         */
        fun newInstance(type: Int): BindPhoneFragment {
            val fragment = BindPhoneFragment()
            val bundle = Bundle()
            bundle.putInt("jumpType", type)
            fragment.arguments = bundle
            return fragment
        }
    }


}
