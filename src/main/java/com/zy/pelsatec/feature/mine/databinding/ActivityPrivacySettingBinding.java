/*
 * Binds the views of the privacy-setting layout to typed fields, so callers can reach each control
 * without looking it up themselves. Callers either inflate the layout with one of the inflate
 * overloads, which hand the new root to bind, or call bind on a root they already have. bind finds
 * 41 required children by id in a fixed order: ten groups, each made of a RelativeLayout, a title
 * TextView, a description TextView and a Switch, plus one ImageView. It then passes them all to
 * the private constructor. If any id is absent, bind stops at that id and throws a
 * NullPointerException that names it, so no partly filled binding is returned.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

/**
 * Every field is final and is set only by the constructor, so an instance keeps the view
 * references found at bind time.
 */
public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as NestedScrollView because bind
   * casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by the id auto_sayhello_sw. Its prefix differs from the autoSayhi fields of the same
   * group, and lookups go by id, not by field name.
   */
  @NonNull
  public final Switch autoSayhelloSw;

  @NonNull
  public final TextView autoSayhiDes;

  @NonNull
  public final RelativeLayout autoSayhiRl;

  @NonNull
  public final TextView autoSayhiTitle;

  @NonNull
  public final TextView autoSignatureDes;

  @NonNull
  public final RelativeLayout autoSignatureRl;

  @NonNull
  public final Switch autoSignatureSw;

  @NonNull
  public final TextView autoSignatureTitle;

  /**
   * The only ImageView and the only view that is not part of a four-view group.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView hideLocationDes;

  @NonNull
  public final RelativeLayout hideLocationRl;

  @NonNull
  public final Switch hideLocationSw;

  @NonNull
  public final TextView hideLocationTitle;

  @NonNull
  public final TextView myFansDes;

  @NonNull
  public final RelativeLayout myFansRl;

  @NonNull
  public final Switch myFansSw;

  @NonNull
  public final TextView myFansTitle;

  @NonNull
  public final TextView myLevelDes;

  @NonNull
  public final RelativeLayout myLevelRl;

  @NonNull
  public final Switch myLevelSw;

  @NonNull
  public final TextView myLevelTitle;

  @NonNull
  public final TextView onFamilyDes;

  @NonNull
  public final RelativeLayout onFamilyRl;

  @NonNull
  public final Switch onFamilySw;

  @NonNull
  public final TextView onFamilyTitle;

  @NonNull
  public final TextView onGiftWallDes;

  @NonNull
  public final RelativeLayout onGiftWallRl;

  @NonNull
  public final Switch onGiftWallSw;

  @NonNull
  public final TextView onGiftWallTitle;

  @NonNull
  public final TextView onGuardDes;

  @NonNull
  public final RelativeLayout onGuardRl;

  @NonNull
  public final Switch onGuardSw;

  @NonNull
  public final TextView onGuardTitle;

  @NonNull
  public final TextView onTvDes;

  @NonNull
  public final RelativeLayout onTvRl;

  @NonNull
  public final Switch onTvSw;

  @NonNull
  public final TextView onTvTitle;

  @NonNull
  public final TextView showSayhiContentDes;

  @NonNull
  public final RelativeLayout showSayhiContentRl;

  @NonNull
  public final Switch showSayhiContentSw;

  @NonNull
  public final TextView showSayhiContentTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already passed a null check. Adding a view means changing the field, this parameter list, the
   * assignments and the call in bind together, in matching order.
   */
  private ActivityPrivacySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull Switch autoSayhelloSw, @NonNull TextView autoSayhiDes,
      @NonNull RelativeLayout autoSayhiRl, @NonNull TextView autoSayhiTitle,
      @NonNull TextView autoSignatureDes, @NonNull RelativeLayout autoSignatureRl,
      @NonNull Switch autoSignatureSw, @NonNull TextView autoSignatureTitle,
      @NonNull ImageView backBtn, @NonNull TextView hideLocationDes,
      @NonNull RelativeLayout hideLocationRl, @NonNull Switch hideLocationSw,
      @NonNull TextView hideLocationTitle, @NonNull TextView myFansDes,
      @NonNull RelativeLayout myFansRl, @NonNull Switch myFansSw, @NonNull TextView myFansTitle,
      @NonNull TextView myLevelDes, @NonNull RelativeLayout myLevelRl, @NonNull Switch myLevelSw,
      @NonNull TextView myLevelTitle, @NonNull TextView onFamilyDes,
      @NonNull RelativeLayout onFamilyRl, @NonNull Switch onFamilySw,
      @NonNull TextView onFamilyTitle, @NonNull TextView onGiftWallDes,
      @NonNull RelativeLayout onGiftWallRl, @NonNull Switch onGiftWallSw,
      @NonNull TextView onGiftWallTitle, @NonNull TextView onGuardDes,
      @NonNull RelativeLayout onGuardRl, @NonNull Switch onGuardSw,
      @NonNull TextView onGuardTitle, @NonNull TextView onTvDes, @NonNull RelativeLayout onTvRl,
      @NonNull Switch onTvSw, @NonNull TextView onTvTitle, @NonNull TextView showSayhiContentDes,
      @NonNull RelativeLayout showSayhiContentRl, @NonNull Switch showSayhiContentSw,
      @NonNull TextView showSayhiContentTitle) {
    this.rootView = rootView;
    this.autoSayhelloSw = autoSayhelloSw;
    this.autoSayhiDes = autoSayhiDes;
    this.autoSayhiRl = autoSayhiRl;
    this.autoSayhiTitle = autoSayhiTitle;
    this.autoSignatureDes = autoSignatureDes;
    this.autoSignatureRl = autoSignatureRl;
    this.autoSignatureSw = autoSignatureSw;
    this.autoSignatureTitle = autoSignatureTitle;
    this.backBtn = backBtn;
    this.hideLocationDes = hideLocationDes;
    this.hideLocationRl = hideLocationRl;
    this.hideLocationSw = hideLocationSw;
    this.hideLocationTitle = hideLocationTitle;
    this.myFansDes = myFansDes;
    this.myFansRl = myFansRl;
    this.myFansSw = myFansSw;
    this.myFansTitle = myFansTitle;
    this.myLevelDes = myLevelDes;
    this.myLevelRl = myLevelRl;
    this.myLevelSw = myLevelSw;
    this.myLevelTitle = myLevelTitle;
    this.onFamilyDes = onFamilyDes;
    this.onFamilyRl = onFamilyRl;
    this.onFamilySw = onFamilySw;
    this.onFamilyTitle = onFamilyTitle;
    this.onGiftWallDes = onGiftWallDes;
    this.onGiftWallRl = onGiftWallRl;
    this.onGiftWallSw = onGiftWallSw;
    this.onGiftWallTitle = onGiftWallTitle;
    this.onGuardDes = onGuardDes;
    this.onGuardRl = onGuardRl;
    this.onGuardSw = onGuardSw;
    this.onGuardTitle = onGuardTitle;
    this.onTvDes = onTvDes;
    this.onTvRl = onTvRl;
    this.onTvSw = onTvSw;
    this.onTvTitle = onTvTitle;
    this.showSayhiContentDes = showSayhiContentDes;
    this.showSayhiContentRl = showSayhiContentRl;
    this.showSayhiContentSw = showSayhiContentSw;
    this.showSayhiContentTitle = showSayhiContentTitle;
  }

  /**
   * Returns the exact view passed to bind. The return type is narrowed from View to
   * NestedScrollView through a covariant override.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false. With true, LayoutInflater would return
    // the parent rather than the layout root, and bind would then search from the wrong view. The
    // parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    // A caller passing attachToParent as true must also pass a non-null parent, or addView fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 41 ids. The root itself is type-checked only at
   * the final cast.
   */
  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below. Because
    // each step sets id before its lookup, the throw reports the id that failed.
    missingId: {
      id = R.id.auto_sayhello_sw;
      // findChildViewById is generic and its result is cast by this assignment. A view with the
      // right id but the wrong class therefore fails here with a ClassCastException, not with the
      // missing-view error.
      Switch autoSayhelloSw = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant has this id. Only the first missing id in this order is reported.
      // For example, if hide_location_sw is absent, the first eleven lookups succeed, id holds
      // R.id.hide_location_sw at the break, and the message ends with that resource's name.
      if (autoSayhelloSw == null) {
        break missingId;
      }

      id = R.id.auto_sayhi_des;
      TextView autoSayhiDes = ViewBindings.findChildViewById(rootView, id);
      if (autoSayhiDes == null) {
        break missingId;
      }

      id = R.id.auto_sayhi_rl;
      RelativeLayout autoSayhiRl = ViewBindings.findChildViewById(rootView, id);
      if (autoSayhiRl == null) {
        break missingId;
      }

      id = R.id.auto_sayhi_title;
      TextView autoSayhiTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoSayhiTitle == null) {
        break missingId;
      }

      id = R.id.auto_signature_des;
      TextView autoSignatureDes = ViewBindings.findChildViewById(rootView, id);
      if (autoSignatureDes == null) {
        break missingId;
      }

      id = R.id.auto_signature_rl;
      RelativeLayout autoSignatureRl = ViewBindings.findChildViewById(rootView, id);
      if (autoSignatureRl == null) {
        break missingId;
      }

      id = R.id.auto_signature_sw;
      Switch autoSignatureSw = ViewBindings.findChildViewById(rootView, id);
      if (autoSignatureSw == null) {
        break missingId;
      }

      id = R.id.auto_signature_title;
      TextView autoSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoSignatureTitle == null) {
        break missingId;
      }

      // The lookup order follows the id names alphabetically, so back_btn falls between the
      // auto_signature and hide_location groups.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hide_location_des;
      TextView hideLocationDes = ViewBindings.findChildViewById(rootView, id);
      if (hideLocationDes == null) {
        break missingId;
      }

      id = R.id.hide_location_rl;
      RelativeLayout hideLocationRl = ViewBindings.findChildViewById(rootView, id);
      if (hideLocationRl == null) {
        break missingId;
      }

      id = R.id.hide_location_sw;
      Switch hideLocationSw = ViewBindings.findChildViewById(rootView, id);
      if (hideLocationSw == null) {
        break missingId;
      }

      id = R.id.hide_location_title;
      TextView hideLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideLocationTitle == null) {
        break missingId;
      }

      id = R.id.my_fans_des;
      TextView myFansDes = ViewBindings.findChildViewById(rootView, id);
      if (myFansDes == null) {
        break missingId;
      }

      id = R.id.my_fans_rl;
      RelativeLayout myFansRl = ViewBindings.findChildViewById(rootView, id);
      if (myFansRl == null) {
        break missingId;
      }

      id = R.id.my_fans_sw;
      Switch myFansSw = ViewBindings.findChildViewById(rootView, id);
      if (myFansSw == null) {
        break missingId;
      }

      id = R.id.my_fans_title;
      TextView myFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (myFansTitle == null) {
        break missingId;
      }

      id = R.id.my_level_des;
      TextView myLevelDes = ViewBindings.findChildViewById(rootView, id);
      if (myLevelDes == null) {
        break missingId;
      }

      id = R.id.my_level_rl;
      RelativeLayout myLevelRl = ViewBindings.findChildViewById(rootView, id);
      if (myLevelRl == null) {
        break missingId;
      }

      id = R.id.my_level_sw;
      Switch myLevelSw = ViewBindings.findChildViewById(rootView, id);
      if (myLevelSw == null) {
        break missingId;
      }

      id = R.id.my_level_title;
      TextView myLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (myLevelTitle == null) {
        break missingId;
      }

      id = R.id.on_family_des;
      TextView onFamilyDes = ViewBindings.findChildViewById(rootView, id);
      if (onFamilyDes == null) {
        break missingId;
      }

      id = R.id.on_family_rl;
      RelativeLayout onFamilyRl = ViewBindings.findChildViewById(rootView, id);
      if (onFamilyRl == null) {
        break missingId;
      }

      id = R.id.on_family_sw;
      Switch onFamilySw = ViewBindings.findChildViewById(rootView, id);
      if (onFamilySw == null) {
        break missingId;
      }

      id = R.id.on_family_title;
      TextView onFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (onFamilyTitle == null) {
        break missingId;
      }

      id = R.id.on_gift_wall_des;
      TextView onGiftWallDes = ViewBindings.findChildViewById(rootView, id);
      if (onGiftWallDes == null) {
        break missingId;
      }

      id = R.id.on_gift_wall_rl;
      RelativeLayout onGiftWallRl = ViewBindings.findChildViewById(rootView, id);
      if (onGiftWallRl == null) {
        break missingId;
      }

      id = R.id.on_gift_wall_sw;
      Switch onGiftWallSw = ViewBindings.findChildViewById(rootView, id);
      if (onGiftWallSw == null) {
        break missingId;
      }

      id = R.id.on_gift_wall_title;
      TextView onGiftWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (onGiftWallTitle == null) {
        break missingId;
      }

      id = R.id.on_guard_des;
      TextView onGuardDes = ViewBindings.findChildViewById(rootView, id);
      if (onGuardDes == null) {
        break missingId;
      }

      id = R.id.on_guard_rl;
      RelativeLayout onGuardRl = ViewBindings.findChildViewById(rootView, id);
      if (onGuardRl == null) {
        break missingId;
      }

      id = R.id.on_guard_sw;
      Switch onGuardSw = ViewBindings.findChildViewById(rootView, id);
      if (onGuardSw == null) {
        break missingId;
      }

      id = R.id.on_guard_title;
      TextView onGuardTitle = ViewBindings.findChildViewById(rootView, id);
      if (onGuardTitle == null) {
        break missingId;
      }

      id = R.id.on_tv_des;
      TextView onTvDes = ViewBindings.findChildViewById(rootView, id);
      if (onTvDes == null) {
        break missingId;
      }

      id = R.id.on_tv_rl;
      RelativeLayout onTvRl = ViewBindings.findChildViewById(rootView, id);
      if (onTvRl == null) {
        break missingId;
      }

      id = R.id.on_tv_sw;
      Switch onTvSw = ViewBindings.findChildViewById(rootView, id);
      if (onTvSw == null) {
        break missingId;
      }

      id = R.id.on_tv_title;
      TextView onTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (onTvTitle == null) {
        break missingId;
      }

      id = R.id.show_sayhi_content_des;
      TextView showSayhiContentDes = ViewBindings.findChildViewById(rootView, id);
      if (showSayhiContentDes == null) {
        break missingId;
      }

      id = R.id.show_sayhi_content_rl;
      RelativeLayout showSayhiContentRl = ViewBindings.findChildViewById(rootView, id);
      if (showSayhiContentRl == null) {
        break missingId;
      }

      id = R.id.show_sayhi_content_sw;
      Switch showSayhiContentSw = ViewBindings.findChildViewById(rootView, id);
      if (showSayhiContentSw == null) {
        break missingId;
      }

      id = R.id.show_sayhi_content_title;
      TextView showSayhiContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (showSayhiContentTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all 41 lookups succeed. A root that is not a
      // NestedScrollView raises a ClassCastException at this point, even if every child was found.
      return new ActivityPrivacySettingBinding((NestedScrollView) rootView, autoSayhelloSw,
          autoSayhiDes, autoSayhiRl, autoSayhiTitle, autoSignatureDes, autoSignatureRl,
          autoSignatureSw, autoSignatureTitle, backBtn, hideLocationDes, hideLocationRl,
          hideLocationSw, hideLocationTitle, myFansDes, myFansRl, myFansSw, myFansTitle, myLevelDes,
          myLevelRl, myLevelSw, myLevelTitle, onFamilyDes, onFamilyRl, onFamilySw, onFamilyTitle,
          onGiftWallDes, onGiftWallRl, onGiftWallSw, onGiftWallTitle, onGuardDes, onGuardRl,
          onGuardSw, onGuardTitle, onTvDes, onTvRl, onTvSw, onTvTitle, showSayhiContentDes,
          showSayhiContentRl, showSayhiContentSw, showSayhiContentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, and nothing is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
