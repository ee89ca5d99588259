/*
 * Binds the item_empty_search layout: a LinearLayout root with one image and two text views,
 * looked up in the order iv_null, tv_desc, tv_null. bind builds the binding only when all three
 * exist. Otherwise the first missing view is reported by resource name in a NullPointerException.
 * The binding holds view references and nothing else.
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

public final class ItemEmptySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNull;

  /**
   * Private, so instances come only from bind, which passes three non-null children.
   */
  private ItemEmptySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNull,
      @NonNull TextView tvDesc, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.tvDesc = tvDesc;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root is what comes back. It is added to parent only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySearchBinding bind(@NonNull View rootView) {
    // id keeps the first child id that could not be found, for the error message.
    int id;
    missingId: {
      // Field names drop the underscores, so iv_null becomes ivNull. id is set before each lookup,
      // so a break leaves it naming the view that failed.
      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemEmptySearchBinding((LinearLayout) rootView, ivNull, tvDesc, tvNull);
    }
    // Example: with iv_null present and tv_desc missing, id holds R.id.tv_desc, so the message
    // names tv_desc and tv_null is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
