/*
 * Gives typed access to the activity_family_cover_modify layout. bind finds seven required
 * children (album, camera, cameraLabel, cameraPanel, selectAlbum, submitBtn, toolBar), casts each
 * to its widget type, and builds the binding only when all of them are present; toolBar becomes a
 * nested FamilyToolBarBinding. Both inflate overloads end in bind, so a layout edit that removes
 * or renames one of these IDs shows up there as a NullPointerException.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyCoverModifyBinding implements ViewBinding {
    public final ShapeableImageView album;
    public final ImageView camera;
    public final TextView cameraLabel;
    public final FrameLayout cameraPanel;
    /**
     * Private and reached only through getRoot, typed as LinearLayoutCompat to match the cast in
     * bind.
     */
    private final LinearLayoutCompat rootView;
    public final ConstraintLayout selectAlbum;
    public final AppCompatTextView submitBtn;
    public final FamilyToolBarBinding toolBar;

    private ActivityFamilyCoverModifyBinding(LinearLayoutCompat linearLayoutCompat, ShapeableImageView shapeableImageView, ImageView imageView, TextView textView, FrameLayout frameLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, FamilyToolBarBinding familyToolBarBinding) {
        this.rootView = linearLayoutCompat;
        this.album = shapeableImageView;
        this.camera = imageView;
        this.cameraLabel = textView;
        this.cameraPanel = frameLayout;
        this.selectAlbum = constraintLayout;
        this.submitBtn = appCompatTextView;
        this.toolBar = familyToolBarBinding;
    }

    @Override // g1.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ActivityFamilyCoverModifyBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets a given parent supply layout parameters without
     * attaching the view. When z is true it is attached here by addView, so viewGroup must be
     * non-null in that case.
     */
    public static ActivityFamilyCoverModifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_family_cover_modify, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFamilyCoverModifyBinding bind(View view) {
        View view2;
        // Lookups run in a fixed order and i is overwritten before each one, so when a view is
        // missing i still holds its ID and the single throw at the end names the first absent
        // view. For example, if camera is missing, the message names R.id.camera and the later
        // views are never looked up.
        int i = R.id.album;
        // Each cast assumes the layout declares that widget type; a mismatched type throws
        // ClassCastException instead of the missing-view error.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (shapeableImageView != null) {
            i = R.id.camera;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.cameraLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.cameraPanel;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.selectAlbum;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            i = R.id.submitBtn;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            // toolBar's ID is assigned to i inside the condition, so when
                            // submitBtn is found but toolBar is not, the error names toolBar
                            // rather than submitBtn.
                            if (appCompatTextView != null && (view2 = ViewBindings.findChildViewById(view, (i = R.id.toolBar))) != null) {
                                // The root view is cast to LinearLayoutCompat, and toolBar is
                                // bound separately through its own binding's bind method.
                                return new ActivityFamilyCoverModifyBinding((LinearLayoutCompat) view, shapeableImageView, imageView, textView, frameLayout, constraintLayout, appCompatTextView, FamilyToolBarBinding.bind(view2));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns from
        // inside the nested checks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
