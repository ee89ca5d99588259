/*
 * Binds dialog_lucky_bag_state, whose root is a FrameLayout, to typed fields for an SVGA animation
 * view, a content ConstraintLayout, two AppCompatTextViews and two ImageViews. inflate creates the
 * tree without attaching it, adds it to the parent only on request, and then calls bind. bind
 * resolves the six ids in declaration order and stops at the first one that is absent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.R;

public final class DialogLuckyBagStateBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the ConstraintLayout roots of the other bindings here, so getRoot
   * returns a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView bgSvagImageView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView globalBg;

  @NonNull
  public final ImageView gotConfirm;

  @NonNull
  public final AppCompatTextView smallTitle;

  private DialogLuckyBagStateBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView bgSvagImageView, @NonNull AppCompatTextView content,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView globalBg,
      @NonNull ImageView gotConfirm, @NonNull AppCompatTextView smallTitle) {
    this.rootView = rootView;
    this.bgSvagImageView = bgSvagImageView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.globalBg = globalBg;
    this.gotConfirm = gotConfirm;
    this.smallTitle = smallTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root that bind needs; true
    // would return parent instead.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBagStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so a failure at any step leaves id pointing at
      // the view that was not found.
      id = R.id.bgSvagImageView;
      // SVGAImageView comes from the svgaplayer library; a layout that declares another class
      // under this id fails the cast here rather than reaching the missing-id path.
      SVGAImageView bgSvagImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgSvagImageView == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.globalBg;
      ImageView globalBg = ViewBindings.findChildViewById(rootView, id);
      if (globalBg == null) {
        break missingId;
      }

      id = R.id.gotConfirm;
      ImageView gotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gotConfirm == null) {
        break missingId;
      }

      id = R.id.smallTitle;
      AppCompatTextView smallTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogLuckyBagStateBinding((FrameLayout) rootView, bgSvagImageView, content,
          contentContainer, globalBg, gotConfirm, smallTitle);
    }
    // If contentContainer is absent, for example, the message ends with its entry name, because
    // the lookups for bgSvagImageView and content succeeded and id was then set to
    // R.id.contentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
