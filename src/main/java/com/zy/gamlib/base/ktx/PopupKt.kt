package com.zy.gamlib.base.ktx

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * PopupWindow 相关的扩展函数
 */

/**
 * 根据传入的尺寸类型返回对应的尺寸测量规格
 * @param measureSpec 传入的尺寸值，可以是 ViewGroup.LayoutParams.WRAP_CONTENT 或精确值
 * @return 返回测量规格的整数值
 * - 如果是 WRAP_CONTENT，返回 View.MeasureSpec.UNSPECIFIED
 * - 否则返回 View.MeasureSpec.EXACTLY
 */
fun PopupWindow.getMeasureSpec(measureSpec: Int): Int {
    // WRAP_CONTENT is -2; measuring it unspecified lets the content choose its own size.
    val spec = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT)
        View.MeasureSpec.UNSPECIFIED
    else
        View.MeasureSpec.EXACTLY
    // getSize drops the mode bits, so a plain pixel size passes through unchanged.
    return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), spec)
}
