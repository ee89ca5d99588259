/*
 * Gives typed access to the dialog_lucky_bag_state layout: a FrameLayout root plus six required
 * children, among them an SVGAImageView from the SVGA player library and a ConstraintLayout
 * container. inflate creates the tree and defers to bind, which looks up each child in field
 * order. A complete set yields an instance, while the first absent ID stops the lookups and is
 * reported in a NullPointerException.
 */
package com.zy.pelsatec.feature.family.databinding;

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
import com.zy.pelsatec.feature.family.R;

public final class DialogLuckyBagStateBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply the root's layout params while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBagStateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
    // missing view. The views checked before it were found; the ones after it were never searched.
    missingId: {
      id = R.id.bgSvagImageView;
      // A view of the wrong class under this ID does not reach the error path; the assignment to
      // SVGAImageView throws ClassCastException instead.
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

      return new DialogLuckyBagStateBinding((FrameLayout) rootView, bgSvagImageView, content,
          contentContainer, globalBg, gotConfirm, smallTitle);
    }
    // Reached only by break. The numeric ID is translated to its full resource name so the
    // exception text identifies the layout entry, for example the name of R.id.gotConfirm if that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
