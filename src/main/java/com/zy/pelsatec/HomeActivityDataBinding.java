/*
 * Declares the binding type for the activity_home layout. It holds final references to 21 views: a
 * MyRadioGroup; five radio buttons, five relative layouts and five image views; a frame layout;
 * three text views; and a FollowLiveLoopView. Static factories either inflate the layout or bind a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload. That overload calls
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_home and casts the result.
 * HomeActivityDataBindingImpl supplies the views by their slot.
 */
package com.zy.pelsatec;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.widgets.FollowLiveLoopView;
import com.zy.pelsatec.widgets.MyRadioGroup;

public abstract class HomeActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final MyRadioGroup bottomTabs;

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
   * The parameters come in alphabetical order, not layout order. The subclass passes each one from
   * its slot: bottomTabs from slot 2, conversationTab from 16, followLiveLoop from 21. The five
   * RadioButtons share a type, as do the five RelativeLayouts and the five image views, so
   * swapping two of them would still compile but bind the wrong view.
   */
  public HomeActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRadioGroup bottomTabs, RadioButton conversationTab, RelativeLayout conversationTabLayout,
      RadioButton dynamicTab, RelativeLayout dynamicTabLayout, FrameLayout flLayout,
      FollowLiveLoopView followLiveLoop, RadioButton homeTab, RelativeLayout homeTabLayout,
      AppCompatImageView ivDynamic, AppCompatImageView ivHome, AppCompatImageView ivMessage,
      AppCompatImageView ivMine, AppCompatImageView ivVideo, RadioButton mineTab,
      RelativeLayout mineTabLayout, TextView signTag, TextView unreadFind, TextView unreadLogo,
      RadioButton videoTab, RelativeLayout videoTabLayout) {
    // The subclass passes 0 here, because this layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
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

  public static HomeActivityDataBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below performs the actual bind and cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must have been inflated from activity_home.
    return (HomeActivityDataBinding)bind(component, view, R.layout.activity_home);
  }

  @Deprecated
  @NonNull
  public static HomeActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeActivityDataBinding)inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the returned root
    // to a hierarchy.
    return (HomeActivityDataBinding)inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }
}
