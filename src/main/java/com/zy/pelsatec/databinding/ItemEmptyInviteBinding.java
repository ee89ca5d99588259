/*
 * Binds item_empty_invite, a LinearLayout root with one TextView found by go_invite_btn and
 * exposed as goInviteBtn. inflate builds the tree, and bind looks up that TextView. It returns the
 * binding when the view is found and otherwise throws a NullPointerException that names the
 * missing resource.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ItemEmptyInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goInviteBtn;

    private ItemEmptyInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView goInviteBtn) {
        this.rootView = rootView;
        this.goInviteBtn = goInviteBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attachment and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only shapes layout params; attaching with a null
        // parent throws in addView.
        View root = inflater.inflate(R.layout.item_empty_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyInviteBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // With a single lookup, the error below is reached only when go_invite_btn is absent under
        // the root.
        missingId: {
            id = R.id.go_invite_btn;
            TextView goInviteBtn = ViewBindings.findChildViewById(rootView, id);
            if (goInviteBtn == null) {
                break missingId;
            }

            // Assumes the layout's root is a LinearLayout; any other type throws
            // ClassCastException.
            return new ItemEmptyInviteBinding((LinearLayout) rootView, goInviteBtn);
        }
        // id can hold only R.id.go_invite_btn here, so that is always the resource named in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
