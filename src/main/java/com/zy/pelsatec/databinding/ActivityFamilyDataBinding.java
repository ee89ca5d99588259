/*
 * Binds the family details layout to typed view references. inflate expands activity_family_data
 * and passes its root to bind. bind looks up each required child by resource id in a fixed order
 * and, once all are found, hands them to the private constructor, which stores them in public
 * final fields. If any lookup returns null, bind stops at that view and throws with the resource
 * name of the missing id, so a binding object exists only when every looked-up view was present.
 * The root FrameLayout is kept privately for getRoot and is also exposed as the public root field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.family.XCollapsingToolbarLayout;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.feature.family.databinding.ComponentFamilyLevelBinding;

/**
 * 家族详情页
 */
public final class ActivityFamilyDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the public root field holds the same object,
   * because bind casts the one rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView applyBtn;

  @NonNull
  public final FrameLayout auditStatusContainer;

  @NonNull
  public final FrameLayout avatarPanel;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * Found under the id collapsing_toolbar_layout, so searching the layout for the field name in
   * camel case will not find it.
   */
  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final AppCompatTextView copyBtn;

  @NonNull
  public final ShapeableImageView familyAvatar;

  @NonNull
  public final ShapeableImageView familyAvatarDecorate;

  @NonNull
  public final Banner familyBanner;

  @NonNull
  public final ImageView familyEntryRight;

  @NonNull
  public final TextView familyInfo;

  @NonNull
  public final View familyMemberContainer;

  @NonNull
  public final ConstraintLayout familyMemberHeaderContainer;

  @NonNull
  public final View familyPartyBg;

  @NonNull
  public final ConstraintLayout familyPartyContainer;

  @NonNull
  public final TextView familyPartyInfo;

  @NonNull
  public final TextView guildMessage;

  @NonNull
  public final TextView headStatusTv;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView inviteBtn;

  @NonNull
  public final ImageView ivMadel;

  /**
   * Nested binding for the view found under id level, so that view's children are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView mangerCenterTextView;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nickTitle;

  @NonNull
  public final RecyclerView partyRecyclerView;

  /**
   * Same object as rootView; bind assigns both from a single cast of the view passed in.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat userInfoPanel;

  @NonNull
  public final FrameLayout userManagerContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * it; the constructor itself checks nothing.
   */
  private ActivityFamilyDataBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView applyBtn,
      @NonNull FrameLayout auditStatusContainer, @NonNull FrameLayout avatarPanel,
      @NonNull AppCompatImageView badgeImage,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ExpandableTextView content, @NonNull AppCompatTextView copyBtn,
      @NonNull ShapeableImageView familyAvatar, @NonNull ShapeableImageView familyAvatarDecorate,
      @NonNull Banner familyBanner, @NonNull ImageView familyEntryRight,
      @NonNull TextView familyInfo, @NonNull View familyMemberContainer,
      @NonNull ConstraintLayout familyMemberHeaderContainer, @NonNull View familyPartyBg,
      @NonNull ConstraintLayout familyPartyContainer, @NonNull TextView familyPartyInfo,
      @NonNull TextView guildMessage, @NonNull TextView headStatusTv,
      @NonNull AppCompatImageView headerBg, @NonNull FrameLayout headerContainer,
      @NonNull TextView idTv, @NonNull ImageView inviteBtn, @NonNull ImageView ivMadel,
      @NonNull ComponentFamilyLevelBinding level, @NonNull View line1,
      @NonNull AppCompatTextView mangerCenterTextView, @NonNull RecyclerView memberRecyclerView,
      @NonNull ImageView more, @NonNull TextView nickTitle,
      @NonNull RecyclerView partyRecyclerView, @NonNull FrameLayout root,
      @NonNull CoordinatorLayout rootLayout, @NonNull StateLayout stateLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayoutCompat userInfoPanel, @NonNull FrameLayout userManagerContainer,
      @NonNull ViewPager2 viewPager) {
    // Plain assignments with no copying or validation, so the fields alias views in the inflated
    // tree and changes made through them show on screen.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.auditStatusContainer = auditStatusContainer;
    this.avatarPanel = avatarPanel;
    this.badgeImage = badgeImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.copyBtn = copyBtn;
    this.familyAvatar = familyAvatar;
    this.familyAvatarDecorate = familyAvatarDecorate;
    this.familyBanner = familyBanner;
    this.familyEntryRight = familyEntryRight;
    this.familyInfo = familyInfo;
    this.familyMemberContainer = familyMemberContainer;
    this.familyMemberHeaderContainer = familyMemberHeaderContainer;
    this.familyPartyBg = familyPartyBg;
    this.familyPartyContainer = familyPartyContainer;
    this.familyPartyInfo = familyPartyInfo;
    this.guildMessage = guildMessage;
    this.headStatusTv = headStatusTv;
    this.headerBg = headerBg;
    this.headerContainer = headerContainer;
    this.idTv = idTv;
    this.inviteBtn = inviteBtn;
    this.ivMadel = ivMadel;
    this.level = level;
    this.line1 = line1;
    this.mangerCenterTextView = mangerCenterTextView;
    this.memberRecyclerView = memberRecyclerView;
    this.more = more;
    this.nickTitle = nickTitle;
    this.partyRecyclerView = partyRecyclerView;
    this.root = root;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.userInfoPanel = userInfoPanel;
    this.userManagerContainer = userManagerContainer;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so addView is skipped and the root gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards lets the inflater use parent for layout params
    // while the flag alone controls attachment. Inflating with true would return the parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_family_data, parent, false);
    // With attachToParent false, parent is used only for layout params and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. It throws ClassCastException if
   * rootView is not a FrameLayout or if a found view's type differs from its field's type.
   */
  @NonNull
  public static ActivityFamilyDataBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message below reads.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById skips rootView itself and searches only beneath it, which is why the
      // root field is taken by a cast further down instead of a lookup.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      AppCompatTextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.auditStatusContainer;
      FrameLayout auditStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (auditStatusContainer == null) {
        break missingId;
      }

      id = R.id.avatarPanel;
      FrameLayout avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The resource id is in snake_case while the local and field are in camel case; both names
      // refer to the same view.
      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      AppCompatTextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.familyAvatar;
      ShapeableImageView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyAvatarDecorate;
      ShapeableImageView familyAvatarDecorate = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.familyBanner;
      Banner familyBanner = ViewBindings.findChildViewById(rootView, id);
      if (familyBanner == null) {
        break missingId;
      }

      id = R.id.familyEntryRight;
      ImageView familyEntryRight = ViewBindings.findChildViewById(rootView, id);
      if (familyEntryRight == null) {
        break missingId;
      }

      id = R.id.familyInfo;
      TextView familyInfo = ViewBindings.findChildViewById(rootView, id);
      if (familyInfo == null) {
        break missingId;
      }

      id = R.id.familyMemberContainer;
      View familyMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberContainer == null) {
        break missingId;
      }

      id = R.id.familyMemberHeaderContainer;
      ConstraintLayout familyMemberHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberHeaderContainer == null) {
        break missingId;
      }

      id = R.id.familyPartyBg;
      View familyPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (familyPartyBg == null) {
        break missingId;
      }

      id = R.id.familyPartyContainer;
      ConstraintLayout familyPartyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyPartyContainer == null) {
        break missingId;
      }

      id = R.id.familyPartyInfo;
      TextView familyPartyInfo = ViewBindings.findChildViewById(rootView, id);
      if (familyPartyInfo == null) {
        break missingId;
      }

      id = R.id.guildMessage;
      TextView guildMessage = ViewBindings.findChildViewById(rootView, id);
      if (guildMessage == null) {
        break missingId;
      }

      // Same naming split as above: the id head_status_tv backs the headStatusTv field.
      id = R.id.head_status_tv;
      TextView headStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (headStatusTv == null) {
        break missingId;
      }

      id = R.id.headerBg;
      AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      ImageView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.ivMadel;
      ImageView ivMadel = ViewBindings.findChildViewById(rootView, id);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.level;
      // The level view is found as a plain View and then wrapped by
      // ComponentFamilyLevelBinding.bind, which works on that subtree rather than on rootView.
      View levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }
      ComponentFamilyLevelBinding level = ComponentFamilyLevelBinding.bind(levelView);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mangerCenterTextView;
      AppCompatTextView mangerCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (mangerCenterTextView == null) {
        break missingId;
      }

      id = R.id.memberRecyclerView;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nickTitle;
      TextView nickTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickTitle == null) {
        break missingId;
      }

      id = R.id.partyRecyclerView;
      RecyclerView partyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partyRecyclerView == null) {
        break missingId;
      }

      // Not looked up: the root field is the view passed in, cast to FrameLayout, because
      // findChildViewById never returns the root itself.
      FrameLayout root = (FrameLayout) rootView;

      // root_layout is a separate CoordinatorLayout inside the tree, distinct from the root field
      // above.
      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userInfoPanel;
      LinearLayoutCompat userInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPanel == null) {
        break missingId;
      }

      id = R.id.userManagerContainer;
      FrameLayout userManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (userManagerContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so every argument is non-null here. Arguments must
      // follow the constructor's parameter order exactly: many share a type, such as the several
      // TextView and FrameLayout arguments, and a swap would still compile.
      return new ActivityFamilyDataBinding((FrameLayout) rootView, appBarLayout, applyBtn,
          auditStatusContainer, avatarPanel, badgeImage, collapsingToolbarLayout, content, copyBtn,
          familyAvatar, familyAvatarDecorate, familyBanner, familyEntryRight, familyInfo,
          familyMemberContainer, familyMemberHeaderContainer, familyPartyBg, familyPartyContainer,
          familyPartyInfo, guildMessage, headStatusTv, headerBg, headerContainer, idTv, inviteBtn,
          ivMadel, level, line1, mangerCenterTextView, memberRecyclerView, more, nickTitle,
          partyRecyclerView, root, rootLayout, stateLayout, tabLayout, title, toolbar,
          userInfoPanel, userManagerContainer, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if familyBanner is absent, the lookups from appBarLayout through
    // familyAvatarDecorate succeed, id is left at R.id.familyBanner, and the message ends with
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
