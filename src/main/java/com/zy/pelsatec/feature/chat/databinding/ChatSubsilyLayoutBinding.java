/*
 * Gives typed access to the chat_subsily_layout: a root ConstraintLayout holding two inner
 * ConstraintLayouts, close and background images, a SegmentedContainer, a title, a subtitle and a
 * TextSwitcher. Both inflate overloads create the view tree and pass it to bind. bind checks eight
 * required children in a fixed order and builds the instance only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.zy.pelsatec.feature.chat.databinding;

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

import com.zy.pelsatec.feature.chat.R;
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
   * Each parameter is stored unchanged in the matching final field. The argument order in bind
   * must match this parameter order, because several parameters share a type and a swap would
   * still compile.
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
    View root = inflater.inflate(R.layout.chat_subsily_layout, parent, false);
    // With attachToParent true, addView calls on the parent, so a null parent then throws a
    // NullPointerException. The one-argument inflate passes null with false, so it never takes
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSubsilyLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The label lets every failed lookup jump past the constructor to the error code. id always
    // holds the ID that was being checked when the jump happened.
    missingId: {
      // The lookups run in this order, and that order decides which ID is reported when several
      // are missing. Reordering them changes only the message, not the result.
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
      // findChildViewById returns a generic type, so a view of another class under this ID fails
      // the implicit cast with ClassCastException, not the missing-view error.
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
      // TextSwitcher here and the two AppCompat types below must match the real classes in the
      // layout, for the same reason as the cast check above.
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout. This check runs only after all eight children have been found.
      return new ChatSubsilyLayoutBinding((ConstraintLayout) rootView, chatSublilyDetailLayout,
          chatSublilyItemLayout, ivClose, ivSublilyBackground, segmentedContainer, subTitle,
          textSwitcher, title);
    }
    // Example: if only textSwitcher is missing, the six earlier lookups succeed and id holds
    // R.id.textSwitcher at the break. getResourceName then turns it into a name such as
    // package:id/textSwitcher for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
