/*
 * Holds the seven child views of a welcome-entrance layout whose root is a FrameLayout. They are
 * found and checked once, so callers can use the fields without null checks. Both inflate
 * overloads create the view and pass it to bind, and bind can also take a tree inflated elsewhere.
 * Lookups run in a fixed order; the first absent id aborts with its resource name in a
 * NullPointerException, and only a complete set reaches the private constructor.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.view.ShimmerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.zentetec_layout_effect_entrance_welcome, whose root must be a FrameLayout. Fields
 * are non-null once construction succeeds.
 */
public final class ZentetecLayoutEffectEntranceWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout animatorLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * The field is an SVGAImageView from the svgaplayer library, not a plain image view. A layout
   * that puts an ordinary ImageView at this id therefore fails bind with ClassCastException.
   */
  @NonNull
  public final SVGAImageView avatarFrame;

  @NonNull
  public final AppCompatImageView nobleItemBg;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView title;

  private ZentetecLayoutEffectEntranceWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout animatorLayout, @NonNull ShapeableImageView avatar,
      @NonNull FrameLayout avatarContainer, @NonNull SVGAImageView avatarFrame,
      @NonNull AppCompatImageView nobleItemBg, @NonNull ShimmerView shimmerView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animatorLayout = animatorLayout;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarFrame = avatarFrame;
    this.nobleItemBg = nobleItemBg;
    this.shimmerView = shimmerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecLayoutEffectEntranceWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root's layout_ attributes are dropped, so whoever adds the root
    // elsewhere must supply its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecLayoutEffectEntranceWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root that bind needs.
    // Attachment happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.zentetec_layout_effect_entrance_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is cast until the final return, so a root that is not a FrameLayout fails only after
   * every child has been found.
   */
  @NonNull
  public static ZentetecLayoutEffectEntranceWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.animatorLayout;
      ConstraintLayout animatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatorLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      SVGAImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.nobleItemBg;
      AppCompatImageView nobleItemBg = ViewBindings.findChildViewById(rootView, id);
      if (nobleItemBg == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, and the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ZentetecLayoutEffectEntranceWelcomeBinding((FrameLayout) rootView, animatorLayout,
          avatar, avatarContainer, avatarFrame, nobleItemBg, shimmerView, title);
    }
    // For example, if nobleItemBg is absent, id still holds R.id.nobleItemBg, so the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
