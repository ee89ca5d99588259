/*
 * Describes one row of a family member list: itemType lets a multi-type list adapter tell header
 * rows from content rows, and Serializable lets the row go through Java serialization.
 */
package com.zy.pelsatec.family

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key isForbid fills muteStatus through SerializedName; the other properties map by their
 * own names.
 */
data class FamilyMemberListItem(var type: String,
                                override var itemType: Int,
                                val contValue: Int,
                                val createDate: Long,
                                val diamond: Int,
                                val familyId: Int,
                                val familyName: String? = "",
                                val id: Int,
                                @SerializedName("isForbid")
                                var muteStatus: Boolean,
                                val noDisturb: Boolean,
                                var positionLevel: Int,
                                val positionName: String,
                                val quartz: Int,
                                val status: Int,
                                val joinDays: Int,
                                val exp: Int?,
                                val updateDate: Long,
                                var userBase: UserBase,
                                var userId: String, var isSelected: Boolean = false,
                                 var isMystery: Boolean = false
) : MultiItemEntity, Serializable {

    /**
     * These are the itemType values: 1 marks a header row and 2 marks a content row.
     */
    companion object {
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_CONTENT = 2
    }
    /**
     * This property sits outside the constructor, so equals, hashCode, toString and copy ignore
     * it, and a copy starts again at 0.
     */
    var nobleCardLevel = 0

    /**
     * True only when itemType is 1; any other value reads as false.
     */
    val isHeader: Boolean
        get() = itemType == ITEM_TYPE_HEADER
}
