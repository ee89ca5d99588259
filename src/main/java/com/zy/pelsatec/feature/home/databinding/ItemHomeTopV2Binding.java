/*
 * Holds typed references to the views of the item_home_top_v2 layout, whose root is a
 * ConstraintLayout. For each suffix 1 to 4 there is an icon image, a background image, a main
 * text, a sub text and an SVGAImageView, plus a single ivTag1 image. Both inflate overloads hand
 * the inflated root to bind. bind looks up all twenty-one children in a fixed order and either
 * returns a holder with every field set or throws, naming the first missing id. Nothing groups the
 * numbered fields into arrays, so callers pick each field by name.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.home.R;

/**
 * Built only by bind, through the private constructor. Every child field is public and final,
 * while the root is private and reached through getRoot.
 */
public final class ItemHomeTopV2Binding implements ViewBinding {
    /**
     * The same ConstraintLayout that bind received. getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four iconImage fields map one to one to the ids iconImage1 through iconImage4. The
     * background, main text, sub text and svga fields follow the same suffix numbering.
     */
    @NonNull
    public final AppCompatImageView iconImage1;

    @NonNull
    public final AppCompatImageView iconImage2;

    @NonNull
    public final AppCompatImageView iconImage3;

    @NonNull
    public final AppCompatImageView iconImage4;

    @NonNull
    public final AppCompatImageView imageBackground1;

    @NonNull
    public final AppCompatImageView imageBackground2;

    @NonNull
    public final AppCompatImageView imageBackground3;

    @NonNull
    public final AppCompatImageView imageBackground4;

    /**
     * There is a tag field only for suffix 1, with no ivTag2 to ivTag4. Code that walks the
     * numbered fields by position must handle this one separately.
     */
    @NonNull
    public final AppCompatImageView ivTag1;

    @NonNull
    public final TextView mainTextView1;

    @NonNull
    public final TextView mainTextView2;

    @NonNull
    public final TextView mainTextView3;

    @NonNull
    public final TextView mainTextView4;

    @NonNull
    public final TextView subTextView1;

    @NonNull
    public final TextView subTextView2;

    @NonNull
    public final TextView subTextView3;

    @NonNull
    public final TextView subTextView4;

    /**
     * Like every typed field, this is checked by the implicit cast in bind. A view of another
     * class under svgaImage1 throws ClassCastException rather than the missing-id error.
     */
    @NonNull
    public final SVGAImageView svgaImage1;

    @NonNull
    public final SVGAImageView svgaImage2;

    @NonNull
    public final SVGAImageView svgaImage3;

    @NonNull
    public final SVGAImageView svgaImage4;

    /**
     * Takes the root and then the children in the same alphabetical order bind finds them. The
     * order must match exactly: most parameters share AppCompatImageView or TextView, so a swap
     * would compile but store the wrong views.
     */
    private ItemHomeTopV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage1, @NonNull AppCompatImageView iconImage2,
            @NonNull AppCompatImageView iconImage3, @NonNull AppCompatImageView iconImage4,
            @NonNull AppCompatImageView imageBackground1,
            @NonNull AppCompatImageView imageBackground2,
            @NonNull AppCompatImageView imageBackground3,
            @NonNull AppCompatImageView imageBackground4, @NonNull AppCompatImageView ivTag1,
            @NonNull TextView mainTextView1, @NonNull TextView mainTextView2,
            @NonNull TextView mainTextView3, @NonNull TextView mainTextView4,
            @NonNull TextView subTextView1, @NonNull TextView subTextView2,
            @NonNull TextView subTextView3, @NonNull TextView subTextView4,
            @NonNull SVGAImageView svgaImage1, @NonNull SVGAImageView svgaImage2,
            @NonNull SVGAImageView svgaImage3, @NonNull SVGAImageView svgaImage4) {
        this.rootView = rootView;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.imageBackground1 = imageBackground1;
        this.imageBackground2 = imageBackground2;
        this.imageBackground3 = imageBackground3;
        this.imageBackground4 = imageBackground4;
        this.ivTag1 = ivTag1;
        this.mainTextView1 = mainTextView1;
        this.mainTextView2 = mainTextView2;
        this.mainTextView3 = mainTextView3;
        this.mainTextView4 = mainTextView4;
        this.subTextView1 = subTextView1;
        this.subTextView2 = subTextView2;
        this.subTextView3 = subTextView3;
        this.subTextView4 = subTextView4;
        this.svgaImage1 = svgaImage1;
        this.svgaImage2 = svgaImage2;
        this.svgaImage3 = svgaImage3;
        this.svgaImage4 = svgaImage4;
    }

    /**
     * Returns the ConstraintLayout that inflate produced or bind received, which is the view to
     * add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout parameters declared on the root have nothing to be resolved against.
     * Use the three-argument form when the item goes into a ViewGroup.
     */
    @NonNull
    public static ItemHomeTopV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTopV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can build fitting layout params, while attachment
        // stays off so the returned view is the item itself and not the parent. Attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.item_home_top_v2, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView, so a
        // parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated view. The root must be a ConstraintLayout, and that cast is
     * made only at the end, after all lookups succeed.
     */
    @NonNull
    public static ItemHomeTopV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The id is set before each search, so on a break it names the view that was absent. For
        // example, if the eight icon and background lookups succeed but ivTag1 is missing, id is
        // R.id.ivTag1, and none of the text or svga lookups run.
        missingId: {
            id = R.id.iconImage1;
            // findChildViewById searches only the descendants of rootView, so an id placed on the
            // root view itself is treated as missing.
            AppCompatImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage1 == null) {
                break missingId;
            }

            id = R.id.iconImage2;
            AppCompatImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage2 == null) {
                break missingId;
            }

            id = R.id.iconImage3;
            AppCompatImageView iconImage3 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage3 == null) {
                break missingId;
            }

            id = R.id.iconImage4;
            AppCompatImageView iconImage4 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage4 == null) {
                break missingId;
            }

            id = R.id.imageBackground1;
            AppCompatImageView imageBackground1 = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground1 == null) {
                break missingId;
            }

            id = R.id.imageBackground2;
            AppCompatImageView imageBackground2 = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground2 == null) {
                break missingId;
            }

            id = R.id.imageBackground3;
            AppCompatImageView imageBackground3 = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground3 == null) {
                break missingId;
            }

            id = R.id.imageBackground4;
            AppCompatImageView imageBackground4 = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground4 == null) {
                break missingId;
            }

            id = R.id.ivTag1;
            // Although it has no siblings for the other suffixes, ivTag1 is required like every
            // other child: a layout without it fails bind.
            AppCompatImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTag1 == null) {
                break missingId;
            }

            id = R.id.mainTextView1;
            TextView mainTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (mainTextView1 == null) {
                break missingId;
            }

            id = R.id.mainTextView2;
            TextView mainTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (mainTextView2 == null) {
                break missingId;
            }

            id = R.id.mainTextView3;
            TextView mainTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (mainTextView3 == null) {
                break missingId;
            }

            id = R.id.mainTextView4;
            TextView mainTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (mainTextView4 == null) {
                break missingId;
            }

            id = R.id.subTextView1;
            TextView subTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (subTextView1 == null) {
                break missingId;
            }

            id = R.id.subTextView2;
            TextView subTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (subTextView2 == null) {
                break missingId;
            }

            id = R.id.subTextView3;
            TextView subTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (subTextView3 == null) {
                break missingId;
            }

            id = R.id.subTextView4;
            TextView subTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (subTextView4 == null) {
                break missingId;
            }

            id = R.id.svgaImage1;
            SVGAImageView svgaImage1 = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage1 == null) {
                break missingId;
            }

            id = R.id.svgaImage2;
            SVGAImageView svgaImage2 = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage2 == null) {
                break missingId;
            }

            id = R.id.svgaImage3;
            SVGAImageView svgaImage3 = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage3 == null) {
                break missingId;
            }

            id = R.id.svgaImage4;
            SVGAImageView svgaImage4 = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage4 == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null values. The argument
            // order mirrors the constructor, and the root cast here throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemHomeTopV2Binding((ConstraintLayout) rootView, iconImage1, iconImage2,
                    iconImage3, iconImage4, imageBackground1, imageBackground2, imageBackground3,
                    imageBackground4, ivTag1, mainTextView1, mainTextView2, mainTextView3,
                    mainTextView4, subTextView1, subTextView2, subTextView3, subTextView4,
                    svgaImage1, svgaImage2, svgaImage3, svgaImage4);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the id as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial holder guarantees that every public field of a
        // returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
