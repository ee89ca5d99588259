/*
 * Gives typed access to every id-bearing child of the dialog_audience_fans_group_pannel layout:
 * text, image, list, pager, tab, progress and scroll views, two ConstraintLayout Group helpers and
 * one included sub-layout. Both inflate overloads build the tree and pass it to bind. bind looks
 * up 34 children one by one, in the order the fields are declared, and stops at the first one
 * absent. It names that id in a NullPointerException. Otherwise it hands all of them to the
 * private constructor, so an instance never has a null field.
 */
package com.zy.pelsatec.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.CustomTabLayout;
import com.zy.pelsatec.widgets.HaloHorizontalProgressBar;

public final class DialogAudienceFansGroupPannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, found by id like any leaf view; its own children
   * are separate fields here only where they carry ids that bind looks up.
   */
  @NonNull
  public final ConstraintLayout clFansPrivilege;

  @NonNull
  public final ViewPager fansViewPager;

  /**
   * Five ImageViews found under numbered ids and kept as separate fields rather than an array, so
   * each is read by name.
   */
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
   * A ConstraintLayout Group draws nothing itself; a visibility change on it is applied to the
   * views it references, so one call here can show or hide several fields below at once.
   */
  @NonNull
  public final Group joinGroup;

  /**
   * Typed as RadiusTextView, from the gamlib widgets package, despite its name.
   */
  @NonNull
  public final RadiusTextView layout;

  /**
   * Holds a nested binding, not a view; the included layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutFansGroupTrimsBinding layout1;

  @NonNull
  public final LinearLayout llFansGroupPrivilege;

  @NonNull
  public final LinearLayout llFansGroupTask;

  @NonNull
  public final NestedScrollView nestScroller;

  /**
   * A second Group helper, working the same way as joinGroup; which views each one covers is set
   * in the layout, not here.
   */
  @NonNull
  public final Group notJoinGroup;

  @NonNull
  public final RecyclerView obtainPrivilegeRcv;

  /**
   * A custom progress bar type from the app's widgets package; the binding only stores it.
   */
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
   * Parameters follow the same order as the fields and as the arguments in bind. Nine are
   * ImageViews and thirteen are TextViews, so swapping two of the same type still compiles and
   * silently binds the wrong view.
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
    return rootView;
  }

  @NonNull
  public static DialogAudienceFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, while attachToRoot
    // stays false so attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_audience_fans_group_pannel, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceFansGroupPannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so on break it names the failed view. Lookups go in
    // field order, and a null result skips every later one.
    missingId: {
      id = R.id.clFansPrivilege;
      // findChildViewById is generic and its result is cast when assigned. A view that has this id
      // but a different class throws ClassCastException here instead of reaching the missing-view
      // report.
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

      // Group is found by id like any other child, since it is itself a View in the tree.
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

      // The included layout's root is fetched as a plain View, because only its presence matters
      // before it is handed to its own binding.
      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The raw included view is wrapped by LayoutFansGroupTrimsBinding.bind, and the result, not
      // the view, is what the constructor receives for layout1.
      LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

      // Lookups resume for the direct children after the included layout has been bound.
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
      // Same generic lookup as the others; the custom type only affects the cast on assignment.
      HaloHorizontalProgressBar pbFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (pbFansGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // CustomTabLayout comes from the gamlib widgets package and is looked up the same way as the
      // platform views.
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The remaining lookups are all TextViews; the compiler cannot tell them apart, so each id
      // must match its variable by name.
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

      // Last lookup; passing it means all 34 children exist and the block returns rather than
      // falling through.
      id = R.id.tvJoinFansGroup;
      TextView tvJoinFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFansGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked. Arguments are listed in constructor order,
      // with binding_layout1 standing where the included view would be.
      return new DialogAudienceFansGroupPannelBinding((ConstraintLayout) rootView, clFansPrivilege,
          fansViewPager, imageView1, imageView2, imageView3, imageView4, imageView5, ivAnchorHead,
          ivFaq, ivMyHead, ivProgressView, joinGroup, layout, binding_layout1, llFansGroupPrivilege,
          llFansGroupTask, nestScroller, notJoinGroup, obtainPrivilegeRcv, pbFansGroup, tabLayout,
          tvFansGroupCurrentLv, tvFansGroupNextLv, tvFansGroupNextLvTip, tvFansPrivilege,
          tvFansPrivilege1, tvFansPrivilege2, tvFansPrivilege3, tvFansPrivilege4, tvGroupDesc,
          tvGroupMember, tvGroupName, tvGroupTime, tvJoinFansGroup);
    }
    // For example, if tvGroupTime is absent, every earlier lookup succeeded and id equals
    // R.id.tvGroupTime. tvJoinFansGroup is never searched, and the message ends with the
    // tvGroupTime resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
