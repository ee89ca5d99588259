/*
 * Click callback that opens the drill calculation rule dialog, using the context of the ViewGroup
 * it was built with.
 */
package com.zy.pelsatec.ui.mine.drill

import android.view.View
import android.view.ViewGroup
import com.zy.pelsatec.helper.DialogHelper

internal class DrillTopVpAdapterOnCreateViewHolderClosure(private val parent: ViewGroup) : Function1<View, Unit> {
    override fun invoke(it: View) {
        DialogHelper.getInstance().showDrillCalculateRuleDialog(parent.context)
    }
}
