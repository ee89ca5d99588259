/*
 * Binds barrage chat messages into list rows. Each row's text comes either from a prebuilt
 * spannable or from HTML parsed by HHtml. Link spans in that HTML are replaced with clickable
 * spans that post HtmlModel events to EventBus. The row background is chosen by message type, and
 * a gradient from the item's fansStyle JSON, applied last, can replace it. Action views registered
 * as child click ids are shown or hidden per type and flag, and a separate listener receives the
 * adapter position of each row attached to the window.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.tencent.qcloud.tuikit.tuibarrage.R
import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageModel
import com.tencent.qcloud.tuikit.tuibarrage.widget.html.HHtml
import com.tencent.qcloud.tuikit.tuibarrage.widget.html.HtmlGetter
import com.zy.gamlib.base.BaseApplication
import org.greenrobot.eventbus.EventBus

class TUIBarrageMsgListsAdapter(layoutId: Int) : BaseQuickAdapter<LiveMessageModel, BaseViewHolder>(layoutId) {
    init {
        // Registering these ids makes the base adapter send clicks on them to its child click
        // listener; convert decides per row which of them are visible.
        addChildClickViewIds(R.id.tvLightFansGroup, R.id.tvGoLiveRoom, R.id.commonBtn, R.id.inviteOnSeatViewStub)
    }


    /**
     * Color.parseColor throws IllegalArgumentException for an unknown color string, so the caller
     * wraps this in a try and falls back to the default background.
     */
    private fun gradientDrawable(mStartColor: String?, mEndColor: String?): GradientDrawable {
        val colors = intArrayOf(Color.parseColor(mStartColor), Color.parseColor(mEndColor))
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
        // GradientDrawable radii are in pixels, so this corner is 13 px whatever the screen
        // density.
        gradientDrawable.cornerRadius = 13f
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        return gradientDrawable
    }

    var onItemViewAttachedListener: OnItemViewAttachedListener? = null
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position can be RecyclerView.NO_POSITION (-1) if the holder has no adapter position
        // at that moment.
        onItemViewAttachedListener?.onItemViewAttached(holder.absoluteAdapterPosition)
    }

    /**
     * Holders are recycled, so every visibility check below sets both the shown and the hidden
     * state rather than only one.
     */
    override fun convert(holder: BaseViewHolder, item: LiveMessageModel) {
        val tvMessage = holder.getView<TextView>(R.id.message)
        tvMessage.typeface = Typeface.DEFAULT_BOLD
        // A transparent highlight stops the pressed link from flashing a colored box.
        tvMessage.highlightColor = Color.TRANSPARENT
        if (item.htmlContent.isEmpty()) {
            holder.setText(R.id.message, item.spannableString)
        } else {
            // Any failure while parsing HTML or rewriting links is logged with the raw HTML, and
            // in that case the text is not set for this bind.
            try {
                val spanned = HHtml.fromHtml(tvMessage, item.htmlContent, HtmlGetter(tvMessage), null)
                holder.setText(R.id.message, setupClickableLinks(spanned, item.fansImage, item))
            } catch (t: Throwable) {
                LogUtils.e("TUIBarrageMsgListsAdapter", item.htmlContent)
            }
        }
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers set up
        // in setupClickableLinks.
        tvMessage.movementMethod = LinkMovementMethod.getInstance()

        if (item.type == LiveMessageDataModel.TYPE_WISH_SUCCESS || item.type == LiveMessageDataModel.TYPE_LIGHT_FANS_GROUP) {
            holder.getView<LinearLayout>(R.id.messageLayout).background = ContextCompat.getDrawable(context, R.drawable.tuibarrage_bg_msg_item1)
        } else if (item.type == LiveMessageDataModel.TYPE_POPULARITY) {
            holder.getView<LinearLayout>(R.id.messageLayout).background = ContextCompat.getDrawable(context, R.drawable.tuibarrage_bg_msg_item2)
        } else if (item.type == 17) {
            try {
                if (item.bgColor.isNullOrEmpty()) {
                    holder.getView<LinearLayout>(R.id.messageLayout).background = ContextCompat.getDrawable(context, R.drawable.tuibarrage_bg_msg_item)
                } else {
                    item.bgColor?.let { bgColor ->
                        if (bgColor.contains(",")) {
                            val list = bgColor.split(",")
                            val gradientDrawable = gradientDrawable(list[0], list[1])
                            holder.getView<LinearLayout>(R.id.messageLayout).background = gradientDrawable
                        } else {
                            val gradientDrawable = gradientDrawable(bgColor, bgColor)
                            holder.getView<LinearLayout>(R.id.messageLayout).background = gradientDrawable
                        }
                    }
                }
            } catch (e: Exception) {
                holder.getView<LinearLayout>(R.id.messageLayout).background = ContextCompat.getDrawable(context, R.drawable.tuibarrage_bg_msg_item)
            }
        } else {
            // A non-empty msgBgUrl means the row uses the item's prepared nine-patch drawable.
            if (!StringUtils.isEmpty(item.msgBgUrl)) {
                holder.getView<LinearLayout>(R.id.messageLayout).background = item.ninePatchDrawable
            } else {
                holder.getView<LinearLayout>(R.id.messageLayout).background = ContextCompat.getDrawable(context, R.drawable.tuibarrage_bg_msg_item)
            }
        }
        // Fixed padding of 8dp horizontally and 5dp vertically applies only without a msgBgUrl;
        // with a nine-patch background the padding is left as setting the background made it.
        if (StringUtils.isEmpty(item.msgBgUrl)) {
            val top = ConvertUtils.dp2px(5f)
            val l2 = ConvertUtils.dp2px(8f)
            holder.getView<LinearLayout>(R.id.messageLayout).setPadding(l2, top, l2, top)
        }
        if (item.code == 10100 || item.code == 10101) {
            holder.setGone(R.id.illegal, false)
        } else {
            holder.setGone(R.id.illegal, true)
        }

        if (item.type == LiveMessageDataModel.TYPE_LIGHT_FANS_GROUP) {
            holder.setGone(R.id.tvLightFansGroup, false)
        } else {
            holder.setGone(R.id.tvLightFansGroup, true)
        }
        if (item.type == LiveMessageDataModel.TYPE_POPULARITY) {
            holder.setGone(R.id.tvGoLiveRoom, false)
        } else {
            holder.setGone(R.id.tvGoLiveRoom, true)
        }
        if (item.type == 16 && !item.isFlag) {
            holder.setGone(R.id.commonBtn, false)
        } else {
            holder.setGone(R.id.commonBtn, true)
        }
        // The invite view shows only for an unflagged type 15 message whose userId differs from
        // the application's appId.
        if (item.type == 15 && !item.isFlag && item.userId != BaseApplication.instance.appId) {
            holder.setGone(R.id.inviteOnSeatViewStub, false)
        } else {
            holder.setGone(R.id.inviteOnSeatViewStub, true)
        }

        holder.setText(R.id.tvLightFansGroup, "1" + LiveCoreConstants.PAY_UNIT)
        holder.setText(R.id.tvLightFansGroup, "粉丝灯牌")

        // When both fansStyle colors are non-empty, this gradient overrides whichever background
        // was chosen above, for any message type. A bad color string is only logged, and the
        // earlier background stays.
        item.fansStyle?.let { fansStyle ->
            val data = GsonUtils.fromJson(fansStyle, FansStyleJson::class.java)
            if (data != null) {
                val barrageStartColor = data.barrageStartColor
                if (!barrageStartColor.isNullOrEmpty()) {
                    val barrageEndColor = data.barrageEndColor
                    if (!barrageEndColor.isNullOrEmpty()) {
                        try {
                            val colors = intArrayOf(Color.parseColor(barrageStartColor), Color.parseColor(barrageEndColor))
                            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
                            gradientDrawable.cornerRadius = 13f
                            gradientDrawable.shape = GradientDrawable.RECTANGLE
                            holder.getView<LinearLayout>(R.id.messageLayout).background = gradientDrawable
                        } catch (e: IllegalArgumentException) {
                            LogUtils.e("TUIBarrageMsgListsAdapter", fansStyle)
                        }
                    }
                }
            }
        }

    }

    /**
     * Copies the parsed text and replaces each URLSpan with a ClickableSpan over the same range.
     * Link handling then goes through EventBus instead of the default URL opening.
     */
    private fun setupClickableLinks(spanned: Spanned, fansImage: ImageSpan?, msg: LiveMessageDataModel): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder(spanned)
        val spans = stringBuilder.getSpans(0, spanned.length, URLSpan::class.java)
        for (span in spans) {
            val start = stringBuilder.getSpanStart(span)
            val end = stringBuilder.getSpanEnd(span)
            // The URLSpan is removed so the original span does not also react to the tap.
            stringBuilder.removeSpan(span)
            stringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The link text is read from the builder at click time. For example, text
                    // "Alice" under a URL containing "type=1" posts HtmlModel(span, "Alice"),
                    // while other URLs post a null text.
                    if (span.url.contains("type=1") || span.url.contains("type=2")) {
                        EventBus.getDefault().post(HtmlModel(span, stringBuilder.subSequence(start, end).toString()))
                    } else {
                        EventBus.getDefault().post(HtmlModel(span, null))
                    }

                }

                // super is not called, so the paint keeps the text color unless a branch below
                // changes it. URLs containing type=2 become white, non-network URLs become pale
                // yellow, and other network URLs stay in the plain text color.
                override fun updateDrawState(ds: TextPaint) {
                    if (span.url.contains("type=" + 2)) {
                        ds.color = Color.parseColor("#FFFFFF")
                    } else if (!URLUtil.isNetworkUrl(span.url)) {
                        ds.color = Color.parseColor("#FFEBA0")
                    }
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // For a type=3 link, when the message has a fans name and an image is given, the
            // ImageSpan covers the same range. The link text is then drawn as that image and stays
            // clickable.
            if (!msg.fansName.isNullOrEmpty() && span.url.contains("type=" + 3) && fansImage != null) {
                stringBuilder.setSpan(fansImage, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return stringBuilder
    }

    interface OnItemViewAttachedListener {
        fun onItemViewAttached(adapterPosition: Int)
    }
}
