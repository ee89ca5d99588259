/*
 * Builds a separate KaraokeLinearLayoutManager from the held context each time it is invoked.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context

private class KaraokeLayoutManagerProvider(private val context: Context) : () -> KaraokeLinearLayoutManager {
    override fun invoke(): KaraokeLinearLayoutManager = KaraokeLinearLayoutManager(context)
}
