/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.simple.event

const val SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SENDING = 1
const val SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SUCCESS = 2
const val SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_FAIL = 3
