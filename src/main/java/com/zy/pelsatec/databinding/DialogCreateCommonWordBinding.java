/*
 * Holds typed references to the views of the dialog_create_common_word layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and a caller with an already inflated root can
 * call bind directly. bind looks up each required child by id and throws if any is absent, so a
 * returned object has every field set. The container field and the root are the same LinearLayout
 * object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogCreateCommonWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText wordEt;

  private DialogCreateCommonWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout container, @NonNull TextView lengthTv,
      @NonNull TextView sureBtn, @NonNull TextView titleTv, @NonNull EditText wordEt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.lengthTv = lengthTv;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
    this.wordEt = wordEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that attaching happens only through addView below; passing
    // true together with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.dialog_create_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCommonWordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so a layout whose root is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.word_et;
      EditText wordEt = ViewBindings.findChildViewById(rootView, id);
      if (wordEt == null) {
        break missingId;
      }

      return new DialogCreateCommonWordBinding((LinearLayout) rootView, cancelBtn, container,
          lengthTv, sureBtn, titleTv, wordEt);
    }
    // Reached only through a break, so id still holds the last id tried; if only word_et is
    // absent, the message names word_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
