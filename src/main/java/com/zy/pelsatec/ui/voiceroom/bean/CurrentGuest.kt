/*
 * Holds the current guest's price, relation details, profile and decoration list.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

/**
 * decorateResources is non-null; serializing also needs the list and its elements to be
 * serializable.
 */
data class CurrentGuest(
    val basePrice: Int,
    val decorateResources: List<DecorateResource>,
    val headImgUrl: String,
    val nickName: String,
    val relationDurationSeconds: Int,
    val relationName: String,
    val userId: Int
) : Serializable
