/*
 * Supplies a new four-column GridLayoutManager bound to the held context on every invocation.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

private class GridLayoutManagerProvider(private val context: Context) : () -> GridLayoutManager {
    override fun invoke(): GridLayoutManager = GridLayoutManager(context, 4)
}
