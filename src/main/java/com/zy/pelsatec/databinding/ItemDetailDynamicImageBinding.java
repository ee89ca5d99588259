/*
 * Wraps one inflated item_detail_dynamic_image layout and exposes its ConstraintLayout root plus
 * seventeen child views, including an AssNineGridView, as final fields so callers can reach them
 * without repeated lookups. Both inflate overloads lead into bind, which is the one place views
 * are located, so a binding is only constructed after every required view has been found. If any
 * id is absent from the inflated tree, bind throws instead of returning a partial binding, which
 * means the layout resource and this class must agree on the same ids.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.assninegridview.AssNineGridView;

/**
 * Holds view references only and keeps no other state; every field is fixed once the private
 * constructor runs, so one instance stays tied to one view tree.
 */
public final class ItemDetailDynamicImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final AssNineGridView autoGrid;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHi;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llWomenHi;

  @NonNull
  public final FrameLayout rlDynamic;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLke;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemDetailDynamicImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageTv, @NonNull AssNineGridView autoGrid, @NonNull ImageView ivAge,
      @NonNull ImageView ivHead, @NonNull ImageView ivHi, @NonNull ImageView ivLike,
      @NonNull ImageView ivLike1, @NonNull LinearLayout llAge, @NonNull LinearLayout llWomenHi,
      @NonNull FrameLayout rlDynamic, @NonNull TextView subscribeTv, @NonNull TextView tvHi,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLke, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.autoGrid = autoGrid;
    this.ivAge = ivAge;
    this.ivHead = ivHead;
    this.ivHi = ivHi;
    this.ivLike = ivLike;
    this.ivLike1 = ivLike1;
    this.llAge = llAge;
    this.llWomenHi = llWomenHi;
    this.rlDynamic = rlDynamic;
    this.subscribeTv = subscribeTv;
    this.tvHi = tvHi;
    this.tvLikeNum = tvLikeNum;
    this.tvLke = tvLke;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form inflates the root without parent layout params and leaves it detached.
   */
  @NonNull
  public static ItemDetailDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself rather than the parent,
    // while still letting the parent shape the root's layout params; any attaching is then done by
    // addView.
    View root = inflater.inflate(R.layout.item_detail_dynamic_image, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and id always holds the id currently being
   * tried, so the first missing view is the one reported.
   */
  @NonNull
  public static ItemDetailDynamicImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // below with id still set.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.auto_grid;
      AssNineGridView autoGrid = ViewBindings.findChildViewById(rootView, id);
      if (autoGrid == null) {
        break missingId;
      }

      id = R.id.ivAge;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHi;
      ImageView ivHi = ViewBindings.findChildViewById(rootView, id);
      if (ivHi == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // A separate id from R.id.ivLike above; both must exist, and this one is stored as ivLike1.
      id = R.id.iv_like;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llWomenHi;
      LinearLayout llWomenHi = ViewBindings.findChildViewById(rootView, id);
      if (llWomenHi == null) {
        break missingId;
      }

      id = R.id.rlDynamic;
      FrameLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.tvHi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_lke;
      TextView tvLke = ViewBindings.findChildViewById(rootView, id);
      if (tvLke == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type fails here with a ClassCastException.
      return new ItemDetailDynamicImageBinding((ConstraintLayout) rootView, ageTv, autoGrid, ivAge,
          ivHead, ivHi, ivLike, ivLike1, llAge, llWomenHi, rlDynamic, subscribeTv, tvHi, tvLikeNum,
          tvLke, tvMsg, tvName, tvTime);
    }
    // Example: if R.id.tvMsg is absent, the block breaks with id set to it, and that id's resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
