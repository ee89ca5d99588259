/*
 * Binds TV wall event rows, each with an icon, a background chosen by row position from four
 * images, and a name rendered from HTML. Images inside that HTML are fetched with Glide as
 * circle-cropped bitmaps and placed into placeholder drawables once they load. The text is then
 * reassigned so that it redraws. setEvents replaces the list and rebinds every row.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zy.pelsatec.feature.dynamic.R
import com.zy.pelsatec.model.responseBean.TvEventsListBean
import com.zy.pelsatec.utils.ImageLoader2
import me.jessyan.autosize.utils.AutoSizeUtils

class TvEventsAdapter : RecyclerView.Adapter<TvEventsAdapter.TvEventViewHolder>() {
    private val events = ArrayList<TvEventsListBean.TvEventBean>()
    /**
     * Replaced on every bind, so the getter built for the current row is the one passed to
     * Html.fromHtml below.
     */
    private var imageGetter: Html.ImageGetter? = null
    /**
     * Keys 0 to 3 match position % 4, so backgrounds repeat every four rows; for example, row 5
     * gets key 1.
     */
    private val bgResIds = mapOf<Int, Int>(
        0 to R.drawable.tv_wall_event_bg1,
        1 to R.drawable.tv_wall_event_bg5,
        2 to R.drawable.tv_wall_event_bg3,
        3 to R.drawable.tv_wall_event_bg4
    )
    class TvEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)!!
        val eventBgView: ImageView = itemView.findViewById(R.id.iv_event_bg)!!
        val eventNameView: TextView = itemView.findViewById(R.id.tv_event_name)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvEventViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tv_wall_events, parent, false)
        return TvEventViewHolder(view)
    }

    override fun onBindViewHolder(holder: TvEventViewHolder, position: Int) {
        val event = events[position]
        ImageLoader2.loadPlaceholder(holder.itemView.context, holder.ivIcon, event.eventIcon)
        ImageLoader2.loadPlaceholder(
            holder.itemView.context,
            holder.eventBgView,
            bgResIds[position % 4]
        )
        // 将 HTML 中的图片异步加载为 16dp 的圆形图，加载完成后刷新文本
        imageGetter = Html.ImageGetter {
            // Returned empty at once so that fromHtml can lay out the text; the bitmap is added
            // under level 1 when Glide delivers it.
            val levelDrawable = LevelListDrawable()
            val textView = holder.eventNameView
            Glide.with(textView.context).asBitmap().load(ImageLoader2.resolveUrl(it)).circleCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        val drawable = BitmapDrawable(textView.resources, resource)
                        levelDrawable.addLevel(1, 1, drawable)
                        // Without bounds the image span would have no size; both sides are 16dp
                        // converted to pixels.
                        levelDrawable.setBounds(
                            0,
                            0,
                            AutoSizeUtils.dp2px(textView.context, 16f),
                            AutoSizeUtils.dp2px(textView.context, 16f)
                        )
                        // Level 1 selects the bitmap just added under that level.
                        levelDrawable.level = 1
                        textView.invalidate()
                        // Reassigning the same text makes the TextView measure and draw the image
                        // spans again with their new bounds.
                        textView.text = textView.text
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            return@ImageGetter levelDrawable
        }
        val loopDes = event.loopDes
        // Null or empty descriptions clear the row's previous text, which may come from a
        // recycled row.
        loopDes?.let { if (it.isNotEmpty() == true) it else null }
            ?.let { holder.eventNameView.text = Html.fromHtml(it, imageGetter, null) }
            ?: run { holder.eventNameView.text = "" }
    }

    fun setEvents(events: List<TvEventsListBean.TvEventBean>) {
        // Clears and then copies, so the adapter keeps its own list; notifyDataSetChanged rebinds
        // all rows.
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }

    override fun getItemCount() = events.size

}
