/*
 * Bottom sheet that lists text rows and reports which one was tapped. Assigning datas rebuilds the
 * list, so set onItemClickListener and datas before showing the sheet. A row tap or Cancel first
 * dismisses the sheet, then calls onItemClickListener with a position (row index, or -1 for
 * Cancel) and the whole list.
 */
package com.zy.pelsatec.family

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zy.pelsatec.R
import com.zy.gamlib.base.ktx.setClickListener as setDebounceClick
class BottomSheetListDialog(val activity: AppCompatActivity) :
    BottomSheetDialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    private var recyclerView: RecyclerView
    private var cancel: TextView
    /**
     * Each assignment rebinds the RecyclerView, so replacing the list refreshes the rows.
     */
    var datas: List<CharSequence>? = null
        set(value) {
            field = value
            bindData()
        }
    /**
     * Receives the tapped position and the whole datas list; callers read the item as
     * list[position].
     */
    var onItemClickListener: ((Int, List<CharSequence>) -> Unit)? = null

    /**
     * The content view must be set before the lookups, and the !! casts throw if the layout lacks
     * either id.
     */
    init {
        setContentView(R.layout.common_bottom_sheet_list)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        cancel = findViewById<TextView>(R.id.cancel)!!
        // Cancel reports position -1 to the listener
        cancel.setDebounceClick {
            dismiss()
            onItemClickListener?.invoke(-1, datas!!)
        }
    }


    private fun bindData() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Each rebind uses a fresh adapter, so every row is rebuilt from the current datas.
        recyclerView.adapter = BottomSheetAdapter(activity)
    }

    inner class BottomSheetAdapter(val activity: AppCompatActivity) :
        RecyclerView.Adapter<BottomSheetHolder>() {

        override fun onBindViewHolder(bottomSheetHolder: BottomSheetHolder, position: Int) {
            val outValue = TypedValue()
            // Row text is datas[position]; with ["A", "B"], row 1 shows "B".
            bottomSheetHolder.mTextView.setText(datas!![position])
            bottomSheetHolder.mTextView.setOnClickListener {
                // The sheet closes before the listener runs, the same order as Cancel.
                dismiss()
                clickItem(position, datas!![position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            val view =
                activity.layoutInflater.inflate(
                    R.layout.common_layout_bottom_sheet_item,
                    parent,
                    false
                )
            return BottomSheetHolder(view)
        }

        /**
         * The row count follows datas, so a two-item list gives two rows.
         */
        override fun getItemCount() = datas!!.size

    }


    class BottomSheetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title view is looked up once per holder and reused when the holder is rebound.
         */
        var mTextView: TextView = itemView.findViewById<View>(R.id.title) as TextView


    }

    /**
     * Passes the position and the full list to the listener.
     */
    private fun clickItem(pos: Int, item: CharSequence) {
        onItemClickListener?.invoke(pos, datas!!)
    }
}
