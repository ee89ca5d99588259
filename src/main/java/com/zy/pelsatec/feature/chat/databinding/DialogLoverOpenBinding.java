/*
 * Inflates the dialog_lover_open layout and keeps typed references to its ConstraintLayout root,
 * one AnimView and four ImageViews. Both inflate overloads end in bind. bind looks each child up
 * by id in a fixed order and builds an instance only after all five are found, so every public
 * field is non-null once a binding exists. The first lookup that comes back null stops the search
 * and becomes a NullPointerException carrying that id's resource name.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.feature.chat.R;

public final class DialogLoverOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivTop;

  private DialogLoverOpenBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView animView,
      @NonNull ImageView ivBg, @NonNull ImageView ivBottom, @NonNull ImageView ivBtn,
      @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivBtn = ivBtn;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a non-null parent only supplies layout params, and
   * then adds the view by hand when asked. Passing true with a null parent therefore fails at
   * addView.
   */
  @NonNull
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lover_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoverOpenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The cast applies to the view handed to bind, so a root of any other type throws
      // ClassCastException here even when every child exists.
      return new DialogLoverOpenBinding((ConstraintLayout) rootView, animView, ivBg, ivBottom,
          ivBtn, ivTop);
    }
    // id still holds the failed lookup. If ivBtn is absent, animView, ivBg and ivBottom are found
    // and dropped, and the message names ivBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
