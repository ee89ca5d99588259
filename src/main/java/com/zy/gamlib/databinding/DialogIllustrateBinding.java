/*
 * Binds the dialog_illustrate layout to typed fields: a LinearLayout root with a title text, an
 * inner linear group, and a button row containing i_know_btn. inflate creates the tree and bind
 * resolves four children by id, taking the root itself for the public rootView field. A missing
 * child stops the binding with a NullPointerException naming its id.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.R;

public final class DialogIllustrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final TextView iKnowBtn;

  @NonNull
  public final LinearLayout linear;

  /**
   * Holds the same LinearLayout as rootView_, since bind passes one cast root into both
   * constructor slots.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent. Attachment is done here by hand and only
    // when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_illustrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIllustrateBinding bind(@NonNull View rootView) {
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

      // Named rootView1 because the parameter already uses the name rootView. It is the root cast
      // to LinearLayout and becomes the public rootView field.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same view, stored as rootView_ and rootView
      // respectively.
      return new DialogIllustrateBinding((LinearLayout) rootView, btnLinear, iKnowBtn, linear,
          rootView1, titleTv);
    }
    // id holds btn_linear, i_know_btn, linear or title_tv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
