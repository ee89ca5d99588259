/*
 * Wraps the item_bind_invite_record layout: a ConstraintLayout root and three TextViews found by
 * the ids bind_date_tv, bind_result_tv and bind_userid_tv. Either inflate overload creates the
 * tree and forwards its root to bind. bind either returns a holder whose fields are all non-null
 * or throws for the first id it cannot find. The holder keeps the root for getRoot, so it can
 * serve as a list row that is inflated once and then has its text fields filled in.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class ItemBindInviteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindDateTv;

  @NonNull
  public final TextView bindResultTv;

  @NonNull
  public final TextView bindUseridTv;

  /**
   * Only bind calls this, and only after all three views are found.
   */
  private ItemBindInviteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindDateTv, @NonNull TextView bindResultTv,
      @NonNull TextView bindUseridTv) {
    this.rootView = rootView;
    this.bindDateTv = bindDateTv;
    this.bindResultTv = bindResultTv;
    this.bindUseridTv = bindUseridTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the row gets the parent's LayoutParams.
    // Attaching happens below only on request, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bind_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindInviteRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Tries the three ids in the order date, result, user id. With bind_result_tv and
    // bind_userid_tv both absent, the exception names bind_result_tv.
    missingId: {
      id = R.id.bind_date_tv;
      TextView bindDateTv = ViewBindings.findChildViewById(rootView, id);
      if (bindDateTv == null) {
        break missingId;
      }

      id = R.id.bind_result_tv;
      TextView bindResultTv = ViewBindings.findChildViewById(rootView, id);
      if (bindResultTv == null) {
        break missingId;
      }

      id = R.id.bind_userid_tv;
      TextView bindUseridTv = ViewBindings.findChildViewById(rootView, id);
      if (bindUseridTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view is not a ConstraintLayout.
      return new ItemBindInviteRecordBinding((ConstraintLayout) rootView, bindDateTv, bindResultTv,
          bindUseridTv);
    }
    // Converts the failing id to a name such as package:id/bind_userid_tv for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
