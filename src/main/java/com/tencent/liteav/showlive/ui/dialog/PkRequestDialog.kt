/*
 * A bottom popup that shows an incoming PK request or restart invitation with the opponent's name,
 * avatar and duration, and passes the user's choice to OnPkRequestListener. Callers set its fields
 * through setData, setEnabledAccept, hideSettingTextView and hideTip, and onCreate reads them to
 * build one of three modes: in a PK, a restart invitation, or a fresh request. The last two start
 * a ten-second countdown on the reject button and click it automatically at zero unless the user
 * has already answered, which accept and reject record in responsePK and responseRestart.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupStatus
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.databinding.DialogPkRequestBinding
import com.tencent.liteav.showlive.ui.utils.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PkRequestDialog(context: Context) : BottomPopupView(context) {
    lateinit var bind: DialogPkRequestBinding
    /**
     * The click handlers call this without a check, so a click before setOnPkRequestListener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onPkRequestListener: OnPkRequestListener

    var nickname: String? = null
    var headImageUrl: String? = null
    var pkTime: String? = null
    var pking = false
    var restart = false
    /**
     * Accept and reject set this and responseRestart together; the countdown completion checks
     * them to skip the automatic reject.
     */
    var responsePK = false
    var responseRestart = false
    var isHideSettingTextView = false
    var isHideTipView = false
    var enableAccept = false

    public override fun getImplLayoutId() = R.layout.dialog_pk_request

    override fun onCreate() {
        super.onCreate()
        // The binding is rooted at clPk inside the popup layout; the !! throws if that view is
        // missing.
        bind = DialogPkRequestBinding.bind(rootView.findViewById(R.id.clPk)!!)
        bind.tvAccept.setOnClickListener {
            // Ignores taps during the dismiss animation, so the listener is not called twice.
            if (popupStatus == PopupStatus.Dismissing) return@setOnClickListener
            responsePK = true
            responseRestart = true
            dismiss()
            onPkRequestListener.onPkAccept()
            // During a PK, accept means restart, so it is locked for five seconds:
            // countdownFlow(5) emits 5 to 1, shown as 4s to 0s, then the button is re-enabled.
            if (pking) {
                bind.tvAccept.isEnabled = false
                lifecycleScope.launch {
                    countdownFlow(5)
                        .onEach {
                            bind.tvAccept.text = "重新开始(${it - 1}s)"
                        }
                        .onCompletion {
                            bind.tvAccept.text = "重新开始"
                            bind.tvAccept.isEnabled = true
                        }
                        .launchIn(this)
                }
            }
        }

        bind.tvReject.setOnClickListener {
            if (popupStatus == PopupStatus.Dismissing) return@setOnClickListener
            responsePK = true
            responseRestart = true
            dismiss()
            onPkRequestListener.onPkReject()
        }

        bind.tvSetting.setOnClickListener {
            if (popupStatus == PopupStatus.Dismissing) return@setOnClickListener
            dismiss()
            onPkRequestListener.onPkSetting()
        }

        bind.tvPkTime.text = "PK时长：${pkTime}分钟"
        bind.tvName.text = nickname
        ImageLoader.loadCircleImage(context, bind.ivHead, headImageUrl)
        if (pking) {
            bind.tvReject.text = "结束"
            bind.tvReason.text = "PK中无法发起新的连线"
            bind.tvPkTime.text = "正在与你PK"
            // A true enableAccept means settlement is in progress, so accept is disabled and
            // labelled that way.
            bind.tvAccept.isEnabled = !enableAccept
            bind.tvAccept.text = if (enableAccept) "PK结算中" else "重新开始"

        } else if (restart) {
            // The text starts at 10; each emission shows it - 1, so the value emitted one second
            // later reads 9, and the final emission of 1 reads 0.
            bind.tvReject.text = RequestCountdownFormatter.rejectText(10)
            lifecycleScope.launch {
                countdownFlow(10)
                    .onEach {
                        bind.tvReject.text = RequestCountdownFormatter.rejectText(it - 1)
                    }
                    .onCompletion {
                        // onCompletion also runs when the flow is cancelled, for example by
                        // lifecycleScope, so the automatic reject fires only when the user has
                        // not answered.
                        if (!responsePK) {
                            // performClick goes through the reject handler, so the flags are set
                            // and onPkReject reaches the listener.
                            bind.tvReject.performClick()
                        }
                    }
                    .launchIn(this)
            }
            bind.bgView.layoutParams.height = ConvertUtils.dp2px(201f)
            bind.tvReason.text = "对方邀请您再来一局"
            // pking is false in this branch, so the tip is shown unless hideTip turns it off
            // below.
            bind.tvReasonTip.visibility = if (pking) GONE else VISIBLE
        } else {
            bind.tvReject.text = RequestCountdownFormatter.rejectText(10)
            lifecycleScope.launch {
                countdownFlow(10)
                    .onEach {
                         if (responseRestart) {
                            bind.tvReject.text = RequestCountdownFormatter.rejectText(it - 1)
                        } else {
                            bind.tvReject.text = RequestCountdownFormatter.rejectText(it - 1)
                        }
                    }
                    .onCompletion {
                        // The reject is automatic only if neither accept nor reject has set the
                        // response flags.
                        if (!responseRestart) {
                            bind.tvReject.performClick()
                        } else {
                            if (!responsePK) {
                                bind.tvReject.performClick()
                            }
                        }
                    }
                    .launchIn(this)
            }
        }
        // These run last, so they override visibility set by the mode branches.
        if (isHideSettingTextView) bind.tvSetting.visibility = GONE
        if (isHideTipView) bind.tvReasonTip.visibility = GONE
    }

    // Waits one second, then emits totalSeconds down to 1, one value per second.
    fun countdownFlow(totalSeconds: Int): Flow<Int> = flow {
        // A non-positive count gives an empty flow, so the collector's onCompletion runs right
        // away.
        if (totalSeconds <= 0) return@flow

        var current = totalSeconds
        // The first value comes one second after the text set beforehand; flowOn moves only these
        // delays off the main thread, while onEach still runs in lifecycleScope.
        delay(1000)

        while (true) {
            emit(current)
            current--
            if (current <= 0) break
            delay(1000)
        }

    }.flowOn(Dispatchers.Default)

    /**
     * Fields are read by onCreate; once views are bound, only the tip visibility is refreshed
     * here, not the name, avatar or time.
     */
    fun setData(nickname: String?, headImageUrl: String?, pkTime: String, pking: Boolean, restart: Boolean) {
        this.nickname = nickname
        this.headImageUrl = headImageUrl
        this.pkTime = pkTime
        this.pking = pking
        this.restart = restart
        if (this::bind.isInitialized) {
            bind.tvReasonTip.visibility = if (this.pking) GONE else VISIBLE
        }
    }

    fun setOnPkRequestListener(onPkRequestListener: OnPkRequestListener) {
        this.onPkRequestListener = onPkRequestListener
    }

    /**
     * Before onCreate this only stores the flag; afterwards true disables accept with the
     * settlement text and false enables it with the restart text.
     */
    fun setEnabledAccept(enableAccept: Boolean) {
        this.enableAccept = enableAccept
        if (this::bind.isInitialized && enableAccept) {
            bind.tvAccept.isEnabled = !enableAccept
            bind.tvAccept.text = "PK结算中"
        } else if (this::bind.isInitialized) {
            bind.tvAccept.isEnabled = !enableAccept
            bind.tvAccept.text = "重新开始"
        }
    }

    /**
     * Stores nothing, so a call before onCreate has no effect.
     */
    fun showMoreView() {
        if (this::bind.isInitialized) {
            bind.bgView1.visibility = VISIBLE
            bind.bgView2.visibility = VISIBLE
        }
    }

    /**
     * Only sets a flag that onCreate reads, so calling it after the popup is built changes
     * nothing.
     */
    fun hideSettingTextView() {
        isHideSettingTextView = true
    }

    fun hideTip() {
        isHideTipView = true
    }

    interface OnPkRequestListener {
        fun onPkAccept()
        fun onPkReject()
        fun onPkSetting()
    }
}
