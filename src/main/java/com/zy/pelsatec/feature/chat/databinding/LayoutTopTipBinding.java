/*
 * Wraps the view tree of layout_top_tip, whose LinearLayout root is exposed both through getRoot
 * and as llTip, along with one text view. inflate inflates the layout and passes it to bind. bind
 * casts the root and looks up tv_tip, throwing with that id if it is absent.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class LayoutTopTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final TextView tvTip;

    /**
     * Only bind calls this, after tv_tip is found; rootView and llTip receive the same object.
     */
    private LayoutTopTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTip,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.llTip = llTip;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so this root is returned. A true attachToParent needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.layout_top_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            LinearLayout llTip = (LinearLayout) rootView;

            // R.id.tv_tip is the same constant that LayoutFloatVoiceLayoutBinding looks up. It is
            // resolved here only among this root's descendants.
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new LayoutTopTipBinding((LinearLayout) rootView, llTip, tvTip);
        }
        // With only one lookup, the reported id can only be tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
