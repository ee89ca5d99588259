/*
 * Binds the layout_family_recruit_msg_scroller layout, a LinearLayout root around one
 * TextSwitcher, to a typed field. bind performs a single lookup, so its exception can only name
 * textSwitcher.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.family.R;

public final class LayoutFamilyRecruitMsgScrollerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found as a descendant of the root; it is never the root itself.
     */
    @NonNull
    public final TextSwitcher textSwitcher;

    private LayoutFamilyRecruitMsgScrollerBinding(@NonNull LinearLayout rootView,
            @NonNull TextSwitcher textSwitcher) {
        this.rootView = rootView;
        this.textSwitcher = textSwitcher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() { // 返回 ViewBinding 根布局。
        return rootView;
    }

    @NonNull
    public static LayoutFamilyRecruitMsgScrollerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyRecruitMsgScrollerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent, if any, only provides layout params, and addView below
        // attaches the view when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_family_recruit_msg_scroller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyRecruitMsgScrollerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id is stored before the lookup so the throw after the block can resolve its
            // name.
            id = R.id.textSwitcher;
            TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (textSwitcher == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException after the
            // lookup succeeds.
            return new LayoutFamilyRecruitMsgScrollerBinding((LinearLayout) rootView, textSwitcher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
