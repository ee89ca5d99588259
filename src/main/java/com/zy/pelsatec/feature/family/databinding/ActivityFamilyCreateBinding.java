/*
 * Gives typed access to the activity_family_create layout. It is the same shape as the
 * cover-modify binding plus the familyName text field. bind finds eight required children in
 * order, casts each to its widget type, and builds the binding only when every one is found; the
 * toolBar child is wrapped in a nested FamilyToolBarBinding. Both inflate overloads funnel into
 * bind, so renaming or dropping any of these IDs in the layout fails there.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyCreateBinding implements ViewBinding {
    public final ShapeableImageView album;
    public final ImageView camera;
    public final TextView cameraLabel;
    public final FrameLayout cameraPanel;
    public final AppCompatEditText familyName;
    /**
     * Private and exposed only via getRoot, typed LinearLayoutCompat because bind casts the root
     * to that type.
     */
    private final LinearLayoutCompat rootView;
    public final ConstraintLayout selectAlbum;
    public final AppCompatTextView submitBtn;
    public final FamilyToolBarBinding toolBar;

    private ActivityFamilyCreateBinding(LinearLayoutCompat linearLayoutCompat, ShapeableImageView shapeableImageView, ImageView imageView, TextView textView, FrameLayout frameLayout, AppCompatEditText appCompatEditText, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, FamilyToolBarBinding familyToolBarBinding) {
        this.rootView = linearLayoutCompat;
        this.album = shapeableImageView;
        this.camera = imageView;
        this.cameraLabel = textView;
        this.cameraPanel = frameLayout;
        this.familyName = appCompatEditText;
        this.selectAlbum = constraintLayout;
        this.submitBtn = appCompatTextView;
        this.toolBar = familyToolBarBinding;
    }

    @Override // g1.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root keeps its own layout parameters and
     * the caller must place it.
     */
    public static ActivityFamilyCreateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFamilyCreateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; attaching is done only by the addView below when z is
        // true, and that call needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_family_create, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFamilyCreateBinding bind(View view) {
        View view2;
        int i = R.id.album;
        // Each lookup casts to the widget type the layout is expected to declare; a type mismatch
        // throws ClassCastException, not the missing-view NullPointerException.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (shapeableImageView != null) {
            i = R.id.camera;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.cameraLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // i always holds the ID of the lookup in progress, so it still names the view
                    // when that lookup returns null.
                    i = R.id.cameraPanel;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.familyName;
                        // familyName sits between cameraPanel and selectAlbum in the lookup order.
                        // If it is missing, i is R.id.familyName at the throw, and selectAlbum,
                        // submitBtn and toolBar are not searched.
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
                        if (appCompatEditText != null) {
                            i = R.id.selectAlbum;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = R.id.submitBtn;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                // R.id.toolBar is assigned to i inside the condition, so a missing
                                // toolBar is reported by its own name once submitBtn has been
                                // found.
                                if (appCompatTextView != null && (view2 = ViewBindings.findChildViewById(view, (i = R.id.toolBar))) != null) {
                                    // The root is cast to LinearLayoutCompat, and toolBar is bound
                                    // through FamilyToolBarBinding.bind rather than stored as a
                                    // plain view.
                                    return new ActivityFamilyCreateBinding((LinearLayoutCompat) view, shapeableImageView, imageView, textView, frameLayout, appCompatEditText, constraintLayout, appCompatTextView, FamilyToolBarBinding.bind(view2));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup, since the successful path returns from within the
        // nested checks. getResourceName turns i into the readable ID name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
