/*
 * Turns a list of profile-editing steps into RecyclerView pages. Each page shows one wheel picker,
 * two linked wheel pickers, or a wrap of toggleable tags. The item's type picks the layout and
 * holder, and onBindViewHolder fills the page in and wires its buttons to the Callback. In guide
 * mode the last and next buttons report the page position through onStepClick and onSaveValues;
 * otherwise only a save button is shown, and it calls onSaveTags. Tag picks live in the
 * TagHolder's selectedTags list, which is reloaded from the item on every bind and changed by the
 * tag views' click listeners.
 */
package com.zy.pelsatec.ui.mine.editInfo

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.dynamic.R as DynamicR
import com.zy.pelsatec.feature.mine.R
import com.zy.gamlib.widgets.NumberPickerView

/**
 * The adapter only reads items by position and never changes the list, so every position it passes
 * to the callback indexes that same list.
 */
class EditInfoPagerAdapter(
    private val items: List<EditInfoItem>,
    private val callback: Callback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any type value other than these two falls through to the tag layout in onCreateViewHolder.
     */
    companion object{
        const val ITEM_TYPE_SINGLE = 0
        const val ITEM_TYPE_DOUBLE = 1
    }

    /**
     * onSaveValues and onStepClick get the adapter position of the page, while onSaveTags does
     * not. value1 carries the picked text, or "" for tag pages, where tags carries the selection
     * instead.
     */
    interface Callback {
        fun onSaveValues(page: Int, key: String, value1: String, tags: List<String> = emptyList())
        fun onSaveTags(key: String, value1: String, tags: List<String> = emptyList())
        fun onStepClick(page: Int)
    }

    /**
     * For double items, pickValues2 holds one row of second-picker values for each entry of
     * pickValues1, indexed the same way. defaultIndex and defaultIndex2 are start positions, and
     * setupPicker turns any out-of-range value into 0. isGuide chooses between the last/next
     * buttons and the single save button.
     */
    class EditInfoItem(
        var type: Int = ITEM_TYPE_SINGLE,
        var whichInfo: String = "",
        var manTitle: String = "",
        var subTitle: String = "",
        val pickValues1: Array<String> = emptyArray<String>(),
        val pickValues2: Array<Array<String>> = emptyArray<Array<String>>(),
        var defaultIndex: Int = 0,
        var defaultIndex2: Int = 0,
        var tags: List<String> = emptyList(),
        var selectTags: List<String> = emptyList(),
        var isGuide: Boolean = true,
    )

    class SingleHolder(itemView: View) : ViewHolder(itemView) {
        val mainTips = itemView.findViewById<TextView>(R.id.tv_main_tips)!!
        val subTips = itemView.findViewById<TextView>(R.id.tv_sub_tips)!!
        val singlePicker = itemView.findViewById<NumberPickerView>(R.id.single_picker)!!
        val lastStep = itemView.findViewById<TextView>(R.id.last_step)!!
        val nextStep = itemView.findViewById<TextView>(R.id.next_step)!!
        val saveButton = itemView.findViewById<TextView>(R.id.tv_save)!!
    }

    class DoubleHolder(itemView: View) : ViewHolder(itemView) {
        val mainTips = itemView.findViewById<TextView>(R.id.tv_main_tips)!!
        val subTips = itemView.findViewById<TextView>(R.id.tv_sub_tips)!!
        val itemPicker1 = itemView.findViewById<NumberPickerView>(R.id.item_picker1)!!
        val itemPicker2 = itemView.findViewById<NumberPickerView>(R.id.item_picker2)!!
        val lastStep = itemView.findViewById<TextView>(R.id.last_step)!!
        val nextStep = itemView.findViewById<TextView>(R.id.next_step)!!
        val saveButton = itemView.findViewById<TextView>(R.id.tv_save)!!
    }

    class TagHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Working copy of the tag page's picks, owned by the holder. It is cleared and refilled
         * from item.selectTags on every bind, so picks do not survive rebinding.
         */
        val selectedTags: MutableList<String> = mutableListOf()
        val mainTips = itemView.findViewById<TextView>(R.id.tv_main_tips)!!
        val subTips = itemView.findViewById<TextView>(R.id.tv_sub_tips)!!
        val flexboxTag = itemView.findViewById<FlexboxLayout>(R.id.flexbox_tag)!!
        val lastStep = itemView.findViewById<TextView>(R.id.last_step)!!
        val nextStep = itemView.findViewById<TextView>(R.id.next_step)!!
        val saveButton = itemView.findViewById<TextView>(R.id.tv_save)!!
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_SINGLE -> {
                val view = inflater.inflate(R.layout.item_edit_info_single_select, parent, false)
                SingleHolder(view)
            }

            ITEM_TYPE_DOUBLE -> {
                val view = inflater.inflate(R.layout.item_edit_info_double_select, parent, false)
                DoubleHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_edit_info_tag_select, parent, false)
                TagHolder(view)
            }
        }
    }

    /**
     * Sets the range before the value, so the range check matches the new bounds. For example, 3
     * displayed values give 0..2, and a default of 5 becomes 0. An empty array gives max -1, an
     * empty range, so the value is also set to 0.
     */
    private fun setupPicker(picker: NumberPickerView, min: Int, max: Int, value: Int) {
        picker.setMinValue(min)
        picker.setMaxValue(max)
        if (value in min..max) {
            picker.value = value
        } else {
            picker.value = 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (holder is SingleHolder) {
            // Halts any scroll still running on a recycled picker before its values are replaced.
            holder.singlePicker.stopScrolling()
            holder.mainTips.text = item.manTitle
            holder.subTips.text = item.subTitle
            holder.singlePicker.displayedValues = item.pickValues1
            setupPicker(holder.singlePicker, 0, item.pickValues1.size - 1, item.defaultIndex)

            // These listeners capture this bind's position and item. They are set again on every
            // bind, so a recycled holder never keeps the handlers of an earlier page.
            holder.lastStep.setOnThrottleClickListener {
                callback.onStepClick(position)
            }

            holder.nextStep.setOnThrottleClickListener {
                callback.onSaveValues(
                    position,
                    item.whichInfo,
                    holder.singlePicker.contentByCurrValue
                )
            }

            // The tags argument is left out here, so the callback gets its default empty list.
            holder.saveButton.setOnThrottleClickListener {
                callback.onSaveTags(
                    item.whichInfo,
                    holder.singlePicker.contentByCurrValue
                )
            }

            if (item.isGuide) {
                holder.lastStep.setVisible()
                holder.nextStep.setVisible()
                holder.saveButton.setGone()
            } else {
                holder.lastStep.setGone()
                holder.nextStep.setGone()
                holder.saveButton.setVisible()
            }

        } else if (holder is DoubleHolder) {
            holder.itemPicker1.stopScrolling()
            holder.itemPicker2.stopScrolling()
            holder.mainTips.text = item.manTitle
            holder.subTips.text = item.subTitle
            holder.itemPicker1.displayedValues = item.pickValues1
            // The second picker starts on the row that matches the first picker's start value.
            // This means defaultIndex must be a valid row of pickValues2, because it is used here
            // without a range check.
            holder.itemPicker2.displayedValues = item.pickValues2[item.defaultIndex]

            setupPicker(holder.itemPicker1, 0, item.pickValues1.size - 1, item.defaultIndex)
            setupPicker(
                holder.itemPicker2,
                0,
                item.pickValues2[item.defaultIndex].size - 1,
                item.defaultIndex2
            )

            // The second picker's values depend on the first picker's selection
            holder.itemPicker1.setOnValueChangedListener { _, _, newVal ->
                val array = item.pickValues2[newVal]
                // For example, moving the first picker to entry 2 loads pickValues2[2] and puts
                // the second picker back on its first entry, since the old index may not exist in
                // the new row.
                holder.itemPicker2.refreshDisplayedValues(array)
                setupPicker(holder.itemPicker2, 0, array.size - 1, 0)
            }

            holder.lastStep.setOnThrottleClickListener {
                callback.onStepClick(position)
            }

            holder.nextStep.setOnThrottleClickListener {
                // The two picked strings are joined with no separator, so "A" and "B" are sent as
                // "AB".
                callback.onSaveValues(
                    position,
                    item.whichInfo,
                    holder.itemPicker1.contentByCurrValue + holder.itemPicker2.contentByCurrValue
                )
            }

            holder.saveButton.setOnThrottleClickListener {
                callback.onSaveTags(
                    item.whichInfo,
                    holder.itemPicker1.contentByCurrValue + holder.itemPicker2.contentByCurrValue
                )
            }

            if (item.isGuide) {
                holder.lastStep.setVisible()
                holder.nextStep.setVisible()
                holder.saveButton.setGone()
            } else {
                holder.lastStep.setGone()
                holder.nextStep.setGone()
                holder.saveButton.setVisible()
            }
        } else if (holder is TagHolder) {
            // Reloads the picks and drops the old tag views, so a recycled holder shows only this
            // item's tags and selection.
            holder.selectedTags.clear()
            holder.selectedTags.addAll(item.selectTags)
            holder.flexboxTag.removeAllViews()
            holder.mainTips.text = item.manTitle
            holder.subTips.text = item.subTitle
            // addTagView reads selectedTags to style each tag, so selectedTags must be filled
            // before this loop.
            for (i in item.tags) {
                addTagView(holder, i)
            }

            holder.lastStep.setOnThrottleClickListener {
                callback.onStepClick(position)
            }

            holder.nextStep.setOnThrottleClickListener {
                // A tap on a tag already refuses a sixth pick, so this check only catches
                // selections that came in above the limit through item.selectTags.
                if (holder.selectedTags.size > 5) {
                    ToastUtil.toastShortMessage("最多选5个哦~")
                    return@setOnThrottleClickListener
                }
                // Passes the holder's own mutable list, not a copy. Later taps on tags change the
                // list the callback received unless the callback copies it.
                callback.onSaveValues(position, item.whichInfo, "", holder.selectedTags)
            }

            holder.saveButton.setOnThrottleClickListener {
                if (holder.selectedTags.size > 5) {
                    ToastUtil.toastShortMessage("最多选5个哦~")
                    return@setOnThrottleClickListener
                }
                callback.onSaveTags(item.whichInfo, "", holder.selectedTags)
            }

            if (item.isGuide) {
                holder.lastStep.setVisible()
                holder.nextStep.setVisible()
                holder.saveButton.setGone()
            } else {
                holder.lastStep.setGone()
                holder.nextStep.setGone()
                holder.saveButton.setVisible()
            }
        }
    }

    /**
     * Builds one TextView per tag, styled by whether the tag is currently picked. Its click
     * listener changes the style and selectedTags together, so the view and the list stay in step.
     * Membership is compared by text, so duplicate tag texts share one selected state.
     */
    private fun addTagView(holder: TagHolder, tagText: String) {
        val textView = TextView(holder.flexboxTag.context).apply {
            text = tagText
            setPadding(9.dpToPx(), 6.dpToPx(), 9.dpToPx(), 6.dpToPx())
            if (holder.selectedTags.contains(tagText)) {
                setBackgroundResource(DynamicR.drawable.zentetec_shape_soul_tag_select_bg)
                setTextColor(Color.parseColor("#FB517A"))
            } else {
                setBackgroundResource(DynamicR.drawable.zentetec_shape_soul_tag_bg)
                setTextColor(Color.parseColor("#777A7C"))
            }
            setTextSize(14f)
            setSingleLine(true)
            setMaxLines(1)
            setOnClickListener {
                if (holder.selectedTags.contains(tagText)) {
                    setBackgroundResource(DynamicR.drawable.zentetec_shape_soul_tag_bg)
                    setTextColor(Color.parseColor("#777A7C"))
                    holder.selectedTags.remove(tagText)
                } else {
                    // A new pick is refused with a toast once five tags are selected, while
                    // removing a pick is always allowed.
                    if (holder.selectedTags.size < 5) {
                        setBackgroundResource(DynamicR.drawable.zentetec_shape_soul_tag_select_bg)
                        setTextColor(Color.parseColor("#FB517A"))
                        holder.selectedTags.add(tagText)
                    } else {
                        ToastUtil.toastShortMessage("最多选5个哦~")
                    }
                }
            }
        }
        // The view gets its FlexboxLayout.LayoutParams only when it is added, so the cast and the
        // margin changes must come after addView. Assigning the params back makes the new margins
        // take effect.
        holder.flexboxTag.addView(textView)
        val layoutParams = textView.layoutParams as FlexboxLayout.LayoutParams
        layoutParams.setMarginEnd(10.dpToPx())
        layoutParams.bottomMargin = 10.dpToPx()
        textView.layoutParams = layoutParams
    }

}
