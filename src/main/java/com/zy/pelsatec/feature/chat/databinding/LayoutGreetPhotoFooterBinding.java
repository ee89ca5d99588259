/*
 * Wraps the view tree of layout_greet_photo_footer, whose root is a LinearLayout, exposing two
 * text views and two ConstraintLayout containers as final fields. inflate inflates the layout and
 * passes it to bind, which finds the four views by id in order. bind constructs the binding only
 * when all four exist; otherwise it throws with the first missing id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class LayoutGreetPhotoFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView footerPhotoTv1;

    @NonNull
    public final TextView footerPhotoTv3;

    @NonNull
    public final ConstraintLayout goAddCl;

    @NonNull
    public final ConstraintLayout randomChooseCl;

    /**
     * Called only from bind after every lookup succeeds, so each stored view is non-null.
     */
    private LayoutGreetPhotoFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView footerPhotoTv1, @NonNull TextView footerPhotoTv3,
            @NonNull ConstraintLayout goAddCl, @NonNull ConstraintLayout randomChooseCl) {
        this.rootView = rootView;
        this.footerPhotoTv1 = footerPhotoTv1;
        this.footerPhotoTv3 = footerPhotoTv3;
        this.goAddCl = goAddCl;
        this.randomChooseCl = randomChooseCl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGreetPhotoFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGreetPhotoFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the inflater returns this layout's root. The optional parent
        // is used only for layout params until the manual addView below.
        View root = inflater.inflate(R.layout.layout_greet_photo_footer, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGreetPhotoFooterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.footer_photo_tv1;
            TextView footerPhotoTv1 = ViewBindings.findChildViewById(rootView, id);
            if (footerPhotoTv1 == null) {
                break missingId;
            }

            id = R.id.footer_photo_tv3;
            TextView footerPhotoTv3 = ViewBindings.findChildViewById(rootView, id);
            if (footerPhotoTv3 == null) {
                break missingId;
            }

            // Same id constant as in the audio and word footer bindings; the lookup is still
            // scoped to this rootView's descendants only.
            id = R.id.go_add_cl;
            ConstraintLayout goAddCl = ViewBindings.findChildViewById(rootView, id);
            if (goAddCl == null) {
                break missingId;
            }

            id = R.id.random_choose_cl;
            ConstraintLayout randomChooseCl = ViewBindings.findChildViewById(rootView, id);
            if (randomChooseCl == null) {
                break missingId;
            }

            return new LayoutGreetPhotoFooterBinding((LinearLayout) rootView, footerPhotoTv1,
                    footerPhotoTv3, goAddCl, randomChooseCl);
        }
        // Example: if only random_choose_cl is missing, the first three checks pass and id holds
        // R.id.random_choose_cl, so that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
