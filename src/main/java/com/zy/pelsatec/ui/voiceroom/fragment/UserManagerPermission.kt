package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.manager.UserManager

// Gate for room chat actions: runs onGranted unless the local user has been barred from sending messages.
fun UserManager.checkPermission(onGranted: () -> Unit, onDenied: () -> Unit) {
    if (selfInfo.isMessageDisabled.value == true) onDenied() else onGranted()
}
