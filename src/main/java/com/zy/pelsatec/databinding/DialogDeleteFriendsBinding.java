/*
 * Binds the dialog_delete_friends layout, a LinearLayout root holding three TextViews, to final
 * fields. Either inflate overload builds the tree and passes it to bind; a caller with an existing
 * root can call bind directly. bind checks the three children in order and throws on the first one
 * missing, so a returned binding always has all three set.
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

public final class DialogDeleteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteTipTv;

  @NonNull
  public final TextView deleteTv;

  private DialogDeleteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView deleteTipTv, @NonNull TextView deleteTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteTipTv = deleteTipTv;
    this.deleteTv = deleteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id before searching, so after a break the code below knows which view
    // failed; a missing delete_tv means cancel_btn and delete_tip_tv were both found first.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_tip_tv;
      TextView deleteTipTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTipTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      return new DialogDeleteFriendsBinding((LinearLayout) rootView, cancelBtn, deleteTipTv,
          deleteTv);
    }
    // getResourceName turns the numeric id into its resource name so that the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
