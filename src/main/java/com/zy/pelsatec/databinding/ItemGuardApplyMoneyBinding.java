/*
 * Binds the guard-apply money item layout, whose root is a RelativeLayout and not a
 * ConstraintLayout, exposing three text views and a LinearLayout container. Control runs from
 * either inflate overload into bind. bind finds the four children in declaration order and throws
 * on the first one that is absent, so a holder exists only for a complete view tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemGuardApplyMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView dayValueTv;

  @NonNull
  public final LinearLayout daysLl;

  @NonNull
  public final TextView favorableTv;

  private ItemGuardApplyMoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayTv,
      @NonNull TextView dayValueTv, @NonNull LinearLayout daysLl, @NonNull TextView favorableTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.dayValueTv = dayValueTv;
    this.daysLl = daysLl;
    this.favorableTv = favorableTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardApplyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardApplyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params. Attaching happens on the next lines, so
    // bind always receives the item root and not the parent, which is what inflating with attach
    // set to true would return.
    View root = inflater.inflate(R.layout.item_guard_apply_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardApplyMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.day_value_tv;
      TextView dayValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dayValueTv == null) {
        break missingId;
      }

      id = R.id.days_ll;
      LinearLayout daysLl = ViewBindings.findChildViewById(rootView, id);
      if (daysLl == null) {
        break missingId;
      }

      id = R.id.favorable_tv;
      TextView favorableTv = ViewBindings.findChildViewById(rootView, id);
      if (favorableTv == null) {
        break missingId;
      }

      return new ItemGuardApplyMoneyBinding((RelativeLayout) rootView, dayTv, dayValueTv, daysLl,
          favorableTv);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the missing view. For example, it shows the favorable_tv entry when only that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
