/*
 * Wraps the view tree of notify_barrage_dialog, whose root is a LinearLayout, and exposes an
 * image, a ConstraintLayout named root, an SVGA image view and a horizontally scrolling text view
 * as final fields. inflate inflates the layout and passes it to bind. bind looks up the four views
 * by id in order and constructs the binding only if all exist; otherwise it throws with the first
 * missing id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.view.HorizontalScrollTextView;
import com.zy.pelsatec.feature.chat.R;

public final class NotifyBarrageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    /**
     * A descendant ConstraintLayout, distinct from the LinearLayout that getRoot() returns; the
     * two must not be confused when adding the view to a container.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SVGAImageView svgaBg;

    @NonNull
    public final HorizontalScrollTextView tvContent;

    /**
     * Only bind calls this, after every lookup succeeds, so all four child fields are non-null.
     */
    private NotifyBarrageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull ConstraintLayout root, @NonNull SVGAImageView svgaBg,
            @NonNull HorizontalScrollTextView tvContent) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.root = root;
        this.svgaBg = svgaBg;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyBarrageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyBarrageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the LinearLayout root, held in the local root
        // (not the root field). The parent, if given, only provides layout params.
        View root = inflater.inflate(R.layout.notify_barrage_dialog, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyBarrageDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.root;
            ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.svgaBg;
            // The variable's type means the view with id svgaBg must be an SVGAImageView, and
            // tvContent's view must be a HorizontalScrollTextView, or the assignment throws
            // ClassCastException.
            SVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
            if (svgaBg == null) {
                break missingId;
            }

            id = R.id.tvContent;
            HorizontalScrollTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new NotifyBarrageDialogBinding((LinearLayout) rootView, ivBg, root, svgaBg,
                    tvContent);
        }
        // Example: if ivBg and root are found but svgaBg is missing, id holds R.id.svgaBg at the
        // break, so tvContent is never looked up and the message names svgaBg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
