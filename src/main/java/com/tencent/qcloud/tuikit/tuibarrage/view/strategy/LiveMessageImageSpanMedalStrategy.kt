package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ImageSpan
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.dq.livemessage.ImageSpanCacheInstance
import com.tencent.qcloud.tuikit.tuibarrage.R
import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.view.message.QCenterAlignImageSpan
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView

class LiveMessageImageSpanMedalStrategy : LiveMessageImageSpanStrategy {

    override fun imageSpan(model: LiveMessageDataModel, tagTextView: View): ImageSpan? {
        // Only an explicit status of 0 skips the medal; a null status passes this check.
        if (model.fansStatus?.toInt() == 0) {
            return null
        }
        val fansName = model.fansName ?: return null
        // The key is "level_status" plus the name, for example "5_1" with "Fans". A null level or
        // status appears as "null" in the key.
        val cache = ImageSpanCacheInstance.instance.getMedalImageSpan(
            "${model.fansLevel}_${model.fansStatus}",
            fansName
        )
        if (cache != null) {
            return cache
        }

        // The tag view must be a DrawableTextView, or this cast throws.
        val textView = tagTextView as DrawableTextView
        // fansStyle holds JSON for FansStyleJson. With no style, the background gradient is left
        // as it was.
        val drawableStyle = model.fansStyle?.let { GsonUtils.fromJson(it, FansStyleJson::class.java) }
        // The left drawable is set only when the view has none, so a view that already has one
        // keeps it.
        if (textView.leftDrawable == null) {
            textView.setLeftDrawable(textView.context.getDrawable(medalDrawable(model.fansLevel.toString(), model.fansStatus.toString())))
        }
        textView.setLeftText(model.fansLevel.toString())
        textView.setLeftTextColor(ContextCompat.getColor(textView.context, android.R.color.white))
        textView.setLeftTextSize(9F)
        textView.text = fansName
        textView.setTextColor(ContextCompat.getColor(textView.context, android.R.color.white))
        textView.radius = 30f
        textView.setTextSize(10f)
        drawableStyle?.let {
            textView.setBackgroundColor(
                Color.parseColor(it.medalStartColor),
                Color.parseColor(it.medalEndColor)
            )
        }
        textView.setOnVisibilityChangeListener {
            (tagTextView as DrawableTextView).refreshUI()
        }

        // Measure text width
        val paint = Paint().apply {
            textSize = ConvertUtils.dp2px(10f).toFloat()
        }
        // The badge width is 25 dp for the left part plus the name's measured width. For example,
        // at a density where 25 dp is 75 px, a name 40 px wide gives a width of 115. The result
        // goes into the width field read by convertViewToBitmap.
        val textWidth = paint.measureText(fansName)

        // width of DrawableTextView
        width = ConvertUtils.dp2px(25f) + textWidth
        Log.d(
            "DrawableTextView",
            "imageSpan: width=$width,textWidth=$textWidth,text=$fansName"
        )

        return convertViewToBitmap(tagTextView)?.let {
            QCenterAlignImageSpan(textView.context, it).also {
                ImageSpanCacheInstance.instance.setMedalImageSpan(
                    "${model.fansLevel}_${model.fansStatus}",
                    fansName,
                    it
                )
            }
        }
    }

    /**
     * Pixel width of the next badge bitmap. It starts at 56 and is overwritten by each imageSpan
     * call, so every render uses the width last set on this instance.
     */
    var width: Float = 56F

    /**
     * Measures with an unspecified width and an exact 14 dp height. It then lays out and draws
     * into a bitmap of the stored width by 14 dp, and anything drawn past that width is clipped.
     */
    override fun convertViewToBitmap(view: View): Bitmap? {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Here tagHeightPx returns 14 dp, so the EXACTLY branch is taken unless that converts to 0
        // px.
        val heightMeasureSpec = if (tagHeightPx() == 0) {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        } else {
            View.MeasureSpec.makeMeasureSpec(tagHeightPx(), View.MeasureSpec.EXACTLY)
        }

        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, width.toInt(), ConvertUtils.dp2px(14f))

        val bitmap = Bitmap.createBitmap(
            width.toInt(),
            ConvertUtils.dp2px(14f),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun tagHeightPx(): Int {
        return ConvertUtils.dp2px(14f)
    }

    /**
     * Picks one of four medal drawables. Levels 1 to 11 use medal_1 when the status is 1 and
     * medal_3 otherwise; other levels use medal_2 or medal_4 in the same way. A null level arrives
     * as the string "null", fails toInt, and falls back to medal_3. For example, level 12 with
     * status 0 gives medal_4.
     */
    private fun medalDrawable(level: String?, status: String?): Int {
        return try {
            val intLevel = level?.toInt()
            val rangedResult = intLevel?.let { IntRange(1, 11).contains(it) }
            if (rangedResult == true) {
                if (status?.toInt() == 1) {
                    R.drawable.live_fans_medal_1
                } else {
                    R.drawable.live_fans_medal_3
                }
            } else {
                if (status?.toInt() == 1) {
                    R.drawable.live_fans_medal_2
                } else {
                    R.drawable.live_fans_medal_4
                }
            }
        } catch (_: Exception) {
            R.drawable.live_fans_medal_3
        }
    }
}
