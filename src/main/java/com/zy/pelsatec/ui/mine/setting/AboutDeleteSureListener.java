/*
 * Implements a DeleteDialog sure-callback that stores the AboutDeleteHandler given at
 * construction.
 */
package com.zy.pelsatec.ui.mine.setting;

import com.zy.pelsatec.dialogs.DeleteDialog;

public class AboutDeleteSureListener implements DeleteDialog.OnSureListener {
    /**
     * Public and final, so callers can read the handler back from the listener.
     */
    public final AboutDeleteHandler source;

    public AboutDeleteSureListener(AboutDeleteHandler handler) {
        this.source = handler;
    }

    @Override
    public void onSure() {
    }
}
