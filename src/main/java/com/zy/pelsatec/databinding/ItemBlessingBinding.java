/*
 * Wraps the inflated item_blessing layout and exposes its three TextViews and one ImageView as
 * non-null final fields. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the four children by id in the order bless_tv, head_iv, nickname_tv, time_tv. It either
 * returns a binding or throws, naming the first id it could not find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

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
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the item root rather than the parent; attaching,
    // if requested, is done separately below.
    View root = inflater.inflate(R.layout.item_blessing, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlessingBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported in the exception.
    int id;
    missingId: {
      id = R.id.bless_tv;
      TextView blessTv = ViewBindings.findChildViewById(rootView, id);
      if (blessTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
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

      // The root is cast to ConstraintLayout, so the layout must keep that root type for bind to
      // succeed.
      return new ItemBlessingBinding((ConstraintLayout) rootView, blessTv, headIv, nicknameTv,
          timeTv);
    }
    // For example, a layout lacking time_tv passes the first three checks and breaks with id set
    // to time_tv. getResourceName then turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
