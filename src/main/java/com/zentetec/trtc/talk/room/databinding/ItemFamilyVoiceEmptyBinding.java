/*
 * Holds typed references to the item_family_voice_empty layout. Its ConstraintLayout root is also
 * exposed as addItemView, and it has one required ImageView child, ivAdd. bind casts the root
 * instead of searching for it, so the only lookup that can fail is ivAdd. Both inflate overloads
 * delegate to bind after inflating.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("deprecation")
public final class ItemFamilyVoiceEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as getRoot's result, because bind fills both from the one rootView.
   */
  @NonNull
  public final ConstraintLayout addItemView;

  @NonNull
  public final ImageView ivAdd;

  private ItemFamilyVoiceEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addItemView, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.addItemView = addItemView;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item's root is returned; attaching happens below only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_voice_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyVoiceEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The root layout itself is the addItemView view.
      ConstraintLayout addItemView = (ConstraintLayout) rootView;

      // The only lookup in this bind; when it fails, the error path always names ivAdd.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root is cast once more here; a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs, at the addItemView cast.
      return new ItemFamilyVoiceEmptyBinding((ConstraintLayout) rootView, addItemView, ivAdd);
    }
    // Since only one ID is looked up, the message for a missing view is always the prefix plus the
    // package:id/ivAdd resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
