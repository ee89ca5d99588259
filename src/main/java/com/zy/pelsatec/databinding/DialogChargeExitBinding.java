/*
 * Binds the charge-exit dialog layout's close icon, title, content text and two buttons to typed
 * fields. inflate builds the tree from dialog_charge_exit and passes it to bind, which looks up
 * each child by id and stops at the first one absent. container is the root ConstraintLayout
 * itself rather than a looked-up child, so it is never the cause of a missing-id error.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

public final class DialogChargeExitBinding implements ViewBinding {
  /**
   * The inflated root is private and returned by getRoot. It is the same object as the public
   * container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final TextView titleTv;

  private DialogChargeExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout container, @NonNull TextView contentTv,
      @NonNull TextView rechargeBtn, @NonNull TextView taskBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.container = container;
    this.contentTv = contentTv;
    this.rechargeBtn = rechargeBtn;
    this.taskBtn = taskBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params and attached below if requested.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_charge_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeExitBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order close_iv, content_tv, recharge_btn, task_btn, title_tv. id
    // always holds the last id tried, so if recharge_btn is missing, the exception names
    // recharge_btn and the views after it are never checked.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The cast runs once close_iv is found. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here before the remaining ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.task_btn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogChargeExitBinding((ConstraintLayout) rootView, closeIv, container, contentTv,
          rechargeBtn, taskBtn, titleTv);
    }
    // getResourceName turns the failing id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
