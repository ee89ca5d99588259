/*
 * Holds a mutable token; the session id is BaseApplication's app id.
 */
package com.zentetec.trtc.talk.room.system

import com.zy.gamlib.base.BaseApplication

object AppStore {

    var token = ""

    fun getSessionId() =
        BaseApplication.instance.getAppId()

}
