/*
 * Hosts the real-name verification screen, choosing between an Alipay fragment and a Tencent
 * face-verification fragment and routing verification callbacks into whichever one is attached.
 * Deep-link callbacks come from the launch intent or onNewIntent. They are parked in
 * pendingAliIntent or pendingTencentSession, kept across recreation through the saved-state
 * bundle, and handed to the fragment once its view exists. updateContent either commits the
 * content fragment, driven by the view model's state or a pending callback, or forwards pending
 * callbacks to the fragment already attached. initData, onResumeFragments, updateContent and both
 * resume methods check isAuthStateValid first, and stop or finish when the account no longer
 * matches.
 */
package com.zy.pelsatec.ui.mine.certification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityVerifiedBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel

@Route(path = "/mine/verified")
open class VerifiedActivity : BaseMvvmActivity<ActivityVerifiedBinding, VerifiedViewModel>(){
    /**
     * Set only on a fresh launch by a face-verify deep link whose session id fails
     * extractSessionId; initData then shows a toast and finishes.
     */
    private var sessionInvalid = false

    /**
     * Null in this class; when an override returns a value, initData skips loadProvider and
     * updateContent uses it as the provider type whenever no callback is pending.
     */
    open val savedSessionId: String? = null

    /**
     * Account id saved by the previous instance; null on a fresh launch, in which case
     * isAuthStateValid relies only on isSameUser.
     */
    private var accountId: String? = null
    /**
     * Callbacks waiting for a fragment with a view; each is cleared as soon as it is handed over,
     * so it is delivered at most once.
     */
    private var pendingAliIntent: Intent? = null
    private var pendingTencentSession: String? = null
    /**
     * Set once a content fragment transaction is committed, so updateContent calls made before the
     * fragment is findable by tag do not commit a second one.
     */
    private var fragmentPending = false

    override val viewModel: VerifiedViewModel by lazy { getActivityViewModel<VerifiedViewModel>() }

    override fun initObserve() {
        // Each state change re-runs updateContent, which may commit the fragment once the provider
        // is known.
        viewModel.state.observe(this) { updateContent() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Launch-intent callbacks are read only when savedInstanceState is null, so a recreated
        // activity does not consume the original deep link again; a restored Tencent session is
        // re-checked against the stored session id and dropped if it no longer matches.
        accountId = savedInstanceState?.getString(Key_SaveInstanceState_Account)
        // Callbacks are captured before super.onCreate so that restored fragments can pick them up.
        pendingAliIntent = savedInstanceState?.getParcelable<Intent>(Key_SaveInstanceState_repeatCheckAlipay) ?:
                if (savedInstanceState == null && isAlipayCallback(intent)) intent else null
        pendingTencentSession = savedInstanceState?.getString(Key_SaveInstanceState_repeatCheckTencent)?.takeIf { it.isTencentSessionValid() }
            ?:if (savedInstanceState == null) intent.extractSessionId() else null
        // Example: a fresh launch with the face-verify scheme but a missing or mismatched
        // authSessionId leaves pendingTencentSession null, so this becomes true.
        sessionInvalid = savedInstanceState == null &&
                intent.isFaceVerifyIntent() && pendingTencentSession == null

        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding.root.findViewById<TextView>(R.id.toolbar_title)!!.text = "实名认证"
        binding.root.findViewById<View>(R.id.toolbar_back_all)!!.setOnClickListener{
            finish()
        }
        // Retry only re-requests the provider; the resulting state change drives updateContent.
        binding.retryBtn.setOnClickListener{
            viewModel.loadProvider()
        }
    }

    override fun initData() {
        if (sessionInvalid){
            ToastUtil.toastShortMessage("认证回跳会话无效，请使用本次认证的会话ID")
            finish()
            return
        }
        if (!isAuthStateValid()) {
            finish()
            return
        }

        val manager = supportFragmentManager
        // A fragment restored by super.onCreate already holds the content; pending callbacks reach
        // it through onResumeFragments.
        val forms1 = manager.findFragmentByTag(CONTENT_TAG)
        if (forms1 != null) {
            // already attached
            return
        }

        val restoredProvider = savedSessionId

        // With a pending callback, updateContent takes the provider type from the callback itself,
        // so loading it from the server is skipped.
        val hasCallbacks = pendingAliIntent != null || pendingTencentSession != null

        if (restoredProvider == null && !hasCallbacks) {
            viewModel.loadProvider()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Checked on every resume so that a change of user while paused closes the screen.
        if (!isAuthStateValid()) {
            finish()
            return
        }
        updateContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the view model's current user id rather than accountId, so the next instance
        // compares against the account this screen was showing.
        outState.putString(Key_SaveInstanceState_Account, viewModel.userId)
        outState.putParcelable(Key_SaveInstanceState_repeatCheckAlipay, pendingAliIntent)
        outState.putString(Key_SaveInstanceState_repeatCheckTencent, pendingTencentSession)
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An Alipay callback replaces any earlier pending one; a face-verify intent with an
        // invalid session only shows a toast and keeps any earlier pending session; other intents
        // are ignored.
        if (isAlipayCallback(intent)){
            pendingAliIntent = intent
            updateContent()
        }else if (intent.isFaceVerifyIntent()){
            val session: String = intent.extractSessionId()
                ?: run {
                    ToastUtil.toastShortMessage("认证回跳会话无效，请使用本次认证的会话ID")
                    return
                }
            pendingTencentSession = session
            updateContent()
        }
    }

    private fun Intent?.isFaceVerifyIntent(): Boolean {
        // The scheme is built from the package name plus a fixed suffix, so only face-verify deep
        // links addressed to this app match.
        return this?.data?.scheme == "${packageName}.faceverify"
    }

    private fun Intent?.extractSessionId(): String? = try {
        val uri: Uri? = this?.data
        // Accepts only the exact hierarchical shape: host callback with no path, fragment, port or
        // user info, and any extra part rejects the link. The first authSessionId value must also
        // match the stored session. Any exception while parsing yields null.
        if (uri != null &&
            this.isFaceVerifyIntent() &&
            !uri.isOpaque &&
            uri.host == "callback" &&
            uri.path.isNullOrEmpty() &&
            uri.fragment == null &&
            uri.port == -1 &&
            uri.userInfo == null
        )
            uri.getQueryParameters("authSessionId").firstOrNull()?.takeIf { it.isTencentSessionValid() }
        else null
    } catch (t: Throwable) {
        null
    }

    private fun String.isTencentSessionValid(): Boolean {
        val session = this
        // The session id is stored per user in an SPUtils file named by the user id; a blank user
        // id or a blank session never matches.
        val userId = UserInfo.getInstance().getUserId() ?: ""
        return userId.isNotBlank() && session.isNotBlank() &&
                session == SPUtils.getInstance(userId).getString(TENCENT_VERIFIED_SESSION_ID_KEY)
    }

    companion object AlipayResultChecker{
        /**
         * Only scheme alpverify with host main and queryResult equal to true counts; a link
         * reporting any other result is not treated as an Alipay callback.
         */
        private fun isAlipayCallback(intent: Intent?): Boolean {
            val data = intent?.data ?: return false
            return data.scheme == "alpverify"
                    && data.host == "main"
                    && data.getQueryParameter("queryResult") == "true"
        }
    }

    fun resumeAliFragment(fragment: AliVerifiedFragment) {
        // Skipped while the fragment has no view, so the callback stays pending and a later
        // updateContent tries again. Nulling before handleIntent keeps a callback from being
        // delivered twice.
        if (fragment.view != null && isAuthStateValid()) {
            val intent = pendingAliIntent ?: return
            pendingAliIntent = null
            fragment.handleIntent(intent)
        }
    }

    fun resumeTencentFragment(fragment: TencentVerifiedFragment) {
        if (fragment.view != null && isAuthStateValid()) {
            val session = pendingTencentSession ?: return
            pendingTencentSession = null
            fragment.resumeSession(session)
        }
    }

    private fun updateContent() {
        
        // Returns early while finishing or destroyed, so no fragment transaction starts on a dying
        // activity.
        if (!isAuthStateValid() || isFinishing || isDestroyed)
            return

        val forms1 = supportFragmentManager.findFragmentByTag(CONTENT_TAG)
        if (forms1 == null && !fragmentPending) {
            // Nothing is shown until the view model has published a state, even when a callback is
            // pending.
            val state = viewModel.state.value ?: return

            // Pending callbacks take priority over the provider reported by the view model.
            val typeInfo: String? =
                if (pendingTencentSession != null) TENCENT
                else if (pendingAliIntent != null) ALIPAY
                else savedSessionId ?: state.provider

            binding.progress.isVisible = state.loading
            binding.entryMessage.text = state.error ?: "正在加载实名认证…"
            binding.retryBtn.isVisible = state.error != null

            // A commit after state is saved would throw IllegalStateException, so the transaction
            // waits for a later call such as onResumeFragments.
            if (typeInfo != null && !supportFragmentManager.isStateSaved) {
                // Mark pending transaction
                fragmentPending = true
                binding.entryPanel.isVisible = false
                
                // Any type other than ALIPAY, including an unrecognized provider string, yields
                // the Tencent fragment.
                val fragment = when (typeInfo){
                    ALIPAY-> AliVerifiedFragment()
                    else -> TencentVerifiedFragment()
                }
                
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.verified_content, fragment, CONTENT_TAG)
                    .commit()
            }
        } else {
            binding.entryPanel.isVisible = false
            // If the content fragment is already there, hand it any pending callback
            when (forms1) {
                is AliVerifiedFragment -> resumeAliFragment(forms1)
                is TencentVerifiedFragment -> resumeTencentFragment(forms1)
            }
        }
    }

    fun isAuthStateValid(): Boolean{
        // True only when isSameUser holds and, if an account id was restored, that id equals the
        // view model's current user id.
        return if (viewModel.isSameUser()){
            if(accountId != null){
                accountId == viewModel.userId
            }else
            true
        }else{
            false
        }
    }

}


/**
 * Tag used both to commit the content fragment and to find it again after recreation.
 */
const val CONTENT_TAG = "real_name_auth_content"
private const val TENCENT_VERIFIED_SESSION_ID_KEY = "tencent_verify_session"

private const val Key_SaveInstanceState_Account = "real_name_auth_account"
private const val Key_SaveInstanceState_repeatCheckAlipay = "pending_ali_callback"
private const val Key_SaveInstanceState_repeatCheckTencent = "pending_tencent_callback"


private const val ALIPAY = "ALIPAY"
private const val TENCENT = "TENCENT"
