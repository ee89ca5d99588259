/*
 * Gson TypeToken for a HashMap from String to Relation, used by onRoomMetadataChanged.
 */
package com.zentetec.trtc.talk.room.manager

import com.google.gson.reflect.TypeToken
import com.zentetec.trtc.talk.room.bean.Relation

internal class RoomMetadataRelationListType :
    TypeToken<java.util.HashMap<String?, Relation?>?>()
