/*
 * Shows a centered join-fans-group popup whose texts, level line, avatars and button listener come
 * from public fields read once in onCreate. Callers must set the fields and call setClickListener
 * before the popup is created, because later changes never reach the views.
 */
package com.zy.pelsatec.ui.live.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View

import com.lxj.xpopup.core.CenterPopupView
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.databinding.DialogJoinFansGroupBinding
import com.zy.pelsatec.utils.GlideImageLoader

class LiveJoinFansGroupDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogJoinFansGroupBinding
    var title: String? = null
    var content: String? = null
    var btnText: String? = null
    var spanStr: SpannableStringBuilder? = null
    var myHeadUrl: String? = null
    var anchorHeadUrl: String? = null
    private var clickListener: View.OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogJoinFansGroupBinding.bind(popupImplView)
        if (title != null) {
            binding.tvTitle.text = title
        }
        if (content != null) {
            binding.tvRemark.text = content
        }
        if (btnText != null) {
            binding.tvJoinFansGroup.text = btnText
        }
        // An empty or null content hides the remark and enlarges the title to 18f; this runs
        // before the spanStr check so that check can override it.
        if (content.isNullOrEmpty()) {
            binding.tvRemark.visibility = GONE
            binding.tvTitle.textSize = 18f
        }
        // A span overrides the earlier sizing: with content null and spanStr set, the title ends
        // at 15f, the remark stays hidden and the level line shows.
        if (spanStr != null) {
            binding.tvLevel.visibility = VISIBLE
            binding.tvTitle.textSize = 15f
            binding.tvRemark.visibility = GONE
            binding.tvLevel.text = spanStr
        }
        binding.tvJoinFansGroup.setOnClickListener(clickListener)

        // 加载头像
        GlideImageLoader.loadCircle(context, binding.ivMyHead, myHeadUrl)
        GlideImageLoader.loadCircle(context, binding.ivAnchorHead, anchorHeadUrl)
    }

    fun setClickListener(onClickListener: View.OnClickListener) {
        clickListener = onClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_join_fans_group
    }
}
