/*
 * Wraps the dialog_fate_meeting layout, a ConstraintLayout root with ten child views exposed as
 * final fields: a ShapeableImageView, two AppCompatImageViews, one FrameLayout and six
 * AppCompatTextViews. Both inflate overloads inflate the layout and pass its root to bind, which
 * is also the entry point for an existing view. bind checks every id in a fixed order and builds
 * the binding only if all ten are found. Otherwise it throws a NullPointerException naming the
 * first missing id. The private constructor assigns each field once, so references stay fixed for
 * the instance's life.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class DialogFateMeetingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView baseInfo;

  @NonNull
  public final AppCompatImageView bgSvagImageView;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Typed as FrameLayout, so the view with the contentContainer1 id must be a FrameLayout or
   * subclass.
   */
  @NonNull
  public final FrameLayout contentContainer1;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final AppCompatTextView navBtn;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView title;

  private DialogFateMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView baseInfo,
      @NonNull AppCompatImageView bgSvagImageView, @NonNull AppCompatTextView content,
      @NonNull FrameLayout contentContainer1, @NonNull AppCompatImageView headerImg,
      @NonNull AppCompatTextView navBtn, @NonNull AppCompatTextView positiveBtn,
      @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView title) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout root. The parent only shapes
    // layout params, and addView below attaches it; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fate_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateMeetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each of the ten lookups sets id first, so a break leaves id naming the first absent view. If
    // avatar through contentContainer1 exist but headerImg is missing, the sixth check breaks out,
    // the message ends in id/headerImg, and the last four ids are never searched.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns the found view cast to the variable's type, so an id bound to a
      // different view class fails here with a ClassCastException.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.baseInfo;
      AppCompatTextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.bgSvagImageView;
      AppCompatImageView bgSvagImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgSvagImageView == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer1;
      FrameLayout contentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer1 == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.navBtn;
      AppCompatTextView navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.rightText;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The constructor arguments follow the same
      // order as the fields.
      return new DialogFateMeetingBinding((ConstraintLayout) rootView, avatar, baseInfo,
          bgSvagImageView, content, contentContainer1, headerImg, navBtn, positiveBtn, rightText,
          title);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
