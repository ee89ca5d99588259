/*
 * Serializable relation record whose version selects which fields decide emptiness.
 */
package com.zentetec.trtc.talk.room.bean

import java.io.Serializable

data class Relation(
    val beforeRelation: String = "",
    val beforeRelationMd5: String = "",
    val bgSvgaUrl: String = "",
    val counterpartUid: Int = 0,
    val levelBadgeUrl: String = "",
    val levelIconMd5: String = "",
    val levelIconUrl: String = "",
    val levelName: String = "",
    val relationName: String = "",
    val version: Int = 0
) : Serializable {

    fun isEmpty(): Boolean {
        // For version 2 or higher, the relation is non-empty if either relationName or bgSvgaUrl
        // has text; lower versions, including the default 0, check only beforeRelation.
        return if(isV2()) {
            relationName.isBlank() && bgSvgaUrl.isBlank()
        } else {
            beforeRelation.isBlank()
        }
    }

    fun isV2(): Boolean {
        return this.version >= RELATION_VERSION_V2
    }

    fun levelIcon(): String = this.levelIconUrl

    companion object {
        const val RELATION_VERSION_V2 = 2
    }
}
