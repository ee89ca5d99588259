/*
 * Binds the activity_login_bind_phone layout to typed references for its eight views: two buttons,
 * four text views and two image views. inflate creates the tree from the layout, and bind resolves
 * each view by id. The private constructor stores the views, so callers can only get an instance
 * through bind, directly or via inflate. A missing id ends binding with a NullPointerException
 * that names the view, and nothing is returned.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TextView faqTv;

  @NonNull
  public final ImageView safeIv;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityLoginBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBind, @NonNull Button btnChange, @NonNull TextView faqTv,
      @NonNull ImageView safeIv, @NonNull ImageView toolbarBackAll,
      @NonNull TextView toolbarTitle, @NonNull TextView tvMsg, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnChange = btnChange;
    this.faqTv = faqTv;
    this.safeIv = safeIv;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.tvMsg = tvMsg;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root then has no
    // container-supplied layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater only uses it to build layout params because
    // attachToParent is always false here. The real attach is the addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup and breaks out of the labeled block on the first null.
    // Only the path where all eight succeed reaches the return, so a break always means exactly
    // one id is known to be missing.
    missingId: {
      // The R.id names are used exactly as they appear in the layout, some camelCase and some
      // snake_case. Renaming an id in the layout means changing the matching reference here.
      id = R.id.btnBind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.faq_tv;
      TextView faqTv = ViewBindings.findChildViewById(rootView, id);
      if (faqTv == null) {
        break missingId;
      }

      id = R.id.safe_iv;
      ImageView safeIv = ViewBindings.findChildViewById(rootView, id);
      if (safeIv == null) {
        break missingId;
      }

      id = R.id.toolbar_back_all;
      ImageView toolbarBackAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAll == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The arguments are positional, so their order must match the constructor's parameters.
      // tvMsg and tvPhoneNumber share the TextView type, so swapping them would compile but bind
      // the wrong views.
      return new ActivityLoginBindPhoneBinding((ConstraintLayout) rootView, btnBind, btnChange,
          faqTv, safeIv, toolbarBackAll, toolbarTitle, tvMsg, tvPhoneNumber);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example an
    // entry ending in id/faq_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
