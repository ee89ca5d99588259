/*
 * Keeps direct references to the views of the party-room search layout, so callers skip repeated
 * lookups. inflate builds the layout from R.layout.activity_party_room_search and hands the root
 * to bind. bind finds nine required children by id and builds the binding only when every one is
 * present. All fields are final and fixed at bind time, and getRoot exposes the ConstraintLayout
 * root.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ActivityPartyRoomSearchBinding implements ViewBinding {
    public final AppCompatEditText edClear;
    public final Group historyGroup;
    public final ProgressBar progressBar;
    /**
     * Kept private and reached through getRoot; it is typed ConstraintLayout because bind casts
     * the root to that class.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView rvHistory;
    public final RecyclerView rvResults;
    public final ImageView toolbarBackAll;
    public final TextView tvClearHistory;
    public final TextView tvHistoryTitle;
    public final TextView tvSearch;

    private ActivityPartyRoomSearchBinding(ConstraintLayout rootView, AppCompatEditText edClear, Group historyGroup, ProgressBar progressBar, RecyclerView rvHistory, RecyclerView rvResults, ImageView toolbarBackAll, TextView tvClearHistory, TextView tvHistoryTitle, TextView tvSearch) {
        this.rootView = rootView;
        this.edClear = edClear;
        this.historyGroup = historyGroup;
        this.progressBar = progressBar;
        this.rvHistory = rvHistory;
        this.rvResults = rvResults;
        this.toolbarBackAll = toolbarBackAll;
        this.tvClearHistory = tvClearHistory;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvSearch = tvSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and never attaches, so the inflater has no parent to resolve the XML
     * root's layout parameters against.
     */
    public static ActivityPartyRoomSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach false and then adds the root by hand if asked. Passing a parent
     * still lets the inflater build layout parameters for the root. When attachToParent is true,
     * parent must not be null, or addView throws NullPointerException.
     */
    public static ActivityPartyRoomSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_party_room_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in field order, with each nested if guarding the next. id is set
     * before each lookup, so when a lookup returns null, id still names the view that was absent.
     * For example, if tv_clear_history is missing, the chain stops just after toolbar_back_all
     * succeeds, and id equals R.id.tv_clear_history.
     */
    public static ActivityPartyRoomSearchBinding bind(View rootView) {
        int id = R.id.ed_clear;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (appCompatEditText != null) {
            id = R.id.historyGroup;
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.rv_history;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.rv_results;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView2 != null) {
                            id = R.id.toolbar_back_all;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = R.id.tv_clear_history;
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = R.id.tv_history_title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_search;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView3 != null) {
                                            // The cast assumes the layout root is a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException here instead of the missing-view
                                            // error.
                                            return new ActivityPartyRoomSearchBinding((ConstraintLayout) rootView, appCompatEditText, group, progressBar, recyclerView, recyclerView2, imageView, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the numeric id into a readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
