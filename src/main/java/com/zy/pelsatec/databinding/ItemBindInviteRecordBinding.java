/*
 * Wraps the item_bind_invite_record layout: a ConstraintLayout root with three required TextViews
 * for a date, a result and a user id. inflate creates the views from the layout and passes the
 * root to bind, which finds each TextView among the root's descendants and keeps them in final
 * fields next to the root. bind returns only when all three are found.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemBindInviteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindDateTv;

  @NonNull
  public final TextView bindResultTv;

  @NonNull
  public final TextView bindUseridTv;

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
    // No parent means the inflated root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root only takes layout params from parent; the
    // addView below attaches it when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindInviteRecordBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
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

      // A root that isn't a ConstraintLayout throws ClassCastException at this cast, even after
      // all three lookups passed.
      return new ItemBindInviteRecordBinding((ConstraintLayout) rootView, bindDateTv, bindResultTv,
          bindUseridTv);
    }
    // Example: if bind_result_tv is missing, bind_date_tv is found first, then the break leaves id
    // at R.id.bind_result_tv, so the exception names that id and bind_userid_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
