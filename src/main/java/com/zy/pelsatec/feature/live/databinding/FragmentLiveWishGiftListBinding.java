/*
 * Binds the fragment_live_wish_gift_list layout, whose root is a ConstraintLayout, to an object
 * exposing eleven of its child views as public final fields. Either inflate overload builds the
 * tree and gives its root to bind. bind looks up the eleven IDs in sequence and calls the private
 * constructor only after all are found. The first missing ID ends the search with a
 * NullPointerException that names it, so no binding with null fields can be created.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveWishGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GiftIndicatorView giftIndicator;

  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as LinearLayout here, whereas the field of the same name in FragmentLiveGiftListBinding
   * is a RelativeLayout; the view with this ID in this layout must be a LinearLayout, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RadiusTextView tvNumber10;

  @NonNull
  public final RadiusTextView tvNumber100;

  @NonNull
  public final RadiusTextView tvNumber20;

  @NonNull
  public final RadiusTextView tvNumberCustomize;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after all eleven arguments have been found non-null.
   */
  private FragmentLiveWishGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftIndicatorView giftIndicator, @NonNull ViewPager giftViewPager,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlError, @NonNull RadiusTextView tvNumber10,
      @NonNull RadiusTextView tvNumber100, @NonNull RadiusTextView tvNumber20,
      @NonNull RadiusTextView tvNumberCustomize, @NonNull TextView tvRequest,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.giftIndicator = giftIndicator;
    this.giftViewPager = giftViewPager;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlError = rlError;
    this.tvNumber10 = tvNumber10;
    this.tvNumber100 = tvNumber100;
    this.tvNumber20 = tvNumber20;
    this.tvNumberCustomize = tvNumberCustomize;
    this.tvRequest = tvRequest;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching; the returned root has no parent.
   */
  @NonNull
  public static FragmentLiveWishGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWishGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's own root, which bind
    // expects; when a parent is given, it still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_live_wish_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWishGiftListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // IDs are tried in name order, which sorts as text, so tvNumber100 is checked before
    // tvNumber20. Example: if tvNumber100 and tvSave are both absent, the search ends at
    // tvNumber100 and the message names it.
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
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlError;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.tvNumber10;
      RadiusTextView tvNumber10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber10 == null) {
        break missingId;
      }

      id = R.id.tvNumber100;
      RadiusTextView tvNumber100 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber100 == null) {
        break missingId;
      }

      id = R.id.tvNumber20;
      RadiusTextView tvNumber20 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber20 == null) {
        break missingId;
      }

      id = R.id.tvNumberCustomize;
      RadiusTextView tvNumberCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCustomize == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the bound tree has a different
      // root type.
      return new FragmentLiveWishGiftListBinding((ConstraintLayout) rootView, giftIndicator,
          giftViewPager, progressBar, rlBottom, rlError, tvNumber10, tvNumber100, tvNumber20,
          tvNumberCustomize, tvRequest, tvSave);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource, for example one ending in id/tvNumberCustomize when that view is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
