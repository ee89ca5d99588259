/*
 * Wraps the dialog_create_common_word layout, holding typed references to an EditText, four
 * TextViews and the LinearLayout root. The root is also exposed as container. Both inflate
 * overloads build the tree and pass it to bind. bind looks up the ids in order, casting the root
 * between the first and second lookups. It throws a NullPointerException naming the first id that
 * is absent.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCreateCommonWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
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

  /**
   * The view is added to parent only when attachToParent is true, which needs a non-null parent.
   * Otherwise parent only shapes the layout params.
   */
  @NonNull
  public static DialogCreateCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCommonWordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // This cast comes after the cancel_btn lookup. A missing cancel_btn is therefore reported
      // first, and a root that is not a LinearLayout throws ClassCastException before length_tv is
      // searched for.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.length_tv;
      TextView lengthTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.word_et;
      // The view with id word_et must be an EditText or a subclass, or this cast throws
      // ClassCastException.
      EditText wordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wordEt == null) {
        break missingId;
      }

      return new DialogCreateCommonWordBinding((LinearLayout) rootView, cancelBtn, container,
          lengthTv, sureBtn, titleTv, wordEt);
    }
    // For example, if sure_btn is absent, id holds R.id.sure_btn and the message names it.
    // title_tv and word_et are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
