/*
 * Holds typed references to ten views of the activity_about layout. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id in a fixed order and stores it
 * in a final field. If any lookup fails, bind throws a NullPointerException naming that view's
 * resource. Because the constructor is private and called only after every check passes, a
 * constructed binding never holds a null view. The root must be a RelativeLayout, since bind casts
 * it.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.widgets.MineItemView;

public final class ActivityAboutBinding implements ViewBinding {

    public final MineItemView appRecordItem;

    public final MineItemView childPolicyTv;

    public final ImageView iconImg;

    /**
     * Typed only as View, so callers must cast it or bind it themselves to reach its contents.
     */
    public final View includeToolbar;

    public final MineItemView kefuPhoneTv;

    public final MineItemView privacyPolicyTv;

    public final MineItemView protocolPolicyTv;

    public final TextView serverTimeTv;

    public final MineItemView updateTv;

    public final TextView versionTv;

    /**
     * Kept private and exposed through getRoot, which returns it with the narrower RelativeLayout
     * type.
     */
    private final RelativeLayout rootView;

    private ActivityAboutBinding(RelativeLayout rootView, MineItemView appRecordItem,
            MineItemView childPolicyTv, ImageView iconImg, View includeToolbar,
            MineItemView kefuPhoneTv, MineItemView privacyPolicyTv,
            MineItemView protocolPolicyTv, TextView serverTimeTv, MineItemView updateTv,
            TextView versionTv) {
        this.rootView = rootView;
        this.appRecordItem = appRecordItem;
        this.childPolicyTv = childPolicyTv;
        this.iconImg = iconImg;
        this.includeToolbar = includeToolbar;
        this.kefuPhoneTv = kefuPhoneTv;
        this.privacyPolicyTv = privacyPolicyTv;
        this.protocolPolicyTv = protocolPolicyTv;
        this.serverTimeTv = serverTimeTv;
        this.updateTv = updateTv;
        this.versionTv = versionTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the layout root gets no layout params from
     * a container; the caller must add getRoot() to a view hierarchy itself.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here, even when attaching, so inflate returns the layout root rather
        // than the parent; a non-null parent still supplies layout params. Attaching happens next,
        // by hand.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out past the return to the error path below,
        // while id keeps the id of the view that failed.
        missingId: {
            id = R.id.appRecordItem;
            MineItemView appRecordItem = ViewBindings.findChildViewById(rootView, id);
            if (appRecordItem == null) {
                break missingId;
            }

            id = R.id.child_policy_tv;
            MineItemView childPolicyTv = ViewBindings.findChildViewById(rootView, id);
            if (childPolicyTv == null) {
                break missingId;
            }

            id = R.id.icon_img;
            ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
            if (iconImg == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }

            id = R.id.kefu_phone_tv;
            MineItemView kefuPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (kefuPhoneTv == null) {
                break missingId;
            }

            id = R.id.privacy_policy_tv;
            MineItemView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTv == null) {
                break missingId;
            }

            id = R.id.protocol_policy_tv;
            MineItemView protocolPolicyTv = ViewBindings.findChildViewById(rootView, id);
            if (protocolPolicyTv == null) {
                break missingId;
            }

            id = R.id.server_time_tv;
            TextView serverTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (serverTimeTv == null) {
                break missingId;
            }

            id = R.id.update_tv;
            MineItemView updateTv = ViewBindings.findChildViewById(rootView, id);
            if (updateTv == null) {
                break missingId;
            }

            id = R.id.version_tv;
            TextView versionTv = ViewBindings.findChildViewById(rootView, id);
            if (versionTv == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ActivityAboutBinding((RelativeLayout) rootView, appRecordItem, childPolicyTv, iconImg,
                    includeToolbar, kefuPhoneTv, privacyPolicyTv, protocolPolicyTv, serverTimeTv, updateTv, versionTv);
        }
        // Example: if appRecordItem is found but child_policy_tv is not, id still equals
        // R.id.child_policy_tv here, so the message names that entry's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
