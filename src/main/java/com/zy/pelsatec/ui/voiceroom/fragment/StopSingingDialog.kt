/*
 * A BaseXpopup that keeps the delegate's stopSingingDialog field pointing only at a live dialog.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Context

import com.zy.gamlib.base.view.BaseXpopup

/** 停止演唱确认弹窗；关闭时若仍是当前弹窗，则清除委托中保存的引用。 */
class StopSingingDialog(context: Context, private val delegate: KaraokeRoomDelegate) :
  BaseXpopup(context) {
  override fun onDismiss() {
    super.onDismiss()
    // An identity check, so a newer dialog's reference survives.
    if (delegate.stopSingingDialog === this) {
      delegate.stopSingingDialog = null
    }
  }
}
