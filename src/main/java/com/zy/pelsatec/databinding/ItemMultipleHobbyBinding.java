/*
 * Holds typed references to the item_multiple_hobby layout, whose root is a CustomRelativeLayout,
 * and to its CheckBox and TextView. inflate creates the view tree and passes it to bind. bind
 * either returns a binding holding both children or throws, naming the first id it could not find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public final class ItemMultipleHobbyBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final TextView itemTitle;

  /**
   * Only bind calls this, after finding both child views.
   */
  private ItemMultipleHobbyBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull CheckBox itemCb, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCb = itemCb;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is attached below only when requested.
    View root = inflater.inflate(R.layout.item_multiple_hobby, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleHobbyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // item_cb is checked first, so if both views are missing the error names item_cb.
    missingId: {
      id = R.id.item_cb;
      CheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a CustomRelativeLayout; any other type throws ClassCastException here.
      return new ItemMultipleHobbyBinding((CustomRelativeLayout) rootView, itemCb, itemTitle);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
