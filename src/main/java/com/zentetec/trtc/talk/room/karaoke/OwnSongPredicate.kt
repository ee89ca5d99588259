/*
 * Matches queue entries whose requestUserId equals this app's getAppId() value.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.zy.gamlib.base.BaseApplication

internal object OwnSongPredicate : Function1<KaraokeQueue, Boolean> {
    override fun invoke(item: KaraokeQueue): Boolean = item.requestUserId == BaseApplication.instance.getAppId()
}
