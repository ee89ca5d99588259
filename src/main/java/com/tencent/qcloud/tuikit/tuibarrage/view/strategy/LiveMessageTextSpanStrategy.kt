package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.text.SpannableStringBuilder

import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel

/**
 * 文本添加样式策略
 */
interface LiveMessageTextSpanStrategy {

    /**
     * 添加文本策略
     */
    fun spanAppend(model: LiveMessageDataModel, currentIndex: Int, totalSpannableString: SpannableStringBuilder): Int

}
