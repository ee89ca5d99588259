/*
 * Offers typed access to an operation record row: a ConstraintLayout root holding content and
 * title text views. Both inflate overloads end in bind, after optionally adding the unattached
 * root to the parent. bind resolves content first and title second, creating the binding only when
 * both are found and otherwise throwing with the first missing view's resource name.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class RecyclerviewItemOperationRecordBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView title;

    private RecyclerviewItemOperationRecordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView content,
            @NonNull AppCompatTextView title
    ) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewItemOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewItemOperationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, which fails if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.recyclerview_item_operation_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewItemOperationRecordBinding bind(@NonNull View rootView) {
        int id;
        // id records the id currently being searched, so an early break keeps the missing child's
        // id.
        missingId: {
            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes both lookups and then fails this cast.
            return new RecyclerviewItemOperationRecordBinding((ConstraintLayout) rootView, content,
                    title);
        }
        // Example: with content found but title missing, id is R.id.title and the exception
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
