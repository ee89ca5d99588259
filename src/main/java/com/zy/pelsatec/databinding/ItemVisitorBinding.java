/*
 * Binds item_visitor, a ConstraintLayout root with eight children: three text views, two
 * AppCompatTextViews and three images. The two inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by ID in a fixed order, and calls the private constructor only
 * if all eight are found, so every public field is non-null. A missing child ends bind with a
 * NullPointerException that gives its resource name.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView baseInfoTv;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass, such as a Button, under
   * btn_message.
   */
  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final ImageView ivOfficial;

  /**
   * The view under nickname_tv must be an AppCompatTextView, or the assignment in bind throws
   * ClassCastException; the same holds for timeTv.
   */
  @NonNull
  public final AppCompatTextView nicknameTv;

  @NonNull
  public final ImageView realIv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final ImageView userHeadImg;

  private ItemVisitorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull TextView baseInfoTv, @NonNull TextView btnMessage, @NonNull ImageView ivOfficial,
      @NonNull AppCompatTextView nicknameTv, @NonNull ImageView realIv,
      @NonNull AppCompatTextView timeTv, @NonNull ImageView userHeadImg) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.baseInfoTv = baseInfoTv;
    this.btnMessage = btnMessage;
    this.ivOfficial = ivOfficial;
    this.nicknameTv = nicknameTv;
    this.realIv = realIv;
    this.timeTv = timeTv;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree whose root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned root as this layout's ConstraintLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the constructor call, leaving id on the ID that failed.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.base_info_tv;
      TextView baseInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoTv == null) {
        break missingId;
      }

      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      // The first missing view wins. If nickname_tv and time_tv are both absent, the error names
      // nickname_tv.
      id = R.id.nickname_tv;
      AppCompatTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.real_iv;
      ImageView realIv = ViewBindings.findChildViewById(rootView, id);
      if (realIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, and casting the root needs it to be a
      // ConstraintLayout.
      return new ItemVisitorBinding((ConstraintLayout) rootView, ageTv, baseInfoTv, btnMessage,
          ivOfficial, nicknameTv, realIv, timeTv, userHeadImg);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
