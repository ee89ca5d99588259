/*
 * Picks the row layout for HomeTopAdapter: an item whose key equals "video_match" gets type 1,
 * every other item type 0.
 */
package app.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.zy.pelsatec.model.HomeTop

class HomeTopTypeDelegate : BaseMultiTypeDelegate<HomeTop>() {
    override fun getItemType(
        data: List<HomeTop>,
        position: Int,
    ): Int {
        return    if (data[position].key == "video_match") {
            1 // FATE
        } else {
            0 // NORMAL
        }
    }
}
