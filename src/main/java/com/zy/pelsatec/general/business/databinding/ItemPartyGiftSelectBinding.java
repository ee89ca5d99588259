/*
 * Inflates item_party_gift_select and binds its root ConstraintLayout with an image view and two
 * RadiusTextView children. bind looks up ivHead, tvRole and tvStroke in order. It returns a
 * binding only when all three exist, and otherwise throws a NullPointerException that names the
 * missing id.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ItemPartyGiftSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * tvRole and tvStroke share the RadiusTextView type but are separate layout elements, each found
   * under its own id.
   */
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
    // Passes a null parent, so the returned root has no parent and no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps a single attach path, and that path
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_party_gift_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyGiftSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHead;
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

      // The root is cast, not searched. A layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException, after all child lookups have succeeded.
      return new ItemPartyGiftSelectBinding((ConstraintLayout) rootView, ivHead, tvRole, tvStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
