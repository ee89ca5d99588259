/*
 * Shows a bottom panel with two tabs, a four-column asset grid, and back and done buttons, and
 * reports each user action through EditorListener instead of changing drafts itself. bind stores
 * the config and the selected drafts supplied by the controller. bind and selectTab both refresh
 * the adapter with the active mode's assets, default text and selected URL. Setting busy shows the
 * spinner, fades and disables the list, tabs and done button, and makes asset taps be dropped.
 */
package com.zy.pelsatec.ui.live.sticker

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.feature.live.R

// Modes: 1 = text sticker tab, 2 = image sticker tab.
internal class LiveStickerEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    interface EditorListener {
        fun onModeChanged(mode: Int)
        fun onAssetChosen(mode: Int, asset: LiveStickerAsset)
        fun onSubmit()
        fun onCancel()
    }

    var listener: EditorListener? = null
    private val textTab: TextView
    private val imageTab: TextView
    private val textIndicator: View
    private val imageIndicator: View
    private val doneButton: TextView
    private val list: RecyclerView
    private val loading: ProgressBar
    private val emptyView: TextView

    /**
     * Taps are dropped while busy; otherwise they are forwarded together with the current
     * activeMode.
     */
    private val adapter = StickerAdapter { asset ->
        if (!busy) {
            listener?.onAssetChosen(activeMode, asset)
        }
    }

    /**
     * Starts at 1 and changes only through selectTab, which accepts just 1 or 2.
     */
    var activeMode: Int = 1
        private set
    private var config: LiveStickerConfig = LiveStickerConfig()
    /**
     * Holds the map passed to bind by reference, so later changes to it appear at the next
     * refresh.
     */
    private var selected: Map<Int, LiveStickerDraft> = emptyMap()
    var busy: Boolean = false
        set(value) {
            field = value
            loading.visibility = if (value) VISIBLE else GONE
            list.alpha = if (value) 0.45f else 1f
            list.isEnabled = !value
            textTab.isEnabled = !value
            imageTab.isEnabled = !value
            doneButton.isEnabled = !value
            // The empty view stays hidden while busy and is recomputed once busy clears.
            if (value) emptyView.visibility = GONE else updateEmptyView()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.zentetec_live_sticker_editor, this, true)
        textTab = findViewById(R.id.zentetec_live_sticker_text_tab)!!
        imageTab = findViewById(R.id.zentetec_live_sticker_image_tab)!!
        textIndicator = findViewById(R.id.zentetec_live_sticker_text_indicator)!!
        imageIndicator = findViewById(R.id.zentetec_live_sticker_image_indicator)!!
        doneButton = findViewById(R.id.zentetec_live_sticker_done)!!
        list = findViewById(R.id.zentetec_live_sticker_list)!!
        loading = findViewById(R.id.zentetec_live_sticker_loading)!!
        emptyView = findViewById(R.id.zentetec_live_sticker_empty)!!
        findViewById<ImageView>(R.id.zentetec_live_sticker_back)!!.setOnClickListener { listener?.onCancel() }
        // Tab taps pass updateCanvas, so the listener switches the canvas mode; calls from code
        // use the default and do not notify it.
        textTab.setOnClickListener { selectTab(1, updateCanvas = true) }
        imageTab.setOnClickListener { selectTab(2, updateCanvas = true) }
        doneButton.setOnClickListener { listener?.onSubmit() }
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = adapter
        list.addItemDecoration(GridSpacingItemDecoration(dpToPx(8), dpToPx(8)))
    }

    fun bind(config: LiveStickerConfig, selected: Map<Int, LiveStickerDraft>) {
        this.config = config
        this.selected = selected
        refresh()
    }

    fun selectTab(mode: Int, updateCanvas: Boolean = false) {
        // Any other mode is ignored with no change.
        if (mode != 1 && mode != 2) return
        activeMode = mode
        textTab.setTextColor(Color.parseColor(if (mode == 1) "#FFFFFF" else "#8D8D98"))
        imageTab.setTextColor(Color.parseColor(if (mode == 1) "#8D8D98" else "#FFFFFF"))
        textIndicator.visibility = if (mode == 1) VISIBLE else INVISIBLE
        imageIndicator.visibility = if (mode == 1) INVISIBLE else VISIBLE
        refresh()
        if (updateCanvas) listener?.onModeChanged(mode)
    }

    private fun refresh() {
        adapter.refreshAssets(
            assets = config.getStickers(activeMode),
            mode = activeMode,
            defaultText = config.defaultText,
            selectedUrl = selected[activeMode]?.url.orEmpty()
        )
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // Shown only when the grid has no items and the spinner is hidden.
        emptyView.visibility = if (adapter.itemCount == 0 && loading.visibility != VISIBLE) VISIBLE else GONE
    }

    private fun dpToPx(value: Int): Int {
        return (value * resources.displayMetrics.density).toInt()
    }

    private class GridSpacingItemDecoration(
        private val horizontalSpacingPx: Int,
        private val verticalSpacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        /**
         * Spreads the horizontal gap so every item loses the same width. With 8px: column 0 gets
         * left 0 and right 6, column 1 gets 2 and 4, column 2 gets 4 and 2, and column 3 gets 6
         * and 0. Each row gets 8px below.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val index = parent.getChildAdapterPosition(view)
            // Must match the span count of 4 given to the GridLayoutManager.
            val span = 4
            val column = index % span
            outRect.left = horizontalSpacingPx * column / span
            outRect.right = horizontalSpacingPx * (span - 1 - column) / span
            outRect.bottom = verticalSpacingPx
        }
    }
}
