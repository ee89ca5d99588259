/*
 * Singleton click handler for a confirm popup: confirming starts the anchor's live broadcast
 * through ShowLiveAnchorActivity, and cancelling dismisses the popup tied to this listener.
 */
package com.zy.pelsatec.ui.live;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class LiveAnchorConfirmListener implements BaseXpopup.ClickListener {
  public static final LiveAnchorConfirmListener INSTANCE = new LiveAnchorConfirmListener();

  @Override
  public final void onConfirm() {
    ShowLiveAnchorActivity.startLive();
  }

  @Override
  public void cancel() {
    PopupUtils.dismissPopup(this);
  }
}
