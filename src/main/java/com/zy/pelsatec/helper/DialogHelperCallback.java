/*
 * Adapts a two-button popup's clicks to DialogHelper: confirming forwards the stored activity,
 * content and callback to requestUpdatePermissions, and cancelling passes this listener to
 * PopupUtils.dismiss.
 */
package com.zy.pelsatec.helper;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class DialogHelperCallback implements BaseXpopup.ClickListener {
    public final DialogHelper dialogHelper;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final String content;
    public final PopCallback popCallback;

    public DialogHelperCallback(DialogHelper dialogHelper, androidx.appcompat.app.AppCompatActivity activity,
                                String content, PopCallback popCallback) {
        this.dialogHelper = dialogHelper;
        this.activity = activity;
        this.content = content;
        this.popCallback = popCallback;
    }

    @Override
    public final void onConfirm() {
        // Runs the permission request with exactly the values captured at construction, so the
        // listener must be built with everything that request needs.
        dialogHelper.requestUpdatePermissions(activity, content, popCallback);
    }

    @Override
    public void cancel() {
        PopupUtils.dismiss(this);
    }
}
