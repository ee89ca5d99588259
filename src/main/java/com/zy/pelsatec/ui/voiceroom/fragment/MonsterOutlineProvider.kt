package com.zy.pelsatec.ui.voiceroom.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

// Outline of the room's online panel (set beside the mythical monster controls): the panel's own bounds.
class MonsterOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, view.width, view.height)
    }
}
