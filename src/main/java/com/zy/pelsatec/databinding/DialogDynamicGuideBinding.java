/*
 * Binds the dialog_dynamic_guide layout: a root is inflated or handed in, its six required
 * children are found by id, and each is kept in a final field. Both inflate overloads end in bind.
 * bind either returns a fully populated instance or throws naming the first child it could not
 * find, so a caller never receives a binding with a null field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.R;

public final class DialogDynamicGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Banner guideBanner;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private DialogDynamicGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull Banner guideBanner,
      @NonNull CircleIndicator guideIndicator, @NonNull TextView nextBtn, @NonNull TextView skipBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.guideBanner = guideBanner;
    this.guideIndicator = guideIndicator;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it, and inflation never
    // attaches. addView below attaches when asked, so with attachToParent true a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_dynamic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // Example: if description_tv is found but guide_banner is not, the break leaves id at
      // R.id.guide_banner, that id is reported, and the four lookups after it never run.
      id = R.id.guide_banner;
      Banner guideBanner = ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // six children were found.
      return new DialogDynamicGuideBinding((ConstraintLayout) rootView, descriptionTv, guideBanner,
          guideIndicator, nextBtn, skipBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
