/*
 * Shows a list of text items in a bottom sheet and reports the user's choice to one callback.
 * Assigning datas rebuilds the list at once. Tapping a row or cancel dismisses the sheet and
 * passes a position plus the whole list to onItemClickListener. datas must be non-null before the
 * sheet is shown or cancel is tapped, since the adapter and cancel handler read it with !!.
 */
package com.zentetec.trtc.talk.room.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener

class BottomSheetListDialog(val activity: AppCompatActivity) :
    BottomSheetDialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    /**
     * Each assignment, even of the same list, replaces the adapter through bindData.
     */
    var datas: List<CharSequence>? = null
        set(value) {
            field = value
            bindData()
        }

    /**
     * Gets the position and the full list, not the item, so a listener reads the chosen entry as
     * datas[position].
     */
    var onItemClickListener: ((position: Int, datas: List<CharSequence>) -> Unit)? = null

    private val recyclerView: RecyclerView
    private val cancel: TextView

    init {
        setContentView(R.layout.common_bottom_sheet_list)

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!

        cancel = findViewById<TextView>(R.id.cancel)!!
        // Cancel reports position -1 to the listener
        cancel.setOnSingleClickListener {
            dismiss()
            onItemClickListener?.invoke(-1, datas!!)
        }
    }

    private fun bindData() {
        // A fresh adapter is built on each call, so no notify call is needed after datas changes.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = BottomSheetAdapter(activity)
    }

    private fun clickItem(pos: Int, item: CharSequence) {
        onItemClickListener?.invoke(pos, datas!!)
    }

    inner class BottomSheetAdapter(val activity: AppCompatActivity) :
        RecyclerView.Adapter<BottomSheetHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            val view = activity.layoutInflater.inflate(
                R.layout.common_layout_bottom_sheet_item,
                parent,
                false
            )
            return BottomSheetHolder(view)
        }

        override fun onBindViewHolder(holder: BottomSheetHolder, position: Int) {
            // 设置文本
            holder.mTextView.text = datas!![position]

            // 设置点击事件
            holder.mTextView.setOnClickListener {
                // The sheet is dismissed before the listener runs.
                dismiss()
                // position is the one captured when this row was bound.
                clickItem(position, datas!![position])
            }
        }

        override fun getItemCount(): Int {
            return datas!!.size
        }

    }

    class BottomSheetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextView: TextView

        init {
            mTextView = itemView.findViewById(R.id.title)!!
        }
    }

}
