/*
 * AppCompatTextView subclass with no added behavior, offering only the context-plus-attributes
 * inflation constructor.
 */
package com.tencent.qcloud.tuicore.effect

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {

    constructor(context: Context,attr: AttributeSet) : super(context, attr)

}
