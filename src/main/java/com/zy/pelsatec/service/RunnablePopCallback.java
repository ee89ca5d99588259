/*
 * Runs a stored Runnable through MineHostServiceImpl when a popup is confirmed with a value, and
 * takes itself out of PopManager2 on cancel or dismiss.
 */
package com.zy.pelsatec.service;

import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class RunnablePopCallback implements PopCallback {
    public final Runnable task;

    public RunnablePopCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public final void define(Object o) {
        MineHostServiceImpl.runCallbackWithArg(task, o);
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
