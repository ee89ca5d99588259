/*
 * Binds the layout_greet_photo_footer layout: a LinearLayout root holding two TextViews and two
 * ConstraintLayouts. Either inflate overload parses the layout and passes the root to bind, which
 * looks up each child by id. bind returns the binding only if all four are found; otherwise it
 * throws an exception naming the first missing one.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class LayoutGreetPhotoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerPhotoTv1;

  @NonNull
  public final TextView footerPhotoTv3;

  @NonNull
  public final ConstraintLayout goAddCl;

  @NonNull
  public final ConstraintLayout randomChooseCl;

  private LayoutGreetPhotoFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerPhotoTv1, @NonNull TextView footerPhotoTv3,
      @NonNull ConstraintLayout goAddCl, @NonNull ConstraintLayout randomChooseCl) {
    this.rootView = rootView;
    this.footerPhotoTv1 = footerPhotoTv1;
    this.footerPhotoTv3 = footerPhotoTv3;
    this.goAddCl = goAddCl;
    this.randomChooseCl = randomChooseCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetPhotoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from one; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetPhotoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built. With attach false the inflater
    // returns the root, which bind expects. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_greet_photo_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetPhotoFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id tracks the lookup in progress. If footer_photo_tv3 is absent while footer_photo_tv1
    // exists, the reported name is footer_photo_tv3.
    missingId: {
      id = R.id.footer_photo_tv1;
      TextView footerPhotoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (footerPhotoTv1 == null) {
        break missingId;
      }

      id = R.id.footer_photo_tv3;
      TextView footerPhotoTv3 = ViewBindings.findChildViewById(rootView, id);
      if (footerPhotoTv3 == null) {
        break missingId;
      }

      id = R.id.go_add_cl;
      // go_add_cl and random_choose_cl share their names with the audio and word footer layouts.
      // Each binding looks them up only under its own root.
      ConstraintLayout goAddCl = ViewBindings.findChildViewById(rootView, id);
      if (goAddCl == null) {
        break missingId;
      }

      id = R.id.random_choose_cl;
      ConstraintLayout randomChooseCl = ViewBindings.findChildViewById(rootView, id);
      if (randomChooseCl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutGreetPhotoFooterBinding((LinearLayout) rootView, footerPhotoTv1,
          footerPhotoTv3, goAddCl, randomChooseCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
