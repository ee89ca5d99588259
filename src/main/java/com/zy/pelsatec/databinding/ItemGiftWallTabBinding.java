/*
 * Binds the gift-wall tab item layout: it inflates the layout or takes an existing view tree,
 * finds its animation view and two image views by resource id, and keeps them with the root
 * ConstraintLayout in a holder whose fields do not change. Both inflate overloads end in bind, so
 * every instance has all three child views present. Callers read the public fields directly
 * instead of searching the tree again.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.R;

public final class ItemGiftWallTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivText;

  private ItemGiftWallTabBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView animView,
      @NonNull ImageView ivTab, @NonNull ImageView ivText) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivTab = ivTab;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false so the inflater can build layout params
    // from it without adding the view. Attaching is done separately below, which means bind always
    // receives the item root and never the parent.
    View root = inflater.inflate(R.layout.item_gift_wall_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      return new ItemGiftWallTabBinding((ConstraintLayout) rootView, animView, ivTab, ivText);
    }
    // Here id still holds the lookup that failed, so the message names the first missing view, for
    // example animView's resource name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
