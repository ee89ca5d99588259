/*
 * Shows a full-width centered tips popup when family sharing is tried without a family. Its close
 * icon and its claim text both dismiss it.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.DialogMedalWallTipBinding
import com.zy.gamlib.dialogs.BaseCenterPopWindow
import voice.bridge.VoiceChatManager

class MedalWallTipsDialog(context: Context) :
    BaseCenterPopWindow<DialogMedalWallTipBinding, String>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_medal_wall_tip
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding.ivClose.setOnClickListener { _ -> dismiss() }
        // Dismisses right after starting navigation to the family plaza activity, so the popup
        // does not stay over the opened screen.
        dataBinding.tvClaimText.setOnClickListener { _ ->
            VoiceChatManager.navigate(
                context,
                2,
                ".family.FamilyPlazaActivity"
            )
            dismiss()
        }
    }


}
