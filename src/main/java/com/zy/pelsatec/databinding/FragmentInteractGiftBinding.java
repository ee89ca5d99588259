/*
 * Holds typed references to the children of R.layout.fragment_interact_gift: a GiftIndicatorView,
 * a ViewPager, a ProgressBar, two RelativeLayouts and five TextViews under a RelativeLayout root.
 * The inflate overloads build the view tree and pass its root to bind, which looks up each child
 * by id and throws on the first one it cannot find, so a binding object exists only when all ten
 * children are present. Callers show getRoot and reach the children through the public fields.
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

/**
 * 礼物模块的 viewbinding
 */
public final class FragmentInteractGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that type.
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
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private FragmentInteractGiftBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentInteractGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; passing parent still lets the root's layout params be built for
    // that parent type before addView attaches it below.
    View root = inflater.inflate(R.layout.fragment_interact_gift, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractGiftBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this block; reaching the return means all ten children were
    // found. The order of checks decides which id is reported: if giftViewPager and tvBalance are
    // both absent, the message names giftViewPager.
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

      // The root must be a RelativeLayout; a view with any other type fails this cast with
      // ClassCastException.
      return new FragmentInteractGiftBinding((RelativeLayout) rootView, giftIndicator, giftViewPager,
          progressBar, rlBottom, rlError, tvBalance, tvGiftNum, tvRecharge, tvRequest, tvSendGift);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
