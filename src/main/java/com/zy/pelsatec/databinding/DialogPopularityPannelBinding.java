/*
 * Binds the dialog_popularity_pannel layout into typed fields: a content container, back and FAQ
 * icons, a CommonTabLayout, clock and day-end labels, and two RadiusTextView titles under a
 * ConstraintLayout root. bind looks up these eight children in a fixed order and throws at the
 * first absent one, naming its resource. Callers use container as a host for further views and the
 * tab layout for switching, through the public final fields. Both inflate overloads feed the
 * freshly inflated root into bind, so no instance exists without all eight views.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class DialogPopularityPannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFaq;

  /**
   * A CommonTabLayout from the flyco tab library; the matching layout entry must be that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final RadiusTextView tvLastTitle;

  @NonNull
  public final RadiusTextView tvNowTitle;

  private DialogPopularityPannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivFaq,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvClock,
      @NonNull TextView tvDayEnd, @NonNull RadiusTextView tvLastTitle,
      @NonNull RadiusTextView tvNowTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivFaq = ivFaq;
    this.tabLayout = tabLayout;
    this.tvClock = tvClock;
    this.tvDayEnd = tvDayEnd;
    this.tvLastTitle = tvLastTitle;
    this.tvNowTitle = tvNowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopularityPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopularityPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the ConstraintLayout root; parent, when given,
    // supplies layout params and is then added to by hand, and must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_popularity_pannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopularityPannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      // The id is the app's own R.id.container, not the platform android.R.id value, so the layout
      // must declare it with that name.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvDayEnd;
      TextView tvDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEnd == null) {
        break missingId;
      }

      id = R.id.tvLastTitle;
      // Both title views are RadiusTextView, so a plain TextView in the layout under these ids
      // breaks the assignment.
      RadiusTextView tvLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTitle == null) {
        break missingId;
      }

      id = R.id.tvNowTitle;
      RadiusTextView tvNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTitle == null) {
        break missingId;
      }

      // All eight views exist at this point; the root cast throws ClassCastException unless the
      // layout's top element is a ConstraintLayout.
      return new DialogPopularityPannelBinding((ConstraintLayout) rootView, container, ivBack,
          ivFaq, tabLayout, tvClock, tvDayEnd, tvLastTitle, tvNowTitle);
    }
    // When several ids are missing only the first in check order is reported, so container
    // outranks every later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
