/*
 * Wraps one selectable entry of a report list: an image view and a title under a
 * CustomRelativeLayout root. inflate builds the layout, and bind finds both children by id,
 * throwing with the resource name of the first one that is missing. The constructor is reached
 * only once both views are found.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public final class ItemReportBinding implements ViewBinding {
    @NonNull
    private final CustomRelativeLayout rootView;

    @NonNull
    public final ImageView selectIv;

    @NonNull
    public final TextView titleTv;

    private ItemReportBinding(@NonNull CustomRelativeLayout rootView, @NonNull ImageView selectIv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.selectIv = selectIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public CustomRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the item root. It is added to the parent by hand,
        // and the parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so a missing title_tv makes the error name
            // title_tv. A missing select_iv stops the search before title_tv is tried.
            id = R.id.select_iv;
            ImageView selectIv = ViewBindings.findChildViewById(rootView, R.id.select_iv);
            if (selectIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups pass.
            return new ItemReportBinding((CustomRelativeLayout) rootView, selectIv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
