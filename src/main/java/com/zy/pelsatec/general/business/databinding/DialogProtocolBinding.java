package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.general.business.R;

/** View binding for dialog_protocol: the title, the scrolling protocol text and the agree/cancel buttons. */
public final class DialogProtocolBinding implements ViewBinding {
    public final LinearLayout bottomLayout;
    public final TextView loginPrivaceCancel;
    public final TextView loginPrivacyEnsure;
    public final TextView protocolTv;
    public final ScrollView scrollView;
    public final TextView title;
    private final RelativeLayout rootView;

    private DialogProtocolBinding(RelativeLayout rootView, LinearLayout bottomLayout, TextView loginPrivaceCancel,
            TextView loginPrivacyEnsure, TextView protocolTv, ScrollView scrollView, TextView title) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.loginPrivaceCancel = loginPrivaceCancel;
        this.loginPrivacyEnsure = loginPrivacyEnsure;
        this.protocolTv = protocolTv;
        this.scrollView = scrollView;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogProtocolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogProtocolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogProtocolBinding bind(View rootView) {
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout != null) {
            id = R.id.login_privace_cancel;
            TextView loginPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
            if (loginPrivaceCancel != null) {
                id = R.id.login_privacy_ensure;
                TextView loginPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
                if (loginPrivacyEnsure != null) {
                    id = R.id.protocol_tv;
                    TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
                    if (protocolTv != null) {
                        id = R.id.scrollView;
                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new DialogProtocolBinding((RelativeLayout) rootView, bottomLayout,
                                        loginPrivaceCancel, loginPrivacyEnsure, protocolTv, scrollView, title);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
