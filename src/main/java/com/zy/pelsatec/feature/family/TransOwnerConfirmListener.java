/*
 * Confirm handler that captures a TransOwnerActivity and one FamilyMemberListItem when it is
 * built, and passes both to TransOwnerActivity.confirmTransfer on confirm; cancel uses
 * PopupUtils.defaultCancel.
 */
package com.zy.pelsatec.feature.family;

import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.gamlib.base.view.BaseXpopup;

import popup.PopupUtils;

public final class TransOwnerConfirmListener implements BaseXpopup.ClickListener {
    public final TransOwnerActivity activity;
    /**
     * Fixed at construction, so a confirm acts on the same item object chosen when this listener
     * was created.
     */
    public final FamilyMemberListItem member;

    public TransOwnerConfirmListener(TransOwnerActivity activity, FamilyMemberListItem member) {
        this.activity = activity;
        this.member = member;
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public final void onConfirm() {
        TransOwnerActivity.confirmTransfer(this.activity, this.member);
    }

    @Override // com.zy.gamlib.base.view.BaseXpopup.ClickListener
    public void cancel() {
        PopupUtils.defaultCancel(this);
    }
}
