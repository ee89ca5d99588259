/*
 * Holds typed references to the views of the fragment_web_game layout, so callers avoid repeated
 * id lookups. Either inflate overload creates the layout and passes its root to bind. bind looks
 * up six required child views by id in a fixed order and builds an immutable holder around them.
 * If a child is absent, bind stops at the first missing one and throws with that id's resource
 * name. The root is cast to ConstraintLayout, so a layout whose root has another type fails with a
 * ClassCastException.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

/**
 * The type Fragment web game binding.
 */
public final class FragmentWebGameBinding implements ViewBinding {

    /**
     * The layout root, exposed only through getRoot as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameWeb;

    @NonNull
    public final ProgressBar loadProgress;

    @NonNull
    public final LinearLayout netError;

    @NonNull
    public final ImageView nullIv;

    @NonNull
    public final TextView nullTv;

    @NonNull
    public final RadiusTextView reloadBtn;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentWebGameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameWeb,
                                   @NonNull ProgressBar loadProgress, @NonNull LinearLayout netError, @NonNull ImageView nullIv,
                                   @NonNull TextView nullTv, @NonNull RadiusTextView reloadBtn) {
        this.rootView = rootView;
        this.frameWeb = frameWeb;
        this.loadProgress = loadProgress;
        this.netError = netError;
        this.nullIv = nullIv;
        this.nullTv = nullTv;
        this.reloadBtn = reloadBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment web game binding.
     *
     * @param layoutInflater the layout inflater
     * @return the fragment web game binding
     */
    @NonNull
    public static FragmentWebGameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so no parent layout params are applied to
        // the root.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate fragment web game binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup      the view group
     * @param attachToRoot   the attach to root
     * @return the fragment web game binding
     */
    @NonNull
    public static FragmentWebGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                 boolean attachToRoot) {
        // Always inflates with attachToRoot false so the inflater returns the layout's own root
        // rather than the parent; any attachment is done by hand just below.
        View root = layoutInflater.inflate(R.layout.fragment_web_game, viewGroup, false);
        if (attachToRoot) {
            // Runs only when attachToRoot is true, and then needs a non-null viewGroup.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment web game binding.
     *
     * @param rootView the root view
     * @return the fragment web game binding
     */
    @NonNull
    public static FragmentWebGameBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names exactly the view that was not
        // found.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, while success returns
        // from inside it, so the code after the block runs only for a missing view.
        missingId:
        {
            id = R.id.frameWeb;
            FrameLayout frameWeb = ViewBindings.findChildViewById(rootView, id);
            if (frameWeb == null) {
                break missingId;
            }

            id = R.id.loadProgress;
            ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadProgress == null) {
                break missingId;
            }

            id = R.id.netError;
            LinearLayout netError = ViewBindings.findChildViewById(rootView, id);
            if (netError == null) {
                break missingId;
            }

            id = R.id.null_iv;
            ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
            if (nullIv == null) {
                break missingId;
            }

            id = R.id.null_tv;
            TextView nullTv = ViewBindings.findChildViewById(rootView, id);
            if (nullTv == null) {
                break missingId;
            }

            id = R.id.reloadBtn;
            RadiusTextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (reloadBtn == null) {
                break missingId;
            }

            // The child views are searched beneath rootView; only the root itself is cast here.
            return new FragmentWebGameBinding((ConstraintLayout) rootView, frameWeb, loadProgress,
                    netError, nullIv, nullTv, reloadBtn);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
