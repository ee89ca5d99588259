/*
 * Binds item_empty_report: a RelativeLayout root containing an inner RelativeLayout and two
 * images, which bind finds by id and holds in final fields. inflate creates the hierarchy from the
 * resource and returns bind's result, so an absent view makes creation throw.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmptyReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final ImageView photoImg;

  /**
   * Only bind calls this, passing the root cast to RelativeLayout.
   */
  private ItemEmptyReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImg,
      @NonNull RelativeLayout addLayout, @NonNull ImageView photoImg) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addLayout = addLayout;
    this.photoImg = photoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false gives the root LayoutParams from that
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.item_empty_report, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyReportBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Lookups go add_img, add_layout, photo_img; the first that returns null ends the block with
    // id pointing at it.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.add_layout;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemEmptyReportBinding((RelativeLayout) rootView, addImg, addLayout, photoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
