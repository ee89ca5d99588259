/*
 * Inflates or wraps the activity_delete_account view tree, exposing its RelativeLayout root and
 * nine child views as typed fields. Every inflate path ends in bind. bind finds each required id
 * under the root and builds the binding only when all nine exist; otherwise it throws with the
 * first missing id's resource name.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Set from the argument of bind cast to RelativeLayout, so binding a root of any other type
   * throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView contentDes;

  @NonNull
  public final TextView contentDes2;

  @NonNull
  public final TextView contentDes3;

  @NonNull
  public final TextView contentDes4;

  @NonNull
  public final TextView contentDes5;

  @NonNull
  public final Button deleteAccountBtn;

  @NonNull
  public final TextView titleDes;

  @NonNull
  public final View toolBar;

  /**
   * Private; the fields are assigned once from views that bind has already checked for null.
   */
  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreeCb, @NonNull TextView contentDes, @NonNull TextView contentDes2,
      @NonNull TextView contentDes3, @NonNull TextView contentDes4, @NonNull TextView contentDes5,
      @NonNull Button deleteAccountBtn, @NonNull TextView titleDes, @NonNull View toolBar) {
    this.rootView = rootView;
    this.agreeCb = agreeCb;
    this.contentDes = contentDes;
    this.contentDes2 = contentDes2;
    this.contentDes3 = contentDes3;
    this.contentDes4 = contentDes4;
    this.contentDes5 = contentDes5;
    this.deleteAccountBtn = deleteAccountBtn;
    this.titleDes = titleDes;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is left to the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id stays visible after the block so the code below knows which lookup failed; the return at
    // the block's end keeps a full success from reaching the throw.
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.content_des;
      TextView contentDes = ViewBindings.findChildViewById(rootView, id);
      if (contentDes == null) {
        break missingId;
      }

      // If content_des is present but content_des2 is missing, id equals R.id.content_des2 at the
      // break, so that is the name in the message.
      id = R.id.content_des2;
      TextView contentDes2 = ViewBindings.findChildViewById(rootView, id);
      if (contentDes2 == null) {
        break missingId;
      }

      id = R.id.content_des3;
      TextView contentDes3 = ViewBindings.findChildViewById(rootView, id);
      if (contentDes3 == null) {
        break missingId;
      }

      id = R.id.content_des4;
      TextView contentDes4 = ViewBindings.findChildViewById(rootView, id);
      if (contentDes4 == null) {
        break missingId;
      }

      id = R.id.content_des5;
      TextView contentDes5 = ViewBindings.findChildViewById(rootView, id);
      if (contentDes5 == null) {
        break missingId;
      }

      id = R.id.delete_account_btn;
      Button deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.title_des;
      TextView titleDes = ViewBindings.findChildViewById(rootView, id);
      if (titleDes == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field is null.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, agreeCb, contentDes,
          contentDes2, contentDes3, contentDes4, contentDes5, deleteAccountBtn, titleDes, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
