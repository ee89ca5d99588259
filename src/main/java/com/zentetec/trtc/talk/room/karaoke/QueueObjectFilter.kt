/*
 * A predicate over Gson JsonObjects that is true exactly when isQueueObject returns true.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.google.gson.JsonObject

internal val queueObjectFilter = (queueItem@ { jsonObject: JsonObject ->
    jsonObject.isQueueObject()
})
