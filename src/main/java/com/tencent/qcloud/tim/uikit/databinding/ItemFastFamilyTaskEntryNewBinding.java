/*
 * Binds the item_fast_family_task_entry_new layout: a FrameLayout root with a badge image, a
 * linear container, a task icon and a message text. inflate makes the root and hands it to bind,
 * which checks the four children in turn and throws on the first one not found. The binding keeps
 * them as final fields, so one lookup serves every later access.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class ItemFastFamilyTaskEntryNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final LinearLayout llFastFamilyTaskEntry;

    @NonNull
    public final AppCompatImageView taskIcon;

    @NonNull
    public final TextView tvFastMessage;

    /**
     * Only bind calls this, after all four lookups have returned non-null views.
     */
    private ItemFastFamilyTaskEntryNewBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView badgeImage,
            @NonNull LinearLayout llFastFamilyTaskEntry, @NonNull AppCompatImageView taskIcon,
            @NonNull TextView tvFastMessage) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.llFastFamilyTaskEntry = llFastFamilyTaskEntry;
        this.taskIcon = taskIcon;
        this.tvFastMessage = tvFastMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastFamilyTaskEntryNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastFamilyTaskEntryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent, which bind
        // then casts to FrameLayout. Attaching afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_fast_family_task_entry_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastFamilyTaskEntryNewBinding bind(@NonNull View rootView) {
        // A failed lookup jumps out with the id of the missing view.
        int id;
        // Lookups run in this order: badgeImage, ll_fast_family_task_entry, taskIcon,
        // tv_fast_message. For example, with taskIcon and tv_fast_message both absent, the block
        // breaks at taskIcon, so only that id appears in the exception.
        missingId: {
            id = R.id.badgeImage;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.ll_fast_family_task_entry;
            LinearLayout llFastFamilyTaskEntry = ViewBindings.findChildViewById(rootView, id);
            if (llFastFamilyTaskEntry == null) {
                break missingId;
            }

            id = R.id.taskIcon;
            AppCompatImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
            if (taskIcon == null) {
                break missingId;
            }

            id = R.id.tv_fast_message;
            TextView tvFastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFastMessage == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a FrameLayout fails here with
            // ClassCastException.
            return new ItemFastFamilyTaskEntryNewBinding((FrameLayout) rootView, badgeImage,
                    llFastFamilyTaskEntry, taskIcon, tvFastMessage);
        }
        // getResourceName yields the full resource name of id for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
