package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

/**
 * The type Fragment web game list binding.
 */
public final class FragmentWebGameListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvGame;

    @NonNull
    public final TextView tvTitle;

    private FragmentWebGameListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGame,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvGame = rvGame;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment web game list binding.
     *
     * @param layoutInflater the layout inflater
     * @return the fragment web game list binding
     */
    @NonNull
    public static FragmentWebGameListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate fragment web game list binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup      the view group
     * @param attachToRoot   the attach to root
     * @return the fragment web game list binding
     */
    @NonNull
    public static FragmentWebGameListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates without attaching so bind() gets the layout root, not viewGroup; attaching is
        // done separately below.
        View root = layoutInflater.inflate(R.layout.fragment_web_game_list, viewGroup, false);
        if (attachToRoot) {
            // viewGroup must be non-null whenever attachToRoot is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment web game list binding.
     *
     * @param rootView the root view
     * @return the fragment web game list binding
     */
    @NonNull
    public static FragmentWebGameListBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, so after a break it identifies the missing view.
        missingId:
        {
            id = R.id.rvGame;
            RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
            if (rvGame == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout for this cast to succeed.
            return new FragmentWebGameListBinding((ConstraintLayout) rootView, rvGame, tvTitle);
        }
        // Only reached when rvGame or tvTitle is absent; the resource name makes the error
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
