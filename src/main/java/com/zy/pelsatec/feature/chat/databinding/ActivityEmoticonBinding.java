/*
 * Wraps the activity_emoticon layout: a toolbar with a title and right-hand text, a status bar
 * view, a list, and a bottom container holding delete and move actions. inflate builds the tree
 * and passes it to bind, which resolves eight ids below the root in alphabetical field order. Four
 * of the text views must be AppCompatTextView and the toolbar must be the androidx Toolbar, so the
 * layout has to use exactly those classes or subclasses. The first missing id aborts binding with
 * a NullPointerException naming it.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

/**
 * Only bind can create an instance, through the private constructor, after every lookup has found
 * its view.
 */
public final class ActivityEmoticonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final AppCompatTextView delete;

    @NonNull
    public final AppCompatTextView move;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView rightText;

    /**
     * The root is a LinearLayoutCompat, and getRoot returns it with that concrete type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    private ActivityEmoticonBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout bottomContainer, @NonNull AppCompatTextView delete, @NonNull AppCompatTextView move, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView rightText, @NonNull View statusBar, @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.delete = delete;
        this.move = move;
        this.recyclerView = recyclerView;
        this.rightText = rightText;
        this.statusBar = statusBar;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root detached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmoticonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only shapes layout params; when attachToParent
        // is true the view is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_emoticon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmoticonBinding bind(@NonNull View rootView) {
        String missingId;
        int id2 = R.id.bottomContainer;
        // The first of eight nested lookups; each runs only after the previous one has found its
        // view.
        ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id2);
        if (bottomContainer == null) {
            missingId = rootView.getResources().getResourceName(id2);
        } else {
            int id3 = R.id.delete;
            // Cast to AppCompatTextView, as are move, rightText and title, so a plain TextView
            // under any of these ids fails with ClassCastException rather than reaching the null
            // check.
            AppCompatTextView delete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id3);
            if (delete == null) {
                missingId = rootView.getResources().getResourceName(id3);
            } else {
                int id4 = R.id.move;
                AppCompatTextView move = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id4);
                if (move == null) {
                    missingId = rootView.getResources().getResourceName(id4);
                } else {
                    int id5 = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id5);
                    if (recyclerView == null) {
                        missingId = rootView.getResources().getResourceName(id5);
                    } else {
                        int id6 = R.id.rightText;
                        AppCompatTextView rightText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id6);
                        if (rightText == null) {
                            missingId = rootView.getResources().getResourceName(id6);
                        } else {
                            int id7 = R.id.statusBar;
                            // Typed as plain View, so whatever view carries this id is accepted
                            // without a cast.
                            View statusBar = ViewBindings.findChildViewById(rootView, id7);
                            if (statusBar == null) {
                                missingId = rootView.getResources().getResourceName(id7);
                            } else {
                                int id8 = R.id.title;
                                // This layout needs the title id on an AppCompatTextView, while
                                // the conversation manager binding accepts any View under the same
                                // id; each binding only searches under its own root, so the two do
                                // not interfere.
                                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id8);
                                if (title == null) {
                                    missingId = rootView.getResources().getResourceName(id8);
                                } else {
                                    int id9 = R.id.toolbar;
                                    // Cast to androidx.appcompat.widget.Toolbar; a platform
                                    // android.widget.Toolbar under this id would fail the cast,
                                    // since it is a different class.
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id9);
                                    if (toolbar != null) {
                                        // Reached only when all eight views were found; the root
                                        // must be a LinearLayoutCompat for the cast to succeed.
                                        return new ActivityEmoticonBinding((LinearLayoutCompat) rootView, bottomContainer, delete, move, recyclerView, rightText, statusBar, title, toolbar);
                                    }
                                    missingId = rootView.getResources().getResourceName(id9);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the id that stopped the chain is named, in package:id/name form, even if later ids
        // are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
