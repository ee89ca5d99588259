/*
 * Binds layout_header_face, a layout with a LinearLayout root. bind finds a RecyclerView and a
 * TextView below the root and throws with the resource name of the first one that is absent. Both
 * inflate overloads route through bind, so every instance has both views set.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderFaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only after a successful lookup; no adapter is assigned here.
     */
    @NonNull
    public final RecyclerView recentEmojiRcv;

    @NonNull
    public final TextView recentTitleTv;

    private LayoutHeaderFaceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recentEmojiRcv,
            @NonNull TextView recentTitleTv) {
        this.rootView = rootView;
        this.recentEmojiRcv = recentEmojiRcv;
        this.recentTitleTv = recentTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderFaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, which the caller must add to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_header_face, parent, false);
        // When the flag is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; the cast runs only after both lookups succeed.
     */
    @NonNull
    public static LayoutHeaderFaceBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            // Checked first, so when both views are missing the error names recent_emoji_rcv.
            id = R.id.recent_emoji_rcv;
            RecyclerView recentEmojiRcv = ViewBindings.findChildViewById(rootView, id);
            if (recentEmojiRcv == null) {
                break missingId;
            }

            id = R.id.recent_title_tv;
            TextView recentTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (recentTitleTv == null) {
                break missingId;
            }

            return new LayoutHeaderFaceBinding((LinearLayout) rootView, recentEmojiRcv, recentTitleTv);
        }
        // Turns the failed integer ID into a name such as package:id/recent_title_tv for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
