/*
 * Declares a FrameLayout subclass whose single constructor only forwards the context and optional
 * attributes.
 */
package com.tencent.qcloud.tim.uikit.component.face

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FacePanelV2 : FrameLayout{

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

    }


}
