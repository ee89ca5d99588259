/*
 * Holds typed references to the item_family_voice_room layout, a ConstraintLayout root with a
 * RadiusTextView, an ImageView and a TextView as required children. It has the same fields, lookup
 * order and checks as ItemFamilyDataRoomBinding, but it inflates a different layout resource. bind
 * checks bgView, ivHead and tvName in turn and throws at the first one missing. Otherwise it
 * builds the instance through the private constructor.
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
public final class ItemFamilyVoiceRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RadiusTextView or a subclass in the layout, or the lookup fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemFamilyVoiceRoomBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFamilyVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false, so the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params even when it is not attached here.
    View root = inflater.inflate(R.layout.item_family_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyVoiceRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bgView;
      // Checked first, so when several children are missing the message names bgView.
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

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemFamilyVoiceRoomBinding((ConstraintLayout) rootView, bgView, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivHead is missing, id holds R.id.ivHead when the block is left, so the message
    // ends with its package:id/ivHead name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
