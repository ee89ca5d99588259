/*
 * Binding for the permission confirmation popup layout: a RelativeLayout root with a permission
 * text view and a ShadowLayout. Either inflate overload produces the root and delegates to bind,
 * which also works on a tree inflated elsewhere, and both required views are located before the
 * holder is built.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.R;
import com.zy.gamlib.widgets.ShadowLayout;

public final class PermissionsConfimPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final ShadowLayout shadowLayout;

  private PermissionsConfimPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView permissionTv, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.permissionTv = permissionTv;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsConfimPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsConfimPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.permissions_confim_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsConfimPopupBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the labeled block is exited with id still set to that view, and
    // getResourceName turns it into a readable name for the NullPointerException.
    missingId: {
      id = R.id.permissionTv;
      TextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast fails otherwise.
      return new PermissionsConfimPopupBinding((RelativeLayout) rootView, permissionTv,
          shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
