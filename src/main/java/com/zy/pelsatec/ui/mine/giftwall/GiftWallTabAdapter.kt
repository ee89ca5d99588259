/*
 * Feeds a RecyclerView an endless row of gift wall tabs. getItemCount reports Int.MAX_VALUE, and
 * onBindViewHolder maps each position onto the five text images by remainder, so the same tabs
 * repeat as the list scrolls. onCreateViewHolder inflates the item layout. If any of the three
 * required child views is missing, it builds the view tree in code instead, then sizes the tab
 * image to a quarter of the parent's width. Clicks go out through onItemClickListener with the raw
 * adapter position, and each recycled row's AnimView is handed to AnimPlayerManager for release.
 */
package com.zy.pelsatec.ui.mine.giftwall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.video.AnimPlayerManager
import com.tencent.qgame.animplayer.AnimView
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.dynamic.R.drawable
import com.zy.pelsatec.feature.mine.R

class GiftWallTabAdapter : RecyclerView.Adapter<GiftWallTabAdapter.ViewHolder>() {

    /**
     * Receives the unreduced adapter position, which can be far above tabCount; take position %
     * tabCount to get the tab index.
     */
    var onItemClickListener: ((position: Int) -> Unit)? = null

    private val sourceHash = "fe65e7cb92a92583cda6c96777341452"
    val videoUrl = "https://media.example/effect/giftstar4.mp4"

    val hashKey: String
        get() = sourceHash

    private val tabImageResIds = listOf(
        drawable.zentetec_giftwall_tab_text3,
        drawable.zentetec_giftwall_tab_text4,
        drawable.zentetec_giftwall_tab_text5,
        drawable.zentetec_giftwall_tab_text1,
        drawable.zentetec_giftwall_tab_text2
    )

    /**
     * Real number of distinct tabs (five), as opposed to the virtual count from getItemCount.
     */
    val tabCount: Int
        get() = tabImageResIds.size

    /**
     * The !! lookups throw if a child is absent; onCreateViewHolder only builds holders from views
     * that contain all three ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tabImage: ImageView = itemView.findViewById(com.zy.pelsatec.feature.mine.R.id.ivTab)!!
        val animView: AnimView = itemView.findViewById(com.zy.pelsatec.feature.mine.R.id.animView)!!
        val textImage: ImageView = itemView.findViewById(com.zy.pelsatec.feature.mine.R.id.ivText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_gift_wall_tab, parent, false)

        // 布局中缺少所需子视图时，用代码创建
        val ivTab = view.findViewById<ImageView>(com.zy.pelsatec.feature.mine.R.id.ivTab)
        val animView = view.findViewById<AnimView>(com.zy.pelsatec.feature.mine.R.id.animView)
        val ivText = view.findViewById<ImageView>(com.zy.pelsatec.feature.mine.R.id.ivText)
        // If even one child is missing, the whole inflated view is dropped and replaced, so the
        // holder never sees a partial layout.
        if (ivTab == null || animView == null || ivText == null) {
            view = createTabView(parent)
        }

        // 设置 ivTab 的宽高为父容器总宽度的 1/4
        val ivTab2 = view.findViewById<ImageView>(com.zy.pelsatec.feature.mine.R.id.ivTab)!!
        // Integer division: a parent measured at 1081 px gives a 270 × 270 px tab image, since the
        // height copies the width to keep the image square.
        val parentWidth = parent.measuredWidth
        val lp = ivTab2.layoutParams
        lp.width = parentWidth / 4
        lp.height = lp.width
        ivTab2.layoutParams = lp

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 动画循环播放 100 次
        holder.animView.setLoop(100)

        // Position 7 gives index 7 % 5 = 2, which is zentetec_giftwall_tab_text5; the list order,
        // not the number in the name, decides which image a position shows.
        holder.textImage.setImageResource(
            tabImageResIds[position % tabImageResIds.size]
        )

        // A fresh listener on each bind replaces the one from the holder's previous position, so
        // the captured position is always the current one.
        holder.itemView.setOnThrottleClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Runs when the row is recycled, before the holder is rebound to another position.
        AnimPlayerManager.getInstance().release(holder.animView)
    }

    /**
     * 设置无限虚拟滚动，真实数量为 tabImageResIds.size
     * @return 返回 Int.MAX_VALUE 以实现无限滚动
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * 纯代码创建 Tab 视图：
     * 1. FrameLayout 作为根容器
     * 2. ImageView（背景）占满
     * 3. AnimView 叠加于背景之上
     * 4. ImageView（文字图片）位于最上层
     * @return 返回构建好的根 View
     */
    private fun createTabView(parent: ViewGroup): View {
        val context = parent.context

        // 根容器：FrameLayout
        val root = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // 1. ImageView（背景）
        val ivTab = ImageView(context).apply {
            // Same id as the layout's child, so the lookups in onCreateViewHolder and ViewHolder
            // also find the code-built views.
            id = com.zy.pelsatec.feature.mine.R.id.ivTab
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_giftwall_tab)
        }

        // 2. AnimView（动画视图）
        val animView = AnimView(context).apply {
            id = com.zy.pelsatec.feature.mine.R.id.animView
        }

        // 3. ImageView（文字图片）
        val ivText = ImageView(context).apply {
            // Starts without an image; onBindViewHolder supplies one per position.
            id = com.zy.pelsatec.feature.mine.R.id.ivText
        }

        // 依序添加到根容器，保证视觉层级
        root.addView(
            ivTab, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // FrameLayout draws children in insertion order, so the animation covers the background
        // and the text image added next covers both; all three fill the root.
        root.addView(
            animView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        root.addView(
            ivText, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return root
    }

}
