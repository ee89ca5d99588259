/*
 * A bottom-sheet dialog that lists text items in a RecyclerView and reports a choice through
 * itemClickListener. Each assignment to items rebuilds the layout manager and adapter. Tapping a
 * row or the cancel button dismisses the dialog first and then invokes the listener, with -1 as
 * the position for cancel. The adapter and both callbacks dereference items with !!, so items must
 * be assigned before the list is shown or cancel is tapped.
 */
package com.zy.pelsatec.feature.family

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zy.gamlib.base.ktx.setClickListener

class BottomSheetListDialog(private val activity: AppCompatActivity) :
    BottomSheetDialog(activity, com.zy.pelsatec.general.business.R.style.CommonAppBottomSheetDialogTheme) {

    private lateinit var recyclerView: RecyclerView

    private lateinit var cancelButton: TextView

    /**
     * The setter calls setupRecyclerView on every assignment, so the list always reflects the
     * latest items.
     */
    var items: List<CharSequence>? = null
        set(items) {
            field = items
            setupRecyclerView()
        }

    /**
     * Receives the tapped position and the whole items list, not the single item; -1 means the
     * cancel button.
     */
    var itemClickListener: ((Int, List<CharSequence>) -> Unit)? = null

    init {
        // This runs in the constructor, so the lateinit views exist before any later items
        // assignment calls setupRecyclerView.
        setContentView(R.layout.common_bottom_sheet_list)
        recyclerView = findViewById(R.id.recyclerView)!!
        cancelButton = findViewById(R.id.cancel)!!

        // Cancel dismisses the dialog and then reports position -1 with the current items.
        cancelButton.setClickListener {
            dismiss()
            itemClickListener?.invoke(-1, items!!)
        }
    }

    fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = ItemAdapter(activity)
    }

    fun onItemClick(position: Int, item: CharSequence) {
        // Forwards the position and the full list; the item argument is not passed on.
        itemClickListener?.invoke(position, items!!)
    }

    inner class ItemAdapter(private val activity: AppCompatActivity) :
        RecyclerView.Adapter<BottomSheetHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            val view = activity.layoutInflater.inflate(
                R.layout.common_layout_bottom_sheet_item, parent, false
            )
            return BottomSheetHolder(view)
        }

        override fun onBindViewHolder(holder: BottomSheetHolder, position: Int) {
            val outValue = TypedValue()
            // The row text is read from items by adapter position at bind time.
            holder.titleView.text = items!![position]
            holder.titleView.setOnClickListener {
                // The dialog dismisses before the listener runs, so a listener that reopens it
                // starts from a closed dialog.
                dismiss()
                onItemClick(position, items!![position])
            }
        }

        override fun getItemCount(): Int {
            // The count comes straight from items, so the adapter has no copy of its own.
            return items!!.size
        }
    }

    /**
     * A nested (non-inner) holder that only caches the row's title TextView, found once when the
     * holder is created.
     */
    class BottomSheetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView
        
        init {
            titleView = itemView.findViewById(R.id.title)!!
        }
    }
}
