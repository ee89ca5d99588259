/*
 * A predicate over Gson JsonObjects that is true exactly when isSongObject returns true.
 */
package com.zentetec.trtc.talk.room.karaoke

import com.google.gson.JsonObject

internal val songObjectFilter = { jsonObject: JsonObject ->
    jsonObject.isSongObject()
}
