/*
 * Callbacks for toggling the mic state, choosing a camera or audio link, and dismissal.
 */
package com.zy.pelsatec.dialogs

interface LinkCallBack {
  //切换麦位的状态
  fun onMicToggled(refuse:Boolean)

  /**
   * 视频还是音频
   */
  fun linkCamera(state:Boolean)

  fun onDismiss()
}
