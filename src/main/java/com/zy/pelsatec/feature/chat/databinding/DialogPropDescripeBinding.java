/*
 * Inflates the dialog_prop_descripe layout and binds its LinearLayout root to two ImageViews and
 * four TextViews. Both inflate overloads funnel into bind, which looks the six ids up in field
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class DialogPropDescripeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so the layout's view under btnUse must be a TextView or a subclass of it
   * for the assignment in bind to hold.
   */
  @NonNull
  public final TextView btnUse;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView propIv;

  @NonNull
  public final TextView propNameTv;

  @NonNull
  public final TextView propRemarkTv;

  private DialogPropDescripeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUse,
      @NonNull TextView callTv, @NonNull ImageView closeIv, @NonNull ImageView propIv,
      @NonNull TextView propNameTv, @NonNull TextView propRemarkTv) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.callTv = callTv;
    this.closeIv = closeIv;
    this.propIv = propIv;
    this.propNameTv = propNameTv;
    this.propRemarkTv = propRemarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropDescripeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, because inflation itself never
   * attaches and only the explicit call does.
   */
  @NonNull
  public static DialogPropDescripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prop_descripe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropDescripeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each view found before a missing one is simply discarded. Nothing is kept between calls, so
    // bind can be called again on the same root view to get a fresh binding.
    missingId: {
      id = R.id.btnUse;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.call_tv;
      TextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.prop_iv;
      ImageView propIv = ViewBindings.findChildViewById(rootView, id);
      if (propIv == null) {
        break missingId;
      }

      id = R.id.prop_name_tv;
      TextView propNameTv = ViewBindings.findChildViewById(rootView, id);
      if (propNameTv == null) {
        break missingId;
      }

      id = R.id.prop_remark_tv;
      TextView propRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (propRemarkTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so passing a view that is not a LinearLayout
      // throws ClassCastException once all six children are found.
      return new DialogPropDescripeBinding((LinearLayout) rootView, btnUse, callTv, closeIv, propIv,
          propNameTv, propRemarkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
