/*
 * Binds the update_popup layout, whose LinearLayout root contains a customer-service row, a
 * progress bar and five text views for title, content, cancel, confirm and an update id. Both
 * inflate overloads lead into bind. bind resolves the seven children by id one after another and
 * builds the binding only when every lookup succeeds. An instance holds nothing but these final
 * references, fixed at construction.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class UpdatePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCustomerService;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUpdateId;

    private UpdatePopupBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCustomerService, @NonNull ProgressBar progressbar,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvUpdateId) {
        this.rootView = rootView;
        this.llCustomerService = llCustomerService;
        this.progressbar = progressbar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvUpdateId = tvUpdateId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent, so the root gets no layout params from a container and
        // is never attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.update_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdatePopupBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in declaration order. For example, if tv_confirm is absent,
        // llCustomerService, progressbar and tvCancel are found first. Then id is set to
        // R.id.tv_confirm, the break skips the constructor, and the exception message ends with
        // that id's resource name.
        missingId: {
            id = R.id.ll_customer_service;
            LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (llCustomerService == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_id;
            AppCompatTextView tvUpdateId = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateId == null) {
                break missingId;
            }

            // At this point all seven references are non-null, which is what the @NonNull fields
            // promise. Only the root cast can still fail, with ClassCastException.
            return new UpdatePopupBinding((LinearLayout) rootView, llCustomerService, progressbar, tvCancel, tvConfirm, tvContent, tvTitle, tvUpdateId);
        }
        // getResourceName returns the full package:type/entry form of the id. It throws
        // Resources.NotFoundException itself if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
