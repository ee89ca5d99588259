/*
 * Binds popup_emoticon_preview, a ConstraintLayout root with five required children: the delete
 * and move text views, the ivEmoticon image, a plain View named line and the llTitleContainer
 * LinearLayout. Either inflate overload passes the inflated root to bind. bind searches the
 * children in the order delete, ivEmoticon, line, llTitleContainer, move and throws, naming the
 * first absent id.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class PopupEmoticonPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatImageView ivEmoticon;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final AppCompatTextView move;

  private PopupEmoticonPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView delete, @NonNull AppCompatImageView ivEmoticon,
      @NonNull View line, @NonNull LinearLayout llTitleContainer, @NonNull AppCompatTextView move) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivEmoticon = ivEmoticon;
    this.line = line;
    this.llTitleContainer = llTitleContainer;
    this.move = move;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEmoticonPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; addView adds it afterwards when attachToParent is true.
   * parent must then be non-null.
   */
  @NonNull
  public static PopupEmoticonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_emoticon_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmoticonPreviewBinding bind(@NonNull View rootView) {
    // id always names the most recent lookup. For example, if llTitleContainer is missing, the
    // first three lookups succeed, and the message names llTitleContainer without move ever being
    // searched.
    int id;
    missingId: {
      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivEmoticon;
      AppCompatImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view class is accepted here because the target type is View, so only a missing id can
      // make this step fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llTitleContainer;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.move;
      AppCompatTextView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      // The constructor runs only when all five lookups succeed. The root must be a
      // ConstraintLayout for the cast to pass.
      return new PopupEmoticonPreviewBinding((ConstraintLayout) rootView, delete, ivEmoticon, line,
          llTitleContainer, move);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
