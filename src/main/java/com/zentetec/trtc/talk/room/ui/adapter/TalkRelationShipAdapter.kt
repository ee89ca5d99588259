/*
 * Shows one relation entry per row in one of two forms: older entries play a downloaded file in an
 * AnimView through RelationAnimLoader, while V2 entries fill a name, a level icon and a line image
 * that may be SVGA. Each bind stops or clears the form not in use, and recycling clears both, so a
 * reused row shows no leftovers. Image views keep their last requested URL in a view tag so
 * rebinding the same URL skips reloading. release passes cleanup on to the loader.
 */
package com.zentetec.trtc.talk.room.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qgame.animplayer.AnimView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.bean.Relation
import com.bumptech.glide.signature.ObjectKey
import com.dallenix.glide.SVGAResource
import com.zy.gamlib.base.ktx.loadUrl
import com.zy.gamlib.base.ktx.releaseImage
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible
import app.view.SvgaImageTarget
import java.io.File

/**
 * 语聊麦位下方「关系」列表适配器。
 *
 * - 旧版关系通过 [RelationAnimLoader] 在 [AnimView] 中播放
 * - V2 字段 [Relation] 单条展示（名称 + 等级图标 + 背景线图片）
 */
class TalkRelationShipAdapter : BaseQuickAdapter<Relation, BaseViewHolder>(
    R.layout.view_talk_chat_seat_relation_ship_item,
    null
) {

    private val animLoader = RelationAnimLoader()

    override fun convert(holder: BaseViewHolder, item: Relation) {
        val animView = holder.getView<AnimView>(R.id.relationShipItem)
        val relationV2 = holder.getView<View>(R.id.relationShipItemV2)
        if (item.isV2()) {
            stopAnim(animView)
            bindRelationInfo(holder, relationV2, item)
        } else {
            clearRelation(holder, relationV2)
            bindRelationAnim(animView, item)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.getViewOrNull<AnimView>(R.id.relationShipItem)?.let { stopAnim(it) }
        holder.getViewOrNull<View>(R.id.relationShipItemV2)?.let { clearRelation(holder, it) }
    }

    /**
     * 更新麦位关系数据
     * @param slots 麦位关系数据列表
     */
    fun updateRelations(slots: List<Relation>) {
        // A size change replaces the whole list; with equal sizes only positions whose Relation
        // differs by equals are replaced and refreshed, e.g. old [a,b,c] and new [a,x,c] notifies
        // only index 1.
        if (data.size != slots.size) {
            setNewInstance(slots.toMutableList())
        } else {
            // 只更新有变化的 item
            slots.forEachIndexed { i, relation ->
                if (data[i] != relation) {
                    data[i] = relation
                    notifyItemChanged(i)
                }
            }
        }
    }

    private fun bindRelationInfo(holder: BaseViewHolder, fillView: View, item: Relation) {
        if (item.isEmpty()) {
            clearRelation(holder, fillView)
            return
        }
        fillView.setVisible() // 展示关系信息区域
        val relationName = holder.getView<TextView>(R.id.relationName)
        relationName.text = item.relationName
        loadLevelIcon(holder.getView(R.id.relationLevel), item.levelIcon())
        loadLineImage(holder.getView(R.id.relationLine), item.bgSvgaUrl)
    }

    private fun loadLevelIcon(view: ImageView, iconUrl: String) {
        // A blank URL clears the tag, clears any Glide request and hides the view, so no stale
        // icon stays visible.
        if (iconUrl.isBlank()) {
            view.clearImage()
            view.setGone()
            return
        }

        view.setVisible()

        // 如果是同一个 URL，跳过重复加载
        if (isImageAlreadyLoaded(view, iconUrl)) return
        view.loadUrl(iconUrl)

    }

    private fun loadLineImage(view: ImageView, url: String) {
        if (url.isBlank()) {
            view.clearImage()
            view.releaseImage()
            view.setGone()
            return
        }

        view.setVisible()

        // 如果是同一个 URL，跳过重复加载
        if (isImageAlreadyLoaded(view, url)) return
        // Reaching here means the URL changed or no drawable is present, so the previous content
        // is released before the new load.
        view.releaseImage()

        // URLs ending in svga, in any case, are decoded as SVGAResource at original size with the
        // URL as cache signature; anything else goes through loadUrl.
        if (url.endsWith("svga", ignoreCase = true)) {
            Glide.with(view)
                .`as`(SVGAResource::class.java)
                .load(url)
                .signature(ObjectKey(url))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(SvgaImageTarget(view, null, true))
        } else {
            view.loadUrl(url)
        }
    }

    /**
     * 检查图片是否已经加载成功
     * 通过检查 ImageView 的 Tag 和 Drawable 是否存在来判断
     */
    private fun isImageAlreadyLoaded(imageView: ImageView, url: String): Boolean {
        // 如果 Tag 相同且 Drawable 存在，说明图片已经加载成功
        val currentTag = imageView.getTag(com.zy.gamlib.R.id.common_id_tag0)
        // A matching tag alone is not enough, since the tag is written before loading; without a
        // drawable the load is repeated.
        val hasDrawable = imageView.drawable != null

        // 如果 URL 相同且已加载，直接跳过
        if (currentTag == url && hasDrawable) {
            return true
        }

        // 记录当前加载的 URL
        imageView.setTag(com.zy.gamlib.R.id.common_id_tag0, url)

        return false
    }

    private fun ImageView.clearImage() {
        // Clearing the tag stops isImageAlreadyLoaded from skipping the next load of the same URL.
        setTag(com.zy.gamlib.R.id.common_id_tag0, null)
        Glide.with(this).clear(this)
        setImageDrawable(null)
    }

    private fun clearRelation(holder: BaseViewHolder, fillView: View) {
        fillView.setGone()
        holder.getViewOrNull<TextView>(R.id.relationName)?.text = ""
        holder.getViewOrNull<ImageView>(R.id.relationLevel)?.clearImage()
        holder.getViewOrNull<ImageView>(R.id.relationLine)?.apply {
            clearImage()
            releaseImage()
        }
    }

    private fun bindRelationAnim(relationShipItem: AnimView, item: Relation) {
        // A blank animation URL stops and hides the view instead of loading.
        if (item.beforeRelation.isBlank()) {
            stopAnim(relationShipItem)
            return
        }
        // A loop count of Int.MAX_VALUE keeps the relation animation repeating.
        relationShipItem.setLoop(Int.MAX_VALUE)
        relationShipItem.setVisible()
        animLoader.loadRelation(
            relationShipItem,
            item.beforeRelation,
            item.beforeRelationMd5
        )
    }

    private fun stopAnim(animView: AnimView) {
        animLoader.cancel(animView)
        animView.stopPlay()
        animView.setGone()
    }

    fun release() {
        animLoader.release()
    }

    companion object {
        /** Plays a downloaded relation file in [animView] if the view is attached and still tagged with [url]. */
        fun loadShow(animView: AnimView, url: String, file: File) {
            // Ignores late downloads: the view must still carry this URL in its tag, so a rebound
            // row skips an old file, must be attached to a window, and the file must exist.
            if (animView.getTag(com.zy.gamlib.R.id.common_id_tag0) != url || !animView.isAttachedToWindow || !file.exists()) return
            animView.startPlay(file)
        }
    }
}
