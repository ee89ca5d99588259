package com.zy.pelsatec.feature.recharge

import android.content.Context
import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.zy.pelsatec.dialogs.CashierDialog
import com.zy.pelsatec.dialogs.ChargeExitDialog
import com.zy.pelsatec.feature.api.IRechargeService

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
        taskButtonText: String?,
        autoDismiss: Boolean,
        closeOnBack: Boolean,
        closeOnTouch: Boolean,
        onClose: () -> Unit,
        onGoTask: () -> Unit,
        onGoCharge: () -> Unit
    ) {
        val dialog = ChargeExitDialog(context).apply {
            setTitle(title)
            setContent(content)
            // A null leaves the dialog's own default button text in place.
            if (taskButtonText != null) this.taskButtonText = taskButtonText
            // The listener gets the dialog itself so the task action can dismiss it before running
            // the callback.
            setOnCloseListener(ChargeExitListener(onClose, this, onGoTask, onGoCharge))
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

    override fun showCashierDialog(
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
}
