package com.zy.pelsatec.ui.adapter

import com.zy.pelsatec.model.HomeTop
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class VideoMatchDelegate : BaseMultiTypeDelegate<HomeTop>() {

    // "video_match" entries use the fate layout (type 1), all others the default top layout
    override fun getItemType(data: List<HomeTop>, position: Int): Int {
        // Keyed on the exact string "video_match"; any other key falls back to type 0.
        return if (data[position].key == "video_match") 1 else 0
    }
}
