/*
 * Binds the item_list_null_match layout: a FrameLayout root containing the LinearLayout null_ll,
 * the ImageView null_iv and the TextView null_tv. Here null_ll is a child of the root, so bind
 * finds it by id like the other two views. Both inflate overloads finish in bind, which checks the
 * three ids in order. It builds the binding only when all are present and otherwise throws a
 * NullPointerException with the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

/**
 * View binding for {@code R.layout.item_list_null_match}.
 */
public final class ItemListNullMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * {@code @+id/null_iv}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView nullIv;

  /**
   * {@code @+id/null_ll}: A {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout nullLl;

  /**
   * {@code @+id/null_tv}: A {@link TextView}.
   */
  @NonNull
  public final TextView nullTv;

  /**
   * Private; bind passes only views it has found, with rootView being the FrameLayout that
   * contains the other three.
   */
  private ItemListNullMatchBinding(@NonNull FrameLayout rootView, @NonNull ImageView nullIv,
      @NonNull LinearLayout nullLl, @NonNull TextView nullTv) {
    this.rootView = rootView;
    this.nullIv = nullIv;
    this.nullLl = nullLl;
    this.nullTv = nullTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNullMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNullMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params.
    // attachToParent true adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_null_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNullMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run null_iv, null_ll, null_tv in that order. With null_ll and null_tv both absent,
    // the error names null_ll.
    missingId: {
      id = R.id.null_iv;
      ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_ll;
      // The view with id null_ll must be a LinearLayout. The generic lookup result is cast at this
      // assignment, so another type throws ClassCastException.
      LinearLayout nullLl = ViewBindings.findChildViewById(rootView, id);
      if (nullLl == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type fails this cast.
      return new ItemListNullMatchBinding((FrameLayout) rootView, nullIv, nullLl, nullTv);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
