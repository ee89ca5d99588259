/*
 * Mutable request record whose requestAction defaults to 0; REQUEST_ACTION_INVITE_MUTE_MIC names
 * the action code 1.
 */
package com.zentetec.trtc.talk.room.bean

const val REQUEST_ACTION_INVITE_MUTE_MIC = 1

class Request {
    var requestAction = 0
    var requestId: String? = null
    var content: String? = null
    var userId: String? = null
    var userName: String? = null
    var nameCard: String? = null
    var avatarUrl: String? = null
    var timestamp: Long = 0
}
