/*
 * Gives typed access to the item_gift_number layout: a LinearLayout root holding the TextViews
 * tvNumber and tvNumberName. Both inflate methods hand the root to bind, which looks up the two
 * text views by id and throws, naming the first one missing. llGiftNumber needs no lookup because
 * it is the root itself.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemGiftNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The root is added to it below only if
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      // Cast before id is first set. This is sound because no break can happen before the next
      // assignment of id. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llGiftNumber = (LinearLayout) rootView;

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberName;
      TextView tvNumberName = ViewBindings.findChildViewById(rootView, R.id.tvNumberName);
      if (tvNumberName == null) {
        break missingId;
      }

      return new ItemGiftNumberBinding((LinearLayout) rootView, llGiftNumber, tvNumber,
          tvNumberName);
    }
    // For example, if tvNumber is found but tvNumberName is not, id holds tvNumberName's value and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
