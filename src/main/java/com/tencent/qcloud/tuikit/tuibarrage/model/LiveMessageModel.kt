/*
 * Extends LiveMessageDataModel with display-only values (prepared styled text, a fan image span, a
 * background drawable and a flag), all marked @Transient so Java-field serializers such as Gson
 * skip them.
 */
package com.tencent.qcloud.tuikit.tuibarrage.model

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

/**
 * 数据模型
 *
 */
class LiveMessageModel : LiveMessageDataModel() {
    /**
     * 文本
     */
    @Transient
    var spannableString: SpannableStringBuilder? = null

    /**
     * 粉丝图片
     */
    @Transient
    var fansImage: ImageSpan? = null

    /**
     * 九宫格
     */
    @Transient
    var ninePatchDrawable: Drawable? = null

    @Transient
    var isFlag: Boolean = false
}
