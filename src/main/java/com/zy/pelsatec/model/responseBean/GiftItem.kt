/*
 * Describes one entry of Gift.giftItems. All six fields are required and non-null.
 */
package com.zy.pelsatec.model.responseBean

data class GiftItem(
     val itemCount: Int,
     val itemName: String,
     val itemPropId: Int,
     val itemPropType: String,
     val itemTip: String,
     val itemIcon: String
)
