/*
 * Scene codes that match MessageGiftEvent.scen values 1 to 4.
 */
package com.tencent.qcloud.tuikit.tuigift.model

const val MESSAGE_GIFT_EVENT_FAMILY = 1

const val MESSAGE_GIFT_EVENT_LIVE = 2

const val MESSAGE_GIFT_EVENT_C2C = 3

const val MESSAGE_GIFT_EVENT_PARTY = 4
