/*
 * Centred popup that shows the drill privilege calculation rule layout and closes from its close
 * icon.
 */
package com.zy.pelsatec.ui.mine.drill

import android.content.Context
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.DialogDrillPrivilegeCalculateRuleBinding
import com.zy.gamlib.dialogs.BaseCenterPopWindow

class DrillPrivilegeCalculateRuleDialog(context: Context) : BaseCenterPopWindow<DialogDrillPrivilegeCalculateRuleBinding, String>(context) {

    override fun onCreate() {
        super.onCreate()
        // Throttled click so repeated taps do not call dismiss several times.
        dataBinding.ivClose.setOnThrottleClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_drill_privilege_calculate_rule
}
