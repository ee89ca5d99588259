/*
 * Wraps the dialog_delete_friends layout, holding typed references to three TextViews under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind finds
 * cancel_btn, delete_tip_tv and delete_tv in that order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteTipTv;

  @NonNull
  public final TextView deleteTv;

  private DialogDeleteFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView deleteTipTv, @NonNull TextView deleteTv) {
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
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the view afterwards means parent must be non-null only
   * when attachToParent is true.
   */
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
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_tip_tv;
      TextView deleteTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTipTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new DialogDeleteFriendsBinding((LinearLayout) rootView, cancelBtn, deleteTipTv,
          deleteTv);
    }
    // For example, if delete_tip_tv and delete_tv are both absent, id still holds
    // R.id.delete_tip_tv, so only that id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
