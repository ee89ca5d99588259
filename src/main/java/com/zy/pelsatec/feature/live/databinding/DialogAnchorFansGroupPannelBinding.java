/*
 * Binds the dialog_anchor_fans_group_pannel layout, a ConstraintLayout root with twenty-eight
 * required children. One of these children is an included sub-layout wrapped in its own
 * LayoutFansGroupTrimsBinding. The inflate methods build the tree and pass its root to bind. bind
 * looks up each id in a fixed order, binds the included layout as soon as its container view is
 * found, and constructs the instance only when every lookup has succeeded. A missing view stops
 * the lookups at once and ends in a NullPointerException naming that id.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.databinding.LayoutFansGroupTrimsBinding;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.widgets.CustomSegmentTabLayout;
import com.zy.gamlib.widgets.RadiusTextView;

public final class DialogAnchorFansGroupPannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EditText, so unlike the TextView fields it accepts typed input. It is found by the same
   * lookup as every other child, however deeply it is nested under the root.
   */
  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final FrameLayout flInactiveMember;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView6;

  /**
   * A ConstraintLayout below the root and distinct from rootView. Views nested inside any
   * container, this one included, are reached by the same whole-tree lookup and get their own
   * fields.
   */
  @NonNull
  public final ConstraintLayout inactiveMemberLayout;

  @NonNull
  public final ImageView ivEditBack;

  @NonNull
  public final ImageView ivFansNameStatus;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivInactiveMemberBack;

  /**
   * Typed as RadiusTextView. The lookup for R.id.layout is assigned to that type, so a different
   * view class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final RadiusTextView layout;

  /**
   * Holds a nested binding, not a View, so children of the included layout are reached through the
   * fields of that binding.
   */
  @NonNull
  public final LayoutFansGroupTrimsBinding layout1;

  @NonNull
  public final LinearLayout llFansGroupMember;

  /**
   * A ConstraintLayout Group helper, looked up like a view. Setting its visibility changes the
   * views it references rather than a container of its own.
   */
  @NonNull
  public final Group memberGroup;

  /**
   * The tab layout and viewPager are separate lookups that this binding never connects, so any
   * pairing of tabs and pages is left to the code that uses the binding.
   */
  @NonNull
  public final CustomSegmentTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvActiveMember;

  @NonNull
  public final TextView tvGroupMember;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final RadiusTextView tvGroupNameEdit;

  @NonNull
  public final TextView tvInactiveMember;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUpdateTips1;

  @NonNull
  public final TextView tvUpdateTips2;

  @NonNull
  public final TextView tvUpdateTips3;

  @NonNull
  public final TextView tvUpdateTips4;

  @NonNull
  public final ConstraintLayout updateNameLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the already bound LayoutFansGroupTrimsBinding for layout1, so the nested binding is done
   * in bind before construction, never here.
   */
  private DialogAnchorFansGroupPannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGroupName, @NonNull FrameLayout flInactiveMember,
      @NonNull ImageView imageView, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout inactiveMemberLayout, @NonNull ImageView ivEditBack,
      @NonNull ImageView ivFansNameStatus, @NonNull ImageView ivFaq,
      @NonNull ImageView ivInactiveMemberBack, @NonNull RadiusTextView layout,
      @NonNull LayoutFansGroupTrimsBinding layout1, @NonNull LinearLayout llFansGroupMember,
      @NonNull Group memberGroup, @NonNull CustomSegmentTabLayout tabLayout,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView tvActiveMember,
      @NonNull TextView tvGroupMember, @NonNull TextView tvGroupName,
      @NonNull RadiusTextView tvGroupNameEdit, @NonNull TextView tvInactiveMember,
      @NonNull TextView tvSubmit, @NonNull TextView tvUpdateTips1, @NonNull TextView tvUpdateTips2,
      @NonNull TextView tvUpdateTips3, @NonNull TextView tvUpdateTips4,
      @NonNull ConstraintLayout updateNameLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.flInactiveMember = flInactiveMember;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.inactiveMemberLayout = inactiveMemberLayout;
    this.ivEditBack = ivEditBack;
    this.ivFansNameStatus = ivFansNameStatus;
    this.ivFaq = ivFaq;
    this.ivInactiveMemberBack = ivInactiveMemberBack;
    this.layout = layout;
    this.layout1 = layout1;
    this.llFansGroupMember = llFansGroupMember;
    this.memberGroup = memberGroup;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvActiveMember = tvActiveMember;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameEdit = tvGroupNameEdit;
    this.tvInactiveMember = tvInactiveMember;
    this.tvSubmit = tvSubmit;
    this.tvUpdateTips1 = tvUpdateTips1;
    this.tvUpdateTips2 = tvUpdateTips2;
    this.tvUpdateTips3 = tvUpdateTips3;
    this.tvUpdateTips4 = tvUpdateTips4;
    this.updateNameLayout = updateNameLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, typed as ConstraintLayout to narrow the View
    // return of ViewBinding.
    return rootView;
  }

  @NonNull
  public static DialogAnchorFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorFansGroupPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root for bind. A
    // true attachToParent then calls addView, which needs a non-null parent: inflate(inflater,
    // null, true) fails before bind runs.
    View root = inflater.inflate(R.layout.dialog_anchor_fans_group_pannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorFansGroupPannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed, which is alphabetical by field name. That order decides
    // which id is reported when several are absent: with both ivFaq and tvSubmit missing, the
    // lookups stop at ivFaq and the message names it.
    missingId: {
      id = R.id.etGroupName;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.flInactiveMember;
      FrameLayout flInactiveMember = ViewBindings.findChildViewById(rootView, id);
      if (flInactiveMember == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.inactiveMemberLayout;
      ConstraintLayout inactiveMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (inactiveMemberLayout == null) {
        break missingId;
      }

      id = R.id.ivEditBack;
      ImageView ivEditBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBack == null) {
        break missingId;
      }

      id = R.id.ivFansNameStatus;
      ImageView ivFansNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFansNameStatus == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.ivInactiveMemberBack;
      ImageView ivInactiveMemberBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInactiveMemberBack == null) {
        break missingId;
      }

      id = R.id.layout;
      RadiusTextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Looked up as a plain View and only checked for presence here. Its contents are left to
      // LayoutFansGroupTrimsBinding.bind on the next line.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is bound even if a later view
      // such as viewPager is absent and the whole call then throws. Any exception raised by this
      // nested bind propagates out of bind unchanged, bypassing the missingId label.
      LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

      id = R.id.llFansGroupMember;
      LinearLayout llFansGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (llFansGroupMember == null) {
        break missingId;
      }

      id = R.id.memberGroup;
      Group memberGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomSegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvActiveMember;
      TextView tvActiveMember = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveMember == null) {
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

      id = R.id.tvGroupNameEdit;
      RadiusTextView tvGroupNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameEdit == null) {
        break missingId;
      }

      id = R.id.tvInactiveMember;
      TextView tvInactiveMember = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveMember == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUpdateTips1;
      TextView tvUpdateTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips1 == null) {
        break missingId;
      }

      id = R.id.tvUpdateTips2;
      TextView tvUpdateTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips2 == null) {
        break missingId;
      }

      id = R.id.tvUpdateTips3;
      TextView tvUpdateTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips3 == null) {
        break missingId;
      }

      id = R.id.tvUpdateTips4;
      TextView tvUpdateTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips4 == null) {
        break missingId;
      }

      id = R.id.updateNameLayout;
      ConstraintLayout updateNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateNameLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point. The root cast still requires the
      // layout's top view to be a ConstraintLayout, or ClassCastException is thrown after all
      // lookups have succeeded.
      return new DialogAnchorFansGroupPannelBinding((ConstraintLayout) rootView, etGroupName,
          flInactiveMember, imageView, imageView6, inactiveMemberLayout, ivEditBack, ivFansNameStatus,
          ivFaq, ivInactiveMemberBack, layout, binding_layout1, llFansGroupMember, memberGroup,
          tabLayout, textView, textView2, tvActiveMember, tvGroupMember, tvGroupName,
          tvGroupNameEdit, tvInactiveMember, tvSubmit, tvUpdateTips1, tvUpdateTips2, tvUpdateTips3,
          tvUpdateTips4, updateNameLayout, viewPager);
    }
    // id still holds the value assigned just before the failed check, such as R.id.tvUpdateTips3
    // when only that view is absent. getResourceName turns it into the readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
