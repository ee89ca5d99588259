/*
 * Binds the dialog_share_link layout, rooted in a ConstraintLayout, to six required children:
 * three LinearLayouts, an ImageView and two TextViews. The inflate overloads inflate the layout
 * without attaching it and call bind, which finds each child in order and either returns a fully
 * populated holder or throws a NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareLinkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout friendBtn;

  public final ImageView ivClose;

  public final LinearLayout linkBtn;

  public final LinearLayout spaceBtn;

  public final TextView tvContent;

  public final TextView tvDescription;

  private DialogShareLinkBinding(ConstraintLayout rootView,
      LinearLayout friendBtn, ImageView ivClose, LinearLayout linkBtn,
      LinearLayout spaceBtn, TextView tvContent,
      TextView tvDescription) {
    this.rootView = rootView;
    this.friendBtn = friendBtn;
    this.ivClose = ivClose;
    this.linkBtn = linkBtn;
    this.spaceBtn = spaceBtn;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is left detached and without parent-derived layout params.
   */
  public static DialogShareLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogShareLinkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is done separately below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogShareLinkBinding bind(View rootView) {
    int id;
    // The labelled block acts as a single exit: any failed lookup breaks to the throw with id
    // still holding the missing view's id.
    missingId: {
      id = R.id.friend_btn;
      // friendBtn, linkBtn and spaceBtn are LinearLayouts; the cast throws ClassCastException if
      // the layout gives one of these ids a different view class.
      LinearLayout friendBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.link_btn;
      LinearLayout linkBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkBtn == null) {
        break missingId;
      }

      id = R.id.space_btn;
      LinearLayout spaceBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogShareLinkBinding((ConstraintLayout) rootView, friendBtn, ivClose, linkBtn,
          spaceBtn, tvContent, tvDescription);
    }
    // Example: if friend_btn and iv_close are found but link_btn is not, the message names
    // link_btn and space_btn, tvContent and tvDescription are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
