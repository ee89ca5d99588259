/*
 * Binds the item_list_null layout, whose LinearLayout root is also exposed as nullLl. Only two
 * children are looked up, null_iv and then null_tv. bind builds the binding when both exist, or
 * throws a NullPointerException naming the first one missing.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;

public final class ItemListNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final LinearLayout nullLl;

  @NonNull
  public final TextView nullTv;

  /**
   * Private, so only bind creates instances. nullLl receives the same object as rootView.
   */
  private ItemListNullBinding(@NonNull LinearLayout rootView, @NonNull ImageView nullIv,
      @NonNull LinearLayout nullLl, @NonNull TextView nullTv) {
    this.rootView = rootView;
    this.nullIv = nullIv;
    this.nullLl = nullLl;
    this.nullTv = nullTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root comes back. It is added to parent only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNullBinding bind(@NonNull View rootView) {
    // id keeps the first child id that could not be found, for the error message.
    int id;
    missingId: {
      // Searches below the root. null_iv must be a descendant, not the root itself.
      id = R.id.null_iv;
      ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
      if (nullIv == null) {
        break missingId;
      }

      // The root layout itself is the null_ll view.
      LinearLayout nullLl = (LinearLayout) rootView;

      // id is never set for null_ll, because nothing can fail there. Only null_iv or null_tv can
      // appear in the error.
      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and nullLl return the same LinearLayout.
      return new ItemListNullBinding((LinearLayout) rootView, nullIv, nullLl, nullTv);
    }
    // Example: with null_iv present and null_tv missing, id holds R.id.null_tv, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
