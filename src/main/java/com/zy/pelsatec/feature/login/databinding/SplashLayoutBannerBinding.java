/*
 * Binds the splash banner layout. After inflation, bind looks up seven views by id under the root
 * and takes the root itself as the ad container, then stores all of them in final fields. The
 * lookups run in a fixed order inside a labelled block. The first miss breaks out with its id
 * still in the local, and that id becomes a resource name in the thrown exception. The inflate
 * overloads only create the view tree and always finish through bind.
 */
package com.zy.pelsatec.feature.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zy.pelsatec.feature.login.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
   * Same object as rootView, exposed under a second name for callers that treat the whole layout
   * as the ad frame.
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
    // With no parent, the root's layout_ attributes are not resolved against any container, so the
    // caller must attach the root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_layout_banner, parent, false);
    // attachToParent true requires a non-null parent; the root is added only after inflation so
    // that the binding keeps the layout root as its result.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBannerBinding bind(@NonNull View rootView) {
    // Holds the id being searched and is set before each lookup, so a break leaves the failing id
    // here. For example, if countdownTv and logoIv are both absent, countdownTv is checked first
    // and is the one reported.
    int id;
    missingId: {
      id = R.id.countdownContainer;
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

      // The root view itself is the splashAdv container.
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

      return new SplashLayoutBannerBinding((FrameLayout) rootView, countdownContainer, countdownTv,
          illustrationContainer, illustrationTitle, logoIv, splashAdv, splashImageContainer,
          splashTopIv);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
