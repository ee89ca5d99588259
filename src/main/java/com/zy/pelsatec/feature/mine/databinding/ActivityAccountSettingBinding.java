/*
 * Binds the activity_account_setting layout. inflate creates the layout, and bind fetches four
 * required children by id, checking each for null in declaration order. It stops at the first
 * missing child with a NullPointerException naming its resource. The root is cast to LinearLayout,
 * and getRoot returns it with that type.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.widgets.MineItemView;

public final class ActivityAccountSettingBinding implements ViewBinding {

    public final MineItemView deleteAccountItem;

    public final MineItemView phoneItem;

    /**
     * A plain View, so nothing toolbar-specific is reachable without a cast.
     */
    public final View toolbar;

    public final MineItemView useridItem;

    private final LinearLayout rootView;

    private ActivityAccountSettingBinding(LinearLayout rootView, MineItemView deleteAccountItem,
            MineItemView phoneItem, View toolbar, MineItemView useridItem) {
        this.rootView = rootView;
        this.deleteAccountItem = deleteAccountItem;
        this.phoneItem = phoneItem;
        this.toolbar = toolbar;
        this.useridItem = useridItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so root is the layout's own root;
        // the parent, if any, only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountSettingBinding bind(View rootView) {
        int id;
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

            id = R.id.userid_item;
            MineItemView useridItem = ViewBindings.findChildViewById(rootView, id);
            if (useridItem == null) {
                break missingId;
            }

            return new ActivityAccountSettingBinding((LinearLayout) rootView, deleteAccountItem, phoneItem, toolbar,
                    useridItem);
        }
        // id holds whichever lookup broke out; for example, it is R.id.toolbar when
        // delete_account_item and phone_item were found but toolbar was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
