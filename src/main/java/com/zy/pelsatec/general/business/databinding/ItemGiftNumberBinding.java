/*
 * Binds the gift-number item layout, whose LinearLayout root doubles as the llGiftNumber field.
 * The inflate overloads build R.layout.item_gift_number and call bind. bind casts the root, then
 * finds tvNumber and tvNumberName, and returns a holder or throws with the first missing id.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.general.business.R;

public final class ItemGiftNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout llGiftNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberName;

  private ItemGiftNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGiftNumber, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberName) {
    this.rootView = rootView;
    this.llGiftNumber = llGiftNumber;
    this.tvNumber = tvNumber;
    this.tvNumberName = tvNumberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNumberBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id looked up last.
    int id;
    missingId: {
      // This cast runs before either lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-view error.
      LinearLayout llGiftNumber = (LinearLayout) rootView;

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberName;
      TextView tvNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberName == null) {
        break missingId;
      }

      // llGiftNumber and the cast root are the same view, passed twice.
      return new ItemGiftNumberBinding((LinearLayout) rootView, llGiftNumber, tvNumber,
          tvNumberName);
    }
    // If tvNumber is missing, id still holds R.id.tvNumber and tvNumberName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
