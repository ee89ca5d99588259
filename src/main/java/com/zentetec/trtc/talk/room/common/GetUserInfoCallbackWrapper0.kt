/*
 * Holds a user ID with an app-level user-info callback and forwards each success and error to that
 * callback exactly as received, with no type conversion.
 */
package com.zentetec.trtc.talk.room.common

class GetUserInfoCallbackWrapper0(
    val userId: String,
    private val getUserInfoCallback: RoomDefine.GetUserInfoCallback
) :
    RoomDefine.GetUserInfoCallback {
    override fun onSuccess(userInfo: RoomDefine.UserInfo?) {
        getUserInfoCallback.onSuccess(userInfo)
    }

    override fun onError(error: CommonDefine.Error?, message: String?) {
        getUserInfoCallback.onError(error, message)
    }
}
