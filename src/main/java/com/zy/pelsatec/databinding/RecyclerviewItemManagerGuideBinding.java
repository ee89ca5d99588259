/*
 * Binds a manager guide row whose root is a LinearLayoutCompat holding a ConstraintLayout
 * container with content, reward button and title text views. inflate creates the row unattached,
 * adds it to the parent only on request, and passes the root to bind. bind resolves the four
 * children in the order container1, content1, rewardBtn1, title1, stopping at the first one
 * missing and reporting its resource name in a NullPointerException. The root is cast only after
 * all lookups succeed.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class RecyclerviewItemManagerGuideBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout container1;

    @NonNull
    public final AppCompatTextView content1;

    @NonNull
    public final AppCompatTextView rewardBtn1;

    @NonNull
    public final AppCompatTextView title1;

    private RecyclerviewItemManagerGuideBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout container1,
            @NonNull AppCompatTextView content1,
            @NonNull AppCompatTextView rewardBtn1,
            @NonNull AppCompatTextView title1
    ) {
        this.rootView = rootView;
        this.container1 = container1;
        this.content1 = content1;
        this.rewardBtn1 = rewardBtn1;
        this.title1 = title1;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewItemManagerGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewItemManagerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attachment is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recyclerview_item_manager_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewItemManagerGuideBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so on a break it identifies exactly which child was
        // absent.
        missingId: {
            id = R.id.container1;
            // The search covers descendants of the root, so children nested inside container1 can
            // still be found.
            ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
            if (container1 == null) {
                break missingId;
            }

            id = R.id.content1;
            AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.rewardBtn1;
            AppCompatTextView rewardBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (rewardBtn1 == null) {
                break missingId;
            }

            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; a different root type passes all four lookups
            // and only then fails this cast.
            return new RecyclerviewItemManagerGuideBinding((LinearLayoutCompat) rootView, container1,
                    content1, rewardBtn1, title1);
        }
        // Example: if container1 and content1 exist but rewardBtn1 does not, id is R.id.rewardBtn1
        // and title1 is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
