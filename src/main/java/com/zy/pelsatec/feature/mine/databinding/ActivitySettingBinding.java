/*
 * Holds typed references to the views of the activity_setting layout, so callers can reach each
 * settings row, the debug network switch, the sign-out text and the toolbar without repeating
 * lookups. Control starts in either inflate overload, which inflates the layout and hands its root
 * to bind. bind finds each view by id in a fixed order and calls the private constructor only
 * after all of them are found, so every instance has every child reference set. A missing id stops
 * binding with a NullPointerException that names that id, and a root that is not a LinearLayout
 * fails at the cast.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout applicationSettingBtn;

  @NonNull
  public final RelativeLayout authSettingBtn;

  @NonNull
  public final RelativeLayout beautySettingBtn;

  @NonNull
  public final RelativeLayout blacklistBtn;

  @NonNull
  public final RelativeLayout debugNetworkPanelSetting;

  @NonNull
  public final SwitchCompat debugNetworkPanelSwitch;

  @NonNull
  public final RelativeLayout feesSettingBtn;

  @NonNull
  public final RelativeLayout generalSettingBtn;

  @NonNull
  public final RelativeLayout notificationBtn;

  @NonNull
  public final RelativeLayout permissionSettingBtn;

  @NonNull
  public final RelativeLayout privacySettingBtn;

  @NonNull
  public final RelativeLayout receiveSettingRl;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlInfoList;

  @NonNull
  public final RelativeLayout rlSdkList;

  @NonNull
  public final RelativeLayout rlTeenMode;

  @NonNull
  public final TextView signOutBtn;

  /**
   * Typed as plain View, so bind accepts whatever widget the layout places at toolBar without any
   * type mismatch.
   */
  @NonNull
  public final View toolBar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout applicationSettingBtn, @NonNull RelativeLayout authSettingBtn,
      @NonNull RelativeLayout beautySettingBtn, @NonNull RelativeLayout blacklistBtn,
      @NonNull RelativeLayout debugNetworkPanelSetting,
      @NonNull SwitchCompat debugNetworkPanelSwitch, @NonNull RelativeLayout feesSettingBtn,
      @NonNull RelativeLayout generalSettingBtn, @NonNull RelativeLayout notificationBtn,
      @NonNull RelativeLayout permissionSettingBtn, @NonNull RelativeLayout privacySettingBtn,
      @NonNull RelativeLayout receiveSettingRl, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlInfoList,
      @NonNull RelativeLayout rlSdkList, @NonNull RelativeLayout rlTeenMode,
      @NonNull TextView signOutBtn, @NonNull View toolBar) {
    this.rootView = rootView;
    this.applicationSettingBtn = applicationSettingBtn;
    this.authSettingBtn = authSettingBtn;
    this.beautySettingBtn = beautySettingBtn;
    this.blacklistBtn = blacklistBtn;
    this.debugNetworkPanelSetting = debugNetworkPanelSetting;
    this.debugNetworkPanelSwitch = debugNetworkPanelSwitch;
    this.feesSettingBtn = feesSettingBtn;
    this.generalSettingBtn = generalSettingBtn;
    this.notificationBtn = notificationBtn;
    this.permissionSettingBtn = permissionSettingBtn;
    this.privacySettingBtn = privacySettingBtn;
    this.receiveSettingRl = receiveSettingRl;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlInfoList = rlInfoList;
    this.rlSdkList = rlSdkList;
    this.rlTeenMode = rlTeenMode;
    this.signOutBtn = signOutBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself rather
    // than the parent, which is what bind must search. A non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching happens by hand after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If any lookup is null, control breaks out of this labelled block with id still holding that
    // resource, skips the constructor and falls through to the throw. Lookups run in the listed
    // order, so if both auth_setting_btn and toolBar are absent, the message names
    // auth_setting_btn.
    missingId: {
      id = R.id.application_setting_btn;
      RelativeLayout applicationSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (applicationSettingBtn == null) {
        break missingId;
      }

      id = R.id.auth_setting_btn;
      RelativeLayout authSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (authSettingBtn == null) {
        break missingId;
      }

      id = R.id.beauty_setting_btn;
      RelativeLayout beautySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingBtn == null) {
        break missingId;
      }

      id = R.id.blacklist_btn;
      RelativeLayout blacklistBtn = ViewBindings.findChildViewById(rootView, id);
      if (blacklistBtn == null) {
        break missingId;
      }

      id = R.id.debug_network_panel_setting;
      RelativeLayout debugNetworkPanelSetting = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkPanelSetting == null) {
        break missingId;
      }

      id = R.id.debug_network_panel_switch;
      // This lookup is typed. If the view at this id is not a SwitchCompat, the assignment throws
      // ClassCastException instead of breaking to the missing-id message.
      SwitchCompat debugNetworkPanelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugNetworkPanelSwitch == null) {
        break missingId;
      }

      id = R.id.fees_setting_btn;
      RelativeLayout feesSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (feesSettingBtn == null) {
        break missingId;
      }

      id = R.id.general_setting_btn;
      RelativeLayout generalSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingBtn == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      RelativeLayout notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.permission_setting_btn;
      RelativeLayout permissionSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingBtn == null) {
        break missingId;
      }

      id = R.id.privacy_setting_btn;
      RelativeLayout privacySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingBtn == null) {
        break missingId;
      }

      id = R.id.receive_setting_rl;
      RelativeLayout receiveSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (receiveSettingRl == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_info_list;
      RelativeLayout rlInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoList == null) {
        break missingId;
      }

      id = R.id.rl_sdk_list;
      RelativeLayout rlSdkList = ViewBindings.findChildViewById(rootView, id);
      if (rlSdkList == null) {
        break missingId;
      }

      id = R.id.rl_teen_mode;
      RelativeLayout rlTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (rlTeenMode == null) {
        break missingId;
      }

      id = R.id.sign_out_btn;
      TextView signOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOutBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's root element
      // is a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, applicationSettingBtn,
          authSettingBtn, beautySettingBtn, blacklistBtn, debugNetworkPanelSetting,
          debugNetworkPanelSwitch, feesSettingBtn, generalSettingBtn, notificationBtn,
          permissionSettingBtn, privacySettingBtn, receiveSettingRl, rlAbout, rlAccount, rlInfoList,
          rlSdkList, rlTeenMode, signOutBtn, toolBar);
    }
    // getResourceName returns the full package:type/entry form, so a missing toolbar yields a
    // message ending in id/toolBar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch therefore surfaces at bind time, not later when a field would first be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
