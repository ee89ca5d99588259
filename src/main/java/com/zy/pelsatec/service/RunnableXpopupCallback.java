/*
 * Runs a stored Runnable through MineHostServiceImpl when an Xpopup is confirmed, and unregisters
 * itself from PopupUtils on cancel.
 */
package com.zy.pelsatec.service;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class RunnableXpopupCallback implements BaseXpopup.ClickListener {
    public final Runnable task;

    public RunnableXpopupCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public final void onConfirm() {
        MineHostServiceImpl.runOnConfirm(task);
    }

    @Override
    public void cancel() {
        PopupUtils.unregister(this);
    }
}
