/*
 * Binds each ConversationSortAction to a chip-style RadiusTextView whose look follows isCheck. A
 * checked item gets a pink gradient, a pink border and pink bold text, and an unchecked one gets a
 * grey fill, no border and normal dark text.
 */
package com.zy.pelsatec.dialogs

import android.graphics.Color
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.chat.R
import com.zy.gamlib.widgets.RadiusTextView

class ConversationFilterAdapter :
    BaseQuickAdapter<ConversationSortAction, BaseViewHolder>(R.layout.item_conversation_filter_type) {
    override fun convert(holder: BaseViewHolder, item: ConversationSortAction) {
        val radiusTextView: RadiusTextView = holder.getView(R.id.tvType)
        radiusTextView.setText(item.name)
        // item.icon must be a drawable resource id; it is drawn at the start of the text.
        radiusTextView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(item.icon), null, null, null)
        if (item.isCheck) {
            radiusTextView.setStartColor(Color.parseColor("#FFF0F7"))
            radiusTextView.setEndColor(Color.parseColor("#FFF6F8"))
            radiusTextView.setBorderWidth(1.0f)
            radiusTextView.setBorderColor(Color.parseColor("#FF6BCA"))
            radiusTextView.setTextColor(Color.parseColor("#FF6BCA"))
            radiusTextView.setTypeface(radiusTextView.getTypeface(), Typeface.BOLD)
        } else {
            radiusTextView.setBackgroundColor(Color.parseColor("#F5F5F7"))
            radiusTextView.setBorderWidth(0.0f)
            radiusTextView.setTextColor(Color.parseColor("#454545"))
            radiusTextView.setTypeface(radiusTextView.getTypeface(), Typeface.NORMAL)
        }
    }
}
