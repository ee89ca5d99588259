/*
 * Popup click handler that keeps one function and, on confirm, hands it to
 * FamilyDataActivity.runBlock; cancel uses the shared PopupUtils.defaultCancel.
 */
package com.zy.pelsatec.feature.family;

import com.zy.gamlib.base.view.BaseXpopup;

import kotlin.jvm.functions.Function0;
import popup.PopupUtils;

public final class FamilyDataConfirmListener implements BaseXpopup.ClickListener {
    public final Function0 source;

    public FamilyDataConfirmListener(Function0 source) {
        this.source = source;
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public final void onConfirm() {
        // The function is passed on, not called here, so whether and when it runs is decided by
        // runBlock.
        FamilyDataActivity.runBlock(this.source);
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
