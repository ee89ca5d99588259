/*
 * Popup click handler that keeps one function and, on confirm, hands it to
 * FamilyMemberListActivity.runBlock; cancel falls back to the default in PopupUtils.
 */
package com.zy.pelsatec.feature.family;

import com.zy.gamlib.base.view.BaseXpopup;

import kotlin.jvm.functions.Function0;
import popup.PopupUtils;

public final class FamilyMemberListConfirmListener implements BaseXpopup.ClickListener {
    public final Function0 source;

    public FamilyMemberListConfirmListener(Function0 source) {
        this.source = source;
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public final void onConfirm() {
        // Only the function reference is passed here; running it is left to runBlock.
        FamilyMemberListActivity.runBlock(this.source);
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
