/*
 * Wraps the item_backpack_night layout: inflate builds the view tree from the layout resource,
 * then bind looks up the six required children and keeps them in final fields next to the
 * RelativeLayout root. Callers read those fields directly, and getRoot hands back the root to
 * place on screen. bind needs a RelativeLayout root with every child present; the first failed
 * lookup stops it with a NullPointerException naming that id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemBackpackNightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPropsIcon;

  @NonNull
  public final ConstraintLayout llSelect;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvPropsName;

  @NonNull
  public final TextView tvPropsNumber;

  @NonNull
  public final TextView tvPropsValue;

  private ItemBackpackNightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPropsIcon,
      @NonNull ConstraintLayout llSelect, @NonNull TextView tvExpired,
      @NonNull TextView tvPropsName, @NonNull TextView tvPropsNumber,
      @NonNull TextView tvPropsValue) {
    this.rootView = rootView;
    this.ivPropsIcon = ivPropsIcon;
    this.llSelect = llSelect;
    this.tvExpired = tvExpired;
    this.tvPropsName = tvPropsName;
    this.tvPropsNumber = tvPropsNumber;
    this.tvPropsValue = tvPropsValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackNightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends its layout params to the root; attaching
    // is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.item_backpack_night, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackNightBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivPropsIcon;
      ImageView ivPropsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsIcon == null) {
        break missingId;
      }

      id = R.id.llSelect;
      ConstraintLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvPropsName;
      TextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsName == null) {
        break missingId;
      }

      id = R.id.tvPropsNumber;
      TextView tvPropsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsNumber == null) {
        break missingId;
      }

      id = R.id.tvPropsValue;
      TextView tvPropsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsValue == null) {
        break missingId;
      }

      // This cast holds only when the layout's root is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemBackpackNightBinding((RelativeLayout) rootView, ivPropsIcon, llSelect,
          tvExpired, tvPropsName, tvPropsNumber, tvPropsValue);
    }
    // Example: if tvPropsName is absent, the first three lookups succeed and id still holds
    // R.id.tvPropsName, so the message ends with that resource's full name; tvPropsNumber and
    // tvPropsValue are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
