/*
 * Binds the call balance countdown layout, a ConstraintLayout root holding three required text
 * views, to typed fields. inflate always funnels into bind, which resolves each child by id and
 * throws naming the first one it cannot find.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class ViewCallMoneyCountdownBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The root view itself, assigned by cast in bind, so it is the same object getRoot returns.
   */
  public final ConstraintLayout clMoneyTip;

  public final TextView tv1;

  public final TextView tvRecharge;

  public final TextView tvTime;

  private ViewCallMoneyCountdownBinding(ConstraintLayout rootView, ConstraintLayout clMoneyTip,
      TextView tv1, TextView tvRecharge, TextView tvTime) {
    this.rootView = rootView;
    this.clMoneyTip = clMoneyTip;
    this.tv1 = tv1;
    this.tvRecharge = tvRecharge;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCallMoneyCountdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCallMoneyCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attaching manually afterwards keeps the layout root as the view
    // bound. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_call_money_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCallMoneyCountdownBinding bind(View rootView) {
    int id;
    missingId: {
      // Requires the root to be a ConstraintLayout; a different root type fails here with
      // ClassCastException before any lookup.
      ConstraintLayout clMoneyTip = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        // On a miss, id still holds R.id.tv1, so the message below names that view.
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when tv1, tvRecharge and tvTime were all found.
      return new ViewCallMoneyCountdownBinding((ConstraintLayout) rootView, clMoneyTip, tv1,
          tvRecharge, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
