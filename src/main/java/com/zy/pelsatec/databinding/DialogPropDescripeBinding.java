/*
 * Inflates the dialog_prop_descripe layout, or wraps a view that is already inflated, and exposes
 * its LinearLayout root plus six children: the btnUse and call_tv TextViews, the close and prop
 * ImageViews, and the name and remark TextViews. Every creation path runs through bind, which
 * resolves the six ids in a fixed order and builds the object only after all of them resolve. The
 * fields are final and set once in the constructor, so callers can read them without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogPropDescripeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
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
    // Without a parent, the layout_ attributes on the XML root are not turned into layout params
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropDescripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself; attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.dialog_prop_descripe, parent, false);
    // Attaching needs a non-null parent; with a null one, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropDescripeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the earliest is
      // reported. For example, with both btnUse and close_iv absent, the message names btnUse.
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogPropDescripeBinding((LinearLayout) rootView, btnUse, callTv, closeIv, propIv,
          propNameTv, propRemarkTv);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception names the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
