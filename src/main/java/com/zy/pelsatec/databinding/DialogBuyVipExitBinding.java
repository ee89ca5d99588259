/*
 * Wraps the dialog_buy_vip_exit layout in an object that holds its LinearLayout root and four
 * TextViews. inflate builds and optionally attaches the tree, then passes it to bind. bind checks
 * each of the four IDs in turn and throws with the name of the first missing one before any
 * instance exists.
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

public final class DialogBuyVipExitBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; another root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  /**
   * All four views are TextViews, so a swapped argument would compile but would bind, for example,
   * the cancel field to the confirm view; the order must match bind's call.
   */
  private DialogBuyVipExitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView contentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself while still letting a non-null parent supply
    // layout params; attachment, if requested, happens next, and a null parent with true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_buy_vip_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipExitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checked in this order, so with cancel_btn and title_tv both missing only cancel_btn is
      // reported.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogBuyVipExitBinding((LinearLayout) rootView, cancelBtn, confirmBtn, contentTv,
          titleTv);
    }
    // Example: if cancel_btn, confirm_btn and content_tv are found but title_tv is not, id holds
    // R.id.title_tv, and the message ends with a name of the form package:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
