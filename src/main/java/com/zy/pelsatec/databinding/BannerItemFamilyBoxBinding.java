/*
 * Binds banner_item_family_box, a LinearLayoutCompat root holding fifteen required views. These
 * are three groups of four views suffixed 0 to 3 (boxIv, boxLightIv, boxTv), plus a
 * ConstraintLayout, a text view and a ProgressBar. Inflation always goes through bind, which
 * checks the views one at a time, in field order, inside a labeled block. The first miss breaks
 * out with id still naming that view, and the NullPointerException reports its resource name. When
 * all lookups succeed, the views go to the private constructor and are exposed as final fields
 * next to the root.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class BannerItemFamilyBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * First of four AppCompatImageViews with the boxIv prefix, suffixed 0 to 3; each has its own
     * id and its own lookup in bind.
     */
    @NonNull
    public final AppCompatImageView boxIv0;

    @NonNull
    public final AppCompatImageView boxIv1;

    @NonNull
    public final AppCompatImageView boxIv2;

    @NonNull
    public final AppCompatImageView boxIv3;

    /**
     * boxLightIv0 to boxLightIv3 are separate views from boxIv0 to boxIv3, with distinct ids.
     */
    @NonNull
    public final AppCompatImageView boxLightIv0;

    @NonNull
    public final AppCompatImageView boxLightIv1;

    @NonNull
    public final AppCompatImageView boxLightIv2;

    @NonNull
    public final AppCompatImageView boxLightIv3;

    /**
     * Text views numbered 0 to 3 in the same way as the image fields.
     */
    @NonNull
    public final AppCompatTextView boxTv0;

    @NonNull
    public final AppCompatTextView boxTv1;

    @NonNull
    public final AppCompatTextView boxTv2;

    @NonNull
    public final AppCompatTextView boxTv3;

    /**
     * Found by searching from rootView like every other view, so bind does not depend on this
     * container being the parent of the label or the progress bar.
     */
    @NonNull
    public final ConstraintLayout familyExperienceContainer;

    @NonNull
    public final AppCompatTextView familyExperienceLabel;

    /**
     * Resolved from R.id.progressBar, searched only under this binding's root.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private: only bind creates instances, and bind null-checks all fifteen views first, so every
     * field is non-null once a binding exists.
     */
    private BannerItemFamilyBoxBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView boxIv0, @NonNull AppCompatImageView boxIv1,
            @NonNull AppCompatImageView boxIv2, @NonNull AppCompatImageView boxIv3,
            @NonNull AppCompatImageView boxLightIv0, @NonNull AppCompatImageView boxLightIv1,
            @NonNull AppCompatImageView boxLightIv2, @NonNull AppCompatImageView boxLightIv3,
            @NonNull AppCompatTextView boxTv0, @NonNull AppCompatTextView boxTv1,
            @NonNull AppCompatTextView boxTv2, @NonNull AppCompatTextView boxTv3,
            @NonNull ConstraintLayout familyExperienceContainer,
            @NonNull AppCompatTextView familyExperienceLabel,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.boxIv0 = boxIv0;
        this.boxIv1 = boxIv1;
        this.boxIv2 = boxIv2;
        this.boxIv3 = boxIv3;
        this.boxLightIv0 = boxLightIv0;
        this.boxLightIv1 = boxLightIv1;
        this.boxLightIv2 = boxLightIv2;
        this.boxLightIv3 = boxLightIv3;
        this.boxTv0 = boxTv0;
        this.boxTv1 = boxTv1;
        this.boxTv2 = boxTv2;
        this.boxTv3 = boxTv3;
        this.familyExperienceContainer = familyExperienceContainer;
        this.familyExperienceLabel = familyExperienceLabel;
        this.progressBar = progressBar;
    }

    /**
     * Typed as LinearLayoutCompat, which matches the cast in bind.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerItemFamilyBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemFamilyBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with attachToParent applied by hand afterwards, so parent must not be
        // null when it is true.
        View root = inflater.inflate(R.layout.banner_item_family_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any of the required ids.
        return bind(root);
    }

    @NonNull
    public static BannerItemFamilyBoxBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Each step assigns id before searching, so a break leaves id pointing at the missing
            // view. For example, if boxIv0 and boxIv1 exist but boxIv2 does not, id is R.id.boxIv2
            // and the twelve later views are never searched.
            id = R.id.boxIv0;
            AppCompatImageView boxIv0 = ViewBindings.findChildViewById(rootView, id);
            if (boxIv0 == null) {
                break missingId;
            }

            id = R.id.boxIv1;
            AppCompatImageView boxIv1 = ViewBindings.findChildViewById(rootView, id);
            if (boxIv1 == null) {
                break missingId;
            }

            id = R.id.boxIv2;
            AppCompatImageView boxIv2 = ViewBindings.findChildViewById(rootView, id);
            if (boxIv2 == null) {
                break missingId;
            }

            id = R.id.boxIv3;
            AppCompatImageView boxIv3 = ViewBindings.findChildViewById(rootView, id);
            if (boxIv3 == null) {
                break missingId;
            }

            // The boxLightIv lookups repeat the same assign, search and break step for indices 0
            // to 3.
            id = R.id.boxLightIv0;
            AppCompatImageView boxLightIv0 = ViewBindings.findChildViewById(rootView, id);
            if (boxLightIv0 == null) {
                break missingId;
            }

            id = R.id.boxLightIv1;
            AppCompatImageView boxLightIv1 = ViewBindings.findChildViewById(rootView, id);
            if (boxLightIv1 == null) {
                break missingId;
            }

            id = R.id.boxLightIv2;
            AppCompatImageView boxLightIv2 = ViewBindings.findChildViewById(rootView, id);
            if (boxLightIv2 == null) {
                break missingId;
            }

            id = R.id.boxLightIv3;
            AppCompatImageView boxLightIv3 = ViewBindings.findChildViewById(rootView, id);
            if (boxLightIv3 == null) {
                break missingId;
            }

            // Text views are searched after all eight images, so a missing image is reported
            // before any missing text view.
            id = R.id.boxTv0;
            AppCompatTextView boxTv0 = ViewBindings.findChildViewById(rootView, id);
            if (boxTv0 == null) {
                break missingId;
            }

            id = R.id.boxTv1;
            AppCompatTextView boxTv1 = ViewBindings.findChildViewById(rootView, id);
            if (boxTv1 == null) {
                break missingId;
            }

            id = R.id.boxTv2;
            AppCompatTextView boxTv2 = ViewBindings.findChildViewById(rootView, id);
            if (boxTv2 == null) {
                break missingId;
            }

            id = R.id.boxTv3;
            AppCompatTextView boxTv3 = ViewBindings.findChildViewById(rootView, id);
            if (boxTv3 == null) {
                break missingId;
            }

            // The last three lookups are not indexed, but they follow the same pattern and order
            // as the groups above.
            id = R.id.familyExperienceContainer;
            ConstraintLayout familyExperienceContainer = ViewBindings.findChildViewById(rootView, id);
            if (familyExperienceContainer == null) {
                break missingId;
            }

            id = R.id.familyExperienceLabel;
            AppCompatTextView familyExperienceLabel = ViewBindings.findChildViewById(rootView, id);
            if (familyExperienceLabel == null) {
                break missingId;
            }

            // Last lookup; the binding is built only after it succeeds.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat. The arguments
            // must stay in the constructor's parameter order, since many share a type and a swap
            // would still compile.
            return new BannerItemFamilyBoxBinding((LinearLayoutCompat) rootView, boxIv0, boxIv1,
                    boxIv2, boxIv3, boxLightIv0, boxLightIv1, boxLightIv2, boxLightIv3, boxTv0,
                    boxTv1, boxTv2, boxTv3, familyExperienceContainer, familyExperienceLabel,
                    progressBar);
        }
        // Reached only via a break; getResourceName turns the numeric id into a package:id/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
