/*
 * Holds typed references to the ten id-bearing views of the fragment_gift_cp layout plus its
 * RelativeLayout root. Both inflate overloads funnel into bind, which fetches each view in a fixed
 * order and either builds the binding or throws, naming the first absent id. A binding that bind
 * returns therefore never holds a null field, and the private constructor leaves bind as the only
 * way to create one.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;

public final class FragmentGiftCpBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast, so a top element that is not a
   * RelativeLayout makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is checked for null in bind before
   * that constructor runs.
   */
  @NonNull
  public final GiftIndicatorView giftIndicator;

  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSendGift;

  private FragmentGiftCpBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftIndicatorView giftIndicator, @NonNull ViewPager giftViewPager,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlError, @NonNull TextView tvBalance, @NonNull TextView tvGiftNum,
      @NonNull TextView tvRecharge, @NonNull TextView tvRequest, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.giftIndicator = giftIndicator;
    this.giftViewPager = giftViewPager;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlError = rlError;
    this.tvBalance = tvBalance;
    this.tvGiftNum = tvGiftNum;
    this.tvRecharge = tvRecharge;
    this.tvRequest = tvRequest;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: no parent and no attach, so the root's layout_ attributes from the
    // XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because true would return the parent rather than the
    // inflated root; the parent is still passed so the root's layout params are made for it. When
    // attachToParent is true the caller must give a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed check breaks out past the constructor to the throw below; lookups run top to
    // bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.giftIndicator;
      GiftIndicatorView giftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (giftIndicator == null) {
        break missingId;
      }

      id = R.id.giftViewPager;
      ViewPager giftViewPager = ViewBindings.findChildViewById(rootView, id);
      if (giftViewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlError;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      return new FragmentGiftCpBinding((RelativeLayout) rootView, giftIndicator, giftViewPager,
          progressBar, rlBottom, rlError, tvBalance, tvGiftNum, tvRecharge, tvRequest, tvSendGift);
    }
    // Example: if giftIndicator is found but giftViewPager is not, id still holds
    // R.id.giftViewPager and the message ends with its full name in package:id/giftViewPager form;
    // progressBar and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
