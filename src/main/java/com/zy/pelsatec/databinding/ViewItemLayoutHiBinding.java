/*
 * View binding for view_item_layout_hi, whose root is a LinearLayout holding a ConstraintLayout
 * panel, two ImageViews and a TextView. The llHi field is the root view itself rather than a
 * looked-up child, so getRoot() and llHi return the same object. inflate always inflates detached,
 * adds the root to the parent on request, then calls bind. bind throws, naming the first missing
 * child id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ViewItemLayoutHiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout hiPanel0;

  @NonNull
  public final ImageView ivChatBtn;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llHi;

  @NonNull
  public final TextView tvLke;

  private ViewItemLayoutHiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout hiPanel0, @NonNull ImageView ivChatBtn, @NonNull ImageView ivLike,
      @NonNull LinearLayout llHi, @NonNull TextView tvLke) {
    this.rootView = rootView;
    this.hiPanel0 = hiPanel0;
    this.ivChatBtn = ivChatBtn;
    this.ivLike = ivLike;
    this.llHi = llHi;
    this.tvLke = tvLke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLayoutHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLayoutHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_layout_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLayoutHiBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is hiPanel0, ivChatBtn, iv_like, tv_lke; id keeps the last id tried, so the
    // exception names the first missing one.
    missingId: {
      id = R.id.hiPanel0;
      ConstraintLayout hiPanel0 = ViewBindings.findChildViewById(rootView, id);
      if (hiPanel0 == null) {
        break missingId;
      }

      id = R.id.ivChatBtn;
      ImageView ivChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBtn == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // llHi is not searched for: it is the root cast to LinearLayout, so it can never be missing
      // or trigger the exception.
      LinearLayout llHi = (LinearLayout) rootView;

      id = R.id.tv_lke;
      TextView tvLke = ViewBindings.findChildViewById(rootView, id);
      if (tvLke == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as llHi.
      return new ViewItemLayoutHiBinding((LinearLayout) rootView, hiPanel0, ivChatBtn, ivLike, llHi,
          tvLke);
    }
    // Resolves the id left by the break, for example tv_lke if it alone is absent, into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
