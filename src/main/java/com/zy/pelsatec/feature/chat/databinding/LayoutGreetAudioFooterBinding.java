/*
 * Wraps the view tree of layout_greet_audio_footer, whose root is a LinearLayout, exposing two
 * text views and two ConstraintLayout containers as final fields. inflate inflates the layout and
 * passes it to bind, which looks up the four views by id in order. bind builds the binding only if
 * all four are present; otherwise it throws with the first missing id.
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

public final class LayoutGreetAudioFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView footerAudioTv1;

    @NonNull
    public final TextView footerAudioTv3;

    @NonNull
    public final ConstraintLayout goAddCl;

    @NonNull
    public final ConstraintLayout randomChooseCl;

    /**
     * Only bind calls this, after all four views are found, so none of the fields is null.
     */
    private LayoutGreetAudioFooterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView footerAudioTv1, @NonNull TextView footerAudioTv3,
            @NonNull ConstraintLayout goAddCl, @NonNull ConstraintLayout randomChooseCl) {
        this.rootView = rootView;
        this.footerAudioTv1 = footerAudioTv1;
        this.footerAudioTv3 = footerAudioTv3;
        this.goAddCl = goAddCl;
        this.randomChooseCl = randomChooseCl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGreetAudioFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGreetAudioFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the footer root itself. A supplied parent only shapes
        // the root's layout params; attaching is done below.
        View root = inflater.inflate(R.layout.layout_greet_audio_footer, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGreetAudioFooterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.footer_audio_tv1;
            TextView footerAudioTv1 = ViewBindings.findChildViewById(rootView, id);
            if (footerAudioTv1 == null) {
                break missingId;
            }

            id = R.id.footer_audio_tv3;
            TextView footerAudioTv3 = ViewBindings.findChildViewById(rootView, id);
            if (footerAudioTv3 == null) {
                break missingId;
            }

            // go_add_cl and random_choose_cl are the same R.id constants used by the photo and
            // word footer bindings, so each of those layouts must contain views with these ids
            // too.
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

            return new LayoutGreetAudioFooterBinding((LinearLayout) rootView, footerAudioTv1,
                    footerAudioTv3, goAddCl, randomChooseCl);
        }
        // Example: with footer_audio_tv1 present and footer_audio_tv3 absent, id holds
        // R.id.footer_audio_tv3 at the break, so that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
