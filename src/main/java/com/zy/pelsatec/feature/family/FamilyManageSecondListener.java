/*
 * Popup click handler that keeps one function and, on confirm, passes it to
 * FamilyManageBottomSheetDialogFragment.invokeSecondBlock; cancel falls back to
 * PopupUtils.defaultCancel.
 */
package com.zy.pelsatec.feature.family;

import com.zy.gamlib.base.view.BaseXpopup;

import kotlin.jvm.functions.Function0;
import popup.PopupUtils;

public final class FamilyManageSecondListener implements BaseXpopup.ClickListener {
    public final Function0 source;

    public FamilyManageSecondListener(Function0 source) {
        this.source = source;
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public final void onConfirm() {
        // The stored function is forwarded, not invoked here, so invokeSecondBlock decides whether
        // it runs.
        FamilyManageBottomSheetDialogFragment.invokeSecondBlock(this.source);
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
