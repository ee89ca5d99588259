/*
 * Exposes the five child views of the real_user_popup layout as final fields on an object whose
 * root is a ConstraintLayout. The inflate overloads build the layout and hand its root to bind,
 * which looks up close_iv, get_btn, icon_iv, textView13 and textView9 in that order. bind throws
 * on the first absent ID; otherwise it gives the found views to the private constructor. getRoot
 * returns the root view.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.general.business.R;

public final class RealUserPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  /**
   * This constructor is reachable only from bind, which guarantees that none of the arguments is
   * null.
   */
  private RealUserPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView getBtn, @NonNull ImageView iconIv, @NonNull TextView textView13,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.getBtn = getBtn;
    this.iconIv = iconIv;
    this.textView13 = textView13;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealUserPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealUserPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here so that inflate returns this layout's root rather than parent.
    // An attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.real_user_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealUserPopupBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. If textView13 is missing, id equals R.id.textView13 when
    // control jumps out of the block, and that name appears in the exception.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.get_btn;
      TextView getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new RealUserPopupBinding((ConstraintLayout) rootView, closeIv, getBtn, iconIv,
          textView13, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
