/*
 * Wraps the view tree of the audience fans-group panel layout and holds a typed reference to each
 * required child, so callers avoid repeated id lookups. Callers either use inflate, which inflates
 * R.layout.dialog_audience_fans_group_pannel and hands the root to bind, or call bind directly on
 * an existing root. bind resolves every child by id in a fixed order. It then either builds the
 * instance or throws, naming the first id it could not find. The include under R.id.layout1 is
 * wrapped in its own LayoutFansGroupTrimsBinding, so its children are reached through that nested
 * object.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.databinding.LayoutFansGroupTrimsBinding;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.widgets.HaloHorizontalProgressBar;
import com.zy.gamlib.widgets.CustomTabLayout;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor, so a
 * binding stays tied to the one view tree it was built from. To work with another tree, call bind
 * again.
 */
public final class DialogAudienceFansGroupPannelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout. bind casts the root to this type, so a layout whose top element is not a
   * ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFansPrivilege;

  @NonNull
  public final ViewPager fansViewPager;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivProgressView;

  /**
   * joinGroup and notJoinGroup are ConstraintLayout Group helpers, so setting the visibility of
   * either one applies that visibility to every view the layout lists in it.
   */
  @NonNull
  public final Group joinGroup;

  /**
   * Despite its name, this field holds a RadiusTextView, not a container.
   */
  @NonNull
  public final RadiusTextView layout;

  /**
   * Not a view but the binding of the included layout with id layout1; the included root and its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutFansGroupTrimsBinding layout1;

  @NonNull
  public final LinearLayout llFansGroupPrivilege;

  @NonNull
  public final LinearLayout llFansGroupTask;

  @NonNull
  public final NestedScrollView nestScroller;

  @NonNull
  public final Group notJoinGroup;

  @NonNull
  public final RecyclerView obtainPrivilegeRcv;

  @NonNull
  public final HaloHorizontalProgressBar pbFansGroup;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvFansGroupCurrentLv;

  @NonNull
  public final TextView tvFansGroupNextLv;

  @NonNull
  public final TextView tvFansGroupNextLvTip;

  @NonNull
  public final TextView tvFansPrivilege;

  @NonNull
  public final TextView tvFansPrivilege1;

  @NonNull
  public final TextView tvFansPrivilege2;

  @NonNull
  public final TextView tvFansPrivilege3;

  @NonNull
  public final TextView tvFansPrivilege4;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupMember;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupTime;

  @NonNull
  public final TextView tvJoinFansGroup;

  /**
   * Private so that only bind can create instances, after it has confirmed every lookup succeeded.
   * It does no checks of its own and stores each argument in the field of the same name.
   */
  private DialogAudienceFansGroupPannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFansPrivilege, @NonNull ViewPager fansViewPager,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView ivAnchorHead,
      @NonNull ImageView ivFaq, @NonNull ImageView ivMyHead, @NonNull ImageView ivProgressView,
      @NonNull Group joinGroup, @NonNull RadiusTextView layout,
      @NonNull LayoutFansGroupTrimsBinding layout1, @NonNull LinearLayout llFansGroupPrivilege,
      @NonNull LinearLayout llFansGroupTask, @NonNull NestedScrollView nestScroller,
      @NonNull Group notJoinGroup, @NonNull RecyclerView obtainPrivilegeRcv,
      @NonNull HaloHorizontalProgressBar pbFansGroup, @NonNull CustomTabLayout tabLayout,
      @NonNull TextView tvFansGroupCurrentLv, @NonNull TextView tvFansGroupNextLv,
      @NonNull TextView tvFansGroupNextLvTip, @NonNull TextView tvFansPrivilege,
      @NonNull TextView tvFansPrivilege1, @NonNull TextView tvFansPrivilege2,
      @NonNull TextView tvFansPrivilege3, @NonNull TextView tvFansPrivilege4,
      @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupMember, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupTime, @NonNull TextView tvJoinFansGroup) {
    this.rootView = rootView;
    this.clFansPrivilege = clFansPrivilege;
    this.fansViewPager = fansViewPager;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivAnchorHead = ivAnchorHead;
    this.ivFaq = ivFaq;
    this.ivMyHead = ivMyHead;
    this.ivProgressView = ivProgressView;
    this.joinGroup = joinGroup;
    this.layout = layout;
    this.layout1 = layout1;
    this.llFansGroupPrivilege = llFansGroupPrivilege;
    this.llFansGroupTask = llFansGroupTask;
    this.nestScroller = nestScroller;
    this.notJoinGroup = notJoinGroup;
    this.obtainPrivilegeRcv = obtainPrivilegeRcv;
    this.pbFansGroup = pbFansGroup;
    this.tabLayout = tabLayout;
    this.tvFansGroupCurrentLv = tvFansGroupCurrentLv;
    this.tvFansGroupNextLv = tvFansGroupNextLv;
    this.tvFansGroupNextLvTip = tvFansGroupNextLvTip;
    this.tvFansPrivilege = tvFansPrivilege;
    this.tvFansPrivilege1 = tvFansPrivilege1;
    this.tvFansPrivilege2 = tvFansPrivilege2;
    this.tvFansPrivilege3 = tvFansPrivilege3;
    this.tvFansPrivilege4 = tvFansPrivilege4;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvGroupTime = tvGroupTime;
    this.tvJoinFansGroup = tvJoinFansGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which for inflate is the freshly inflated
    // root.
    return rootView;
  }

  @NonNull
  public static DialogAudienceFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // from the parent's type. It still returns the inflated root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_audience_fans_group_pannel, parent, false);
    // Attaching is done by hand after inflating, so the view is added with the params just
    // generated. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, and it throws if the inflated layout lacks a
    // required id.
    return bind(root);
  }

  @NonNull
  public static DialogAudienceFansGroupPannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives a single exit for every failed lookup: any null result breaks out
    // to the throw below. Success returns from inside the block, so code after the block runs only
    // on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if ivFaq is
      // absent, the eight lookups before it succeed, id is left at R.id.ivFaq, and the exception
      // names that id.
      id = R.id.clFansPrivilege;
      ConstraintLayout clFansPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (clFansPrivilege == null) {
        break missingId;
      }

      id = R.id.fansViewPager;
      ViewPager fansViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fansViewPager == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivAnchorHead;
      ImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivProgressView;
      ImageView ivProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressView == null) {
        break missingId;
      }

      id = R.id.joinGroup;
      Group joinGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinGroup == null) {
        break missingId;
      }

      id = R.id.layout;
      RadiusTextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Fetched as a plain View because it is only used as the root handed to
      // LayoutFansGroupTrimsBinding.bind, which resolves the included layout's own children.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The include is bound here, before the remaining lookups. Any exception from the nested
      // bind therefore propagates from this call instead of reaching the missing-id message below.
      LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

      id = R.id.llFansGroupPrivilege;
      LinearLayout llFansGroupPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (llFansGroupPrivilege == null) {
        break missingId;
      }

      id = R.id.llFansGroupTask;
      LinearLayout llFansGroupTask = ViewBindings.findChildViewById(rootView, id);
      if (llFansGroupTask == null) {
        break missingId;
      }

      id = R.id.nestScroller;
      NestedScrollView nestScroller = ViewBindings.findChildViewById(rootView, id);
      if (nestScroller == null) {
        break missingId;
      }

      id = R.id.notJoinGroup;
      Group notJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (notJoinGroup == null) {
        break missingId;
      }

      id = R.id.obtainPrivilegeRcv;
      RecyclerView obtainPrivilegeRcv = ViewBindings.findChildViewById(rootView, id);
      if (obtainPrivilegeRcv == null) {
        break missingId;
      }

      id = R.id.pbFansGroup;
      HaloHorizontalProgressBar pbFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (pbFansGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFansGroupCurrentLv;
      TextView tvFansGroupCurrentLv = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroupCurrentLv == null) {
        break missingId;
      }

      id = R.id.tvFansGroupNextLv;
      TextView tvFansGroupNextLv = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroupNextLv == null) {
        break missingId;
      }

      id = R.id.tvFansGroupNextLvTip;
      TextView tvFansGroupNextLvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroupNextLvTip == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege;
      TextView tvFansPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege1;
      TextView tvFansPrivilege1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege1 == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege2;
      TextView tvFansPrivilege2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege2 == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege3;
      TextView tvFansPrivilege3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege3 == null) {
        break missingId;
      }

      id = R.id.tvFansPrivilege4;
      TextView tvFansPrivilege4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPrivilege4 == null) {
        break missingId;
      }

      id = R.id.tvGroupDesc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tvGroupMember;
      TextView tvGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMember == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupTime;
      TextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      id = R.id.tvJoinFansGroup;
      TextView tvJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFansGroup == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout. The nested
      // binding_layout1 is stored, not the raw layout1 view.
      return new DialogAudienceFansGroupPannelBinding((ConstraintLayout) rootView, clFansPrivilege,
          fansViewPager, imageView1, imageView2, imageView3, imageView4, imageView5, ivAnchorHead,
          ivFaq, ivMyHead, ivProgressView, joinGroup, layout, binding_layout1, llFansGroupPrivilege,
          llFansGroupTask, nestScroller, notJoinGroup, obtainPrivilegeRcv, pbFansGroup, tabLayout,
          tvFansGroupCurrentLv, tvFansGroupNextLv, tvFansGroupNextLvTip, tvFansPrivilege,
          tvFansPrivilege1, tvFansPrivilege2, tvFansPrivilege3, tvFansPrivilege4, tvGroupDesc,
          tvGroupMember, tvGroupName, tvGroupTime, tvJoinFansGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view. It runs only after a break, since every success path has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a fixed prefix; for example, a missing tvGroupTime yields a
    // message ending in id/tvGroupTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
