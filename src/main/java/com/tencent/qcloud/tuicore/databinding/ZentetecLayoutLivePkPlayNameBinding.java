/*
 * Exposes the three child views of a play-name layout as non-null fields over a ConstraintLayout
 * root: a custom ArrowheadView, an image and a text. The inflate overloads build the tree and hand
 * it to bind, and bind also accepts a tree inflated elsewhere. bind looks up the ids in a fixed
 * order, reports the first absent one by resource name, and casts the root only when all three are
 * found.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.view.ArrowheadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.zentetec_layout_live_pk_play_name. The root must be a ConstraintLayout, and all
 * three children are required.
 */
public final class ZentetecLayoutLivePkPlayNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts whatever view holds R.id.arrowheadView to this project class, so the layout must
   * use ArrowheadView at that id.
   */
  @NonNull
  public final ArrowheadView arrowheadView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final TextView tvPkPlay;

  private ZentetecLayoutLivePkPlayNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowheadView arrowheadView, @NonNull ImageView ivAnim, @NonNull TextView tvPkPlay) {
    this.rootView = rootView;
    this.arrowheadView = arrowheadView;
    this.ivAnim = ivAnim;
    this.tvPkPlay = tvPkPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecLayoutLivePkPlayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ZentetecLayoutLivePkPlayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the layout root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.zentetec_layout_live_pk_play_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecLayoutLivePkPlayNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is arrowheadView, ivAnim, tvPkPlay. If several are absent, only the first in
      // that order is reported.
      id = R.id.arrowheadView;
      ArrowheadView arrowheadView = ViewBindings.findChildViewById(rootView, id);
      if (arrowheadView == null) {
        break missingId;
      }

      id = R.id.ivAnim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.tvPkPlay;
      TextView tvPkPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPkPlay == null) {
        break missingId;
      }

      return new ZentetecLayoutLivePkPlayNameBinding((ConstraintLayout) rootView, arrowheadView,
          ivAnim, tvPkPlay);
    }
    // The message holds the full resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
