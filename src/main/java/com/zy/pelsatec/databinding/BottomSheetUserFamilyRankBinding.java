/*
 * Binds the bottom_sheet_user_family_rank layout, rooted in a FrameLayout, to ten required child
 * views. These include a TabLayout and a ViewPager2, back and question controls, text views for
 * title, heart value, rank and user info, and guide and share containers. inflate loads the layout
 * and passes its root to bind. bind resolves each id in a fixed order and either builds the
 * binding with all ten or throws naming the first id it could not find. The binding only holds
 * references, so wiring the tabs to the pager is left to the caller.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.R;

/**
 * Its fields are final and set once in the constructor, so the binding stays tied to the tree it
 * was bound from.
 */
public final class BottomSheetUserFamilyRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat guideContainer;

  @NonNull
  public final AppCompatTextView heartValueTv;

  @NonNull
  public final ImageView ivBack;

  /**
   * questionBtn is a FrameLayout, not a Button, so any view subclass of another type under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final FrameLayout questionBtn;

  @NonNull
  public final AppCompatTextView rankTv;

  @NonNull
  public final ConstraintLayout shareContainer;

  /**
   * The tab strip and viewPager below are exposed separately; nothing here connects them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView userInfoTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every argument has been confirmed non-null.
   */
  private BottomSheetUserFamilyRankBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat guideContainer, @NonNull AppCompatTextView heartValueTv,
      @NonNull ImageView ivBack, @NonNull FrameLayout questionBtn, @NonNull AppCompatTextView rankTv,
      @NonNull ConstraintLayout shareContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView userInfoTv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideContainer = guideContainer;
    this.heartValueTv = heartValueTv;
    this.ivBack = ivBack;
    this.questionBtn = questionBtn;
    this.rankTv = rankTv;
    this.shareContainer = shareContainer;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.userInfoTv = userInfoTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params come only from the layout itself until a caller
   * adds it to a container.
   */
  @NonNull
  public static BottomSheetUserFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static BottomSheetUserFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with false lets it shape the root's layout params, while attaching
    // stays conditional on the flag below; either way bind receives the inflated root.
    View root = inflater.inflate(R.layout.bottom_sheet_user_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserFamilyRankBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so on a break it names the view that was missing.
    int id;
    // Every lookup below breaks out of this block on null, skipping the return and landing on the
    // throw.
    missingId: {
      id = R.id.guideContainer;
      // Searches rootView's descendants for this id; the result is cast to the declared type, so a
      // view of the wrong class throws ClassCastException instead of reaching the null check.
      LinearLayoutCompat guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.heartValueTv;
      AppCompatTextView heartValueTv = ViewBindings.findChildViewById(rootView, id);
      if (heartValueTv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.questionBtn;
      FrameLayout questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.rankTv;
      AppCompatTextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userInfoTv;
      AppCompatTextView userInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the cast requires a FrameLayout root.
      return new BottomSheetUserFamilyRankBinding((FrameLayout) rootView, guideContainer,
          heartValueTv, ivBack, questionBtn, rankTv, shareContainer, tabLayout, tvTitle, userInfoTv,
          viewPager);
    }
    // For example, if guideContainer through tvTitle are found but userInfoTv is not, id is
    // R.id.userInfoTv and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
