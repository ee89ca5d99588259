/*
 * Shows sticker assets in a list through BaseQuickAdapter and draws each row from a
 * LiveStickerRenderSpec built with the adapter's current mode and default text. refreshAssets sets
 * those values before setList, because convert reads them when rows bind. A tap passes the asset
 * to onClick.
 */
package com.zy.pelsatec.ui.live.sticker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.feature.live.R

internal class StickerAdapter(
    private val onClick: (LiveStickerAsset) -> Unit
) : BaseQuickAdapter<LiveStickerAsset, BaseViewHolder>(R.layout.zentetec_live_sticker_item) {

    /**
     * Mode, default text and selected URL are shared by every row and change only through
     * refreshAssets.
     */
    private var mode: Int = 1
    private var defaultText: String = "关注主播"
    private var selectedUrl: String = ""

    init {
        setOnItemClickListener { _, _, position ->
            onClick(getItem(position))
        }
    }

    /**
     * Stores the row settings first and then replaces the list, so rebound rows see the new
     * values.
     */
    fun refreshAssets(
        assets: List<LiveStickerAsset>,
        mode: Int,
        defaultText: String,
        selectedUrl: String
    ) {
        this.mode = mode
        this.defaultText = defaultText
        this.selectedUrl = selectedUrl
        setList(assets)
    }

    override fun convert(holder: BaseViewHolder, item: LiveStickerAsset) {
        val spec = LiveStickerRenderSpec.fromAsset(item, mode, defaultText)
        val textView = holder.getView<TextView>(R.id.zentetec_live_sticker_item_text)
        val imageView = holder.getView<ImageView>(R.id.zentetec_live_sticker_item_image)
        // Selection is matched by URL, so every asset sharing that URL shows as selected.
        holder.itemView.isSelected = item.url == selectedUrl
        // Only mode 1 yields overlay text; other modes hide the text view.
        textView.visibility = if (spec.overlayText == null) View.GONE else View.VISIBLE
        textView.text = spec.overlayText.orEmpty()
        textView.setTextColor(StickerColorParser.parseColor(spec.fontColor))
        StickerImageLoader.load2(imageView, spec.imageUrl)
    }
}
