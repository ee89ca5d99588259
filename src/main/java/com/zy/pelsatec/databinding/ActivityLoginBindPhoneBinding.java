/*
 * Binds the activity_login_bind_phone layout to eight final view fields: two buttons, four text
 * views and two images. These include a toolbar title and a back image that sit directly in this
 * layout rather than behind an included binding. Inflation produces the view tree. bind then
 * resolves every id beneath the root in a fixed order before the private constructor stores the
 * references.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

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

  /**
   * The toolbar views are plain fields here, unlike the layouts in this package that expose a
   * nested ToolBarBinding.
   */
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
      @NonNull ImageView safeIv, @NonNull ImageView toolbarBackAll, @NonNull TextView toolbarTitle,
      @NonNull TextView tvMsg, @NonNull TextView tvPhoneNumber) {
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
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching stays off here and is
    // done below with addView, so a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names only the
      // first, for example btnBind ahead of tvPhoneNumber.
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

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type passed
      // to bind fails here with ClassCastException.
      return new ActivityLoginBindPhoneBinding((ConstraintLayout) rootView, btnBind, btnChange,
          faqTv, safeIv, toolbarBackAll, toolbarTitle, tvMsg, tvPhoneNumber);
    }
    // Worked case: if tvMsg is missing, id still holds R.id.tvMsg when the block is left, and
    // getResourceName turns it into a name of the form package:id/tvMsg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
