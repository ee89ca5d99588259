/*
 * Passes a popup's confirmed value to a mine-host result callback through MineHostServiceImpl, and
 * takes itself out of PopManager2 when the popup is cancelled or dismissed.
 */
package com.zy.pelsatec.service;

import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.popmanager.PopCallback;

/**
 * Popup callback that passes the chosen value on to the result callback.
 */
public final class MineHostPopCallback implements PopCallback {
    public final IMineHostService.ResultCallback callback;

    public MineHostPopCallback(IMineHostService.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void define(Object o) {
        // The value is cast to String, so confirming with any other non-null type throws
        // ClassCastException.
        MineHostServiceImpl.notifyCallback(callback, (String) o);
    }

    @Override
    public void cancel() {
        PopManager2.remove(this);
    }

    @Override
    public void dialogDismiss() {
        PopManager2.dismissed(this);
    }
}
