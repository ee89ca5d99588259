/*
 * Binds the statelayout_scroller_empty resource with the same structure as the 30dp empty binding:
 * a ConstraintLayout root exposed also as emptyLayout, plus iv and msg found beneath it. inflate
 * builds the tree and passes it to bind, which checks the two children in order and throws naming
 * the first one missing.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatelayoutScrollerEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout emptyLayout;

  public final ImageView iv;

  public final TextView msg;

  private StatelayoutScrollerEmptyBinding(ConstraintLayout rootView,
      ConstraintLayout emptyLayout, ImageView iv, TextView msg) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StatelayoutScrollerEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatelayoutScrollerEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statelayout_scroller_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatelayoutScrollerEmptyBinding bind(View rootView) {
    // The root doubles as emptyLayout; casting it before the lookups means a wrong root type fails
    // with ClassCastException ahead of any missing-id report.
    ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // For example, if the image view is absent, the break leaves id = R.id.iv and msg is never
    // looked up; only when iv is found does a missing msg get reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      return new StatelayoutScrollerEmptyBinding((ConstraintLayout) rootView, emptyLayout, iv, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
