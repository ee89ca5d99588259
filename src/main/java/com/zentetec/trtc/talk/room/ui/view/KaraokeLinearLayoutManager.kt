/*
 * Lays items in one non-reversed horizontal row and disallows horizontal scrolling, so the row
 * stays fixed.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class KaraokeLinearLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean = false
}
