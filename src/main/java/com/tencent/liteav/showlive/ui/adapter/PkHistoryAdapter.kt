/*
 * Renders PK history rows: name, title, creation time, own avatar, up to two more avatars and a
 * result icon. convert() builds each piece through private helpers. When data is missing, these
 * fall back to generated text, the raw string, or hidden views. A PAYLOAD_COUNTDOWN update rebinds
 * the full row, other payloaded updates go to the base class, and load-more paging is available.
 */
package com.tencent.liteav.showlive.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean
import com.tencent.liteav.showlive.ui.utils.ImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import java.text.SimpleDateFormat
import java.util.Locale

class PkHistoryAdapter :
    BaseQuickAdapter<LivePkHistoryBean, BaseViewHolder>(R.layout.item_pk_history, null),
    LoadMoreModule {

    companion object {
        const val PAYLOAD_COUNTDOWN = "payload_countdown"
        private const val CREATE_TIME_FORMAT = "yy-MM-dd HH:mm"

        /** 按顺序尝试的时间格式，适配常见接口/历史数据中的时间字符串。 */
        private val CREATE_TIME_PATTERNS =
            arrayOf(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm",
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )
    }

    private fun bindStatusIcon(view: ImageView, bean: LivePkHistoryBean) {
        // A non-blank icon URL takes priority over the result code.
        val iconUrl = bean.statusIconUrl.orEmpty().trim()
        if (iconUrl.isNotEmpty()) {
            view.visibility = View.VISIBLE
            ImageLoader.loadImage(context, view, iconUrl)
            return
        }
        @DrawableRes
        val res = when (bean.result) {
            1 -> R.drawable.zentetec_live_state_draw
            2 -> R.drawable.zentetec_live_state_success
            4 -> R.drawable.zentetec_live_state_fail
            else -> 0
        }
        if (res == 0) {
            ImageLoader.clear(context, view)
            view.setImageDrawable(null)
            view.visibility = View.INVISIBLE
        } else {
            ImageLoader.clear(context, view)
            view.visibility = View.VISIBLE
            view.setImageResource(res)
        }
    }

    private fun bindOtherHeads(holder: BaseViewHolder, headUrls: List<String>) {
        // Blank URLs are dropped before taking two, so ["", "a", "b"] fills both slots with a and
        // b. A slot with no URL is hidden with GONE.
        val safeHeads = headUrls.filter { it.isNotBlank() }.take(2)
        bindOtherHead(holder.getView(R.id.ivOtherHead1), safeHeads.getOrNull(0))
        bindOtherHead(holder.getView(R.id.ivOtherHead2), safeHeads.getOrNull(1))
    }

    private fun bindOtherHead(view: ImageView, headUrl: String?) {
        if (headUrl.isNullOrBlank()) {
            ImageLoader.clear(context, view)
            view.setImageDrawable(null)
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            ImageLoader.loadCircleImage(context, view, headUrl)
        }
    }

    private fun resolvePkTitle(item: LivePkHistoryBean): String {
        // A non-blank pkTitle is used as is. Otherwise pkType 3 gives the team wording and any
        // other type the regular one, e.g. pkUserCount 4 yields "常规4人PK". A count of 0 or less
        // gives an empty title.
        item.pkTitle?.takeIf { it.isNotBlank() }?.let { return it }
        if (item.pkUserCount > 0) {
            return if (item.pkType == 3) {
                "组队${item.pkUserCount}人PK"
            } else {
                "常规${item.pkUserCount}人PK"
            }
        }
        return ""
    }

    private fun formatCreateTime(createTime: String?): String {
        // Unparseable text is shown as the raw string, and null is shown as empty.
        parseCreateTimeMillis(createTime)?.let { millis ->
            return TimeUtils.millis2String(millis, CREATE_TIME_FORMAT)
        }
        return createTime.orEmpty()
    }

    private fun parseCreateTimeMillis(createTime: String?): Long? {
        val value = createTime?.trim().orEmpty()
        if (value.isEmpty()) return null

        value.toLongOrNull()?.let { timestamp ->
            return if (timestamp in 1L until 10_000_000_000L) {
                timestamp * 1000
            } else {
                timestamp
            }
        }

        for (pattern in CREATE_TIME_PATTERNS) {
            // runCatching turns a parse failure into null so the next pattern is tried.
            val millis = runCatching {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(value)?.time
            }.getOrNull()
            if (millis != null) return millis
        }
        return null
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    override fun convert(holder: BaseViewHolder, item: LivePkHistoryBean) {
        holder.setText(R.id.tvName, item.nickName.orEmpty())
        holder.setText(R.id.tvPkTitle, resolvePkTitle(item))
        holder.setText(R.id.tvPkTime, formatCreateTime(item.createTime))
        ImageLoader.loadCircleImage(
            context,
            holder.getView<ImageView>(R.id.ivHead),
            item.headImgUrl
        )
        bindOtherHeads(holder, item.otherHeadImgUrlList.orEmpty())
        bindStatusIcon(holder.getView(R.id.ivPkState), item)
    }

    override fun convert(holder: BaseViewHolder, item: LivePkHistoryBean, payloads: List<Any>) {
        if (payloads.contains(PAYLOAD_COUNTDOWN)) {
            convert(holder, item)
            return
        }
        super.convert(holder, item, payloads)
    }

    fun cancelAllJobs() {}

}
