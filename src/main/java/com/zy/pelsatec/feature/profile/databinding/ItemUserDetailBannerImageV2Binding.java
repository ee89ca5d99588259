/*
 * Wraps the item_user_detail_banner_image_v2 layout so callers get typed references to its border
 * frame, border view and shapeable image instead of looking each one up by ID. Both inflate
 * overloads end in bind, which resolves every required child under the root and either builds the
 * binding or throws naming the first ID it could not find. The root FrameLayout is held twice, as
 * the private root and as itemView.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserDetailBannerImageV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout borderFl;

  @NonNull
  public final View borderView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Same object as rootView: bind casts the root view to FrameLayout and passes it for both.
   */
  @NonNull
  public final FrameLayout itemView;

  private ItemUserDetailBannerImageV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout borderFl, @NonNull View borderView,
      @NonNull ShapeableImageView imageView, @NonNull FrameLayout itemView) {
    this.rootView = rootView;
    this.borderFl = borderFl;
    this.borderView = borderView;
    this.imageView = imageView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailBannerImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailBannerImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params; the addView
    // below does the attaching, and the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_detail_banner_image_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailBannerImageV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this block leaves
    // id on the first missing view, checked in the order border_fl, border_view, imageView.
    missingId: {
      id = R.id.border_fl;
      FrameLayout borderFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (borderFl == null) {
        break missingId;
      }

      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      FrameLayout itemView = (FrameLayout) rootView;

      return new ItemUserDetailBannerImageV2Binding((FrameLayout) rootView, borderFl, borderView,
          imageView, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
