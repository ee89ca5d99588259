/*
 * Wraps the item_memory_record layout, whose root is a single TextView, so bind needs no child
 * lookups and never reports a missing id.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.feature.family.R;

public final class ItemMemoryRecordBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView; bind stores the root, cast to TextView, in both fields.
     */
    @NonNull
    public final TextView tvRecord;

    private ItemMemoryRecordBinding(@NonNull TextView rootView, @NonNull TextView tvRecord) {
        this.rootView = rootView;
        this.tvRecord = tvRecord;
    }

    @Override
    @NonNull
    public TextView getRoot() { // 返回 ViewBinding 根布局。
        return rootView;
    }

    @NonNull
    public static ItemMemoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_memory_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemoryRecordBinding bind(@NonNull View rootView) {
        // A null root is rejected up front with the message rootView, because casting null to
        // TextView would succeed and leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tvRecord = (TextView) rootView;

        return new ItemMemoryRecordBinding((TextView) rootView, tvRecord);
    }
}
