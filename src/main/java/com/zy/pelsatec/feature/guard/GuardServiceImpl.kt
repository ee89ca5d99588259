/*
 * Opens the guard dialogs through XPopup for callers of the guard service interface.
 * showGuardAgreement builds a GuardApplyDialog for the target user and lover flag and relays its
 * result to the caller's three-argument callback. showSimpleGuardDialog wires four caller lambdas
 * into a LoveTaskDialog through a LoveTaskCallback, shows it sliding in from the bottom, and
 * returns a GuardTaskHandle for querying or closing it later. Neither method keeps the dialog in a
 * field.
 */
package com.zy.pelsatec.feature.guard

import android.content.Context
import android.graphics.Color

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.zy.pelsatec.feature.api.GuardDialog
import com.zy.pelsatec.feature.api.IGuardService
import com.zy.pelsatec.ui.home.guard.GuardApplyDialog
import com.zy.pelsatec.ui.home.guard.LoveTaskDialog

@Route(path = "/guard/service/guard")
class GuardServiceImpl : IGuardService {

    override fun init(context: Context?) {}

    override fun showGuardAgreement(
        context: Context,
        targetUserId: String,
        isLover: Boolean,
        onApplySuccess: (Int, String, String) -> Unit
    ) {
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(
                GuardApplyDialog(context).apply {
                    setTargetUserId(targetUserId)
                    setLover(isLover)
                    // Values pass through in the same order: type, message, lover id.
                    setCallback { loveredType, msg, loverId ->
                        onApplySuccess.invoke(loveredType, msg, loverId)
                    }
                }
            )
            .show()
    }

    override fun showSimpleGuardDialog(
        context: Context,
        targetUserId: String,
        loversId: String,
        isBlack: Boolean,
        onCallVideo: () -> Unit,
        onSendGift: () -> Unit,
        onRenewal: () -> Unit,
        onResetGuard: () -> Unit
    ): GuardDialog {
        val dialog = LoveTaskDialog(context).apply {
            setTargetUserId(targetUserId)
            setLoversId(loversId)
            setBlack(isBlack)
            setCallback(LoveTaskCallback(onCallVideo, onSendGift, onRenewal, onResetGuard))
        }

        XPopup.Builder(context)
            .enableDrag(false)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .navigationBarColor(Color.BLACK)
            .asCustom(dialog)
            .show()

        // The handle wraps the same instance that was just shown, so its dismiss closes this
        // popup.
        return GuardTaskHandle(dialog)
    }
}
