/*
 * Wraps the item_room_type_card layout, a LinearLayout root holding one required ImageView. bind
 * is the single place that finds the view, and both inflate overloads end there. If the image id
 * is missing, bind throws a NullPointerException with its resource name.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ItemRoomTypeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomTypeCard;

  private ItemRoomTypeCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoomTypeCard) {
    this.rootView = rootView;
    this.ivRoomTypeCard = ivRoomTypeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a failure can only ever name ivRoomTypeCard.
    missingId: {
      id = R.id.ivRoomTypeCard;
      ImageView ivRoomTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeCard == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemRoomTypeCardBinding((LinearLayout) rootView, ivRoomTypeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
