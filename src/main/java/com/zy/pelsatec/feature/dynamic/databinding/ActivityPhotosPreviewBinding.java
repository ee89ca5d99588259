/*
 * Binds the activity_photos_preview layout, whose root is a ConstraintLayout, to nine typed
 * fields. inflate produces the root and passes it to bind, which looks up each id in order and
 * throws on the first one it cannot find. mRootView is not looked up like the other fields: it is
 * the root itself, so mRootView and getRoot() return the same object. One id, tv_selector, is
 * taken from the EasyPhotos library's resources rather than this module's.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.widget.PreviewRecyclerView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhotosPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView rcvSelector;

  /**
   * rvPhotos is the PreviewRecyclerView class from the EasyPhotos library, while rcvSelector is a
   * plain RecyclerView; the layout must use those classes for the two ids.
   */
  @NonNull
  public final PreviewRecyclerView rvPhotos;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvSelector;

  private ActivityPhotosPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView doneTv, @NonNull ImageView ivSelector,
      @NonNull ConstraintLayout mRootView, @NonNull TextView numberTv,
      @NonNull RecyclerView rcvSelector, @NonNull PreviewRecyclerView rvPhotos,
      @NonNull View statusBarView, @NonNull TextView tvSelector) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.doneTv = doneTv;
    this.ivSelector = ivSelector;
    this.mRootView = mRootView;
    this.numberTv = numberTv;
    this.rcvSelector = rcvSelector;
    this.rvPhotos = rvPhotos;
    this.statusBarView = statusBarView;
    this.tvSelector = tvSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added to parent only on request, so
   * bind gets the layout's own root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityPhotosPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photos_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.done_tv;
      TextView doneTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException before number_tv and the later ids are checked.
      ConstraintLayout mRootView = (ConstraintLayout) rootView;

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.rcv_selector;
      RecyclerView rcvSelector = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelector == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      PreviewRecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // This id is taken from com.huantansheng.easyphotos.R, so the lookup matches only a view
      // whose id equals that library's tv_selector value.
      id = com.huantansheng.easyphotos.R.id.tv_selector;
      TextView tvSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private root field; the cast at mRootView has
      // already succeeded, so this one cannot fail.
      return new ActivityPhotosPreviewBinding((ConstraintLayout) rootView, closeIv, doneTv,
          ivSelector, mRootView, numberTv, rcvSelector, rvPhotos, statusBarView, tvSelector);
    }
    // getResourceName converts the id to its package:type/entry name for the message, so a missing
    // done_tv, for example, produces a message ending in id/done_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
