/*
 * Wraps the views of the noble_item_right_open layout in typed final fields, so callers can reach
 * them without repeated lookups. The inflate overloads create the layout and pass its root to
 * bind, which resolves each child by id. The private constructor is reached only from bind. bind
 * checks every required child and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. The root must be a
 * LinearLayoutCompat, and that same object is stored as both rootView and cPanel.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.membership.R;

/**
 * 贵族权益开通信息.
 */
public final class NobleItemRightOpenBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind stores the same object in cPanel, so
     * the two fields always refer to one view.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat cPanel;

    @NonNull
    public final AppCompatTextView lastInfo;

    @NonNull
    public final View navigationBarSpace;

    @NonNull
    public final CheckBox neverRemindCb;

    @NonNull
    public final ConstraintLayout nobleContainer;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat openContainer;

    @NonNull
    public final AppCompatTextView openInfo;

    @NonNull
    public final LinearLayout protocolLl;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final AppCompatTextView rightOpen;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView titleIcon;

    private NobleItemRightOpenBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat cPanel,
            @NonNull AppCompatTextView lastInfo,
            @NonNull View navigationBarSpace,
            @NonNull CheckBox neverRemindCb,
            @NonNull ConstraintLayout nobleContainer,
            @NonNull LinearLayoutCompat openContainer,
            @NonNull AppCompatTextView openInfo,
            @NonNull LinearLayout protocolLl,
            @NonNull TextView protocolTv,
            @NonNull AppCompatTextView rightOpen,
            @NonNull AppCompatTextView subTitle,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView titleIcon) {
        this.rootView = rootView;
        this.cPanel = cPanel;
        this.lastInfo = lastInfo;
        this.navigationBarSpace = navigationBarSpace;
        this.neverRemindCb = neverRemindCb;
        this.nobleContainer = nobleContainer;
        this.openContainer = openContainer;
        this.openInfo = openInfo;
        this.protocolLl = protocolLl;
        this.protocolTv = protocolTv;
        this.rightOpen = rightOpen;
        this.subTitle = subTitle;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static NobleItemRightOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NobleItemRightOpenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false always makes inflate return the layout's own root rather than the parent,
        // which bind needs; the parent is still used to build the root's layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.noble_item_right_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NobleItemRightOpenBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Labelled block: each failed lookup breaks out to the code after it, which reports the
        // id; the return at the end of the block is the only way to leave without throwing.
        missingId: {
            // The root itself serves as cPanel, so no lookup is done; a root of another type fails
            // this cast with ClassCastException before any id is checked.
            androidx.appcompat.widget.LinearLayoutCompat cPanel = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

            id = R.id.lastInfo;
            // findChildViewById returns null when no view under rootView carries the id, and that
            // null is treated as a missing view.
            AppCompatTextView lastInfo = ViewBindings.findChildViewById(rootView, id);
            if (lastInfo == null) {
                break missingId;
            }

            id = R.id.navigationBarSpace;
            View navigationBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarSpace == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first gap: if lastInfo and
            // navigationBarSpace are found but never_remind_cb is not, the exception names
            // never_remind_cb even if later views are also absent.
            id = R.id.never_remind_cb;
            CheckBox neverRemindCb = ViewBindings.findChildViewById(rootView, id);
            if (neverRemindCb == null) {
                break missingId;
            }

            id = R.id.nobleContainer;
            ConstraintLayout nobleContainer = ViewBindings.findChildViewById(rootView, id);
            if (nobleContainer == null) {
                break missingId;
            }

            id = R.id.openContainer;
            androidx.appcompat.widget.LinearLayoutCompat openContainer = ViewBindings.findChildViewById(rootView, id);
            if (openContainer == null) {
                break missingId;
            }

            id = R.id.openInfo;
            AppCompatTextView openInfo = ViewBindings.findChildViewById(rootView, id);
            if (openInfo == null) {
                break missingId;
            }

            id = R.id.protocol_ll;
            LinearLayout protocolLl = ViewBindings.findChildViewById(rootView, id);
            if (protocolLl == null) {
                break missingId;
            }

            id = R.id.protocol_tv;
            TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
            if (protocolTv == null) {
                break missingId;
            }

            id = R.id.rightOpen;
            AppCompatTextView rightOpen = ViewBindings.findChildViewById(rootView, id);
            if (rightOpen == null) {
                break missingId;
            }

            id = R.id.subTitle;
            AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleIcon;
            AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded, so every view passed to the
            // constructor is non-null.
            return new NobleItemRightOpenBinding((LinearLayoutCompat) rootView, cPanel, lastInfo,
                    navigationBarSpace, neverRemindCb, nobleContainer, openContainer, openInfo,
                    protocolLl, protocolTv, rightOpen, subTitle, title, titleIcon);
        }
        // id still holds the value set just before the failing lookup; getResourceName turns it
        // into the full package:type/entry name, so the message is readable rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
