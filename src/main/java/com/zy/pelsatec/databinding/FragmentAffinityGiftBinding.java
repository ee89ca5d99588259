/*
 * Builds a view-binding holder for the fragment_affinity_gift layout, exposing its RelativeLayout
 * root and ten child views as final fields. Both inflate overloads inflate the layout without
 * attaching, add it to the parent when asked, and pass the new root to bind. bind looks up each
 * required child in a fixed order and calls the private constructor only when all ten are found.
 * The first missing child stops the lookup and raises an exception that names it.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.pelsatec.R;

public final class FragmentAffinityGiftBinding implements ViewBinding {

  /**
   * The inflated layout root that getRoot returns; bind fills it by casting the passed view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is
   * null.
   */
  private FragmentAffinityGiftBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAffinityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. With true it would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_affinity_gift, parent, false);
    // When attaching, parent must be non-null or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id set to the first missing view.
    // For example, if the first three views are found but rlBottom is absent, the block exits with
    // id equal to R.id.rlBottom.
    missingId: {
      id = R.id.giftIndicator;
      // findChildViewById searches the root's children. The assignment relies on the view with
      // this id being a GiftIndicatorView.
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

      // Reached only when all ten lookups succeed; the root must be a RelativeLayout for the cast.
      return new FragmentAffinityGiftBinding((RelativeLayout) rootView, giftIndicator,
          giftViewPager, progressBar, rlBottom, rlError, tvBalance, tvGiftNum, tvRecharge,
          tvRequest, tvSendGift);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
