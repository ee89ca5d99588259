/*
 * Turns off overscroll effects and keeps nested scrolling on for lists inside a music bottom
 * sheet.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 音乐 BottomSheet 内 RecyclerView 的手势微调。
 */
fun RecyclerView.applyBottomSheetGesture() {
    overScrollMode = View.OVER_SCROLL_NEVER
    isNestedScrollingEnabled = true
}
