/*
 * Holds one user's card record as immutable values, with equality, hashing, copy and toString
 * generated from all thirteen constructor properties.
 */
package com.zy.pelsatec.business

/**
 * No property has a default value, so every one must be supplied at construction.
 */
data class UserNobleCard(val cardId: String,
                         val cardLevel: Int,
                         val cardType: String,
                         val cardName: String,
                         val createTime: Long,
                         val expireTime: Long,
                         val fullVersion: Boolean,
                         val id: Int,
                         val modifyTime: Long,
                         val seq: String,
                         val srcUid: Int,
                         val trialCount: Int,
                         val userId: Int)
