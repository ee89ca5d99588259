/*
 * Dialog that shows a hall-of-fame image chosen by the user's isMan flag. Tapping its click area
 * closes it and opens the URL from HallOfFameState in a web page. It takes no arguments, and
 * newInstance only attaches an empty Bundle.
 */
package com.zy.pelsatec.ui.chat.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.DialogFragmentHallOfFameBinding
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.web.WebActivity

class HallOfFameDialogFragment : BaseDialogFragment<DialogFragmentHallOfFameBinding>() {

    companion object {

        fun newInstance(
        ): HallOfFameDialogFragment {
            val fragment = HallOfFameDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // Requires a non-null inflater, because it is force-unwrapped here.
        dataBinding = DialogFragmentHallOfFameBinding.inflate(inflater!!, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View?) {
        dataBinding.ivClose.setOnThrottleClickListener {
            dismiss()
        }
        val isAnchor = UserInfo.getInstance().isMan
        if (isAnchor) {
            dataBinding.ivMain.setImageResource(R.drawable.halloffame_male)
        } else {
            dataBinding.ivMain.setImageResource(R.drawable.halloffame_female)
        }
        dataBinding.ivClick.setOnThrottleClickListener {
            dismiss()
            // The URL is read at click time, so state set after the dialog opened is used; a
            // missing or empty URL only closes the dialog.
            val url = HallOfFameState.data?.url
            if (!url.isNullOrEmpty()) {
                WebActivity.startWithUrlAndTitle(context, url, "")
            }
        }
    }
}
