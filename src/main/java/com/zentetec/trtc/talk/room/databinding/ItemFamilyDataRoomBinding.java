/*
 * Holds typed references to the item_family_data_room layout, a ConstraintLayout root with three
 * required children: a RadiusTextView from the com.zy.gamlib widgets library, an ImageView and a
 * TextView. bind looks them up in that order, stops at the first one missing and throws with its
 * resource name. Otherwise it builds the instance through the private constructor. Both inflate
 * overloads delegate to bind, and ItemFamilyVoiceRoomBinding has the same shape for a different
 * layout.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentetec.trtc.talk.room.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("deprecation")
public final class ItemFamilyDataRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's RadiusTextView, so the view under this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemFamilyDataRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyDataRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDataRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it
    // while the return value stays the item's own root.
    View root = inflater.inflate(R.layout.item_family_data_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDataRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bgView;
      // The first lookup; if bgView is missing, id is left at R.id.bgView and no later view is
      // checked.
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemFamilyDataRoomBinding((ConstraintLayout) rootView, bgView, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking tvName leaves id at R.id.tvName, so the NullPointerException
    // message ends with package:id/tvName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
