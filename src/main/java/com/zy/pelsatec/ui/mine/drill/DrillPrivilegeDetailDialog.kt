/*
 * Centered popup that shows one privilege's image, title image, detail text and requirement text,
 * all passed in at construction. Everything is filled in during onCreate. Tapping the dimmed
 * background closes it, while taps on the detail panel are swallowed so they don't reach the
 * background.
 */
package com.zy.pelsatec.ui.mine.drill

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.DialogDrillPrivilegeBinding
import com.zy.gamlib.dialogs.BaseCenterPopWindow

class DrillPrivilegeDetailDialog(
    context: Context,
    val urlImage: String,
    val urlTitle: String,
    val privilegeString: String,
    val privilegeRequire: String
) : BaseCenterPopWindow<DialogDrillPrivilegeBinding, String>(context) {
    override fun onCreate() {
        super.onCreate()
        dataBinding.clDrillLightBg.setOnThrottleClickListener {
            dismiss()
        }
        dataBinding.clDetailBg.setOnThrottleClickListener {
            // consume clicks on the content so they don't dismiss the dialog
        }
        Glide.with(context).load(urlImage).into(dataBinding.ivDrillImage)
        Glide.with(context).load(urlTitle).into(dataBinding.ivPrivilegeName)
        dataBinding.tvPrivilegeDetail.text = privilegeString
        dataBinding.tvRequire.text = privilegeRequire
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_drill_privilege
    }

    /**
     * Lets the popup span the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }
}
