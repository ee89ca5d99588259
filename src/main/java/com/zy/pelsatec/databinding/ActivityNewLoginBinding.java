/*
 * Binds the activity_new_login view tree: inflate builds it and hands its root to bind, which
 * looks up five descendants and wraps the view with id include in a LoginOtherLoginItemBinding.
 * The layout's root carries the id rootView itself, so the private rootView_ field backs getRoot
 * while the public rootView field exposes the same ConstraintLayout object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView bgLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LoginOtherLoginItemBinding include;

  /**
   * The same object as rootView_, since both come from the view passed to bind; it is public
   * because the root element has an id of its own.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView bgLogin, @NonNull CheckBox cbAgree,
      @NonNull LoginOtherLoginItemBinding include, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhone, @NonNull TextView tvPrivacy) {
    this.rootView_ = rootView_;
    this.bgLogin = bgLogin;
    this.cbAgree = cbAgree;
    this.include = include;
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachToRoot stays false; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgLogin;
      ImageView bgLogin = ViewBindings.findChildViewById(rootView, id);
      if (bgLogin == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Exceptions from this nested bind are not caught, so they bypass the missing-id message
      // below.
      LoginOtherLoginItemBinding binding_include = LoginOtherLoginItemBinding.bind(include);

      // No lookup is done for the root, because findChildViewById skips the view it starts from,
      // so the root's own id is met by a cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, before tvPhone and tvPrivacy are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root is passed twice, once as the private getRoot value and once as the public
      // rootView field.
      return new ActivityNewLoginBinding((ConstraintLayout) rootView, bgLogin, cbAgree,
          binding_include, rootView_, tvPhone, tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
