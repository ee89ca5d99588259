/*
 * Holds typed references to the views of the dialog_pk_select layout: its ConstraintLayout root,
 * constraint helpers (one Barrier, three Groups), three RecyclerViews, two Switches, a
 * SmartRefreshLayout, plain views and text views, and nested bindings for three included layouts.
 * The inflate overloads inflate the layout, attach it to a parent on request, and hand the root to
 * bind, which callers with an already inflated view can also call directly. bind resolves every
 * view in a fixed order and either builds an instance whose fields are all non-null or throws
 * NullPointerException naming the first id it could not find. Every field is final and set once by
 * the private constructor.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.showlive.R;

/**
 * PK 匹配 / 历史 / 设置弹窗
 */
public final class DialogPkSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPkContentTop;

  @NonNull
  public final ConstraintLayout clPk;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once, so showing
   * or hiding one group changes every view listed in it.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupMatch;

  /**
   * Despite its group-style name this is a LinearLayout, not a ConstraintLayout Group, so its
   * visibility covers its own children rather than views it references.
   */
  @NonNull
  public final LinearLayout groupPkLinkingScene;

  @NonNull
  public final Group groupSetting;

  @NonNull
  public final ImageView imageView7;

  /**
   * Nested binding for an included layout: bind finds the include's root by id and passes it to
   * IncludePkGroupListBinding.bind, so that layout's child views are reached through this object.
   */
  @NonNull
  public final IncludePkGroupListBinding includePkGroupList;

  @NonNull
  public final IncludePkLinkingHeaderBinding includePkLinkingHeader;

  @NonNull
  public final IncludePkRegularIntroBinding includePkRegularIntro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View line;

  @NonNull
  public final Switch myLevelSw;

  @NonNull
  public final RecyclerView rcvAnchorLinkOnline;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView rcvPkList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Switch swAnchorLink;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAnchorLinkOnline;

  @NonNull
  public final TextView tvAnchorLinkSettingLabel;

  @NonNull
  public final TextView tvHistoryLimit;

  @NonNull
  public final TextView tvLinkSettingSection;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvPkSettingSection;

  @NonNull
  public final TextView tvPkTab;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleClick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after every lookup has succeeded; it stores the arguments without
   * further checks.
   */
  private DialogPkSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPkContentTop, @NonNull ConstraintLayout clPk, @NonNull Group groupHistory,
      @NonNull Group groupMatch, @NonNull LinearLayout groupPkLinkingScene, @NonNull Group groupSetting,
      @NonNull ImageView imageView7, @NonNull IncludePkGroupListBinding includePkGroupList,
      @NonNull IncludePkLinkingHeaderBinding includePkLinkingHeader,
      @NonNull IncludePkRegularIntroBinding includePkRegularIntro, @NonNull ImageView ivBack,
      @NonNull ImageView ivHistory, @NonNull ImageView ivSetting, @NonNull View line,
      @NonNull Switch myLevelSw, @NonNull RecyclerView rcvAnchorLinkOnline,
      @NonNull RecyclerView rcvHistory, @NonNull RecyclerView rcvPkList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Switch swAnchorLink,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView tvAnchorLinkOnline,
      @NonNull TextView tvAnchorLinkSettingLabel, @NonNull TextView tvHistoryLimit,
      @NonNull TextView tvLinkSettingSection, @NonNull TextView tvMatch,
      @NonNull TextView tvPkSettingSection, @NonNull TextView tvPkTab, @NonNull TextView tvRule,
      @NonNull TextView tvRuleClick, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull View view1,
      @NonNull View view2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrierPkContentTop = barrierPkContentTop;
    this.clPk = clPk;
    this.groupHistory = groupHistory;
    this.groupMatch = groupMatch;
    this.groupPkLinkingScene = groupPkLinkingScene;
    this.groupSetting = groupSetting;
    this.imageView7 = imageView7;
    this.includePkGroupList = includePkGroupList;
    this.includePkLinkingHeader = includePkLinkingHeader;
    this.includePkRegularIntro = includePkRegularIntro;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivSetting = ivSetting;
    this.line = line;
    this.myLevelSw = myLevelSw;
    this.rcvAnchorLinkOnline = rcvAnchorLinkOnline;
    this.rcvHistory = rcvHistory;
    this.rcvPkList = rcvPkList;
    this.refreshLayout = refreshLayout;
    this.swAnchorLink = swAnchorLink;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvAnchorLinkOnline = tvAnchorLinkOnline;
    this.tvAnchorLinkSettingLabel = tvAnchorLinkSettingLabel;
    this.tvHistoryLimit = tvHistoryLimit;
    this.tvLinkSettingSection = tvLinkSettingSection;
    this.tvMatch = tvMatch;
    this.tvPkSettingSection = tvPkSettingSection;
    this.tvPkTab = tvPkTab;
    this.tvRule = tvRule;
    this.tvRuleClick = tvRuleClick;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, which
    // bind needs; the parent, if any, still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pk_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so only the first missing view in this order is reported.
    missingId: {
      id = R.id.barrierPkContentTop;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id of another type throws ClassCastException instead of reaching the missing-view path.
      Barrier barrierPkContentTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierPkContentTop == null) {
        break missingId;
      }

      // The root itself is not searched for but cast and reused as clPk; a root that is not a
      // ConstraintLayout throws ClassCastException here, once barrierPkContentTop has been found.
      ConstraintLayout clPk = (ConstraintLayout) rootView;

      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.groupMatch;
      Group groupMatch = ViewBindings.findChildViewById(rootView, id);
      if (groupMatch == null) {
        break missingId;
      }

      id = R.id.groupPkLinkingScene;
      LinearLayout groupPkLinkingScene = ViewBindings.findChildViewById(rootView, id);
      if (groupPkLinkingScene == null) {
        break missingId;
      }

      id = R.id.groupSetting;
      Group groupSetting = ViewBindings.findChildViewById(rootView, id);
      if (groupSetting == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.includePkGroupList;
      // The id searched for is the one on the include tag, which Android gives to the included
      // layout's root; the nested bind below then checks that layout's own children and can throw
      // its own missing-view exception, which passes out of this method unhandled.
      View includePkGroupList = ViewBindings.findChildViewById(rootView, id);
      if (includePkGroupList == null) {
        break missingId;
      }
      IncludePkGroupListBinding binding_includePkGroupList = IncludePkGroupListBinding.bind(includePkGroupList);

      id = R.id.includePkLinkingHeader;
      View includePkLinkingHeader = ViewBindings.findChildViewById(rootView, id);
      if (includePkLinkingHeader == null) {
        break missingId;
      }
      IncludePkLinkingHeaderBinding binding_includePkLinkingHeader = IncludePkLinkingHeaderBinding.bind(includePkLinkingHeader);

      id = R.id.includePkRegularIntro;
      View includePkRegularIntro = ViewBindings.findChildViewById(rootView, id);
      if (includePkRegularIntro == null) {
        break missingId;
      }
      IncludePkRegularIntroBinding binding_includePkRegularIntro = IncludePkRegularIntroBinding.bind(includePkRegularIntro);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The id's resource name is my_level_sw while the field is myLevelSw; renaming either side
      // needs this lookup kept in step.
      id = R.id.my_level_sw;
      Switch myLevelSw = ViewBindings.findChildViewById(rootView, id);
      if (myLevelSw == null) {
        break missingId;
      }

      id = R.id.rcvAnchorLinkOnline;
      RecyclerView rcvAnchorLinkOnline = ViewBindings.findChildViewById(rootView, id);
      if (rcvAnchorLinkOnline == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.rcvPkList;
      RecyclerView rcvPkList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPkList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.swAnchorLink;
      Switch swAnchorLink = ViewBindings.findChildViewById(rootView, id);
      if (swAnchorLink == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvAnchorLinkOnline;
      TextView tvAnchorLinkOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLinkOnline == null) {
        break missingId;
      }

      id = R.id.tvAnchorLinkSettingLabel;
      TextView tvAnchorLinkSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLinkSettingLabel == null) {
        break missingId;
      }

      id = R.id.tvHistoryLimit;
      TextView tvHistoryLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLimit == null) {
        break missingId;
      }

      id = R.id.tvLinkSettingSection;
      TextView tvLinkSettingSection = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSettingSection == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvPkSettingSection;
      TextView tvPkSettingSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPkSettingSection == null) {
        break missingId;
      }

      id = R.id.tvPkTab;
      TextView tvPkTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTab == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRuleClick;
      TextView tvRuleClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleClick == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup; a view missing from the layout is reported only if every view before it in
      // this sequence was found.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order, and rootView goes in twice, as the root and again as clPk.
      return new DialogPkSelectBinding((ConstraintLayout) rootView, barrierPkContentTop, clPk,
          groupHistory, groupMatch, groupPkLinkingScene, groupSetting, imageView7,
          binding_includePkGroupList, binding_includePkLinkingHeader, binding_includePkRegularIntro,
          ivBack, ivHistory, ivSetting, line, myLevelSw, rcvAnchorLinkOnline, rcvHistory, rcvPkList,
          refreshLayout, swAnchorLink, textView3, textView4, textView5, textView6,
          tvAnchorLinkOnline, tvAnchorLinkSettingLabel, tvHistoryLimit, tvLinkSettingSection,
          tvMatch, tvPkSettingSection, tvPkTab, tvRule, tvRuleClick, tvTime, tvTitle, tvTitle2,
          tvTitle3, view1, view2, viewLine);
    }
    // Reached only by a break; for example, with groupHistory found and groupMatch missing, id is
    // R.id.groupMatch and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
