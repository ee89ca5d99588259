/*
 * Binds the item_list_null layout: a LinearLayout root holding an ImageView and a TextView that
 * are found by id. bind searches for null_iv and then null_tv, throwing on the first one that is
 * absent.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Реализация для вёрстки item_list_null.xml */
public final class ItemListNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nullIv;

  /**
   * Refers to the same object as rootView, so anything changed through either field affects the
   * whole item.
   */
  @NonNull
  public final LinearLayout nullLl;

  @NonNull
  public final TextView nullTv;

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
    // Inflating against parent without attaching still returns the root. addView then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_list_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNullBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the exception can name the view that was missing.
    missingId: {
      id = R.id.null_iv;
      ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
      if (nullIv == null) {
        break missingId;
      }

      // The root layout itself serves as null_ll.
      LinearLayout nullLl = (LinearLayout) rootView;

      // Because nullLl needs no lookup, only two ids can ever be reported: null_iv or null_tv.
      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      // Both casts require the root to be a LinearLayout, and the earlier cast for nullLl would
      // already throw ClassCastException otherwise.
      return new ItemListNullBinding((LinearLayout) rootView, nullIv, nullLl, nullTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
