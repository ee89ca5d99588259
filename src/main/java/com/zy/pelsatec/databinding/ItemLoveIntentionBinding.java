/*
 * Binds one item layout whose root is a ConstraintLayout to the single LoveIntentionView it must
 * contain. inflate creates the tree from the layout resource and hands it to bind, which looks up
 * the child by id. bind either builds the binding or throws a NullPointerException carrying the
 * id's resource name.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.tvwall.LoveIntentionView;

public final class ItemLoveIntentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoveIntentionView livView;

  private ItemLoveIntentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoveIntentionView livView) {
    this.rootView = rootView;
    this.livView = livView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_love_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveIntentionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.liv_view;
      LoveIntentionView livView = ViewBindings.findChildViewById(rootView, id);
      if (livView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; a different root class
      // throws ClassCastException here.
      return new ItemLoveIntentionBinding((ConstraintLayout) rootView, livView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
