/*
 * Wraps the base_lib_lib_scroller_30dp_empty layout so callers reach its image and message views
 * through fields instead of id lookups. Both inflate variants build the view tree and pass it to
 * bind, which checks that every required child exists before building the holder. bind can also be
 * used on a tree that was inflated elsewhere.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.R;

public final class BaseLibLibScroller30dpEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private BaseLibLibScroller30dpEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView iv, @NonNull TextView msg) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibLibScroller30dpEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibLibScroller30dpEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent is used only for layout params; the tree is attached
    // below only when asked, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_lib_lib_scroller_30dp_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibLibScroller30dpEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as emptyLayout, so this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      return new BaseLibLibScroller30dpEmptyBinding((ConstraintLayout) rootView, emptyLayout, iv,
          msg);
    }
    // Reached only through break, with id still set to the first lookup that failed. For example,
    // a missing iv yields a name of the form package:id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
