/*
 * Bridges popup button clicks to the cover-video screen: confirm hands the stored activity to
 * CoverVideoActivity.handlePopupConfirm, and cancel defers to PopupUtils.defaultCancel with this
 * listener.
 */
package app.covervideo;

import com.zy.pelsatec.ui.mine.covervideo.CoverVideoActivity;
import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class CoverVideoPopupCallback implements BaseXpopup.ClickListener {
    public final CoverVideoActivity activity;

    public CoverVideoPopupCallback(CoverVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        CoverVideoActivity.handlePopupConfirm(activity);
    }

    @Override
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
