/*
 * Binds the home screen layout to typed fields: inflate builds the activity_home layout, bind
 * finds each required child by resource ID, and the private constructor stores the results.
 * Callers reach the views without doing their own lookups. Both inflate overloads end in bind, and
 * bind can also be called alone on a view inflated elsewhere. bind checks the IDs in a fixed order
 * and stops at the first one it does not find, throwing with that ID's resource name. The root it
 * receives must be a ConstraintLayout, because bind casts it to one.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;
import com.zy.pelsatec.widgets.FollowLiveLoopView;
import com.zy.pelsatec.widgets.MyRadioGroup;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.bottom_tabs; like every field below, it is final and is set once by the
   * constructor.
   */
  @NonNull
  public final MyRadioGroup bottomTabs;

  /**
   * The five tab RadioButtons (home, conversation, dynamic, mine, video) each have a
   * RelativeLayout field with the same stem ending in Layout; each is looked up by its own ID, and
   * bind requires all of them.
   */
  @NonNull
  public final RadioButton conversationTab;

  @NonNull
  public final RelativeLayout conversationTabLayout;

  @NonNull
  public final RadioButton dynamicTab;

  @NonNull
  public final RelativeLayout dynamicTabLayout;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * Custom view found under R.id.followLiveLoop; bind assigns the lookup result straight to this
   * type, so any other view type under that ID fails with a ClassCastException.
   */
  @NonNull
  public final FollowLiveLoopView followLiveLoop;

  @NonNull
  public final RadioButton homeTab;

  @NonNull
  public final RelativeLayout homeTabLayout;

  @NonNull
  public final AppCompatImageView ivDynamic;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final RadioButton mineTab;

  @NonNull
  public final RelativeLayout mineTabLayout;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final TextView unreadFind;

  @NonNull
  public final TextView unreadLogo;

  @NonNull
  public final RadioButton videoTab;

  @NonNull
  public final RelativeLayout videoTabLayout;

  /**
   * Private, so bind is the only way to get an instance; bind passes only views it has checked for
   * null, so every public field is non-null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MyRadioGroup bottomTabs,
      @NonNull RadioButton conversationTab, @NonNull RelativeLayout conversationTabLayout,
      @NonNull RadioButton dynamicTab, @NonNull RelativeLayout dynamicTabLayout,
      @NonNull FrameLayout flLayout, @NonNull FollowLiveLoopView followLiveLoop,
      @NonNull RadioButton homeTab, @NonNull RelativeLayout homeTabLayout,
      @NonNull AppCompatImageView ivDynamic, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivMine,
      @NonNull AppCompatImageView ivVideo, @NonNull RadioButton mineTab,
      @NonNull RelativeLayout mineTabLayout, @NonNull TextView signTag,
      @NonNull TextView unreadFind, @NonNull TextView unreadLogo, @NonNull RadioButton videoTab,
      @NonNull RelativeLayout videoTabLayout) {
    this.rootView = rootView;
    this.bottomTabs = bottomTabs;
    this.conversationTab = conversationTab;
    this.conversationTabLayout = conversationTabLayout;
    this.dynamicTab = dynamicTab;
    this.dynamicTabLayout = dynamicTabLayout;
    this.flLayout = flLayout;
    this.followLiveLoop = followLiveLoop;
    this.homeTab = homeTab;
    this.homeTabLayout = homeTabLayout;
    this.ivDynamic = ivDynamic;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivVideo = ivVideo;
    this.mineTab = mineTab;
    this.mineTabLayout = mineTabLayout;
    this.signTag = signTag;
    this.unreadFind = unreadFind;
    this.unreadLogo = unreadLogo;
    this.videoTab = videoTab;
    this.videoTabLayout = videoTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that was passed to bind; the public fields are all views found beneath
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached, with no parent to take
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent is passed only so the root's layout parameters can
    // be made for it. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so that after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each null lookup breaks out to the throw below, and only a run in which every
    // lookup succeeds reaches the return.
    missingId: {
      id = R.id.bottom_tabs;
      // findChildViewById searches rootView's children for the ID and returns null when none
      // matches; this assignment casts the generic result to the declared type.
      MyRadioGroup bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.conversation_tab;
      RadioButton conversationTab = ViewBindings.findChildViewById(rootView, id);
      if (conversationTab == null) {
        break missingId;
      }

      id = R.id.conversation_tab_layout;
      RelativeLayout conversationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTabLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_tab;
      RadioButton dynamicTab = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTab == null) {
        break missingId;
      }

      id = R.id.dynamic_tab_layout;
      RelativeLayout dynamicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.followLiveLoop;
      FollowLiveLoopView followLiveLoop = ViewBindings.findChildViewById(rootView, id);
      if (followLiveLoop == null) {
        break missingId;
      }

      id = R.id.home_tab;
      RadioButton homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      RelativeLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.ivDynamic;
      AppCompatImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMine;
      AppCompatImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.mine_tab;
      RadioButton mineTab = ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.mine_tab_layout;
      RelativeLayout mineTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTabLayout == null) {
        break missingId;
      }

      id = R.id.signTag;
      TextView signTag = ViewBindings.findChildViewById(rootView, id);
      if (signTag == null) {
        break missingId;
      }

      id = R.id.unread_find;
      TextView unreadFind = ViewBindings.findChildViewById(rootView, id);
      if (unreadFind == null) {
        break missingId;
      }

      id = R.id.unread_logo;
      TextView unreadLogo = ViewBindings.findChildViewById(rootView, id);
      if (unreadLogo == null) {
        break missingId;
      }

      id = R.id.video_tab;
      RadioButton videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      id = R.id.video_tab_layout;
      RelativeLayout videoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTabLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so bind on a root of another type throws
      // ClassCastException even when every ID was found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomTabs, conversationTab,
          conversationTabLayout, dynamicTab, dynamicTabLayout, flLayout, followLiveLoop, homeTab,
          homeTabLayout, ivDynamic, ivHome, ivMessage, ivMine, ivVideo, mineTab, mineTabLayout,
          signTag, unreadFind, unreadLogo, videoTab, videoTabLayout);
    }
    // getResourceName turns the int ID into its full name; for example, if ivMine is absent, id
    // holds R.id.ivMine and the message ends in "<package>:id/ivMine".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise: callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
