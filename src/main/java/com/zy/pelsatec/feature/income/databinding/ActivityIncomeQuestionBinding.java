/*
 * Binds the activity_income_question layout, whose only required child is the back_btn ImageView,
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which either returns
 * an instance holding both views or throws an exception naming the missing ID.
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

public final class ActivityIncomeQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backBtn;

  private ActivityIncomeQuestionBinding(LinearLayout rootView,
      ImageView backBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityIncomeQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching returns the layout's own root rather than the parent; the root is
   * then added by hand. parent must be non-null when attachToParent is true.
   */
  public static ActivityIncomeQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIncomeQuestionBinding bind(View rootView) {
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.back_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Reached only when back_btn was found. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityIncomeQuestionBinding((LinearLayout) rootView, backBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
