/*
 * Binds the dialog_illustrate layout, which has two TextViews and two inner LinearLayouts under a
 * LinearLayout root. The root is exposed both through getRoot and through the public rootView
 * field. Either inflate overload hands the new tree to bind, which resolves each child id in order
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogIllustrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final TextView iKnowBtn;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  private DialogIllustrateBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout btnLinear, @NonNull TextView iKnowBtn, @NonNull LinearLayout linear,
      @NonNull LinearLayout rootView, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.btnLinear = btnLinear;
    this.iKnowBtn = iKnowBtn;
    this.linear = linear;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the new root detached, and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_illustrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIllustrateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_linear;
      LinearLayout btnLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnLinear == null) {
        break missingId;
      }

      id = R.id.i_know_btn;
      TextView iKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (iKnowBtn == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The layout's root itself carries the id "rootView".
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root cast just above runs before this lookup, so a root of the wrong type fails with
      // ClassCastException before title_tv is checked.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root object, cast twice.
      return new DialogIllustrateBinding((LinearLayout) rootView, btnLinear, iKnowBtn, linear,
          rootView_, titleTv);
    }
    // The message carries the resource name, for example ending in id/title_tv when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
