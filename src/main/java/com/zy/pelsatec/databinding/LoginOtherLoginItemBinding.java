/*
 * Binds the login_other_login_item resource, a RelativeLayout root with two RelativeLayout
 * containers and four image views found beneath it. inflate creates the tree and passes the root
 * to bind, which fetches the six children by id in a fixed order and stops at the first one it
 * cannot find. Callers then read the public fields; the object holds only these view references.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginOtherLoginItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivPhone;

  public final ImageView ivPhoneLast;

  public final ImageView ivWechat;

  public final ImageView ivWechatLast;

  public final RelativeLayout loginPhone;

  public final RelativeLayout loginWeixin;

  private LoginOtherLoginItemBinding(RelativeLayout rootView, ImageView ivPhone,
      ImageView ivPhoneLast, ImageView ivWechat,
      ImageView ivWechatLast, RelativeLayout loginPhone,
      RelativeLayout loginWeixin) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivPhoneLast = ivPhoneLast;
    this.ivWechat = ivWechat;
    this.ivWechatLast = ivWechatLast;
    this.loginPhone = loginPhone;
    this.loginWeixin = loginWeixin;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LoginOtherLoginItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the layout params during inflation; the root joins parent only
   * through the explicit addView below, and only when attachToParent is true.
   */
  public static LoginOtherLoginItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_other_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginOtherLoginItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // The lookup order decides which missing view is reported: with both ivPhone and ivWechat
    // absent, the ivPhone check breaks first, so only ivPhone is named in the exception.
    missingId: {
      id = R.id.ivPhone;
      ImageView ivPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPhoneLast;
      ImageView ivPhoneLast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLast == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatLast;
      ImageView ivWechatLast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLast == null) {
        break missingId;
      }

      id = R.id.login_phone;
      // The cast assumes login_phone is a RelativeLayout; a view of another type under that id
      // throws ClassCastException instead of the missing-id exception.
      RelativeLayout loginPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_weixin;
      RelativeLayout loginWeixin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginWeixin == null) {
        break missingId;
      }

      // Reached only after all six checks pass, so none of the fields is null.
      return new LoginOtherLoginItemBinding((RelativeLayout) rootView, ivPhone, ivPhoneLast,
          ivWechat, ivWechatLast, loginPhone, loginWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
