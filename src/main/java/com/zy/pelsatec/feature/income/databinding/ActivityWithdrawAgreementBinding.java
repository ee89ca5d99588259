package com.zy.pelsatec.feature.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zy.pelsatec.feature.income.R$id;
import com.zy.pelsatec.feature.income.R$layout;

import g1.a_2;
import g1.b_2;

/**
 * Binding for activity_withdraw_agreement with a single required back button.
 */
public final class ActivityWithdrawAgreementBinding implements a_2 {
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
   * Adds the view to parent only when asked; passing true with a null parent throws a
   * NullPointerException.
   */
  public static ActivityWithdrawAgreementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.activity_withdraw_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; a missing back_btn raises a NullPointerException naming that
   * id.
   */
  public static ActivityWithdrawAgreementBinding bind(View rootView) {
    int id;
    missingId: {
      id = R$id.back_btn;
      ImageView backBtn = (ImageView) b_2.a(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      return new ActivityWithdrawAgreementBinding((LinearLayout) rootView, backBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
