/*
 * Binds AudienceInfo rows with an avatar, a nickname, a badge reading 魅力 and an action button. The
 * badge shows only when richLevel is above zero. Role 3 counts as authorized and gets the revoke
 * text and style; any other role gets the set-host text and style. Taps on btn_host_action go to
 * the child-click listener.
 */
package app.room.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.ui.voiceroom.bean.AudienceInfo
import com.zy.pelsatec.utils.GlideImageLoader

class HostAuthorizationAdapter : BaseQuickAdapter<AudienceInfo, BaseViewHolder>(R.layout.item_host_authorization) {

    init {
        addChildClickViewIds(R.id.btn_host_action)
    }

    override fun convert(holder: BaseViewHolder, item: AudienceInfo) {
        // 1. 加载头像
        GlideImageLoader.loadCircle(holder.itemView, holder.getView(R.id.iv_avatar), item.headImg)

        // 2. 填充昵称
        holder.setText(R.id.tv_name, item.nickName)

        // 3. 填充魅力徽章（richLevel 大于 0 时显示）
        val charmBadge = holder.getView<TextView>(R.id.tv_charm_badge)
        // Both branches set visibility because recycled holders keep the state of the row they
        // showed before.
        if (item.richLevel > 0) {
            charmBadge.visibility = View.VISIBLE
            charmBadge.text = "魅力"
        } else {
            charmBadge.visibility = View.GONE
        }

        // 等级图标始终隐藏
        val ivLevel = holder.getView<ImageView>(R.id.iv_level)
        ivLevel.visibility = View.GONE

        // 4. 处理授权状态与按钮文案
        val isAuthorized = item.role == 3
        val btn = holder.getView<TextView>(R.id.btn_host_action)
        if (isAuthorized) {
            btn.text = "撤销主持"
            btn.setTextColor(Color.parseColor("#FB517A"))
            btn.setBackgroundResource(R.drawable.shape_host_btn_revoke)
        } else {
            btn.text = "设为主持"
            btn.setTextColor(Color.WHITE)
            btn.setBackgroundResource(R.drawable.shape_host_btn_set)
        }
    }
}
