package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.StringUtils
import com.dq.livemessage.ImageSpanCacheInstance
import com.tencent.qcloud.tuicore.model.LiveCoreConstants
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.widget.CenterImageSpan
import com.tencent.qcloud.tuikit.tuibarrage.widget.NoTopPaddingTextView

class LiveMessageImageSpanLevelStrategy : LiveMessageImageSpanStrategy {

    override fun imageSpan(model: LiveMessageDataModel, tagTextView: View): ImageSpan? {
        // A non-empty anchor value means no level badge; a null or empty one lets the badge be
        // built.
        if (!StringUtils.isEmpty(model.anchorValue)) {
            return null
        }
        // The rich value is the cache key and the shown text. It is also parsed with toInt() for
        // the config lookup and the paddings, so it has to be a decimal number.
        val richValue = model.richValue ?: return null
        val cached = ImageSpanCacheInstance.instance.getImageSpanByKey(richValue)
        if (cached != null) {
            return cached
        }

        // Style the level text and look up its level configuration
        val textView = tagTextView as NoTopPaddingTextView
        textView.setTypeface(Typeface.DEFAULT_BOLD)
        textView.setTextColor(ContextCompat.getColor(textView.context, android.R.color.white))
        val textLevelJson = JsonUtils.getJSONObject(
            LiveCoreConstants.richLevelJson,
            LiveCoreConstants.getTextConfig(richValue.toInt()),
            null
        )
        // Dynamically obtain the resource ID of the drawable
        val drawableResId = textView.context.resources.getIdentifier(
            JsonUtils.getString(textLevelJson, "drawable"),
            "drawable",
            textView.context.packageName
        )
        // The pill background runs from the config's start color to its end color, left to right,
        // with a 50 px corner radius.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.colors = intArrayOf(
            Color.parseColor(JsonUtils.getString(textLevelJson, "startColor")),
            Color.parseColor(JsonUtils.getString(textLevelJson, "endColor"))
        )
        gradientDrawable.cornerRadius = 50F
        // Left padding is 0 for level 100 and for any level above 9, and 3 dp for levels 9 and
        // below. Right padding is 3 dp only for level 100. For example, level 5 gets 3 dp on the
        // left, while level 42 gets no padding.
        tagTextView.setPadding(
            when (richValue.toInt()) {
                100 -> ConvertUtils.dp2px(0F)
                else -> {
                    if (richValue.toInt() > 9) {
                        ConvertUtils.dp2px(0F)
                    } else {
                        ConvertUtils.dp2px(3F)
                    }
                }
            },
            0,
            when (richValue.toInt()) {
                100 -> ConvertUtils.dp2px(3F)
                else -> 0
            },
            0
        )
        val text = tagTextView as NoTopPaddingTextView
        text.setIncludeFontPadding(false)
        text.setText(richValue)

        val imageView = ImageView(text.context)
        imageView.setImageResource(drawableResId)
        val viewGroup = LinearLayout(text.context)
        viewGroup.minimumWidth = ConvertUtils.dp2px(33f)
        viewGroup.orientation = LinearLayout.HORIZONTAL
        viewGroup.gravity = Gravity.CENTER_VERTICAL

        // The row gets a left padding of 0.5 dp for level 100 and 3.5 dp for every other level,
        // placed before the icon.
        viewGroup.setPadding(when(richValue.toInt()){
            100 ->ConvertUtils.dp2px(0.5f)
            else ->ConvertUtils.dp2px(3.5f)
        }, 0, 0, 0)
        // The text view must leave its current parent first, because addView throws for a child
        // that already has a parent.
        val parent = text.parent as? ViewGroup
        parent?.removeView(tagTextView)
        parent?.removeView(imageView)
        viewGroup.addView(imageView)
        viewGroup.addView(tagTextView)
        // layoutParams is non-null here because addView gave the icon default LinearLayout params.
        // They are then set to 13 dp square.
        val layoutParams1 = imageView.layoutParams
        layoutParams1.width = ConvertUtils.dp2px(13f)
        layoutParams1.height = ConvertUtils.dp2px(13f)
        imageView.layoutParams = layoutParams1
        viewGroup.background = gradientDrawable

        // Only a successful render is cached; a null bitmap makes the method return null.
        val bitmap = convertViewToBitmap(viewGroup)
        if (bitmap != null){
            return CenterImageSpan(text.context,bitmap).apply {
                ImageSpanCacheInstance.instance.setImageSpanByKey(richValue,this)
            }
        }
        return null
    }
}
