/*
 * Wraps a list of ApplicationRequest entries under the applyOnMicList field.
 */
package com.zentetec.trtc.talk.room.bean

import java.util.ArrayList

data class Applies(
    val applyOnMicList: ArrayList<ApplicationRequest>
)
