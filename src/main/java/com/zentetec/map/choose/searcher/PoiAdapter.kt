/*
 * Binds Poi items to list rows, prefixing each address with a distance label and highlighting the
 * first case-insensitive keyword match.
 */
package com.zentetec.map.choose.searcher

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.map.R
import com.zentetec.map.choose.model.Poi

class PoiAdapter : BaseQuickAdapter<Poi, BaseViewHolder>(R.layout.zentetec_maps_item_poi) {
    /**
     * Receives true when setList gets a non-empty list, and false for null or empty.
     */
    var onEmptyChanged: ((Boolean) -> Unit)? = null
    /**
     * A blank value turns off highlighting; convert reads it at bind time, so a change shows only
     * after rows rebind.
     */
    var keyword = ""

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Poi) {
        val distance = item.distance
        val address = holder.getView<TextView>(R.id.address)
        // Distance label examples: 0 gives no label, 12.5 gives 附近, 1500 gives 1.5公里内, exactly
        // 1000 gives 1000米内, and negative values fall to the meters branch.
        val dist = when {
            distance == 0f -> ""
            distance > 0 && distance < 30 -> "附近 | "
            distance > 1000 ->
                String.format("%.1f", distance / 1000f) + "公里内 | "

            else -> distance.toInt().toString() + "米内 | "
        }
        if (keyword.isNotBlank()) {
            item.name?.let { name ->
                val start = name.indexOf(keyword, 0, true)
                if (start >= 0) {
                    val end = start + keyword.length
                    val string = SpannableString(name)
                    string.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.x_mop_plugins_color_text_span)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.name, string)
                } else {
                    holder.setText(R.id.name, name)
                }
            }
            (dist + (item.address ?: "")).let {
                val start = it.indexOf(keyword, 0, true)
                if (start >= 0) {
                    val end = start + keyword.length
                    val string = SpannableString(it)
                    string.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.x_mop_plugins_color_text_span)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    address.text = string
                } else {
                    address.text = it
                }
            }
        } else {
            holder.setText(R.id.name, item.name)
            address.text = dist + (item.address ?: "")
        }
        holder.setVisible(R.id.select, item.isSelect)
    }

    override fun setList(list: Collection<Poi>?) {
        super.setList(list)
        onEmptyChanged?.invoke(!list.isNullOrEmpty())
    }
}
