/*
 * Binds the dialog_declaration_input layout under a LinearLayout root. A back ImageView, an
 * EditText, a length TextView, a save Button and a title TextView are found by id, while container
 * is the root itself. bind checks the children in the order back_btn, declaration_et, length_tv,
 * save_btn, title_tv and throws on the first one absent. A returned binding therefore always has
 * all six fields set.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.general.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeclarationInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Same object as the private rootView returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText declarationEt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTv;

  private DialogDeclarationInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout container,
      @NonNull EditText declarationEt, @NonNull TextView lengthTv, @NonNull Button saveBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.declarationEt = declarationEt;
    this.lengthTv = lengthTv;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclarationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclarationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_declaration_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclarationInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // container is taken from the root with a cast rather than a lookup, so it can never trigger
      // the missing-id error. Because the cast sits after the back_btn lookup, a root that is not
      // a LinearLayout throws ClassCastException here once back_btn has been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.declaration_et;
      EditText declarationEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (declarationEt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      // The view under save_btn must be a Button or a subclass for this cast to succeed.
      Button saveBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and container hold the same LinearLayout.
      return new DialogDeclarationInputBinding((LinearLayout) rootView, backBtn, container,
          declarationEt, lengthTv, saveBtn, titleTv);
    }
    // For example, if back_btn and declaration_et are found but length_tv is not, id is
    // R.id.length_tv when execution reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
