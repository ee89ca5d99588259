/*
 * Wraps the dialog_noble layout so callers get typed references to its title, content text, image,
 * two containers and positive button instead of looking each one up by id. Both inflate overloads
 * end in bind, which checks all six required children in a fixed order. It then either builds the
 * holder or throws with the name of the first id it could not find. Every field is final and set
 * once in the private constructor, so an instance holds non-null views from one inflated tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

public final class DialogNobleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, typed as
   * FrameLayout because bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final GradientTextView title;

  private DialogNobleBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView content,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatImageView contentImage,
      @NonNull FrameLayout contentView, @NonNull AppCompatTextView positiveBtn,
      @NonNull GradientTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.contentImage = contentImage;
    this.contentView = contentView;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflating with attach set to true would
    // return the parent rather than the layout root that bind needs; the parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_noble, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById returns null when no view with this id lies below rootView, which sends
      // control to the throw after the block.
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentImage;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      GradientTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is given the root of a different layout.
      return new DialogNobleBinding((FrameLayout) rootView, content, contentContainer,
          contentImage, contentView, positiveBtn, title);
    }
    // Turns the numeric id into its resource name for the message; if both content and title were
    // missing, the check order means only content is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
