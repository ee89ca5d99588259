/*
 * Adds nothing to ParentRecyclerView; it only exposes its XML-inflation constructor.
 */
package com.tencent.qcloud.tuikit.tuibarrage.widget

import android.content.Context
import android.util.AttributeSet

class DebugRecyclerView(context: Context, attrs: AttributeSet) : ParentRecyclerView(context, attrs)
