/*
 * View binding for the view_fate layout that holds the root ConstraintLayout and seven child
 * views: a Banner, an SVGAImageView, two TextViews, two ImageViews and a plain View. inflate
 * builds the view tree and hands the root to bind. bind looks up each child by id and builds the
 * holder only when all seven are found; otherwise it throws, naming the first missing id. Unlike
 * the data-binding classes here, it keeps no dirty state and does no rebinding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.zy.pelsatec.R;

public final class ViewFateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerPerson;

  @NonNull
  public final TextView fateTv;

  @NonNull
  public final ImageView freeTagIv;

  @NonNull
  public final ImageView ivFate;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final View view3;

  private ViewFateBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerPerson,
      @NonNull TextView fateTv, @NonNull ImageView freeTagIv, @NonNull ImageView ivFate,
      @NonNull SVGAImageView svgaPlayer, @NonNull TextView textView17, @NonNull View view3) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params; attaching,
    // when asked for, is done next through addView.
    View root = inflater.inflate(R.layout.view_fate, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.banner_person;
      Banner bannerPerson = ViewBindings.findChildViewById(rootView, id);
      if (bannerPerson == null) {
        break missingId;
      }

      id = R.id.fate_tv;
      TextView fateTv = ViewBindings.findChildViewById(rootView, id);
      if (fateTv == null) {
        break missingId;
      }

      id = R.id.free_tag_iv;
      ImageView freeTagIv = ViewBindings.findChildViewById(rootView, id);
      if (freeTagIv == null) {
        break missingId;
      }

      id = R.id.iv_fate;
      ImageView ivFate = ViewBindings.findChildViewById(rootView, id);
      if (ivFate == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewFateBinding((ConstraintLayout) rootView, bannerPerson, fateTv, freeTagIv,
          ivFate, svgaPlayer, textView17, view3);
    }
    // Turns the numeric id into its resource name for the message; for example, if fate_tv was the
    // first not found, its name appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
