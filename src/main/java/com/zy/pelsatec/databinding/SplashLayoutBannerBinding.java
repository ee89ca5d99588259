/*
 * Exposes the splash_layout_banner layout, whose root is a FrameLayout, as typed fields for its
 * containers, text views and images. The inflate overloads inflate it unattached, optionally add
 * it to a parent, and pass the root to bind. bind looks up seven children by id and throws on the
 * first missing one. splashAdv is not a looked-up child but the root itself, so splashAdv and
 * getRoot() return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class SplashLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout countdownContainer;

  @NonNull
  public final AppCompatTextView countdownTv;

  @NonNull
  public final FrameLayout illustrationContainer;

  @NonNull
  public final AppCompatTextView illustrationTitle;

  @NonNull
  public final AppCompatImageView logoIv;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final FrameLayout splashAdv;

  @NonNull
  public final FrameLayout splashImageContainer;

  @NonNull
  public final AppCompatImageView splashTopIv;

  private SplashLayoutBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout countdownContainer, @NonNull AppCompatTextView countdownTv,
      @NonNull FrameLayout illustrationContainer, @NonNull AppCompatTextView illustrationTitle,
      @NonNull AppCompatImageView logoIv, @NonNull FrameLayout splashAdv,
      @NonNull FrameLayout splashImageContainer, @NonNull AppCompatImageView splashTopIv) {
    this.rootView = rootView;
    this.countdownContainer = countdownContainer;
    this.countdownTv = countdownTv;
    this.illustrationContainer = illustrationContainer;
    this.illustrationTitle = illustrationTitle;
    this.logoIv = logoIv;
    this.splashAdv = splashAdv;
    this.splashImageContainer = splashImageContainer;
    this.splashTopIv = splashTopIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the manual addView below does that, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.splash_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBannerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path reports the id that failed.
    int id;
    missingId: {
      id = R.id.countdownContainer;
      // Searches only the children of rootView and returns null when none has the id.
      FrameLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.countdownTv;
      AppCompatTextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.illustrationContainer;
      FrameLayout illustrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (illustrationContainer == null) {
        break missingId;
      }

      id = R.id.illustrationTitle;
      AppCompatTextView illustrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (illustrationTitle == null) {
        break missingId;
      }

      id = R.id.logoIv;
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // No search and no null check: the root is assigned directly, id keeps its last value, and
      // the next lookup proceeds.
      FrameLayout splashAdv = (FrameLayout) rootView;

      id = R.id.splashImageContainer;
      FrameLayout splashImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashImageContainer == null) {
        break missingId;
      }

      id = R.id.splashTopIv;
      AppCompatImageView splashTopIv = ViewBindings.findChildViewById(rootView, id);
      if (splashTopIv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new SplashLayoutBannerBinding((FrameLayout) rootView, countdownContainer, countdownTv,
          illustrationContainer, illustrationTitle, logoIv, splashAdv, splashImageContainer,
          splashTopIv);
    }
    // Converts the id to its full resource name, such as one ending in id/splashTopIv, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
