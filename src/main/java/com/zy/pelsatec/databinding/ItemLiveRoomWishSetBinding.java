/*
 * Gives typed, non-null access to the item_live_room_wish_set layout: its FrameLayout root,
 * exposed both through getRoot and as layoutSet, and the ivSetIcon child. The inflate overloads
 * hand the inflated root to bind, which only has to find ivSetIcon.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemLiveRoomWishSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSetIcon;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final FrameLayout layoutSet;

  private ItemLiveRoomWishSetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSetIcon,
      @NonNull FrameLayout layoutSet) {
    this.rootView = rootView;
    this.ivSetIcon = ivSetIcon;
    this.layoutSet = layoutSet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomWishSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomWishSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_room_wish_set, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomWishSetBinding bind(@NonNull View rootView) {
    // The root view itself serves as layoutSet.
    int id;
    // Only ivSetIcon is searched. ViewBindings.findChildViewById looks through the root's
    // children, not the root itself, which is why layoutSet comes from the root.
    missingId: {
      id = R.id.ivSetIcon;
      ImageView ivSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSetIcon == null) {
        break missingId;
      }

      FrameLayout layoutSet = (FrameLayout) rootView;

      // Both casts require the layout root to be a FrameLayout.
      return new ItemLiveRoomWishSetBinding((FrameLayout) rootView, ivSetIcon, layoutSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
