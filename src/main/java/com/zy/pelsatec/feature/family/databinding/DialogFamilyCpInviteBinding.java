/*
 * Inflates dialog_family_cp_invite and binds fourteen child views into final fields: eight
 * ImageViews, five TextViews and one plain View. Both inflate overloads end in bind. bind looks
 * the children up in the same order as the fields, leaves a labeled block at the first one that is
 * absent, and throws with its resource name. When all are present, it calls the private
 * constructor, which only stores them. getRoot returns the root ConstraintLayout.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyCpInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final ImageView ivGifBg;

    @NonNull
    public final ImageView ivReject;

    @NonNull
    public final ImageView ivSuc;

    @NonNull
    public final ImageView ivUnit;

    /**
     * ivUserHead1 and ivUserHead2 are bound from separate ids; the trailing digit is part of each
     * id name, not an index into any collection.
     */
    @NonNull
    public final ImageView ivUserHead1;

    @NonNull
    public final ImageView ivUserHead2;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName1;

    @NonNull
    public final TextView tvUserName2;

    /**
     * viewBg is typed as a plain View, so a view of any class with id viewBg passes the lookup.
     */
    @NonNull
    public final View viewBg;

    /**
     * The constructor is private and stores each argument unchecked, so bind is the only source of
     * instances with guaranteed non-null fields.
     */
    private DialogFamilyCpInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivGif, @NonNull ImageView ivGifBg,
            @NonNull ImageView ivReject, @NonNull ImageView ivSuc, @NonNull ImageView ivUnit,
            @NonNull ImageView ivUserHead1, @NonNull ImageView ivUserHead2,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice, @NonNull TextView tvTime,
            @NonNull TextView tvUserName1, @NonNull TextView tvUserName2, @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGif = ivGif;
        this.ivGifBg = ivGifBg;
        this.ivReject = ivReject;
        this.ivSuc = ivSuc;
        this.ivUnit = ivUnit;
        this.ivUserHead1 = ivUserHead1;
        this.ivUserHead2 = ivUserHead2;
        this.tvGiftName = tvGiftName;
        this.tvGiftPrice = tvGiftPrice;
        this.tvTime = tvTime;
        this.tvUserName1 = tvUserName1;
        this.tvUserName2 = tvUserName2;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFamilyCpInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFamilyCpInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent,
        // which keeps bind working on the right view.
        View root = inflater.inflate(R.layout.dialog_family_cp_invite, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it;
        // attaching happens before bind, so a missing child still throws after the root has been
        // added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFamilyCpInviteBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching rootView's descendants. A null result breaks out
        // of this block, so id still names the view that was missing when the message is built.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGif;
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.ivGifBg;
            ImageView ivGifBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGifBg == null) {
                break missingId;
            }

            id = R.id.ivReject;
            ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
            if (ivReject == null) {
                break missingId;
            }

            id = R.id.ivSuc;
            ImageView ivSuc = ViewBindings.findChildViewById(rootView, id);
            if (ivSuc == null) {
                break missingId;
            }

            id = R.id.ivUnit;
            ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
            if (ivUnit == null) {
                break missingId;
            }

            id = R.id.ivUserHead1;
            ImageView ivUserHead1 = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead1 == null) {
                break missingId;
            }

            id = R.id.ivUserHead2;
            ImageView ivUserHead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead2 == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvGiftPrice;
            TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftPrice == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUserName1;
            TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName1 == null) {
                break missingId;
            }

            id = R.id.tvUserName2;
            TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName2 == null) {
                break missingId;
            }

            // If only viewBg is absent, all thirteen earlier lookups succeed but their results are
            // dropped when the break jumps past the return, and the message names viewBg.
            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when all fourteen views were found. The argument order must match the
            // constructor's parameters, since several ImageView and TextView arguments could be
            // swapped without a compile error.
            return new DialogFamilyCpInviteBinding((ConstraintLayout) rootView, ivClose, ivGif,
                    ivGifBg, ivReject, ivSuc, ivUnit, ivUserHead1, ivUserHead2, tvGiftName,
                    tvGiftPrice, tvTime, tvUserName1, tvUserName2, viewBg);
        }
        // getResourceName turns the failed id into its full package:id/entry name, which becomes
        // part of the NullPointerException message thrown below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
