/*
 * A menu callback whose share and effect-switch actions both do nothing.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.pelsatec.ui.voiceroom.dialog.MoreMenuDialog

class MoreMenuListener : MoreMenuDialog.MoreMenuCallback {
    override fun share() {
    }

    override fun effectSwitch() {
    }
}
