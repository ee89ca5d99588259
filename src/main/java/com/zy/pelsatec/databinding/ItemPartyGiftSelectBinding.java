/*
 * Binds the item_party_gift_select layout, whose root is a ConstraintLayout, and exposes one
 * ImageView and two RadiusTextViews. The inflate overloads hand the inflated root to bind. bind
 * checks ivHead, tvRole and tvStroke in that order and returns a binding only if all are present.
 * Otherwise it throws with the resource name of the first one missing.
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

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemPartyGiftSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadiusTextView tvRole;

  @NonNull
  public final RadiusTextView tvStroke;

  private ItemPartyGiftSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull RadiusTextView tvRole, @NonNull RadiusTextView tvStroke) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvRole = tvRole;
    this.tvStroke = tvStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_party_gift_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyGiftSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHead;
      // Each lookup returns null when no child carries the id. A null ends the block before any
      // later lookup runs.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvRole;
      RadiusTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvStroke;
      RadiusTextView tvStroke = ViewBindings.findChildViewById(rootView, id);
      if (tvStroke == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws a
      // ClassCastException.
      return new ItemPartyGiftSelectBinding((ConstraintLayout) rootView, ivHead, tvRole, tvStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tvStroke is absent, id equals R.id.tvStroke when control reaches this line,
    // and that name appears in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
