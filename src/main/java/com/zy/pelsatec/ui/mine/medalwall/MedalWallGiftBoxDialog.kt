/*
 * Shows a popup that lists gift items in a grid. The caller assigns data; onCreate copies it into
 * a new list, picks a column count from its size, sets up a vertical grid RecyclerView and hands
 * the copy to GiftAdapter, which binds each item's icon and tip text.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.dialogs.BaseAttachPopupWindow
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.DialogMedalWallGiftboxBinding
import com.zy.pelsatec.model.responseBean.GiftItem
import com.zy.pelsatec.utils.GlideKtxUtils

class MedalWallGiftBoxDialog(context: Context) : BaseAttachPopupWindow<DialogMedalWallGiftboxBinding, String>(context) {
    private var adapter: GiftAdapter? = null

    /**
     * Read only in onCreate, so it has to be set before then; later assignments never reach the
     * adapter. Null gives an empty grid.
     */
    var data: List<GiftItem>? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_medal_wall_giftbox

    override fun onCreate() {
        super.onCreate()
        val dataSource: MutableList<GiftItem> = if (data != null) {
            ArrayList(data!!)
        } else {
            ArrayList()
        }
        // 少于四个时排成一行，四个时两列，更多时三列
        var spanCount = dataSource.size.coerceAtLeast(1)
        if (spanCount >= 4) {
            spanCount = if (spanCount == 4) {
                2
            } else {
                3
            }
        }
        val layoutManager: LinearLayoutManager = GridLayoutManager(context, spanCount)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        dataBinding.itemRcv.layoutManager = layoutManager
        dataBinding.itemRcv.overScrollMode = View.OVER_SCROLL_NEVER
        adapter = GiftAdapter()
        dataBinding.itemRcv.adapter = adapter
        adapter?.setNewInstance(dataSource)
    }

    /**
     * Lets the popup grow as wide as the full screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    class GiftAdapter : BaseQuickAdapter<GiftItem, BaseViewHolder>(R.layout.item_medal_wall_giftbox, null) {
        override fun convert(holder: BaseViewHolder, item: GiftItem) {
            val imageView = holder.getView<ImageView>(R.id.iv_gift)
            GlideKtxUtils.loadIcon(imageView, item.itemIcon, imageView)
            holder.setText(R.id.tv_gift_name, item.itemTip)
        }
    }
}
