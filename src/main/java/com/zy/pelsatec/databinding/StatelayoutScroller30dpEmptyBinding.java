/*
 * Binds the statelayout_scroller_30dp_empty resource, a ConstraintLayout root that also serves as
 * emptyLayout, with an image view iv and a text view msg found beneath it. inflate builds the tree
 * and passes it to bind, which casts the root first and then looks up the two children, throwing
 * with the missing view's name on the first failure.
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

public final class StatelayoutScroller30dpEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout emptyLayout;

  public final ImageView iv;

  public final TextView msg;

  private StatelayoutScroller30dpEmptyBinding(ConstraintLayout rootView,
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

  public static StatelayoutScroller30dpEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatelayoutScroller30dpEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statelayout_scroller_30dp_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatelayoutScroller30dpEmptyBinding bind(View rootView) {
    // emptyLayout is the root itself, so it and rootView are the same object and need no lookup;
    // the cast runs before the lookups, so a root that is not a ConstraintLayout throws
    // ClassCastException first.
    ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one is reported by name.
    int id;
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

      return new StatelayoutScroller30dpEmptyBinding((ConstraintLayout) rootView, emptyLayout, iv,
          msg);
    }
    // For example, iv present but msg absent leaves id = R.id.msg, and the message names msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
