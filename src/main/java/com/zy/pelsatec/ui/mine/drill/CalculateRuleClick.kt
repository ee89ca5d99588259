/*
 * Click handler, usable as a function value, that shows the calculate-rule dialog as a custom
 * XPopup over the parent's context.
 */
package com.zy.pelsatec.ui.mine.drill

import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup

internal class CalculateRuleClick(private val parent: ViewGroup) : (View) -> Unit {
    override fun invoke(it: View) {
        XPopup.Builder(parent.context)
            .asCustom(DrillPrivilegeCalculateRuleDialog(parent.context)).show()
    }
}
