/*
 * Binds the fragment_party_gift layout to its RelativeLayout root and ten typed child views, each
 * exposed as a final field. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up the ten ids in a fixed order and stops at the
 * first one it cannot find. It then throws a NullPointerException naming that id, so callers get
 * either a complete binding or none.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zentetec.trtc.talk.room.R;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPartyGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout, not as a plain View.
   */
  private final RelativeLayout rootView;

  public final GiftIndicatorView giftIndicator;

  public final ViewPager giftViewPager;

  public final ProgressBar progressBar;

  /**
   * rlBottom and rlError are separate RelativeLayout children, distinct from the root held in
   * rootView.
   */
  public final RelativeLayout rlBottom;

  public final RelativeLayout rlError;

  public final TextView tvBalance;

  public final TextView tvGiftNum;

  public final TextView tvRecharge;

  public final TextView tvRequest;

  public final TextView tvSendGift;

  /**
   * The arguments arrive in the same order bind looks the views up. bind is the only caller, so
   * none of them is null.
   */
  private FragmentPartyGiftBinding(RelativeLayout rootView,
      GiftIndicatorView giftIndicator, ViewPager giftViewPager,
      ProgressBar progressBar, RelativeLayout rlBottom,
      RelativeLayout rlError, TextView tvBalance, TextView tvGiftNum,
      TextView tvRecharge, TextView tvRequest, TextView tvSendGift) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPartyGiftBinding inflate(LayoutInflater inflater) {
    // Without a parent the inflater cannot build LayoutParams for the root, so the root's XML
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  public static FragmentPartyGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens once in the addView below. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_party_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPartyGiftBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if giftIndicator through rlBottom are found but rlError is not, id is
      // R.id.rlError when the break runs. tvBalance through tvSendGift are then never searched
      // for, and the message names rlError.
      id = R.id.giftIndicator;
      GiftIndicatorView giftIndicator = (GiftIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (giftIndicator == null) {
        break missingId;
      }

      id = R.id.giftViewPager;
      // This is the androidx.viewpager ViewPager, not ViewPager2. A view of another class under
      // this id throws ClassCastException.
      ViewPager giftViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (giftViewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlError;
      RelativeLayout rlError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      // The root cast means a view that is not a RelativeLayout fails here, after all ten children
      // have been found.
      return new FragmentPartyGiftBinding((RelativeLayout) rootView, giftIndicator, giftViewPager,
          progressBar, rlBottom, rlError, tvBalance, tvGiftNum, tvRecharge, tvRequest, tvSendGift);
    }
    // Reached only through a break. id then holds the last id assigned, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
