/*
 * Binds MyRoomItem rows with an avatar, a title, an ID area and an action button. A non-blank
 * niceNo shows the lucky-number layout and hides the plain ID; otherwise the plain "ID:" plus
 * partyNo label appears. Backgrounds are built in code as GradientDrawables, with dp sizes
 * converted through dpToPx. The button's colors and text follow isProcessing, and taps on
 * btnAction go to the child-click listener.
 */
package app.room.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.ui.voiceroom.bean.MyRoomItem
import com.zy.pelsatec.utils.GlideKtxUtils

class PartyCreateSelectAdapter : BaseQuickAdapter<MyRoomItem, BaseViewHolder>(R.layout.item_party_create_select) {

    init {
        addChildClickViewIds(R.id.btnAction)
    }

    override fun convert(holder: BaseViewHolder, item: MyRoomItem) {
        GlideKtxUtils.loadIcon(
            holder.itemView,
            item.partyAvatar,
            holder.getView(R.id.ivHead)
        )
        
        holder.setText(R.id.tvRoomName, item.partyTitle)
        
        // Handle Lucky Number badge vs normal ID
        val tvIdNormal = holder.getView<TextView>(R.id.tvIdNormal)
        val layoutLucky = holder.getView<LinearLayout>(R.id.layoutLucky)
        
        // A null or blank niceNo falls back to the plain ID. Each branch sets the visibility of
        // both views, so a recycled row never shows both.
        if (!item.niceNo.isNullOrBlank()) {
            tvIdNormal.visibility = View.GONE
            layoutLucky.visibility = View.VISIBLE
            holder.setText(R.id.tvLuckyId, item.niceNo)
            
            // The badge gets a 3.5dp corner radius. The 1.5dp stroke width is cut to whole pixels
            // by toInt, so at density 2.0 it becomes 3px.
            val dp3_5 = dpToPx(3.5f)
            val bgLucky = GradientDrawable().apply {
                cornerRadius = dp3_5
                setColor("#ff6803".toColorInt())
                setStroke(dpToPx(1.5f).toInt(), "#ffeba0".toColorInt())
            }
            holder.getView<TextView>(R.id.tvLuckyBadge).background = bgLucky
            
            val bgLuckyContainer = GradientDrawable().apply {
                val dp18 = dpToPx(18f)
                cornerRadius = dp18
                setColor("#fff4c9".toColorInt())
            }
            layoutLucky.background = bgLuckyContainer
        } else {
            tvIdNormal.visibility = View.VISIBLE
            layoutLucky.visibility = View.GONE
            tvIdNormal.text = "ID:${item.partyNo}"
            
            val bgNormal = GradientDrawable().apply {
                val dp18 = dpToPx(18f)
                cornerRadius = dp18
                setColor("#f6f6f8".toColorInt())
            }
            tvIdNormal.background = bgNormal
        }
        
        // Button state and background
        val btnAction = holder.getView<TextView>(R.id.btnAction)
        val bgBtn = GradientDrawable().apply {
            val dp12 = dpToPx(12f)
            cornerRadius = dp12
            // isProcessing changes only colors and text. The button stays registered for child
            // clicks in both states.
            if (item.isProcessing) {
                setColor("#ffe8ee".toColorInt()) // light pink background
                btnAction.setTextColor("#fb517a".toColorInt())
                btnAction.text = "已开启"
            } else {
                setColor("#fb517a".toColorInt())
                btnAction.setTextColor(Color.WHITE)
                btnAction.text = "开启派对"
            }
        }
        btnAction.background = bgBtn
    }

    /**
     * Multiplies dp by the display density of the adapter's context. For example, 12dp at density
     * 3.0 gives 36px, which becomes the button's corner radius.
     */
    fun dpToPx(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
