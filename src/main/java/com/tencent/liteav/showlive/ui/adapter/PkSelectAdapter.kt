/*
 * Shows PK candidate rows in item_live_pk and keeps each row's tvPk button in step with that
 * item's countdown. A full bind fills the name, viewer count, gift value, level and circular
 * avatar, then calls bindCountdownState. A partial refresh that carries PAYLOAD_COUNTDOWN redraws
 * only the button. The host learns of taps on tvPk through the adapter's child-click callback, and
 * paging comes from LoadMoreModule.
 */
package com.tencent.liteav.showlive.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import com.tencent.liteav.showlive.ui.utils.ImageLoader
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * PK选择适配器
 */
class PkSelectAdapter : BaseQuickAdapter<LivePkHistoryBean, BaseViewHolder>(R.layout.item_live_pk), LoadMoreModule {

    companion object {
        /**
         * Payload marker for a partial row change, so a countdown tick does not reload the avatar
         * or the other text.
         */
        const val PAYLOAD_COUNTDOWN = "payload_countdown"
    }

    init {
        // Registers tvPk for the child-click callback. Doing this in init means it applies before
        // any row is bound.
        addChildClickViewIds(R.id.tvPk)
    }

    override fun convert(holder: BaseViewHolder, item: LivePkHistoryBean) {
        holder.setText(R.id.tvName, item.nickName)

        holder.setText(R.id.tvPerson, item.viewerNum.toString())
        holder.setText(R.id.tvGift, item.conValue.toString())
        
        // 设置主播等级
        val anchorLiveView = holder.getView<AnchorLiveMsgView>(R.id.anchorLive)
        anchorLiveView.setLevel(item.expLevel)

        ImageLoader.loadCircleImage(context, holder.getView<ImageView>(R.id.ivHead), item.headImgUrl)

        // 设置PK按钮状态
        bindCountdownState(holder, item)
    }

    // 倒计时刷新只更新PK按钮
    override fun convert(holder: BaseViewHolder, item: LivePkHistoryBean, payloads: List<Any>) {
        // Any payload list that holds the marker takes the button-only path, even if other
        // payloads come with it.
        if (payloads.contains(PAYLOAD_COUNTDOWN)) {
            bindCountdownState(holder, item)
        } else {
            super.convert(holder, item, payloads)
        }
    }

    /**
     * 绑定倒计时状态
     * 
     * @param holder ViewHolder
     * @param item 数据项
     */
    private fun bindCountdownState(holder: BaseViewHolder, item: LivePkHistoryBean) {
        val btnInvite = holder.getView<TextView>(R.id.tvPk)
        // The background and white text are set again on every bind because rows are recycled and
        // may carry another item's state.
        btnInvite.setBackgroundResource(R.drawable.zentetec_showlive_bg_live_room_invite_pk_btn)
        btnInvite.setTextColor(Color.parseColor("#FFFFFF"))

        // Example: time 7 and enableFlag false give "取消 7s", because %2d pads to two characters. A
        // time of 0, or an enabled item, shows the invite string instead.
        if (item.time > 0 && item.enableFlag.not()) {
            val text = String.format("取消%2ds", item.time)
            holder.setText(R.id.tvPk, text)
        } else {
            holder.setText(R.id.tvPk, context.getString(R.string.showlive_invite_pk))
        }

        // While the cancel countdown shows, enableFlag is false, so the button is disabled.
        holder.setEnabled(R.id.tvPk, item.enableFlag)
    }

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    fun cancelAllJobs() {
        // 空实现
    }
}
