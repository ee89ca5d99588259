/*
 * View binding for the account-settings layout: a LinearLayout root holding three MineItemView
 * rows and an included toolbar. Both inflate overloads end in bind, which looks up each required
 * child by id and throws, naming the first one absent. A returned binding therefore always has
 * every field set.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.MineItemView;

public final class ActivityAccountSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MineItemView deleteAccountItem;

    @NonNull
    public final MineItemView phoneItem;

    @NonNull
    public final ToolBarBinding toolbar;

    @NonNull
    public final MineItemView useridItem;

    private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
            @NonNull MineItemView deleteAccountItem, @NonNull MineItemView phoneItem,
            @NonNull ToolBarBinding toolbar, @NonNull MineItemView useridItem) {
        this.rootView = rootView;
        this.deleteAccountItem = deleteAccountItem;
        this.phoneItem = phoneItem;
        this.toolbar = toolbar;
        this.useridItem = useridItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so parent still supplies layout
        // params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so breaking out of this block leaves id at the
        // first missing view. The code after the block turns that id into a resource name for the
        // exception.
        missingId: {
            id = R.id.delete_account_item;
            MineItemView deleteAccountItem = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountItem == null) {
                break missingId;
            }

            id = R.id.phone_item;
            MineItemView phoneItem = ViewBindings.findChildViewById(rootView, id);
            if (phoneItem == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so its found root is wrapped in its own
            // ToolBarBinding before the last row is looked up.
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            id = R.id.userid_item;
            MineItemView useridItem = ViewBindings.findChildViewById(rootView, id);
            if (useridItem == null) {
                break missingId;
            }

            // Casts without a check; a root that is not a LinearLayout fails here with
            // ClassCastException.
            return new ActivityAccountSettingBinding((LinearLayout) rootView, deleteAccountItem,
                    phoneItem, binding_toolbar, useridItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
