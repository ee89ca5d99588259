/*
 * Binds the item_dynamic_guide_banner layout: a LinearLayout root holding a bottom image, a tip
 * text and a top image. inflate builds the tree and hands it to bind. bind looks up each child by
 * ID and returns an instance only when all three exist; otherwise it throws naming the missing ID.
 * Callers read the public final fields instead of searching the tree themselves.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicGuideBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideBottomIv;

  @NonNull
  public final TextView guideTipTv;

  @NonNull
  public final ImageView guideTopIv;

  private ItemDynamicGuideBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideBottomIv, @NonNull TextView guideTipTv,
      @NonNull ImageView guideTopIv) {
    this.rootView = rootView;
    this.guideBottomIv = guideBottomIv;
    this.guideTipTv = guideTipTv;
    this.guideTopIv = guideTopIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, so the returned view is the banner root; attaching is
    // done separately below only when requested.
    View root = inflater.inflate(R.layout.item_dynamic_guide_banner, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicGuideBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bottom image, tip text, top image, and each stores its ID first. A missing
      // guide_tip_tv therefore leaves id equal to R.id.guide_tip_tv when control jumps out of the
      // block.
      id = R.id.guide_bottom_iv;
      ImageView guideBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomIv == null) {
        break missingId;
      }

      id = R.id.guide_tip_tv;
      TextView guideTipTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTipTv == null) {
        break missingId;
      }

      id = R.id.guide_top_iv;
      ImageView guideTopIv = ViewBindings.findChildViewById(rootView, id);
      if (guideTopIv == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException instead of returning a binding.
      return new ItemDynamicGuideBannerBinding((LinearLayout) rootView, guideBottomIv, guideTipTv,
          guideTopIv);
    }
    // The resource name of the first missing child becomes the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
