/*
 * Binds each Record to one row of the snatched list: nickname, time, amount, best-luck badge,
 * avatar and gender icon. When hideMyself is set, the row shows a fixed label, a mystery drawable
 * and no gender icon in place of the user's data. Taps on the avatar are reported as child clicks.
 */
package com.zy.pelsatec.redpackage

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zy.pelsatec.R
import com.zy.pelsatec.family.Record
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.appendSize50
import com.chad.library.adapter.base.module.LoadMoreModule
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RedPacketDetailAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.rl_item_redpacket_detail_snatched_list), LoadMoreModule {

    init {
        // Child clicks are only reported for registered view ids, so without this line the avatar
        // taps would not reach the click listener.
        addChildClickViewIds(R.id.rl_red_packet_detail_snatched_list_item_avatar)
    }

    public override fun convert(helper: BaseViewHolder, item: Record) {
        val textView: TextView = helper.getView(R.id.rl_red_packet_detail_snatched_list_item_nick)
        if (item.hideMyself) {
            textView.setText("神秘人")
        } else {
            textView.setText(item.userBase.nickName)
        }
        val createDate = item.createDate
        // instance holds the current time and instance2 holds createDate, read as epoch
        // milliseconds, so that their YEAR fields can be compared.
        val instance = Calendar.getInstance()
        val instance2 = Calendar.getInstance()
        instance2.timeInMillis = createDate
        val date = Date(createDate)
        // Records from the current year are shown without the year
        helper.setText(
            R.id.rl_red_packet_detail_snatched_list_item_time,
            SimpleDateFormat(if (instance.get(Calendar.YEAR) == instance2.get(Calendar.YEAR)) "MM-dd HH:mm" else "yyyy-MM-dd HH:mm").format(date)
        )
        // The amount is inserted unchanged, so an amount of 20 shows as 20钻石.
        helper.setText(R.id.rl_red_packet_detail_snatched_list_item_amount, "${item.amount}钻石")
        // The badge visibility is set on every bind, so a reused row never keeps the badge from an
        // earlier item.
        helper.setVisible(R.id.rl_red_packet_detail_snatched_list_item_best_luck, item.isLuck)
        val imageView: ImageView = helper.getView(R.id.rl_red_packet_detail_snatched_list_item_avatar)
        if (item.hideMyself) {
            GlideKtxUtils.loadImage(helper.itemView, R.drawable.zentetec_ic_mystery, imageView)
        } else {
            GlideKtxUtils.loadImage(helper.itemView, appendSize50(item.userBase.headImgUrl) ?: "", imageView)
        }
        // Every branch sets the gender icon, and resource 0 clears it for hidden users. Any gender
        // other than 1 shows the women icon.
        if (item.hideMyself) {
            (helper.getView(R.id.rl_red_packet_detail_snatched_list_item_gender) as ShapeableImageView).setImageResource(0)
        } else if (item.userBase.gender == 1) {
            (helper.getView(R.id.rl_red_packet_detail_snatched_list_item_gender) as ShapeableImageView).setImageResource(R.mipmap.zentetec_ic_detail_man)
        } else {
            (helper.getView(R.id.rl_red_packet_detail_snatched_list_item_gender) as ShapeableImageView).setImageResource(R.mipmap.zentetec_ic_detail_women)
        }
    }
}
