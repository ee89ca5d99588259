package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

/**
 * The type Gam act group red package binding.
 */
public final class GamActGroupRedPackageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    private GamActGroupRedPackageBinding(@NonNull RelativeLayout rootView,
                                         @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate gam act group red package binding.
     *
     * @param layoutInflater the layout inflater
     * @return the gam act group red package binding
     */
    @NonNull
    public static GamActGroupRedPackageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate gam act group red package binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup      the view group
     * @param attachToRoot   the attach to root
     * @return the gam act group red package binding
     */
    @NonNull
    public static GamActGroupRedPackageBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The root is inflated unattached so that bind() sees the RelativeLayout root and not the
        // parent group.
        View root = layoutInflater.inflate(R.layout.gam_act_group_red_package, viewGroup, false);
        if (attachToRoot) {
            // A null viewGroup with attachToRoot true fails here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind gam act group red package binding.
     *
     * @param rootView the root view
     * @return the gam act group red package binding
     */
    @NonNull
    public static GamActGroupRedPackageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // container is the only required child; its absence ends in the exception below.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout, or this cast fails.
            return new GamActGroupRedPackageBinding((RelativeLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
