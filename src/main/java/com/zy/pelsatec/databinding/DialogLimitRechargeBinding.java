/*
 * Binds the dialog_limit_recharge layout, exposing its thirteen id-bearing views (image, text,
 * LinearLayout and RecyclerView widgets) as final fields beside a private ConstraintLayout root.
 * inflate creates the layout and passes the root to bind. bind finds each view by id in a fixed
 * order and throws on the first one that is absent, naming its id. When all are present, it passes
 * them to the private constructor, so a returned binding never has a null field.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

public final class DialogLimitRechargeBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which narrows the type to ConstraintLayout.
   */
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

  private DialogLimitRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliPayIv, @NonNull LinearLayout aliPayLayout, @NonNull TextView aliPayTv,
      @NonNull RecyclerView bagRcv, @NonNull LinearLayout btnBuy, @NonNull ImageView imageView1,
      @NonNull ImageView ivClose, @NonNull TextView textView, @NonNull TextView tvBuy,
      @NonNull TextView tvCountdown, @NonNull ImageView wxPayIv, @NonNull LinearLayout wxPayLayout,
      @NonNull TextView wxPayTv) {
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
    // No parent is given, so the inflated root is returned unattached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so inflate returns the layout root for bind instead
    // of the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_limit_recharge, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw with id holding the failed lookup; e.g.
    // if tvCountdown is absent, the nine lookups before it succeed and the message names
    // tvCountdown.
    missingId: {
      id = R.id.aliPayIv;
      // findChildViewById is generic, so the found view is cast to the declared type; a view of
      // another type under this id fails with ClassCastException.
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

      // Reached only when all thirteen lookups succeed; rootView must itself be a ConstraintLayout
      // for the cast.
      return new DialogLimitRechargeBinding((ConstraintLayout) rootView, aliPayIv, aliPayLayout,
          aliPayTv, bagRcv, btnBuy, imageView1, ivClose, textView, tvBuy, tvCountdown, wxPayIv,
          wxPayLayout, wxPayTv);
    }
    // Turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
