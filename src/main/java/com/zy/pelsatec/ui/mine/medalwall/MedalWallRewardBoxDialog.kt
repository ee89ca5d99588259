/*
 * Shows a centered popup that lists reward gifts in a wrapping, centered grid. Depending on
 * rankLevel, it also shows either a tappable tip leading to the dress shop web page or a claim
 * text. Callers set the gift list with setData and set rankLevel before the popup is created,
 * because onCreate reads both only once. It uses them to fill the adapter and to pick which view
 * is visible. The claim text and the close icon both just dismiss the popup, and no request is
 * sent here.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.DialogMedalWallRewardBoxBinding
import com.zy.pelsatec.model.responseBean.GiftItem
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.setVisibleIf
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.dialogs.BaseCenterPopWindow
import com.zy.gamlib.web.WebActivity

class MedalWallRewardBoxDialog(
    context: Context
) : BaseCenterPopWindow<DialogMedalWallRewardBoxBinding, String>(context) {

    private var data: List<GiftItem> = mutableListOf()

    /**
     * 排名等级：大于 1 时显示装扮提示，否则显示领取按钮
     */
    var rankLevel: Int = 0

    private var adapter: RewardAdapter? = null

    /**
     * Only stores the list, so a call after onCreate does not update the already bound adapter.
     */
    fun setData(data: List<GiftItem>) {
        this.data = data
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_medal_wall_reward_box

    /**
     * Allows the popup to be as wide as the whole screen.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()


    override fun onCreate() {
        super.onCreate()


        // Passes the full tip, the "立即前往>>" part to highlight, a color and a listener. A tap opens
        // the dress shop URL, with common params appended, in WebActivity titled 装扮商城.
        val spannedString = ColorTextUtils.setSignalSpanClick("装扮类奖励可前往装扮中心佩戴，立即前往>>", "立即前往>>", "#74E1FF", object : View.OnClickListener {
            override fun onClick(v: View) {
                val url = WebUrlHelper.appendCommonParams(
                    WebUrlHelper.dressShop
                )
                WebActivity.startWithUrlAndTitle(
                    this@MedalWallRewardBoxDialog.context,
                    url,
                    "装扮商城"
                )
            }
        })
        dataBinding.tvTips.setText(spannedString)

        // This movement method lets the text view pass taps to clickable spans in its text.
        dataBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance())
        setupRecyclerView()

        // For example, rankLevel 2 shows the tip and hides the claim text, while the default 0 or
        // 1 shows the claim text instead.
        if (rankLevel > 1) {
            dataBinding.tvTips.setVisibleIf(true)
            dataBinding.tvClaimText.setVisibleIf(false)
        } else {
            dataBinding.tvTips.setVisibleIf(false)
            dataBinding.tvClaimText.setVisibleIf(true)
        }


        dataBinding.tvClaimText.setOnClickListener { view ->
            this.dismiss()
        }


        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    private fun setupRecyclerView() {
        adapter = RewardAdapter()
        // 使用 FlexboxLayoutManager 实现 justifyContent: center
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP // 如果 item 多到一行放不下，则自动换行
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER // 列方向上居中对齐
        }
        dataBinding.recyclerView.layoutManager = flexboxLayoutManager
        dataBinding.recyclerView.adapter = adapter
        // Hands the adapter the list held at this moment, so an empty list leaves the grid empty.
        adapter?.setList(data)
    }

    inner class RewardAdapter :
        BaseQuickAdapter<GiftItem, BaseViewHolder>(R.layout.item_medalwall_reward) {

        override fun convert(holder: BaseViewHolder, item: GiftItem) {
            // Each cell shows the gift's icon and uses itemTip as its name.
            GlideKtxUtils.loadIconView(holder.itemView, item.itemIcon, holder.getView<ImageView>(R.id.iv_icon))
            holder.setText(R.id.tv_name, item.itemTip)
        }
    }

}
