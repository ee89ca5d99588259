/*
 * Collects a real name and ID card number, checks them locally, and asks TencentVerifiedViewModel
 * to start a verification session. The view model publishes initData, which launches
 * TencentFaceWebActivity through verifyLauncher; the returned result goes to onVerifyResult and
 * back into the view model. The stage LiveData drives every enabled state, label and image, and on
 * SUCCESS it runs one-time side effects and closes the activity. One-shot LiveData values
 * (initData, error messages) are cleared before they are acted on, so a re-observed value does not
 * fire twice. At most one of xpopup or illustrateDialog is kept open at a time.
 */
package com.zy.pelsatec.ui.mine.certification

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityThridVerifiedBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.base.view.BaseXpopup
import com.zy.gamlib.bean.CustomServerResponse
import com.zy.gamlib.dialogs.IllustrateDialog
import com.zy.gamlib.web.WebActivity

import me.jessyan.autosize.utils.AutoSizeUtils

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import event.EventMessage

class TencentVerifiedFragment : BaseMvvmFragment<ActivityThridVerifiedBinding, TencentVerifiedViewModel>() {
    /**
     * Set in createVB and nulled in onDestroyView, so binding() throws outside the view lifetime.
     */
    private var viewBinding: ActivityThridVerifiedBinding? = null
    /**
     * Resolved lazily, on first access rather than at construction.
     */
    private val viewModelLazy = lazy { getFragmentViewModel<TencentVerifiedViewModel>() }
    override val viewModel: TencentVerifiedViewModel get() = viewModelLazy.value
    /**
     * Replaced by the customerServer response; a blank URL there falls back to this same default.
     */
    private var customerUrl = WebUrlHelper.getWebChatUrl()
    private var customerFeedbackUrl = ""
    private var xpopup: BaseXpopup? = null
    private var illustrateDialog: IllustrateDialog? = null
    /**
     * Guards the success side effects, because the stage observer fires again with the current
     * value whenever the view is re-observed.
     */
    private var successHandled = false

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val verifyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { onVerifyResult(it) }

    fun binding(): ActivityThridVerifiedBinding = requireNotNull(viewBinding)
    override fun createVB(): ActivityThridVerifiedBinding = ActivityThridVerifiedBinding.inflate(layoutInflater).also { viewBinding = it }
    override fun isReuseInstance(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation in the WEB stage, the pending initData is dropped so the observer does
        // not launch the face page a second time.
        if (savedInstanceState != null && viewModel.stage.value == TencentVerifiedViewModel.Stage.WEB) viewModel.clearInitData()
    }

    /**
     * Tells the view model that the web step for this session has finished, without a launcher
     * result.
     */
    fun resumeSession(sessionId: String) {
        viewModel.onWebFinished(sessionId)
    }

    override fun initView() {
        binding().root.findViewById<TextView>(R.id.toolbar_title)!!.text = "实名认证"
        binding().root.findViewById<View>(R.id.toolbar_back_all)!!.setOnClickListener { requireActivity().finish() }
        // Filters run in array order, so normalizing happens before the 18-char cap; e.g. pasting
        // "11010 519491231002x" becomes "11010519491231002X" (18 chars). Returning null keeps the
        // typed text unchanged.
        binding().idCardNumberEt.filters = arrayOf(
            // Strips whitespace and upper-cases the typed ID card characters
            InputFilter { source, start, end, _, _, _ ->
                val input = source.subSequence(start, end).toString()
                val normalized = normalizeIdCard(input)
                if (normalized == input) null else normalized
            },
            InputFilter.LengthFilter(18),
        )
        binding().idCardNumberEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        // Saving is off for both fields so the system does not restore the typed name and ID card
        // after recreation.
        binding().realNameEt.isSaveEnabled = false
        binding().idCardNumberEt.isSaveEnabled = false
        // The link span opens the agreement page; LinkMovementMethod is needed for span clicks to
        // fire.
        binding().agreementText.text = ColorTextUtils.setSignalSpanClick(
            "我已阅读并同意以下内容：《实名认证协议》\n平台将按照国家相关法律法规要求收集您的真实姓名、身份证号，并通过第三方腾讯采集您的人脸信息用于实名认证；实名认证信息用于您申请直播开播、奖励提现及报税等有关服务。您承诺提供的信息合法、有效、真实、准确并完整，不会采取任何违法违规、不正当或欺骗手段使用实名认证服务；平台承诺严格保护您的身份资料和人脸信息。",
            "《实名认证协议》", "#1486FF",
        ) { WebActivity.startWithUrlAndTitle(requireContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.realNameAuthentication), "实名认证协议") }
        binding().agreementText.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the text outside the link toggles the checkbox.
        binding().agreementText.setOnClickListener { binding().agreementCb.isChecked = !binding().agreementCb.isChecked }
        binding().kefuTv.text = ColorTextUtils.setSignalSpanClick(
            "2.若无法完成实名认证，请联系线上客服", "线上客服", "#2C54EA",
        ) { openCustomerService() }
        binding().kefuTv.movementMethod = LinkMovementMethod.getInstance()
        binding().feedbackTv.text = ColorTextUtils.setSignalSpanClick(
            "3.如需解除之前绑定的身份信息，请联系反馈通道，申请绑定。",
            "反馈通道", "#2C54EA",
        ) { openCustomerService(true) }
        binding().feedbackTv.movementMethod = LinkMovementMethod.getInstance()
        // Stays hidden until a customerServer response supplies a feedback URL.
        binding().feedbackTv.visibility = View.GONE
        binding().submitBtn.setOnClickListener { submitOrConfirmQuery() }
    }

    override fun initObserve() {
        // Submit is disabled while a request or the web step is in progress, and the fields are
        // editable only in INPUT.
        viewModel.stage.observe(viewLifecycleOwner) { stage ->
            val busy = stage == TencentVerifiedViewModel.Stage.INITIALIZING ||
                stage == TencentVerifiedViewModel.Stage.QUERYING ||
                stage == TencentVerifiedViewModel.Stage.WEB
            binding().submitBtn.isEnabled = !busy
            binding().realNameEt.isEnabled = stage == TencentVerifiedViewModel.Stage.INPUT
            binding().idCardNumberEt.isEnabled = stage == TencentVerifiedViewModel.Stage.INPUT
            // Any other stage shows the start label.
            binding().submitBtn.text = when (stage) {
                TencentVerifiedViewModel.Stage.INITIALIZING -> "正在获取认证信息…"
                TencentVerifiedViewModel.Stage.QUERYING -> "正在查询认证结果…"
                TencentVerifiedViewModel.Stage.PENDING -> "查询认证结果"
                else -> "去认证"
            }
            binding().profileIv.visibility = if (stage == TencentVerifiedViewModel.Stage.INPUT) View.VISIBLE else View.GONE
            binding().faceIv.visibility = if (stage == TencentVerifiedViewModel.Stage.INPUT) View.GONE else View.VISIBLE
            // Requires a logged-in user. It dismisses open dialogs, stores the real-name flag,
            // posts event 62 with the user id and event 19, then finishes the activity.
            if (stage == TencentVerifiedViewModel.Stage.SUCCESS && !successHandled && viewModel.isLoggedIn()) {
                successHandled = true
                xpopup?.dismiss()
                illustrateDialog?.dismiss()
                SPUtils.getInstance().put("sp_is_real_name", true)
                EventBus.getDefault().post(EventMessage(62, viewModel.userId))
                EventBus.getDefault().post(EventMessage(19))
                ToastUtil.toastShortMessage("认证成功！")
                requireActivity().finish()
            }
        }
        // Blank messages are ignored. Clearing before showing stops the same message from
        // reappearing after re-observation.
        viewModel.inputErrorMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrBlank()) return@observe
            viewModel.clearInputError()
            showPopup(message, if (viewModel.stage.value == TencentVerifiedViewModel.Stage.PENDING) "认证结果待确认" else "温馨提示")
        }
        viewModel.resultErrorMessage.observe(viewLifecycleOwner) { message ->
            if (message == null) return@observe
            viewModel.clearResultError()
            showVerifyFailedDialog(message)
        }
        viewModel.initData.observe(viewLifecycleOwner) { init ->
            if (init == null) return@observe
            // Cleared before launching so that re-observation does not open the face page again.
            viewModel.clearInitData()
            verifyLauncher.launch(
                TencentFaceWebActivity.createIntent(requireContext(), init, viewModel.userId, viewModel.manualInput),
            )
        }
        viewModel.customerServer.observe(viewLifecycleOwner) { response: CustomServerResponse ->
            customerUrl = response.customerUrl?.takeIf { it.isNotBlank() } ?: WebUrlHelper.getWebChatUrl()
            customerFeedbackUrl = response.customerFeedbackUrl.orEmpty()
            // Stored in the SPUtils instance named by the user id, so each user keeps their own
            // value.
            SPUtils.getInstance(viewModel.userId).put("sp_custom_server_sid", response.customSid.orEmpty())
            // Shown only when the user is not male and a feedback URL exists.
            binding().feedbackTv.visibility = if (!UserInfo.getInstance().isMan && customerFeedbackUrl.isNotBlank()) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        // Customer info is loaded first. The host gets this fragment only when it is a
        // VerifiedActivity; any other host skips the call.
        viewModel.loadCustomer()
        ((activity as? VerifiedActivity))?.resumeTencentFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user closes the page at once. Otherwise the view model is marked active
        // until onPause.
        if (!viewModel.isLoggedIn()) {
            requireActivity().finish()
            return
        }
        viewModel.setActive(true)
    }

    override fun onPause() {
        viewModel.setActive(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Dialogs are dismissed and released before the binding is dropped, so none stays attached
        // to a dead view.
        xpopup?.dismiss()
        xpopup = null
        illustrateDialog?.dismiss()
        illustrateDialog = null
        viewBinding = null
        super.onDestroyView()
    }

    private fun submitOrConfirmQuery() {
        // A blank sessionId means no session is in flight, so a fresh submission starts. Otherwise
        // the user picks between querying again, resetting, or cancelling.
        if (viewModel.sessionId.isBlank()) {
            submitVerification()
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle("认证结果待确认")
            .setMessage("可继续查询本次认证结果，或重新填写信息开始认证。")
            .setPositiveButton("查询结果") { _, _ -> viewModel.restartQuery() }
            .setNeutralButton("重新认证") { _, _ -> viewModel.reset() }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun submitVerification() {
        // Checks run in order and the first failure becomes the toast: agreement, name, blank ID,
        // format, then gender. The view model's initialize runs only when none fail.
        val error = when {
            !binding().agreementCb.isChecked -> "请仔细阅读底部说明并勾选"
            binding().realNameEt.text.toString().trim().isBlank() -> "请输入您的姓名"
            normalizeIdCard(binding().idCardNumberEt.text.toString()).isBlank() -> "请输入您的身份证号"
            !RegexUtils.isIDCard15(normalizeIdCard(binding().idCardNumberEt.text.toString())) &&
                !RegexUtils.isIDCard18(normalizeIdCard(binding().idCardNumberEt.text.toString())) -> "请输入正确的身份证号"
            // The gender digit is odd for men
            (normalizeIdCard(binding().idCardNumberEt.text.toString())[if (normalizeIdCard(binding().idCardNumberEt.text.toString()).length == 15) 14 else 16].digitToInt() % 2 == 1) !=
                UserInfo.getInstance().isMan -> "性别不匹配"
            else -> null
        }
        error?.let { ToastUtil.toastShortMessage(it); return }
        viewModel.initialize(binding().realNameEt.text.toString().trim(), normalizeIdCard(binding().idCardNumberEt.text.toString()))
    }

    /**
     * When the web page asks to open in a browser for the current session, a new session starts
     * with manualInput set. An incomplete form only toasts and then falls through to report the
     * result normally.
     */
    private fun onVerifyResult(result: ActivityResult) {
        val intent = result.data
        if (intent?.getBooleanExtra("openInBrowser", false) == true &&
            viewModel.isLoggedIn() &&
            intent.getStringExtra("authSessionId") == viewModel.sessionId
        ) {
            val name = binding().realNameEt.text.toString().trim()
            val idCard = normalizeIdCard(binding().idCardNumberEt.text.toString())
            if (name.isBlank() || idCard.isBlank() || !binding().agreementCb.isChecked) {
                ToastUtil.toastShortMessage("请重新填写身份信息后认证")
            } else {
                viewModel.reset()
                viewModel.initialize(name, idCard, manualInput = true)
                return
            }
        }
        // A missing intent gives an empty id. Any result code other than RESULT_OK, including
        // cancel, counts as failure.
        viewModel.onVerifyResult(
            id = intent?.getStringExtra("authSessionId").orEmpty(),
            isSuccess = result.resultCode == Activity.RESULT_OK,
            errorMsg = intent?.getStringExtra("verifyError"),
        )
    }

    private fun openCustomerService(feedback: Boolean = false) {
        // The user id is joined directly onto the end of the feedback URL with no separator. The
        // general customer URL is used when feedback is not requested or no feedback URL is known.
        val url = if (feedback && customerFeedbackUrl.isNotBlank()) "$customerFeedbackUrl${viewModel.userId}" else customerUrl
        WebActivity.startWithUrlAndTitle(requireContext(), url, "客服")
    }

    private fun showPopup(message: String, title: String) {
        // Does nothing once the page is inactive. Any open dialog is dismissed first, so only the
        // new popup is shown.
        if (!isPageActive()) return
        illustrateDialog?.dismiss()
        xpopup?.dismiss()
        xpopup = BaseXpopup(requireContext()).apply {
            setContent(message)
            setTitle(title)
            setConfirmText("好的")
        }
        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(xpopup!!)
            .show()
    }

    private fun showVerifyFailedDialog(message: String) {
        if (!isPageActive()) return
        // Male users get the plain popup. Others get a dialog with a feedback or service button.
        if (UserInfo.getInstance().isMan) {
            showPopup(message, "认证失败")
            return
        }
        xpopup?.dismiss()
        // If the dialog is already showing, it is left as is and the new message is not shown.
        if (illustrateDialog?.isShow == true) return
        val dialog = IllustrateDialog(requireContext())
        illustrateDialog = dialog
        val content = TextView(requireContext())
        val ss = SpannableStringBuilder("认证异常，可能是由于：\n1、输入了错误的姓名或身份证，请检查您输入的信息\n2、身份证号已被其他账号认证过，可在反馈通道提交信息解除对其他账号的绑定\n3、触发平台安全规则，可在反馈通道说明并进行人工审核。\n")
        // The message is appended after the fixed text and colored only when it is non-empty;
        // setSpan with start == end would add an empty span.
        val start = ss.length
        ss.append(message)
        if (ss.length > start) ss.setSpan(ForegroundColorSpan(Color.parseColor("#FF517F")), start, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.text = ss
        content.setTextColor(Color.parseColor("#CC181818"))
        content.setLineSpacing(12f, 1f)
        content.textSize = 15f
        content.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dpToPx(16)
            bottomMargin = dpToPx(24)
        }
        val know = createActionButton("我知道了", "#B3000000", R.drawable.zentetec_bg_i_know_btn).apply { setOnClickListener { dialog.dismiss() } }
        // The label falls back to the general service when no feedback URL is known. The
        // leftMargin cast relies on createActionButton setting LinearLayout.LayoutParams.
        val feedback = createActionButton(
            text = if (customerFeedbackUrl.isBlank()) "咨询客服" else "反馈通道",
            colorHex = "#FFFFFF",
            backgroundRes = R.drawable.zentetec_bg_sure_btn,
        ).apply {
            (layoutParams as LinearLayout.LayoutParams).leftMargin = dpToPx(17)
            // The service page opens only for a logged-in user, but the dialog always closes.
            setOnClickListener {
                if (viewModel.isLoggedIn()) openCustomerService(true)
                dialog.dismiss()
            }
        }
        dialog
            .setTitleMarginTop(24)
            .setHideKnowBtn(true)
            .setTitle("认证失败")
            .addTextView(content)
            .addButton(know)
            .addButton(feedback)
        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(dialog)
            .show()
    }

    /**
     * Builds a fixed 110×40 dp centered text button.
     */
    private fun createActionButton(text: String, colorHex: String, backgroundRes: Int): TextView = TextView(requireContext()).apply {
        this.text = text
        setTextColor(Color.parseColor(colorHex))
        textSize = 15f
        gravity = Gravity.CENTER
        setBackgroundResource(backgroundRes)
        layoutParams = LinearLayout.LayoutParams(dpToPx(110), dpToPx(40))
    }

    /**
     * True only while logged in, attached, with a live view and an activity that is neither
     * finishing nor destroyed.
     */
    private fun isPageActive(): Boolean = viewModel.isLoggedIn() && isAdded && view != null && activity?.isFinishing == false && activity?.isDestroyed != true

    /**
     * Removes all whitespace and uppercases with Locale.ROOT, so the trailing 'x' always becomes
     * 'X' whatever the device locale.
     */
    private fun normalizeIdCard(value: String): String = value.filterNot(Char::isWhitespace).uppercase(Locale.ROOT)
    /**
     * Converts through the application context, so the result follows AutoSize's scaling.
     */
    private fun dpToPx(value: Int): Int = AutoSizeUtils.dp2px(requireContext().applicationContext, value.toFloat())
}
