/*
 * Binds the limit-recharge dialog layout to thirteen child views. These are two option groups
 * named aliPay and wxPay, each with an icon, a label and a container, plus a RecyclerView, a buy
 * container with its text, a countdown text, a close icon and two more views. Both inflate
 * overloads end in bind, which checks the thirteen IDs one by one in field order and builds the
 * instance only when all are found. Otherwise it throws for the first missing ID. Callers hold the
 * returned instance and work through its public fields, reaching the view tree itself through
 * getRoot.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class DialogLimitRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliPayIv;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final RecyclerView bagRcv;

  /**
   * btnBuy is typed as a LinearLayout container, not a Button; tvBuy is a separate TextView field.
   */
  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ImageView wxPayIv;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final TextView wxPayTv;

  /**
   * Takes every view already resolved by bind; kept private so no instance can hold a null or
   * unchecked view.
   */
  private DialogLimitRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliPayIv, @NonNull LinearLayout aliPayLayout,
      @NonNull TextView aliPayTv, @NonNull RecyclerView bagRcv, @NonNull LinearLayout btnBuy,
      @NonNull ImageView imageView1, @NonNull ImageView ivClose, @NonNull TextView textView,
      @NonNull TextView tvBuy, @NonNull TextView tvCountdown, @NonNull ImageView wxPayIv,
      @NonNull LinearLayout wxPayLayout, @NonNull TextView wxPayTv) {
    this.rootView = rootView;
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.aliPayTv = aliPayTv;
    this.bagRcv = bagRcv;
    this.btnBuy = btnBuy;
    this.imageView1 = imageView1;
    this.ivClose = ivClose;
    this.textView = textView;
    this.tvBuy = tvBuy;
    this.tvCountdown = tvCountdown;
    this.wxPayIv = wxPayIv;
    this.wxPayLayout = wxPayLayout;
    this.wxPayTv = wxPayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the dialog layout itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_limit_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Thirteen lookups run in this order. With aliPayIv present but aliPayLayout and wxPayTv
      // both missing, the second check fails first and the exception names aliPayLayout.
      id = R.id.aliPayIv;
      ImageView aliPayIv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIv == null) {
        break missingId;
      }

      id = R.id.aliPayLayout;
      LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.aliPayTv;
      TextView aliPayTv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTv == null) {
        break missingId;
      }

      id = R.id.bagRcv;
      RecyclerView bagRcv = ViewBindings.findChildViewById(rootView, id);
      if (bagRcv == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // Generic IDs such as imageView1 and textView are checked like the rest, so removing either
      // view from the layout also makes bind throw.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.wxPayIv;
      ImageView wxPayIv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayIv == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wxPayTv;
      TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new DialogLimitRechargeBinding((ConstraintLayout) rootView, aliPayIv, aliPayLayout,
          aliPayTv, bagRcv, btnBuy, imageView1, ivClose, textView, tvBuy, tvCountdown, wxPayIv,
          wxPayLayout, wxPayTv);
    }
    // id still holds the failed lookup's ID, because each check assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
