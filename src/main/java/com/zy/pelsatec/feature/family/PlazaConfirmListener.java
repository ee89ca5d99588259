/*
 * Popup click handler that keeps one function and, on confirm, passes it to
 * BasePlazaFragment.runBlock; cancel uses PopupUtils.defaultCancel.
 */
package com.zy.pelsatec.feature.family;

import com.zy.gamlib.base.view.BaseXpopup;

import kotlin.jvm.functions.Function0;
import popup.PopupUtils;

public final class PlazaConfirmListener implements BaseXpopup.ClickListener {
    public final Function0 source;

    public PlazaConfirmListener(Function0 source) {
        this.source = source;
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public final void onConfirm() {
        // The function is handed over uncalled, so running it is up to runBlock.
        BasePlazaFragment.runBlock(this.source);
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
