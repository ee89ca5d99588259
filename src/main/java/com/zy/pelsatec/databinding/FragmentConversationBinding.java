/*
 * Binds the ConstraintLayout root of the fragment_conversation layout to seventeen typed child
 * views. Callers go through either inflate overload or call bind on an existing root. bind checks
 * each child in a fixed order and constructs the object only after all are found. The first
 * missing id aborts with a NullPointerException. The fields are final, so one instance always
 * refers to the views of the tree it was bound to.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.syvadex.tianliao.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.ui.wiget.TaskBollView;
import com.zy.gamlib.widgets.CustomTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatImageView lottieAnimView;

  @NonNull
  public final FrameLayout lottieViewContainer;

  @NonNull
  public final AppCompatImageView privilegeRedDot;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TaskBollView taskBollView;

  /**
   * Typed as plain View, so whatever view class carries this id passes the lookup; the same holds
   * for view and view2, and callers get only the View API from them.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView voiceSayhelloImg;

  /**
   * Private and positional: bind is the only caller, and its argument order must match this list,
   * because the eighteen parameters include repeated types that the compiler cannot tell apart.
   */
  private FragmentConversationBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout container, @NonNull CustomTabLayout conversationTabs,
      @NonNull ViewPager conversationVp, @NonNull FrameLayout flBanner,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivClearUnread,
      @NonNull ImageView ivSort, @NonNull AppCompatImageView lottieAnimView,
      @NonNull FrameLayout lottieViewContainer, @NonNull AppCompatImageView privilegeRedDot,
      @NonNull LinearLayout searchLl, @NonNull TaskBollView taskBollView, @NonNull View topView,
      @NonNull View view, @NonNull View view2, @NonNull ImageView voiceSayhelloImg) {
    this.rootView = rootView;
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
    this.privilegeRedDot = privilegeRedDot;
    this.searchLl = searchLl;
    this.taskBollView = taskBollView;
    this.topView = topView;
    this.view = view;
    this.view2 = view2;
    this.voiceSayhelloImg = voiceSayhelloImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params to the inflated root, but false keeps the
    // returned view the layout root instead of parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    // Attaching after inflation keeps the same result as letting the inflater attach, but a true
    // flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; a found view of the wrong class fails at this assignment with
      // ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.conversation_tabs;
      CustomTabLayout conversationTabs = ViewBindings.findChildViewById(rootView, id);
      if (conversationTabs == null) {
        break missingId;
      }

      id = R.id.conversation_vp;
      ViewPager conversationVp = ViewBindings.findChildViewById(rootView, id);
      if (conversationVp == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_clear_unread;
      ImageView ivClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUnread == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.lottieAnimView;
      AppCompatImageView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.lottieViewContainer;
      FrameLayout lottieViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewContainer == null) {
        break missingId;
      }

      id = R.id.privilege_red_dot;
      AppCompatImageView privilegeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRedDot == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.taskBollView;
      TaskBollView taskBollView = ViewBindings.findChildViewById(rootView, id);
      if (taskBollView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.voice_sayhello_img;
      ImageView voiceSayhelloImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceSayhelloImg == null) {
        break missingId;
      }

      // container, flBanner and lottieViewContainer are all FrameLayout, and topView, view and
      // view2 are all View, so swapping any of them here would still compile but wire the wrong
      // views to the fields.
      return new FragmentConversationBinding((ConstraintLayout) rootView, banner, container,
          conversationTabs, conversationVp, flBanner, indicator, ivClearUnread, ivSort,
          lottieAnimView, lottieViewContainer, privilegeRedDot, searchLl, taskBollView, topView,
          view, view2, voiceSayhelloImg);
    }
    // With all children present except voice_sayhello_img, sixteen lookups succeed and the
    // seventeenth breaks, leaving id at R.id.voice_sayhello_img for this message; getResourceName
    // itself throws Resources.NotFoundException for an id without a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
