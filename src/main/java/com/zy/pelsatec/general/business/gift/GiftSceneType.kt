/*
 * Plain enum of five gift scene constants with no extra data.
 */
package com.zy.pelsatec.general.business.gift

enum class GiftSceneType {
    CHAT,
    FAMILY,
    LIVE,
    PARTY,
    OTHER
}
