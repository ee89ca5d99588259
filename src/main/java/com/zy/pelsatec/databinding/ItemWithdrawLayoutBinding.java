/*
 * Holds the five views of the item_withdraw_layout row under a RelativeLayout root. inflate builds
 * the tree from the resource and passes the root to bind, which fetches each child by id in a
 * fixed order and fails on the first one that is absent. The finished object only exposes those
 * view references and keeps no other state.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWithdrawLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView aliIdTv;

  public final View bottomLine;

  public final TextView descriptionTv;

  public final TextView statusTv;

  public final TextView timeTv;

  private ItemWithdrawLayoutBinding(RelativeLayout rootView, TextView aliIdTv,
      View bottomLine, TextView descriptionTv, TextView statusTv,
      TextView timeTv) {
    this.rootView = rootView;
    this.aliIdTv = aliIdTv;
    this.bottomLine = bottomLine;
    this.descriptionTv = descriptionTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemWithdrawLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWithdrawLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params here.
    // Attaching is done below with addView, and only when asked, so a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_withdraw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWithdrawLayoutBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // For example, with ali_id_tv and bottom_line present but description_tv absent, the break at
    // description_tv leaves id = R.id.description_tv, and the exception names that view; status_tv
    // and time_tv are never looked up.
    missingId: {
      id = R.id.ali_id_tv;
      TextView aliIdTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aliIdTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field is null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemWithdrawLayoutBinding((RelativeLayout) rootView, aliIdTv, bottomLine,
          descriptionTv, statusTv, timeTv);
    }
    // Only reached through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
