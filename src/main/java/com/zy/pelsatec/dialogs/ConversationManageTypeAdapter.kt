/*
 * List adapter for conversation sort options. Each row is a RadiusTextView showing the option's
 * name with its icon on the left, and isCheck picks between a highlighted style and a plain gray
 * style.
 */
package com.zy.pelsatec.dialogs

import android.graphics.Color
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamlib.widgets.RadiusTextView
import com.zy.pelsatec.R

class ConversationManageTypeAdapter : BaseQuickAdapter<ConversationSortAction, BaseViewHolder>(
    R.layout.item_conversation_filter_type
) {

    override fun convert(helper: BaseViewHolder, item: ConversationSortAction) {
        val textView = helper.getView<RadiusTextView>(R.id.tvType)


        textView.text= item.name
        // The intrinsic-bounds variant sizes the left drawable from its own dimensions, and
        // item.icon must be a valid drawable resource id or getDrawable throws.
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(item.icon),null,null,null)

        // Checked rows get a pale pink gradient, a pink border of width 1, and bold pink text.
        if(item.isCheck){
            textView.startColor = Color.parseColor("#FFF0F7")
            textView.endColor = Color.parseColor("#FFF6F8")
            textView.borderWidth = 1f
            textView.borderColor = Color.parseColor("#FF6BCA")
            textView.setTextColor(Color.parseColor("#FF6BCA"))
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        }else{
            // Unchecked rows reset border width, text color and weight, since recycled holders can
            // still carry the styling of a checked item.
            textView.setBackgroundColor(Color.parseColor("#F5F5F7"))
            textView.borderWidth = 0f
            textView.setTextColor(Color.parseColor("#454545"))
            textView.setTypeface(textView.typeface, Typeface.NORMAL)
        }

    }
}
