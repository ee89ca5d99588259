/*
 * Sends a room-share request whose JSON body is built from the map, and forwards each response to
 * the toast observer through ShareRoomEmitter.
 */
package com.zy.pelsatec.ui.voiceroom

import android.util.ArrayMap
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.base.ToastResponseObserver
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

suspend fun shareRoom(
    model: VoicePartyViewModel,
    arrayMap: ArrayMap<String, Any?>,
    liveRequestCallback: ToastResponseObserver<Empty>,
) {
    model.partyRepository.shareRoom(JSONObject(arrayMap))
        .catch {
            // An exception from the repository flow is turned into code -1000 with a message from
            // HttpManager, so it does not propagate out of collect.
            liveRequestCallback.postValue(-1000, HttpManager.errorMessage(it))
        }
        .collect(
            ShareRoomEmitter(
                liveRequestCallback,
            ),
        )
}
