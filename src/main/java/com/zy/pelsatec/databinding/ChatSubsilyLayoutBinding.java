/*
 * View binding for the chat_subsily_layout layout, whose root is a ConstraintLayout. The root
 * contains two nested constraint layouts, two AppCompatImageViews, a SegmentedContainer, a title,
 * a subtitle and a TextSwitcher. inflate creates the view tree detached, optionally attaches it,
 * and passes the root to bind. bind resolves all eight children in sequence and either returns a
 * fully populated binding or throws naming the first child it could not find. The binding only
 * holds references and never changes the views it finds.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.wiget.SegmentedContainer;

public final class ChatSubsilyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatSublilyDetailLayout;

  @NonNull
  public final ConstraintLayout chatSublilyItemLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSublilyBackground;

  @NonNull
  public final SegmentedContainer segmentedContainer;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Keeps rootView private so callers reach it only through getRoot. Every other reference is
   * public and final, fixed here at construction.
   */
  private ChatSubsilyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatSublilyDetailLayout,
      @NonNull ConstraintLayout chatSublilyItemLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSublilyBackground,
      @NonNull SegmentedContainer segmentedContainer, @NonNull AppCompatTextView subTitle,
      @NonNull TextSwitcher textSwitcher, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chatSublilyDetailLayout = chatSublilyDetailLayout;
    this.chatSublilyItemLayout = chatSublilyItemLayout;
    this.ivClose = ivClose;
    this.ivSublilyBackground = ivSublilyBackground;
    this.segmentedContainer = segmentedContainer;
    this.subTitle = subTitle;
    this.textSwitcher = textSwitcher;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSubsilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSubsilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the returned view is the layout root rather than parent. With
    // attachToParent true, the root is then added as the last child of parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.chat_subsily_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSubsilyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id holds the view
    // that was missing. For example, a tree lacking only subTitle passes the first five checks and
    // reports subTitle.
    missingId: {
      id = R.id.chatSublilyDetailLayout;
      ConstraintLayout chatSublilyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSublilyDetailLayout == null) {
        break missingId;
      }

      id = R.id.chatSublilyItemLayout;
      ConstraintLayout chatSublilyItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSublilyItemLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSublilyBackground;
      AppCompatImageView ivSublilyBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSublilyBackground == null) {
        break missingId;
      }

      id = R.id.segmentedContainer;
      SegmentedContainer segmentedContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentedContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type raises ClassCastException here, even
      // after all eight children were found.
      return new ChatSubsilyLayoutBinding((ConstraintLayout) rootView, chatSublilyDetailLayout,
          chatSublilyItemLayout, ivClose, ivSublilyBackground, segmentedContainer, subTitle,
          textSwitcher, title);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, so the
    // error is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
