/*
 * Gives typed access to the activity_conversation_manager layout: a conversation list, a bottom
 * bar with check-all and delete controls, and a title view. Both inflate overloads build the tree
 * and pass it to bind. bind looks up the five required ids below the root in alphabetical field
 * order and builds the instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class ActivityConversationManagerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView checkAll;

    @NonNull
    public final RecyclerView conversationRcv;

    @NonNull
    public final TextView deleteBtn;

    /**
     * The root is a LinearLayout in this layout, and getRoot returns it with that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View title;

    /**
     * Stores the views exactly as bind passes them, with no null checks, because bind only calls
     * it once every lookup has returned a view.
     */
    private ActivityConversationManagerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottomLayout, @NonNull TextView checkAll, @NonNull RecyclerView conversationRcv, @NonNull TextView deleteBtn, @NonNull View title) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.checkAll = checkAll;
        this.conversationRcv = conversationRcv;
        this.deleteBtn = deleteBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityConversationManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConversationManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params during inflation; attaching is done by addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_conversation_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConversationManagerBinding bind(@NonNull View rootView) {
        String missingId;
        int id2 = R.id.bottom_layout;
        // Each step descends only when the previous view was found, so a missing bottom_layout
        // ends the search before the other four ids are checked.
        RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id2);
        if (bottomLayout == null) {
            missingId = rootView.getResources().getResourceName(id2);
        } else {
            int id3 = R.id.check_all;
            TextView checkAll = (TextView) ViewBindings.findChildViewById(rootView, id3);
            if (checkAll == null) {
                missingId = rootView.getResources().getResourceName(id3);
            } else {
                int id4 = R.id.conversation_rcv;
                RecyclerView conversationRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id4);
                if (conversationRcv == null) {
                    missingId = rootView.getResources().getResourceName(id4);
                } else {
                    int id5 = R.id.delete_btn;
                    TextView deleteBtn = (TextView) ViewBindings.findChildViewById(rootView, id5);
                    if (deleteBtn == null) {
                        missingId = rootView.getResources().getResourceName(id5);
                    } else {
                        int id6 = R.id.title;
                        // Kept as plain View with no cast, unlike the same title id in the
                        // emoticon binding, where the view must be an AppCompatTextView.
                        View title = ViewBindings.findChildViewById(rootView, id6);
                        if (title != null) {
                            // The root cast requires the layout's top element to be a
                            // LinearLayout.
                            return new ActivityConversationManagerBinding((LinearLayout) rootView, bottomLayout, checkAll, conversationRcv, deleteBtn, title);
                        }
                        missingId = rootView.getResources().getResourceName(id6);
                    }
                }
            }
        }
        // The message carries the resource name in package:id/name form for the one id that
        // stopped the chain.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
