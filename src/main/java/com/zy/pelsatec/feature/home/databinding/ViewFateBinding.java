/*
 * Binds the view_fate layout to typed fields for a banner, two TextViews, two ImageViews, an SVGA
 * player and a plain View under a ConstraintLayout root. The inflate overloads build the view tree
 * and pass it to bind, which looks up each child by ID and calls the private constructor only when
 * all seven are found. Because of that, an instance never holds a null field, and a layout lacking
 * any child fails with an exception instead.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Banner bannerPerson;

  public final TextView fateTv;

  public final ImageView freeTagIv;

  public final ImageView ivFate;

  public final SVGAImageView svgaPlayer;

  public final TextView textView17;

  public final View view3;

  private ViewFateBinding(ConstraintLayout rootView, Banner bannerPerson,
      TextView fateTv, ImageView freeTagIv, ImageView ivFate,
      SVGAImageView svgaPlayer, TextView textView17, View view3) {
    this.rootView = rootView;
    this.bannerPerson = bannerPerson;
    this.fateTv = fateTv;
    this.freeTagIv = freeTagIv;
    this.ivFate = ivFate;
    this.svgaPlayer = svgaPlayer;
    this.textView17 = textView17;
    this.view3 = view3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root gets no layout params from a container and stays detached.
   */
  public static ViewFateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than the
   * parent, while a non-null parent still supplies layout params. The root is then added by hand.
   * parent must be non-null when attachToParent is true, or addView throws a NullPointerException.
   */
  public static ViewFateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewFateBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id holds the first child
    // that was not found. For example, if banner_person is found but fate_tv is not, id equals
    // R.id.fate_tv and the five later lookups never run.
    missingId: {
      id = R.id.banner_person;
      // A view that has the right ID but a different class fails at this cast with
      // ClassCastException, not with the missing-view exception below.
      Banner bannerPerson = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerPerson == null) {
        break missingId;
      }

      id = R.id.fate_tv;
      TextView fateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fateTv == null) {
        break missingId;
      }

      id = R.id.free_tag_iv;
      ImageView freeTagIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (freeTagIv == null) {
        break missingId;
      }

      id = R.id.iv_fate;
      ImageView ivFate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFate == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewFateBinding((ConstraintLayout) rootView, bannerPerson, fateTv, freeTagIv,
          ivFate, svgaPlayer, textView17, view3);
    }
    // getResourceName turns the unmatched ID into its package:type/name form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
