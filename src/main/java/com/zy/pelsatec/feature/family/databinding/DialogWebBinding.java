/*
 * Binds the dialog_web layout: a FrameLayout root holding a close icon, a title, a positive
 * button, a content container and a MyWebView. inflate creates the tree and hands it to bind,
 * which checks the five ids in order and throws a NullPointerException naming the first one
 * absent. On success the private constructor stores each reference once.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.web.MyWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view under the webview id must be a MyWebView, or the assignment in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyWebView webview;

  private DialogWebBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView close,
      @NonNull FrameLayout contentContainer, @NonNull AppCompatTextView positiveBtn,
      @NonNull AppCompatTextView title, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.close = close;
    this.contentContainer = contentContainer;
    this.positiveBtn = positiveBtn;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflater; attaching happens in the next step and needs
   * parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run close, contentContainer, positiveBtn, title, webview; if both title and webview
    // are absent, only title is reported, because the block exits at the first null.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after all five children were found.
      return new DialogWebBinding((FrameLayout) rootView, close, contentContainer, positiveBtn,
          title, webview);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
