/*
 * Binds badge entries into grid cells. For each item it picks one display URL, either the webp
 * effect or the static icon, and loads it through GlideKtxUtils. The badge name, wearing label,
 * NEW label and greyed-out alpha are set from the item's status fields. The URL last requested is
 * kept as a tag on the image view, so a rebind with the same URL skips the reload and only
 * restarts a stopped animation. onViewRecycled clears the load, the drawable and that tag, so a
 * reused holder always starts a fresh load.
 */
package com.zy.pelsatec.ui.mine.medalwall

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.feature.dynamic.R as DynamicR
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.model.responseBean.BadgeListItem
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.resizeUrlDefault

/**
 * 勋章墙图库适配器
 * 通过 `ownerUserId` 设置所有者用户ID，用于控制 NEW 标签的展示
 */
class BadgeGalleryAdapter : BaseQuickAdapter<BadgeListItem, BaseViewHolder>(
    R.layout.item_medal_wall_gallery_badge
) {

    // 与当前登录用户比较，仅本人可见 NEW 标签
    var ownerUserId: String? = null

    override fun convert(holder: BaseViewHolder, item: BadgeListItem) {
        val badgeImageView = holder.getView<ImageView>(R.id.iv_badge)
        val finalUrl = pickDisplayUrl(item) // 确定了每个徽章条目要展示的最终 URL。
        val isCurrentWebp = isWebpUrl(finalUrl)
        val displayUrl = if (isCurrentWebp) finalUrl else finalUrl.resizeUrlDefault() // 不改 Webp 的 URL
        // The tag is keyed by the view's own id and holds the URL from this view's previous bind,
        // or null after recycling.
        val currentTag = badgeImageView.getTag(R.id.iv_badge) as? String

        // Example: binding the same enabled badge twice with effect "a.webp" gives an equal tag,
        // so no Glide request is made and only the animation check below runs.
        if (currentTag != displayUrl) {
            badgeImageView.setTag(R.id.iv_badge, displayUrl)
            if (isCurrentWebp) {
                GlideKtxUtils.loadIcon(badgeImageView, displayUrl, badgeImageView)
            } else {
                GlideKtxUtils.loadBadgeIcon(
                    badgeImageView,
                    displayUrl,
                    badgeImageView,
                    DynamicR.drawable.medalwall_detail_tab_star_cluster
                )
            }
        } else if (isCurrentWebp) {
            // If the loaded drawable is not Animatable, the cast yields null and nothing is
            // restarted.
            val animatable = badgeImageView.drawable as? Animatable
            if (animatable != null && !animatable.isRunning) {
                animatable.start()
            }
        }

        // A blank name falls back to the badge code.
        holder.setText(R.id.tv_badge_name, item.badgeName.ifBlank { item.badgeCode })
        val isWearing = item.isWorn == 1
        // Any status other than 1 counts as disabled, e.g. status 0 or 2 gives icon alpha 0.38 and
        // text alpha 0.45.
        val isDisabled = item.status != 1
        val iconAlpha = if (isDisabled) 0.38f else 1f
        val textAlpha = if (isDisabled) 0.45f else 1f // 文字保持灰化
        // NEW needs both the item's pending flag and ownerUserId equal to the logged-in user's id.
        holder.setVisible(R.id.tv_badge_new, item.hasPending && ownerUserId == UserInfo.getInstance().userId)
        holder.setVisible(R.id.tv_badge_wearing, isWearing)

        // 绑定alpha值
        badgeImageView.alpha = iconAlpha
        holder.getView<View>(R.id.tv_badge_name).alpha = textAlpha
        // The wearing label follows the icon alpha, not the text alpha.
        holder.getView<View>(R.id.tv_badge_wearing).alpha = iconAlpha
    }

    /**
     * Drops the fragment, then the query, then lowercases, e.g. "A/B.WEBP?x=1#t" becomes
     * "a/b.webp" and returns true; null becomes empty and returns false.
     */
    fun isWebpUrl(rawUrl: String?): Boolean {
        val normalized = rawUrl.orEmpty()
            .substringBefore('#')
            .substringBefore('?')
            .lowercase()
        return normalized.endsWith(".webp")
    }

    // 根据 status/effectUrl/effectMd5Key 判定展示 webp(effectUrl) 还是 icon
    fun pickDisplayUrl(item: BadgeListItem): String? {
        val isEnabled = item.status == 1
        if (!isEnabled) {
            // Disabled badges show the static icon even when an effect exists.
            return item.iconUrl
        }

        // Any non-empty effect URL is returned here whatever its suffix; convert then decides how
        // to load it.
        if (!item.effectUrl.isNullOrEmpty()) {
            return item.effectUrl
        }

        val hasWebpEffectHint = item.effectMd5Key.orEmpty().endsWith(".webp", ignoreCase = true)
        return if (hasWebpEffectHint) item.effectUrl else item.iconUrl
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        val badgeImageView = holder.getView<ImageView>(R.id.iv_badge)
        // Clearing the Glide request first stops a pending load from landing in the view after it
        // is bound to another item.
        Glide.with(holder.itemView).clear(badgeImageView)
        badgeImageView.setImageDrawable(null)
        // 避免复用时旧 tag 干扰
        badgeImageView.setTag(R.id.iv_badge, null)
        super.onViewRecycled(holder)
    }
}
