package com.zy.pelsatec.feature.recharge

import android.content.Context
import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.zy.pelsatec.dialogs.CashierDialog
import com.zy.pelsatec.dialogs.ChargeExitDialog
import com.zy.pelsatec.feature.api.IRechargeService
import com.zy.gamlib.web.WebActivity

/**
 * Registered as an ARouter provider under this path; callers look it up by the path, so renaming
 * it breaks lookups.
 */
@Route(path = "/recharge/service/main")
class RechargeServiceImpl : IRechargeService {

    /**
     * Nothing to set up; both dialogs are built fresh on each call.
     */
    override fun init(context: Context?) {}

    override fun showChargeExitDialog(
        context: Context,
        title: String,
        content: String,
        taskButtonText: String,
        autoDismiss: Boolean,
        closeOnBack: Boolean,
        closeOnTouch: Boolean,
        onClose: (() -> Unit)?,
        onGoTask: (() -> Unit)?,
        onGoCharge: (() -> Unit)?
    ) {
        val dialog = ChargeExitDialog(context).apply {
            setTitle(title)
            setContent(content)
            // An empty text leaves the dialog's own default button text in place.
            this.taskButtonText = taskButtonText
            // The listener gets the dialog itself so the task action can dismiss it before running
            // the callback.
            setOnCloseListener(ChargeExitListener({ onClose?.invoke() }, this, { onGoTask?.invoke() }, { onGoCharge?.invoke() }))
        }

        // The flags go straight to the builder: closeOnTouch (the interface's isFullScreen) to
        // moveUpToKeyboard, autoDismiss (isCancel) to dismissOnTouchOutside, closeOnBack
        // (isOutside) to dismissOnBackPressed.
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .moveUpToKeyboard(closeOnTouch)
            .dismissOnTouchOutside(autoDismiss)
            .dismissOnBackPressed(closeOnBack)
            .asCustom(dialog)
            .show()
    }

    fun showCashierDialog(
        context: Context,
        money: String,
        vipId: Int,
        coin: String?,
        point: String?, vip: String?,
        showVipTab: Boolean,
        purchaseVip: Boolean,
        targetUserId: String?
    ) {
        val dialog = CashierDialog(context).apply {
            setMoney(money)
            setBuyVip(showVipTab)
            setGiveVip(purchaseVip)
            // A null target leaves the dialog's target user unset.
            targetUserId?.let { setTargetUserId(it) }
            setRechargeConfigId(vipId)
            setDiamond(coin)
            setName(point)
            setVipExpire(vip)
        }

        // Uses the builder defaults for touch and back closing, unlike the exit dialog.
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(dialog)
            .show()
    }

    /**
     * Confirm popup for an event agreement: the confirm button opens the agreement page in the
     * app's web screen, tagged with where it was opened from. The close button shows only when
     * isCancel is set.
     */
    override fun showAgreementDialog(
        context: Context,
        url: String,
        downType: Int,
        title: String,
        message: String,
        otherBtn: String,
        isCancel: Boolean,
        isOutside: Boolean,
        fromSource: String
    ) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(isOutside)
            .dismissOnBackPressed(isOutside)
            .asConfirm(title, message, null, otherBtn.ifEmpty { null },
                { WebActivity.startWithSource(context, url, title, fromSource, null) }, null, !isCancel, 0)
            .show()
    }
}
