/*
 * Binds TalkLiveAdapter to the paipai avatar item layout, adding nothing else.
 */
package com.zentetec.trtc.talk.room.ui.adapter

import com.zentetec.trtc.talk.room.R

class PaiPaiTalkLiveAdapter : TalkLiveAdapter(R.layout.recyclerview_item_item_avatar_paipai)
