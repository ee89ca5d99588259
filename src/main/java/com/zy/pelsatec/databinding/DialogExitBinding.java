/*
 * Binds the dialog_exit layout by resolving eight required children (five TextViews and three
 * ImageViews) under a ConstraintLayout root and storing them in final fields. inflate creates the
 * root and passes it to bind. bind returns a complete instance or throws NullPointerException
 * carrying the first missing view's resource name.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogExitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind was given.
   */
  @NonNull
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
   * Only bind reaches this constructor, so every field is non-null once an instance exists.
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
    // With a null parent the root's layout_ attributes are not applied, since there is no
    // container to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a true attachToParent adds the root afterwards and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.goto_btn;
      TextView gotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoBtn == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // unread_tv is the last check; when it alone is missing, id is R.id.unread_tv at the break
      // and that is the name reported.
      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // All eight views are non-null here; the cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogExitBinding((ConstraintLayout) rootView, exitBtn, gotoBtn, headIv,
          imageView1, imageView2, nameTv, tipTv, unreadTv);
    }
    // id is the failed lookup's id; getResourceName converts it to text for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
