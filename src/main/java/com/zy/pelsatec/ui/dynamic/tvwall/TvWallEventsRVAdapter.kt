/*
 * Binds TV wall event rows: each row loads an icon, picks one of four backgrounds by position and
 * renders loopDes as HTML. Images inside the HTML come through an ImageGetter that returns an
 * empty LevelListDrawable at once and fills it in when Glide delivers a circle-cropped bitmap. The
 * row's text is then set again so the TextView draws the loaded image. setDatas replaces the whole
 * list and redraws every row.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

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
import com.zy.pelsatec.R
import com.zy.pelsatec.model.responseBean.TvEventsListBean
import com.zy.pelsatec.utils.ImageLoader2
import me.jessyan.autosize.utils.AutoSizeUtils

class TvWallEventsRVAdapter : RecyclerView.Adapter<TvWallEventsRVAdapter.TvWallEventsViewHolder>() {
    val datas = mutableListOf<TvEventsListBean.TvEventBean>()
    /**
     * Backgrounds repeat every four rows: position 5 gives 5 % 4 = 1, so tv_wall_event_bg5 is
     * used.
     */
    val bgResIds = mapOf(
        0 to R.drawable.tv_wall_event_bg1,
        1 to R.drawable.tv_wall_event_bg5,
        2 to R.drawable.tv_wall_event_bg3,
        3 to R.drawable.tv_wall_event_bg4,
    )
    /**
     * Set again on every bind, so it always refers to the holder bound most recently.
     */
    var imageGetter: Html.ImageGetter? = null

    /**
     * 加载网络图片drawable
     */
    private fun loadEventIcon(
        holder: TvWallEventsViewHolder,
        tag: String
    ): Drawable {
        // Has no levels until the bitmap arrives, so the HTML image takes no space at first.
        val levelDrawable = LevelListDrawable() // 创建一个占位图
        holder.tvEventName.run {
            Glide.with(context)
                .asBitmap()
                .load(ImageLoader2.resolveUrl(tag))
                .circleCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val drawable: Drawable = BitmapDrawable(resources, resource)
                        // The bitmap becomes level 1 with a 16dp square bounds, and switching the
                        // level to 1 makes it the drawable shown.
                        levelDrawable.addLevel(1, 1, drawable)
                        levelDrawable.setBounds(
                            0,
                            0,
                            AutoSizeUtils.dp2px(context, 16f),
                            AutoSizeUtils.dp2px(context, 16f)
                        )
                        levelDrawable.level = 1
                        invalidate()
                        // 重新设置文本，让已加载的图片显示出来
                        text = text
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        return levelDrawable
    }

    override fun onBindViewHolder(holder: TvWallEventsViewHolder, position: Int) {
        val data = datas[position]
        ImageLoader2.loadImage(holder.itemView.context, holder.ivIcon, data.eventIcon)
        ImageLoader2.loadImage(
            holder.itemView.context,
            holder.ivEventBg,
            bgResIds[position % 4]
        )
        // Html.fromHtml calls this for each image source in loopDes, passing the source string as
        // the tag that ImageLoader2 resolves to a URL.
        imageGetter = Html.ImageGetter { s -> loadEventIcon(holder, s) }
        val loopDes = data.loopDes
        // An empty or null description clears the previous text, so a recycled holder does not
        // show text from another row.
        if (!loopDes.isNullOrEmpty()) {
            holder.tvEventName.text =
                Html.fromHtml(loopDes, imageGetter, null)
        } else {
            holder.tvEventName.text = ""
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvWallEventsViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tv_wall_events, parent, false)
        return TvWallEventsViewHolder(inflate)
    }

    fun setDatas(datas: List<TvEventsListBean.TvEventBean>) {
        // The list is cleared before the copy, so passing an empty list empties the adapter.
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    class TvWallEventsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions throw at creation if item_tv_wall_events lacks any of these ids.
         */
        val ivEventBg: ImageView = itemView.findViewById(R.id.iv_event_bg)!!
        val tvEventName: TextView = itemView.findViewById(R.id.tv_event_name)!!
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)!!
    }
}
