/*
 * A BaseXpopup button handler whose confirm forwards the stored helper, activity, target user id
 * and callback to DialogHelper.requestPermissionsForUpdate; cancel hands this listener to
 * DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.helper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

import oj.c_2;

public final class DialogConfirmListener implements BaseXpopup.ButtonListener {
    public final AppCompatActivity activity;
    public final String toUserId;
    public final c_2 callback;
    public final DialogHelper dialogHelper;
    public DialogConfirmListener(DialogHelper dialogHelper, @NonNull AppCompatActivity activity, String toUserId, c_2 callback) {
        this.dialogHelper = dialogHelper;
        this.activity = activity;
        this.toUserId = toUserId;
        this.callback = callback;
    }
    @Override
    public final void onConfirm() {
        // The static entry takes the DialogHelper explicitly, so confirmation acts on the same
        // helper instance this listener was built with.
        DialogHelper.requestPermissionsForUpdate(this.dialogHelper,this.activity, this.toUserId, this.callback);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
