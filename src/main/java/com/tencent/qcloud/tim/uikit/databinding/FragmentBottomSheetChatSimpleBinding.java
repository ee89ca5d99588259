/*
 * Wraps the fragment_bottom_sheet_chat_simple layout: a ConstraintLayout root and sixteen required
 * children. Among them are an input row, tab and pager views, a panel switching container with its
 * content and panel views, and two plain View entries. inflate creates the tree and delegates to
 * bind. bind resolves the sixteen ids one after another and stops at the first absent view, and
 * only a complete set reaches the private constructor. Every field is therefore non-null in any
 * instance, and the views stay tied to the tree they came from.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.view.AutoHideFrameLayout;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.PanelSwitchLayout;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.content.FrameContentContainer;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.PanelContainer;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.PanelView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBottomSheetChatSimpleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AutoHideFrameLayout autoHideFrameLayout;

  public final AppCompatEditText chatMessageInputView;

  public final FrameContentContainer chatRelativeContentContainer;

  public final AppCompatImageView emojiIv;

  public final LinearLayoutCompat inputContainer;

  public final RadiusTextView myFamily;

  /**
   * Typed only as View, so the layout may use any view class under this id; the lookup checks only
   * that the view exists.
   */
  public final View navigationBar;

  public final PanelContainer panelContainer;

  public final PanelView panelEmoticon;

  public final PanelSwitchLayout panelSwitchLayout;

  public final SlidingTabLayout2 segmentTabLayout;

  public final AppCompatTextView sendTv;

  /**
   * Like navigationBar, this is a plain View: the layout can change its element type without any
   * change here, but callers get no subtype methods.
   */
  public final View space;

  public final AppCompatTextView subTitle;

  public final AppCompatTextView title;

  public final ViewPager2 viewPager2;

  /**
   * Parameter order follows the alphabetical order of the field names, and the call at the end of
   * bind must pass arguments in exactly this order. Several parameters share AppCompatTextView or
   * View types, so a swap would still compile.
   */
  private FragmentBottomSheetChatSimpleBinding(ConstraintLayout rootView,
      AutoHideFrameLayout autoHideFrameLayout,
      AppCompatEditText chatMessageInputView,
      FrameContentContainer chatRelativeContentContainer,
      AppCompatImageView emojiIv, LinearLayoutCompat inputContainer,
      RadiusTextView myFamily, View navigationBar,
      PanelContainer panelContainer, PanelView panelEmoticon,
      PanelSwitchLayout panelSwitchLayout, SlidingTabLayout2 segmentTabLayout,
      AppCompatTextView sendTv, View space, AppCompatTextView subTitle,
      AppCompatTextView title, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.autoHideFrameLayout = autoHideFrameLayout;
    this.chatMessageInputView = chatMessageInputView;
    this.chatRelativeContentContainer = chatRelativeContentContainer;
    this.emojiIv = emojiIv;
    this.inputContainer = inputContainer;
    this.myFamily = myFamily;
    this.navigationBar = navigationBar;
    this.panelContainer = panelContainer;
    this.panelEmoticon = panelEmoticon;
    this.panelSwitchLayout = panelSwitchLayout;
    this.segmentTabLayout = segmentTabLayout;
    this.sendTv = sendTv;
    this.space = space;
    this.subTitle = subTitle;
    this.title = title;
    this.viewPager2 = viewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBottomSheetChatSimpleBinding inflate(LayoutInflater inflater) {
    // Returns an unattached tree whose root has no parent-derived layout params; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  public static FragmentBottomSheetChatSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the root's layout_ attributes become params suited to that parent. The
    // false flag makes inflate return the ConstraintLayout root, which bind casts. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_chat_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomSheetChatSimpleBinding bind(View rootView) {
    int id;
    // The block exits in one of two ways: by return with a full binding, or by break to the error
    // path. id is reassigned before each lookup, so after a break it identifies the failing view.
    missingId: {
      // Lookups run in alphabetical order of field name, not in layout order. When several views
      // are missing, only the first in this sequence is reported.
      id = R.id.autoHideFrameLayout;
      AutoHideFrameLayout autoHideFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoHideFrameLayout == null) {
        break missingId;
      }

      id = R.id.chatMessageInputView;
      AppCompatEditText chatMessageInputView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputView == null) {
        break missingId;
      }

      id = R.id.chatRelativeContentContainer;
      FrameContentContainer chatRelativeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatRelativeContentContainer == null) {
        break missingId;
      }

      id = R.id.emojiIv;
      AppCompatImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayoutCompat inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.myFamily;
      RadiusTextView myFamily = ViewBindings.findChildViewById(rootView, id);
      if (myFamily == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // Found through the same generic lookup as the typed views; the result is assigned without a
      // cast to any narrower class.
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panelContainer;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panelEmoticon;
      PanelView panelEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (panelEmoticon == null) {
        break missingId;
      }

      // The layout must contain this container along with panelContainer, panelEmoticon and
      // chatRelativeContentContainer; if any one is absent, the whole binding fails.
      id = R.id.panelSwitchLayout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.segmentTabLayout;
      SlidingTabLayout2 segmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayout == null) {
        break missingId;
      }

      id = R.id.sendTv;
      AppCompatTextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last check: reaching the constructor means all sixteen lookups returned non-null views.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed, so a wrong root type shows up as
      // ClassCastException and not as a missing-view error.
      return new FragmentBottomSheetChatSimpleBinding((ConstraintLayout) rootView,
          autoHideFrameLayout, chatMessageInputView, chatRelativeContentContainer, emojiIv,
          inputContainer, myFamily, navigationBar, panelContainer, panelEmoticon, panelSwitchLayout,
          segmentTabLayout, sendTv, space, subTitle, title, viewPager2);
    }
    // Example: if the layout lacks sendTv and title, the checks pass through segmentTabLayout,
    // then break at sendTv. The message names sendTv, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
