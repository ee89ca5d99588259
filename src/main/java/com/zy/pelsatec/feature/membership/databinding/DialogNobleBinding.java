/*
 * Binds the dialog_noble layout to typed view references. An inflate overload loads the layout and
 * hands its root to bind, which looks up six descendant views by id, one after another, and wraps
 * them with the FrameLayout root in one holder whose public fields are final. Callers can either
 * inflate through this class or pass an already inflated root to bind. Both paths end in the same
 * lookup, so a view whose id is removed from the layout makes bind throw a NullPointerException
 * naming that id.
 */
package com.zy.pelsatec.feature.membership.databinding;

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

import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

public final class DialogNobleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatImageView contentImage;

  /**
   * Found by id among the root's descendants, so this is a separate FrameLayout inside the layout,
   * not rootView itself.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent; passing parent still lets the inflater build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.dialog_noble, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.content;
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

      return new DialogNobleBinding((FrameLayout) rootView, content, contentContainer, contentImage,
          contentView, positiveBtn, title);
    }
    // id still holds the last id tried. For example, if content and contentContainer resolve but
    // contentImage does not, the message gives contentImage's resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
