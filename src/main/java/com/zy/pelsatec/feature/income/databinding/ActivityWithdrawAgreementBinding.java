/*
 * Binds the activity_withdraw_agreement layout, whose one required child is the back_btn
 * ImageView, under a LinearLayout root, with the same structure as ActivityIncomeQuestionBinding.
 * inflate builds the tree and passes it to bind, which either returns an instance holding both
 * views or throws an exception naming the missing ID.
 */
package com.zy.pelsatec.feature.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zy.pelsatec.feature.income.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawAgreementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backBtn;

  private ActivityWithdrawAgreementBinding(LinearLayout rootView,
      ImageView backBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawAgreementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the returned view is its own root; it is then added to
   * parent by hand. parent must be non-null when attachToParent is true.
   */
  public static ActivityWithdrawAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWithdrawAgreementBinding bind(View rootView) {
    int id;
    // With only one lookup, a break always leaves id equal to R.id.back_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Reached only when back_btn exists. A root that is not a LinearLayout fails at this cast
      // with ClassCastException.
      return new ActivityWithdrawAgreementBinding((LinearLayout) rootView, backBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
