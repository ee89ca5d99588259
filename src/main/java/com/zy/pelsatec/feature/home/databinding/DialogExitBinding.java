/*
 * Gives typed access to the eight required child views of the dialog_exit layout, whose root must
 * be a ConstraintLayout. Instances come only from bind, which both inflate overloads call after
 * inflating. bind checks each id in declaration order, then either returns a binding with every
 * field non-null or throws for the first id it cannot find.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExitBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it so callers can place the whole layout as one
   * view.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView gotoBtn;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView unreadTv;

  /**
   * Private, and it does no checks of its own; bind passes only views it has confirmed are
   * non-null.
   */
  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitBtn,
      @NonNull TextView gotoBtn, @NonNull ImageView headIv, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull TextView nameTv, @NonNull TextView tipTv,
      @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.gotoBtn = gotoBtn;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.nameTv = nameTv;
    this.tipTv = tipTv;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent, if non-null, only shapes the root's layout params
    // here.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id holds the id currently being looked up; a null lookup breaks out with it unchanged so the
    // error can name it, and a found view of the wrong type fails its cast instead.
    missingId: {
      id = R.id.exit_btn;
      TextView exitBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.goto_btn;
      TextView gotoBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotoBtn == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to ConstraintLayout here, so
      // any other root type throws ClassCastException.
      return new DialogExitBinding((ConstraintLayout) rootView, exitBtn, gotoBtn, headIv,
          imageView1, imageView2, nameTv, tipTv, unreadTv);
    }
    // If only unread_tv is missing, the first seven lookups pass, id ends as R.id.unread_tv, and
    // that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
