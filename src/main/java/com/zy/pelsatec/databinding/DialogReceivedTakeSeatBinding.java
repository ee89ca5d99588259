/*
 * Binds the dialog_received_take_seat layout, rooted in a ConstraintLayout, to ten required child
 * views exposed as public final fields. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated tree to bind; both paths end in bind, which looks
 * up every child in a fixed order and builds the holder only when all are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReceivedTakeSeatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final AppCompatTextView baseInfo;

  public final AppCompatImageView bgSvagImageView;

  public final AppCompatTextView content;

  public final FrameLayout contentContainer1;

  public final AppCompatImageView headerImg;

  public final AppCompatTextView navBtn;

  public final AppCompatTextView positiveBtn;

  public final AppCompatTextView rightText;

  public final AppCompatTextView title;

  /**
   * Private: instances come only from bind, which passes non-null views, so code using the fields
   * need not null-check them.
   */
  private DialogReceivedTakeSeatBinding(ConstraintLayout rootView,
      ShapeableImageView avatar, AppCompatTextView baseInfo,
      AppCompatImageView bgSvagImageView, AppCompatTextView content,
      FrameLayout contentContainer1, AppCompatImageView headerImg,
      AppCompatTextView navBtn, AppCompatTextView positiveBtn,
      AppCompatTextView rightText, AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.bgSvagImageView = bgSvagImageView;
    this.content = content;
    this.contentContainer1 = contentContainer1;
    this.headerImg = headerImg;
    this.navBtn = navBtn;
    this.positiveBtn = positiveBtn;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and nothing is
   * attached.
   */
  public static DialogReceivedTakeSeatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogReceivedTakeSeatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root; with true it would be
    // parent, and bind would then look up children under the wrong view.
    View root = inflater.inflate(R.layout.dialog_received_take_seat, parent, false);
    // Manual attach; a null parent with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids, not only one from inflate, but each found view must
   * have the declared class and rootView must be a ConstraintLayout, or a ClassCastException is
   * thrown.
   */
  public static DialogReceivedTakeSeatBinding bind(View rootView) {
    int id;
    // id is updated before every lookup; at a break it names the view that was missing.
    missingId: {
      id = R.id.avatar;
      // Lookups stop at the first miss, so with avatar absent only avatar is reported even if
      // other views are absent too.
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.baseInfo;
      AppCompatTextView baseInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.bgSvagImageView;
      AppCompatImageView bgSvagImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgSvagImageView == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer1;
      FrameLayout contentContainer1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer1 == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.navBtn;
      AppCompatTextView navBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.rightText;
      AppCompatTextView rightText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All ten lookups succeeded, so every constructor argument is non-null.
      return new DialogReceivedTakeSeatBinding((ConstraintLayout) rootView, avatar, baseInfo,
          bgSvagImageView, content, contentContainer1, headerImg, navBtn, positiveBtn, rightText,
          title);
    }
    // The numeric id is mapped back to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
