/*
 * Binds the views of the item_home_top_v2 layout to typed fields, so callers reach them without
 * doing their own lookups. The inflate overloads inflate that layout, add it to a parent if asked,
 * and hand the root to bind. bind looks up each required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The fields are final and
 * set once in the private constructor, so a binding only exists with every view present, and it
 * keeps no other state.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;

/**
 * Holds the root plus twenty-one child views, all non-null because bind refuses to build an
 * instance while any of them is absent.
 */
public final class ItemHomeTopV2Binding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child views come in four numbered sets, 1 to 4, each with an icon, a background image, a
   * main text, a sub text and an SVGA image; only set 1 also has an ivTag view.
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
   * SVGAImageView comes from the svgaplayer library. The lookup in bind returns it already typed,
   * so a layout view of another class fails there with a ClassCastException instead of reaching
   * this field.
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
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null there. The parameter order must match the call at the end of bind, because
   * several neighbouring arguments share a type and a swap would still compile.
   */
  private ItemHomeTopV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage1, @NonNull AppCompatImageView iconImage2,
      @NonNull AppCompatImageView iconImage3, @NonNull AppCompatImageView iconImage4,
      @NonNull AppCompatImageView imageBackground1, @NonNull AppCompatImageView imageBackground2,
      @NonNull AppCompatImageView imageBackground3, @NonNull AppCompatImageView imageBackground4,
      @NonNull AppCompatImageView ivTag1, @NonNull TextView mainTextView1,
      @NonNull TextView mainTextView2, @NonNull TextView mainTextView3,
      @NonNull TextView mainTextView4, @NonNull TextView subTextView1,
      @NonNull TextView subTextView2, @NonNull TextView subTextView3,
      @NonNull TextView subTextView4, @NonNull SVGAImageView svgaImage1,
      @NonNull SVGAImageView svgaImage2, @NonNull SVGAImageView svgaImage3,
      @NonNull SVGAImageView svgaImage4) {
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
   * Returns the same root on every call; this is the view to put into a list row or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ItemHomeTopV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it. Attach is
    // always false here, because inflating with attach true would return the parent instead of the
    // new root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_home_top_v2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids. The root must itself be a ConstraintLayout,
   * or the cast in the final constructor call throws ClassCastException, and it does so only after
   * every lookup has succeeded.
   */
  @NonNull
  public static ItemHomeTopV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // landing on the throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is ever reported. If
      // both ivTag1 and svgaImage2 were absent, the message would name ivTag1's resource and say
      // nothing of svgaImage2.
      id = R.id.iconImage1;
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

      // Reached only when all twenty-one lookups found a view.
      return new ItemHomeTopV2Binding((ConstraintLayout) rootView, iconImage1, iconImage2,
          iconImage3, iconImage4, imageBackground1, imageBackground2, imageBackground3,
          imageBackground4, ivTag1, mainTextView1, mainTextView2, mainTextView3, mainTextView4,
          subTextView1, subTextView2, subTextView3, subTextView4, svgaImage1, svgaImage2, svgaImage3,
          svgaImage4);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, which is more
    // useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
