/*
 * Wraps the view tree of layout_greet_word_footer, whose root is a LinearLayout, exposing two text
 * views and two ConstraintLayout containers as final fields. inflate inflates the layout and
 * passes it to bind, which resolves the four views by id in a fixed order. The binding is
 * constructed only if all four are found; otherwise bind throws, naming the first missing id.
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

public final class LayoutGreetWordFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView footerTextTv3;

    @NonNull
    public final ConstraintLayout goAddCl;

    @NonNull
    public final ConstraintLayout randomChooseCl;

    @NonNull
    public final TextView randomChooseTv;

    /**
     * Only bind invokes this, after all four lookups succeed, so no field is null.
     */
    private LayoutGreetWordFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView footerTextTv3, @NonNull ConstraintLayout goAddCl,
            @NonNull ConstraintLayout randomChooseCl, @NonNull TextView randomChooseTv) {
        this.rootView = rootView;
        this.footerTextTv3 = footerTextTv3;
        this.goAddCl = goAddCl;
        this.randomChooseCl = randomChooseCl;
        this.randomChooseTv = randomChooseTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGreetWordFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGreetWordFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the root, not the parent, is returned. The parent, if any, only
        // supplies layout params until the addView below.
        View root = inflater.inflate(R.layout.layout_greet_word_footer, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGreetWordFooterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.footer_text_tv3;
            TextView footerTextTv3 = ViewBindings.findChildViewById(rootView, id);
            if (footerTextTv3 == null) {
                break missingId;
            }

            // Unlike the audio and photo footers, this layout has a single footer_* text view, and
            // its second text view is random_choose_tv.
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

            id = R.id.random_choose_tv;
            TextView randomChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (randomChooseTv == null) {
                break missingId;
            }

            return new LayoutGreetWordFooterBinding((LinearLayout) rootView, footerTextTv3,
                    goAddCl, randomChooseCl, randomChooseTv);
        }
        // Example: if footer_text_tv3 is missing, the first check breaks with id equal to
        // R.id.footer_text_tv3, and no later views are looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
