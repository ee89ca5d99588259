/*
 * Wraps the activity_dynamic_video_details layout, whose root is a ConstraintLayout, and exposes
 * its four required children as final fields. inflate creates the tree and delegates to bind. bind
 * resolves each id under the root and throws a NullPointerException naming the first id it cannot
 * find, so a returned instance always holds non-null views.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDynamicVideoDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivMore;

  public final SVGAImageView svgaNewUserGuide;

  public final ViewPager2 viewPager2;

  private ActivityDynamicVideoDetailsBinding(ConstraintLayout rootView,
      ImageView ivBack, ImageView ivMore,
      SVGAImageView svgaNewUserGuide, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.svgaNewUserGuide = svgaNewUserGuide;
    this.viewPager2 = viewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDynamicVideoDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDynamicVideoDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose: the parent only supplies LayoutParams, and the view is added by
    // hand below so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dynamic_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDynamicVideoDetailsBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.svgaNewUserGuide;
      // A view under this id whose class is neither SVGAImageView nor a subclass throws
      // ClassCastException here, not the missing-view error.
      SVGAImageView svgaNewUserGuide = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaNewUserGuide == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; it runs only
      // after all four children were found.
      return new ActivityDynamicVideoDetailsBinding((ConstraintLayout) rootView, ivBack, ivMore,
          svgaNewUserGuide, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
