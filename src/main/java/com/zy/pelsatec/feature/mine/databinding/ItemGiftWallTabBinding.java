/*
 * Binds item_gift_wall_tab: under a ConstraintLayout root, bind finds an AnimView and two images
 * by id and keeps them in final fields. Either inflate overload produces the hierarchy from the
 * resource and passes its root to bind, so both paths share the same checks.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftWallTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivText;

  /**
   * Private; reached only after bind has located all three views.
   */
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
    // Inflates without a parent, so the root has no container LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_wall_tab, parent, false);
    if (attachToParent) {
      // Attachment happens manually here; a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallTabBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // The lookup order is animView, ivTab, ivText; a null result breaks out with id still set to
    // that view, skipping the return.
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

      // Casting assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemGiftWallTabBinding((ConstraintLayout) rootView, animView, ivTab, ivText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
