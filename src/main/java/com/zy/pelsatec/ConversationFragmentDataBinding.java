/*
 * Holds typed references to the views of the fragment_conversation layout, with one final field
 * per view that has an id. The constructor sets each field once and nothing reassigns it. Callers
 * get an instance through the static bind or inflate overloads. Each overload ends in the
 * ViewDataBinding helper bind or inflateInternal with R.layout.fragment_conversation, and the
 * result is cast to this abstract type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.ui.wiget.TaskBollView;
import com.zy.gamlib.widgets.CustomTabLayout;

public abstract class ConversationFragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTabLayout conversationTabs;

  @NonNull
  public final ViewPager conversationVp;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivClearUnread;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final FrameLayout lottieViewContainer;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TaskBollView taskBollView;

  @NonNull
  public final View topView;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView voiceSayhelloImg;

  /**
   * The constructor only stores the views it is given, so the caller must pass them in exactly
   * this parameter order. Several parameters share a type: three FrameLayouts, three plain Views
   * and three ImageViews. Swapping two of them would still compile and would leave a field
   * pointing at the wrong view. _localFieldCount is passed up unchanged as the number of observed
   * local fields.
   */
  public ConversationFragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout container, CustomTabLayout conversationTabs,
      ViewPager conversationVp, FrameLayout flBanner, CircleIndicator indicator,
      ImageView ivClearUnread, ImageView ivSort, LottieAnimationView lottieAnimView,
      FrameLayout lottieViewContainer, LinearLayout searchLl, TaskBollView taskBollView,
      View topView, View view, View view2, ImageView voiceSayhelloImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.conversationTabs = conversationTabs;
    this.conversationVp = conversationVp;
    this.flBanner = flBanner;
    this.indicator = indicator;
    this.ivClearUnread = ivClearUnread;
    this.ivSort = ivSort;
    this.lottieAnimView = lottieAnimView;
    this.lottieViewContainer = lottieViewContainer;
    this.searchLl = searchLl;
    this.taskBollView = taskBollView;
    this.topView = topView;
    this.view = view;
    this.view2 = view2;
    this.voiceSayhelloImg = voiceSayhelloImg;
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one. The view is
   * expected to come from fragment_conversation, because that is the layout id handed to bind.
   */
  public static ConversationFragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new fragment_conversation tree. Following LayoutInflater rules, a non-null root
   * supplies layout params for the new root view, and attachToRoot decides whether the tree is
   * also added to root.
   */
  @NonNull
  public static ConversationFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for this layout is this class or a subclass; any other type
   * throws ClassCastException.
   */
  @Deprecated
  public static ConversationFragmentDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConversationFragmentDataBinding)bind(component, view, R.layout.fragment_conversation);
  }

  /**
   * Same cast assumption as the bind overload, applied to a freshly inflated tree.
   */
  @Deprecated
  @NonNull
  public static ConversationFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConversationFragmentDataBinding)inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ConversationFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, matching the parameterless inflate above.
   */
  @Deprecated
  @NonNull
  public static ConversationFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConversationFragmentDataBinding)inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }
}
