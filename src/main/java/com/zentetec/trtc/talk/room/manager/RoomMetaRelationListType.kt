/*
 * Gson TypeToken for a HashMap from String to Relation, used by roomMeta.
 */
package com.zentetec.trtc.talk.room.manager

import com.google.gson.reflect.TypeToken
import com.zentetec.trtc.talk.room.bean.Relation

internal class RoomMetaRelationListType :
    TypeToken<java.util.HashMap<String?, Relation?>?>()
