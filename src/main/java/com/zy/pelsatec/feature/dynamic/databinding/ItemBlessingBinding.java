/*
 * Wraps the item_blessing layout, a ConstraintLayout root with three required TextViews and one
 * ImageView. inflate builds the view tree and passes its root to bind, which finds each child in a
 * fixed order, stops at the first one missing and throws naming it, and otherwise returns a
 * binding. Callers fill the row through the four public fields and attach it through getRoot.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBlessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blessTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Positional arguments of matching types, so the order in bind's call must follow this parameter
   * list or text lands in the wrong view.
   */
  private ItemBlessingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blessTv,
      @NonNull ImageView headIv, @NonNull TextView nicknameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.blessTv = blessTv;
    this.headIv = headIv;
    this.nicknameTv = nicknameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind's argument the item root; addView attaches it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_blessing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlessingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Children are checked in the order bless_tv, head_iv, nickname_tv, time_tv; if both head_iv
    // and time_tv are absent, the exception names head_iv.
    missingId: {
      id = R.id.bless_tv;
      TextView blessTv = ViewBindings.findChildViewById(rootView, id);
      if (blessTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      // Typed as ImageView; a view of another type with this ID makes the assignment throw
      // ClassCastException.
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemBlessingBinding((ConstraintLayout) rootView, blessTv, headIv, nicknameTv,
          timeTv);
    }
    // id still holds the ID checked last before the break, so the message names exactly the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
