/*
 * A click listener singleton that ignores the clicked view and asks for notification permission.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.view.View
import com.zy.gamlib.base.utils.PermissionUtils2

object BaseRoomLiveFragmentSetUpNotifyLayoutClosure : (View) -> Unit {
    override fun invoke(it: View) {
        PermissionUtils2.requestNotifyPermission()
    }
}
