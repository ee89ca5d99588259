package com.zentetec.trtc.talk.room.karaoke

// Tells the kinds of karaoke JSON objects apart by their id fields (a queue entry wraps a song).

import com.google.gson.JsonObject

/** A queue entry: it carries its queueId and the queued song as an object. */
internal fun JsonObject.isQueueObject(): Boolean = has("queueId") && get("song")?.isJsonObject == true

/** A song: it carries a songId. */
internal fun JsonObject.isSongObject(): Boolean = has("songId")
