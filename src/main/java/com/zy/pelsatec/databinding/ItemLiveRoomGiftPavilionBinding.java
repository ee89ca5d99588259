/*
 * Gives typed, non-null access to the four child views of the item_live_room_gift_pavilion layout,
 * whose root is a FrameLayout. The inflate overloads inflate that layout and pass its root to
 * bind. bind finds ivIcon, ivTitle, progressbar and tvNumber in that order and throws on the first
 * one that is absent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemLiveRoomGiftPavilionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Held as a TextView, so the layout must declare a TextView-compatible view under ivTitle or the
   * cast in bind fails.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvNumber;

  private ItemLiveRoomGiftPavilionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView ivTitle, @NonNull ProgressBar progressbar, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
    this.progressbar = progressbar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomGiftPavilionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomGiftPavilionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens on the next lines
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_live_room_gift_pavilion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomGiftPavilionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    // The first failed lookup breaks out of this block to the throw, with id left at that view's
    // id.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root is another
      // type.
      return new ItemLiveRoomGiftPavilionBinding((FrameLayout) rootView, ivIcon, ivTitle,
          progressbar, tvNumber);
    }
    // Example: if ivIcon and ivTitle are found but progressbar is not, id is R.id.progressbar and
    // the message ends with its resource name. tvNumber is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
