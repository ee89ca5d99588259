/*
 * Popup handler that, on confirm, starts downloading the stored URL through
 * WebActivity.startDownloadFor, and on cancel passes itself to PopupUtils.cancel.
 */
package com.zy.gamlib.web;

import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class WebOpenConfirmCallback implements BaseXpopup.ClickListener {
    public final WebActivity activity;
    public final String url;

    public WebOpenConfirmCallback(WebActivity webActivity, String str) {
        this.activity = webActivity;
        this.url = str;
    }

    @Override
    public final void onConfirm() {
        WebActivity.startDownloadFor(this.activity, this.url);
    }

    @Override
    public void cancel() {
        PopupUtils.cancel(this);
    }
}
