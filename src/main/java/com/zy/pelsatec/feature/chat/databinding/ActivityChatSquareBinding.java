/*
 * Gives typed access to the views of the activity_chat_square layout, whose root must be a
 * ConstraintLayout. It follows the same flow as the voice call binding: inflate creates the view
 * tree and calls bind, and bind looks up each ID in order. bind either passes all found views to
 * the private constructor or throws, naming the first ID that is missing. This layout includes no
 * sub-layouts, so there are no nested bindings.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.ui.wiget.FamilyRecruitMsgScrollerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind or inflate; all fields are final references set once in the constructor.
 */
public final class ActivityChatSquareBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; the cast in bind requires the layout's top
   * element to be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final FamilyRecruitMsgScrollerView familyRecruitMsgScrollerView;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRank;

  /**
   * Typed only as View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Receives only references that bind has already checked for null, in field order.
   */
  private ActivityChatSquareBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerLayout,
      @NonNull FamilyRecruitMsgScrollerView familyRecruitMsgScrollerView,
      @NonNull CircleIndicator guideIndicator, @NonNull ImageView ivBack, @NonNull ImageView ivRank,
      @NonNull View statusBarView, @NonNull TabLayout tabLayout, @NonNull TextView unreadTv,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.familyRecruitMsgScrollerView = familyRecruitMsgScrollerView;
    this.guideIndicator = guideIndicator;
    this.ivBack = ivBack;
    this.ivRank = ivRank;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.unreadTv = unreadTv;
    this.viewpager = viewpager;
  }

  /**
   * Returns the concrete root type, so it can be passed straight to setContentView or added to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so a parent is required whenever
   * attaching is requested.
   */
  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. The optional
    // addView below then attaches the root exactly once, before bind runs.
    View root = inflater.inflate(R.layout.activity_chat_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires an already-inflated activity_chat_square tree; every listed ID must be present under
   * rootView.
   */
  @NonNull
  public static ActivityChatSquareBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // Breaking out of this block skips the return, and id then names the failed lookup for the
    // message below.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.familyRecruitMsgScrollerView;
      FamilyRecruitMsgScrollerView familyRecruitMsgScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (familyRecruitMsgScrollerView == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a wrong root type fails with a
      // ClassCastException rather than the missing-view message.
      return new ActivityChatSquareBinding((ConstraintLayout) rootView, banner, bannerLayout,
          familyRecruitMsgScrollerView, guideIndicator, ivBack, ivRank, statusBarView, tabLayout,
          unreadTv, viewpager);
    }
    // Turns the numeric ID into its full resource name, for example one ending in "id/viewpager",
    // so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
