/*
 * BaseXpopup button listener that pairs a TransOwnerActivity with one FamilyMemberListItem.
 * Confirming passes both to TransOwnerActivity.confirmTransOwner, and cancelling passes this
 * listener to DialogCallbacks.ignoreCallback.
 */
package com.zy.pelsatec.family;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;

public final class TransOwnerMemberCallback implements BaseXpopup.ButtonListener {
    public final TransOwnerActivity activity;
    /**
     * Fixed at construction, so confirming always acts on the member chosen when the listener was
     * built.
     */
    public final FamilyMemberListItem member;

    public TransOwnerMemberCallback(TransOwnerActivity activity, FamilyMemberListItem member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public final void onConfirm() {
        TransOwnerActivity.confirmTransOwner(activity, member);
    }

    @Override
    public void cancel() {
        DialogCallbacks.ignoreCallback(this);
    }
}
