/*
 * Appends the sender name ahead of a message, followed by one space for the chat, gift, like,
 * coming, follow and live-limit types, then colors it and makes it clickable. A tap clears clickAt
 * and posts the model on the default EventBus. The returned count covers the name plus any space.
 * It is 0 for system-style types, a null name or a caught exception.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel

import org.greenrobot.eventbus.EventBus

/**
 * 用户
 */
class LiveMessageTextSpanNameStrategy : LiveMessageTextSpanStrategy {
    /**
     * Both colors hold the same value; which one is applied depends only on whether anchorValue is
     * empty.
     */
    private val nameColorSpan = ForegroundColorSpan(Color.parseColor("#FAE7A0"))
    private val anchorColorSpan = ForegroundColorSpan(Color.parseColor("#FAE7A0"))

    override fun spanAppend(model: LiveMessageDataModel, currentIndex: Int,
                            totalSpannableString: SpannableStringBuilder): Int {

        // These notice types get no name prefix. 0 is returned and nothing is appended, so the
        // builder is left as it was.
        if (model.type == LiveMessageDataModel.TYPE_SYSTEM ||
            model.type == LiveMessageDataModel.TYPE_CLICK_SYSTEM ||
            model.type == LiveMessageDataModel.TYPE_WISH_SUCCESS ||
            model.type == LiveMessageDataModel.TYPE_FANS_GROUP_LEVEL_UPGRADE ||
            model.type == LiveMessageDataModel.TYPE_LIGHT_FANS_GROUP ||
            model.type == LiveMessageDataModel.TYPE_POPULARITY) {
            return 0
        }

        try {
            model.name?.also { colorName ->

                totalSpannableString.append(colorName)
                // Worked example: the name "Tom" with TYPE_MESSAGE appends "Tom " and length
                // becomes 4, so the color and click spans cover currentIndex..currentIndex+4,
                // including the space.
                var length = colorName.length
                when {
                    model.type == LiveMessageDataModel.TYPE_MESSAGE || model.type == LiveMessageDataModel.TYPE_AT_USER ||
                        model.type == LiveMessageDataModel.TYPE_GIFT || model.type == LiveMessageDataModel.TYPE_LIKE -> {
                        totalSpannableString.append(" ")
                        length += 1
                    }
                    model.type == LiveMessageDataModel.TYPE_COMING || model.type == LiveMessageDataModel.TYPE_FOLLOW ||
                        model.type == LiveMessageDataModel.TYPE_LIVE_LIMIT -> {
                        totalSpannableString.append(" ")
                        length += 1
                    }
                    model.type == LiveMessageDataModel.TYPE_GIFT -> {
                        totalSpannableString.append(" ")
                        length += 1
                    }

                }
                // StringUtils.isEmpty treats null and "" alike, so both select nameColorSpan.
                if (StringUtils.isEmpty(model.anchorValue)) {
                    totalSpannableString.setSpan(nameColorSpan, currentIndex, currentIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    totalSpannableString.setSpan(anchorColorSpan, currentIndex, currentIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val liveClickableSpan = LiveClickableSpan()
                liveClickableSpan.liveClickableSpanCallBack = object : LiveClickableSpan.LiveClickableSpanCallBack {
                    override fun click() {
                        model.clickAt = false
                        EventBus.getDefault().post(model)
                    }
                }
                // The click span shares the colored range, so tapping the trailing space also
                // counts as a tap on the name.
                totalSpannableString.setSpan(liveClickableSpan, currentIndex, currentIndex + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return length
            }
        } catch (e: Exception) {

        }

        // Reached when name is null or an exception was thrown; it returns 0,
        // as no sender name was added.
        return 0
    }
}
