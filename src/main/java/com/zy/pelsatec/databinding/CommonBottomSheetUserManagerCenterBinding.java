/*
 * Binds the views of the common_bottom_sheet_user_manager_center layout to typed final fields, so
 * callers reach them without their own id lookups. Both inflate overloads end in bind. bind finds
 * each required child by id, wraps the banner child in its own nested binding, and only then calls
 * the private constructor. A missing child stops the chain with a NullPointerException naming that
 * id. An instance holds nothing beyond these references, which are set once and never changed, and
 * the layout root must be a LinearLayout because bind casts it to one.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.family.LockableNestedScrollView;

/**
 * Holds one reference per required view. An instance exists only after bind has found all 42
 * children under the root.
 */
public final class CommonBottomSheetUserManagerCenterBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot. bind casts the
   * root it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind passes the child
   * found under the bannerContainer id to RecyclerviewPlazaItemBannerBinding.bind, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final RecyclerviewPlazaItemBannerBinding bannerContainer;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final AppCompatTextView dateTv;

  @NonNull
  public final AppCompatImageView familyDataIndicator;

  @NonNull
  public final ConstraintLayout familyManagerCenterDataContainer;

  @NonNull
  public final AppCompatTextView familyMaxUpActiveTv;

  @NonNull
  public final AppCompatTextView familyOwnerActiveTv;

  @NonNull
  public final AppCompatTextView familyOwnerLabel;

  @NonNull
  public final AppCompatTextView familyOwnerTv;

  @NonNull
  public final AppCompatTextView familyWeekActiveLabel;

  @NonNull
  public final AppCompatTextView familyWeekActiveTv;

  @NonNull
  public final AppCompatTextView familyWeekContrastTv;

  @NonNull
  public final LinearLayoutCompat familyWeekDataContainer;

  @NonNull
  public final AppCompatTextView giftNumsDiffValueTv;

  @NonNull
  public final AppCompatTextView giftNumsTv;

  @NonNull
  public final AppCompatTextView giftNumsValueTv;

  @NonNull
  public final LinearLayoutCompat guideContainer;

  @NonNull
  public final AppCompatImageView howToUpgradleIcon;

  @NonNull
  public final AppCompatImageView indicatorIv;

  /**
   * line0Container through line4Container are five separate ConstraintLayout fields, each looked
   * up by its own id. They are not held in an array, so code that loops over them must list each
   * field.
   */
  @NonNull
  public final ConstraintLayout line0Container;

  @NonNull
  public final ConstraintLayout line1Container;

  @NonNull
  public final ConstraintLayout line2Container;

  @NonNull
  public final ConstraintLayout line3Container;

  @NonNull
  public final ConstraintLayout line4Container;

  @NonNull
  public final AppCompatTextView managerCenter;

  /**
   * Typed as the project's LockableNestedScrollView, so callers can use its methods without a
   * cast. If a view of another class sits under this id, bind fails with a ClassCastException
   * instead of returning.
   */
  @NonNull
  public final LockableNestedScrollView nestScroller;

  /**
   * The gift, newJoin, online, quit and speaker groups each hold three text views named by the Tv,
   * ValueTv and DiffValueTv pattern. bind requires every one of them, so renaming or removing an
   * id in one group must be matched here.
   */
  @NonNull
  public final AppCompatTextView newJoinNumsDiffValueTv;

  @NonNull
  public final AppCompatTextView newJoinNumsTv;

  @NonNull
  public final AppCompatTextView newJoinNumsValueTv;

  @NonNull
  public final AppCompatTextView onlineNumsDiffValueTv;

  @NonNull
  public final AppCompatTextView onlineNumsTv;

  @NonNull
  public final AppCompatTextView onlineNumsValueTv;

  @NonNull
  public final AppCompatTextView overviewTv;

  @NonNull
  public final AppCompatTextView quitNumsDiffValueTv;

  @NonNull
  public final AppCompatTextView quitNumsTv;

  @NonNull
  public final AppCompatTextView quitNumsValueTv;

  @NonNull
  public final AppCompatTextView speakerNumsDiffValueTv;

  @NonNull
  public final AppCompatTextView speakerNumsTv;

  @NonNull
  public final AppCompatTextView speakerNumsValueTv;

  /**
   * StateLayout comes from the com.drake.statelayout library. Like every other child, bind
   * requires it under R.id.stateLayout.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tabLayout and viewPager are held as separate references. Nothing in this class links the tabs
   * to the pager, so any such linking falls to the code that uses the binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which ensures each argument is non-null. It
   * stores its 43 arguments as given and does no checks of its own.
   */
  private CommonBottomSheetUserManagerCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewPlazaItemBannerBinding bannerContainer,
      @NonNull LinearLayout dateContainer, @NonNull AppCompatTextView dateTv,
      @NonNull AppCompatImageView familyDataIndicator,
      @NonNull ConstraintLayout familyManagerCenterDataContainer,
      @NonNull AppCompatTextView familyMaxUpActiveTv, @NonNull AppCompatTextView familyOwnerActiveTv,
      @NonNull AppCompatTextView familyOwnerLabel, @NonNull AppCompatTextView familyOwnerTv,
      @NonNull AppCompatTextView familyWeekActiveLabel,
      @NonNull AppCompatTextView familyWeekActiveTv,
      @NonNull AppCompatTextView familyWeekContrastTv,
      @NonNull LinearLayoutCompat familyWeekDataContainer,
      @NonNull AppCompatTextView giftNumsDiffValueTv, @NonNull AppCompatTextView giftNumsTv,
      @NonNull AppCompatTextView giftNumsValueTv, @NonNull LinearLayoutCompat guideContainer,
      @NonNull AppCompatImageView howToUpgradleIcon, @NonNull AppCompatImageView indicatorIv,
      @NonNull ConstraintLayout line0Container, @NonNull ConstraintLayout line1Container,
      @NonNull ConstraintLayout line2Container, @NonNull ConstraintLayout line3Container,
      @NonNull ConstraintLayout line4Container, @NonNull AppCompatTextView managerCenter,
      @NonNull LockableNestedScrollView nestScroller,
      @NonNull AppCompatTextView newJoinNumsDiffValueTv, @NonNull AppCompatTextView newJoinNumsTv,
      @NonNull AppCompatTextView newJoinNumsValueTv,
      @NonNull AppCompatTextView onlineNumsDiffValueTv, @NonNull AppCompatTextView onlineNumsTv,
      @NonNull AppCompatTextView onlineNumsValueTv, @NonNull AppCompatTextView overviewTv,
      @NonNull AppCompatTextView quitNumsDiffValueTv, @NonNull AppCompatTextView quitNumsTv,
      @NonNull AppCompatTextView quitNumsValueTv,
      @NonNull AppCompatTextView speakerNumsDiffValueTv, @NonNull AppCompatTextView speakerNumsTv,
      @NonNull AppCompatTextView speakerNumsValueTv, @NonNull StateLayout stateLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    // The order of these assignments does not matter. Each final field is set exactly once, and
    // nothing reads them during construction.
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.dateContainer = dateContainer;
    this.dateTv = dateTv;
    this.familyDataIndicator = familyDataIndicator;
    this.familyManagerCenterDataContainer = familyManagerCenterDataContainer;
    this.familyMaxUpActiveTv = familyMaxUpActiveTv;
    this.familyOwnerActiveTv = familyOwnerActiveTv;
    this.familyOwnerLabel = familyOwnerLabel;
    this.familyOwnerTv = familyOwnerTv;
    this.familyWeekActiveLabel = familyWeekActiveLabel;
    this.familyWeekActiveTv = familyWeekActiveTv;
    this.familyWeekContrastTv = familyWeekContrastTv;
    this.familyWeekDataContainer = familyWeekDataContainer;
    this.giftNumsDiffValueTv = giftNumsDiffValueTv;
    this.giftNumsTv = giftNumsTv;
    this.giftNumsValueTv = giftNumsValueTv;
    this.guideContainer = guideContainer;
    this.howToUpgradleIcon = howToUpgradleIcon;
    this.indicatorIv = indicatorIv;
    this.line0Container = line0Container;
    this.line1Container = line1Container;
    this.line2Container = line2Container;
    this.line3Container = line3Container;
    this.line4Container = line4Container;
    this.managerCenter = managerCenter;
    this.nestScroller = nestScroller;
    this.newJoinNumsDiffValueTv = newJoinNumsDiffValueTv;
    this.newJoinNumsTv = newJoinNumsTv;
    this.newJoinNumsValueTv = newJoinNumsValueTv;
    this.onlineNumsDiffValueTv = onlineNumsDiffValueTv;
    this.onlineNumsTv = onlineNumsTv;
    this.onlineNumsValueTv = onlineNumsValueTv;
    this.overviewTv = overviewTv;
    this.quitNumsDiffValueTv = quitNumsDiffValueTv;
    this.quitNumsTv = quitNumsTv;
    this.quitNumsValueTv = quitNumsValueTv;
    this.speakerNumsDiffValueTv = speakerNumsDiffValueTv;
    this.speakerNumsTv = speakerNumsTv;
    this.speakerNumsValueTv = speakerNumsValueTv;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; this is the view to attach or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. The call is the same
   * as inflate(inflater, null, false).
   */
  @NonNull
  public static CommonBottomSheetUserManagerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit it, even when attachToParent is
   * false.
   */
  @NonNull
  public static CommonBottomSheetUserManagerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so adding to parent happens only in the explicit
    // branch below.
    View root = inflater.inflate(R.layout.common_bottom_sheet_user_manager_center, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up the children in field order and stops at the first one missing. For example, if
   * dateTv is absent, id holds R.id.dateTv when the break is taken, and no later lookup runs.
   */
  @NonNull
  public static CommonBottomSheetUserManagerCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every failure a single exit. Each break jumps past the return to the
    // error code after the block, so one throw site serves all 42 lookups.
    missingId: {
      // id is set before each lookup, not after a failure, so at any break it already names the
      // view that was not found.
      id = R.id.bannerContainer;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches.
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      // Binding the nested layout here means its own required children are checked before the
      // remaining lookups. If one of them is missing, that inner bind throws and reports its own
      // id instead.
      RecyclerviewPlazaItemBannerBinding binding_bannerContainer = RecyclerviewPlazaItemBannerBinding.bind(bannerContainer);

      id = R.id.dateContainer;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateTv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.familyDataIndicator;
      AppCompatImageView familyDataIndicator = ViewBindings.findChildViewById(rootView, id);
      if (familyDataIndicator == null) {
        break missingId;
      }

      id = R.id.familyManagerCenterDataContainer;
      ConstraintLayout familyManagerCenterDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyManagerCenterDataContainer == null) {
        break missingId;
      }

      id = R.id.familyMaxUpActiveTv;
      AppCompatTextView familyMaxUpActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (familyMaxUpActiveTv == null) {
        break missingId;
      }

      id = R.id.familyOwnerActiveTv;
      AppCompatTextView familyOwnerActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (familyOwnerActiveTv == null) {
        break missingId;
      }

      id = R.id.familyOwnerLabel;
      AppCompatTextView familyOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyOwnerLabel == null) {
        break missingId;
      }

      id = R.id.familyOwnerTv;
      AppCompatTextView familyOwnerTv = ViewBindings.findChildViewById(rootView, id);
      if (familyOwnerTv == null) {
        break missingId;
      }

      id = R.id.familyWeekActiveLabel;
      AppCompatTextView familyWeekActiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyWeekActiveLabel == null) {
        break missingId;
      }

      id = R.id.familyWeekActiveTv;
      AppCompatTextView familyWeekActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (familyWeekActiveTv == null) {
        break missingId;
      }

      id = R.id.familyWeekContrastTv;
      AppCompatTextView familyWeekContrastTv = ViewBindings.findChildViewById(rootView, id);
      if (familyWeekContrastTv == null) {
        break missingId;
      }

      id = R.id.familyWeekDataContainer;
      LinearLayoutCompat familyWeekDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyWeekDataContainer == null) {
        break missingId;
      }

      id = R.id.giftNumsDiffValueTv;
      AppCompatTextView giftNumsDiffValueTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNumsDiffValueTv == null) {
        break missingId;
      }

      id = R.id.giftNumsTv;
      AppCompatTextView giftNumsTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNumsTv == null) {
        break missingId;
      }

      id = R.id.giftNumsValueTv;
      AppCompatTextView giftNumsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (giftNumsValueTv == null) {
        break missingId;
      }

      id = R.id.guideContainer;
      LinearLayoutCompat guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.howToUpgradleIcon;
      AppCompatImageView howToUpgradleIcon = ViewBindings.findChildViewById(rootView, id);
      if (howToUpgradleIcon == null) {
        break missingId;
      }

      id = R.id.indicatorIv;
      AppCompatImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = R.id.line0Container;
      ConstraintLayout line0Container = ViewBindings.findChildViewById(rootView, id);
      if (line0Container == null) {
        break missingId;
      }

      id = R.id.line1Container;
      ConstraintLayout line1Container = ViewBindings.findChildViewById(rootView, id);
      if (line1Container == null) {
        break missingId;
      }

      id = R.id.line2Container;
      ConstraintLayout line2Container = ViewBindings.findChildViewById(rootView, id);
      if (line2Container == null) {
        break missingId;
      }

      id = R.id.line3Container;
      ConstraintLayout line3Container = ViewBindings.findChildViewById(rootView, id);
      if (line3Container == null) {
        break missingId;
      }

      id = R.id.line4Container;
      ConstraintLayout line4Container = ViewBindings.findChildViewById(rootView, id);
      if (line4Container == null) {
        break missingId;
      }

      id = R.id.managerCenter;
      AppCompatTextView managerCenter = ViewBindings.findChildViewById(rootView, id);
      if (managerCenter == null) {
        break missingId;
      }

      id = R.id.nestScroller;
      LockableNestedScrollView nestScroller = ViewBindings.findChildViewById(rootView, id);
      if (nestScroller == null) {
        break missingId;
      }

      id = R.id.newJoinNumsDiffValueTv;
      AppCompatTextView newJoinNumsDiffValueTv = ViewBindings.findChildViewById(rootView, id);
      if (newJoinNumsDiffValueTv == null) {
        break missingId;
      }

      id = R.id.newJoinNumsTv;
      AppCompatTextView newJoinNumsTv = ViewBindings.findChildViewById(rootView, id);
      if (newJoinNumsTv == null) {
        break missingId;
      }

      id = R.id.newJoinNumsValueTv;
      AppCompatTextView newJoinNumsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (newJoinNumsValueTv == null) {
        break missingId;
      }

      id = R.id.onlineNumsDiffValueTv;
      AppCompatTextView onlineNumsDiffValueTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumsDiffValueTv == null) {
        break missingId;
      }

      id = R.id.onlineNumsTv;
      AppCompatTextView onlineNumsTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumsTv == null) {
        break missingId;
      }

      id = R.id.onlineNumsValueTv;
      AppCompatTextView onlineNumsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumsValueTv == null) {
        break missingId;
      }

      id = R.id.overviewTv;
      AppCompatTextView overviewTv = ViewBindings.findChildViewById(rootView, id);
      if (overviewTv == null) {
        break missingId;
      }

      id = R.id.quitNumsDiffValueTv;
      AppCompatTextView quitNumsDiffValueTv = ViewBindings.findChildViewById(rootView, id);
      if (quitNumsDiffValueTv == null) {
        break missingId;
      }

      id = R.id.quitNumsTv;
      AppCompatTextView quitNumsTv = ViewBindings.findChildViewById(rootView, id);
      if (quitNumsTv == null) {
        break missingId;
      }

      id = R.id.quitNumsValueTv;
      AppCompatTextView quitNumsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (quitNumsValueTv == null) {
        break missingId;
      }

      id = R.id.speakerNumsDiffValueTv;
      AppCompatTextView speakerNumsDiffValueTv = ViewBindings.findChildViewById(rootView, id);
      if (speakerNumsDiffValueTv == null) {
        break missingId;
      }

      id = R.id.speakerNumsTv;
      AppCompatTextView speakerNumsTv = ViewBindings.findChildViewById(rootView, id);
      if (speakerNumsTv == null) {
        break missingId;
      }

      id = R.id.speakerNumsValueTv;
      AppCompatTextView speakerNumsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (speakerNumsValueTv == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // viewPager is the last lookup, so reaching the return below means all 42 children were
      // found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The return is reached only when every lookup has succeeded. The cast assumes the layout
      // root is a LinearLayout, and any other root type throws a ClassCastException here.
      return new CommonBottomSheetUserManagerCenterBinding((LinearLayout) rootView,
          binding_bannerContainer, dateContainer, dateTv, familyDataIndicator,
          familyManagerCenterDataContainer, familyMaxUpActiveTv, familyOwnerActiveTv,
          familyOwnerLabel, familyOwnerTv, familyWeekActiveLabel, familyWeekActiveTv,
          familyWeekContrastTv, familyWeekDataContainer, giftNumsDiffValueTv, giftNumsTv,
          giftNumsValueTv, guideContainer, howToUpgradleIcon, indicatorIv, line0Container,
          line1Container, line2Container, line3Container, line4Container, managerCenter,
          nestScroller, newJoinNumsDiffValueTv, newJoinNumsTv, newJoinNumsValueTv,
          onlineNumsDiffValueTv, onlineNumsTv, onlineNumsValueTv, overviewTv,
          quitNumsDiffValueTv, quitNumsTv, quitNumsValueTv, speakerNumsDiffValueTv,
          speakerNumsTv, speakerNumsValueTv, stateLayout, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. The message then
    // names the view, ending in id/dateTv for instance, rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for any missing view, and only this message tells which
    // one was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
