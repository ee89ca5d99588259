/*
 * Binds the item_list_null layout, whose LinearLayout root is exposed twice, as getRoot and as
 * nullLl, alongside the ImageView null_iv and the TextView null_tv. The inflate overloads inflate
 * the layout and call bind. bind finds the two children by id and takes nullLl from the root
 * itself rather than by lookup. Binding fails with a NullPointerException naming the first missing
 * id.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

/**
 * View binding for {@code R.layout.item_list_null}.
 */
public final class ItemListNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * {@code @+id/null_iv}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView nullIv;

  /**
   * The root {@link LinearLayout} of the layout.
   */
  @NonNull
  public final LinearLayout nullLl;

  /**
   * {@code @+id/null_tv}: A {@link TextView}.
   */
  @NonNull
  public final TextView nullTv;

  /**
   * bind passes the same object as rootView and nullLl, so changes made through either field
   * affect the one root view.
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
    // parent only provides layout params here. The root is attached below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.null_iv;
      ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
      if (nullIv == null) {
        break missingId;
      }

      // nullLl needs no lookup or null check because it is the root. The cast requires the root to
      // be a LinearLayout, or it throws ClassCastException before null_tv is searched.
      LinearLayout nullLl = (LinearLayout) rootView;

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      return new ItemListNullBinding((LinearLayout) rootView, nullIv, nullLl, nullTv);
    }
    // id names null_iv or null_tv here, whichever lookup failed first; the root never leads to
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
