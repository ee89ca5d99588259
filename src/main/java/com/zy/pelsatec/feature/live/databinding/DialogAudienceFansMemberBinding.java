/*
 * Holds typed references to the children of the audience fans-member dialog layout, whose top
 * element is a FrameLayout. inflate inflates R.layout.dialog_audience_fans_member and passes the
 * root to bind. bind resolves each required child by id in order and wraps the include with id
 * layout1 in a LayoutFansGroupTrimsBinding. It either returns the filled binding or throws, naming
 * the first id not found.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.widgets.CustomSegmentTabLayout;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.gamlib.widgets.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once, so each instance describes exactly one view tree; rebinding
 * means calling bind again.
 */
public final class DialogAudienceFansMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * layout is a RadiusTextView, the same type as tvAge. layout1 is the nested binding of an
   * included layout, not a View.
   */
  @NonNull
  public final RadiusTextView layout;

  @NonNull
  public final LayoutFansGroupTrimsBinding layout1;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final CustomSegmentTabLayout tabLayout;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRomantic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has returned non-null; the arguments are stored
   * without checks.
   */
  private DialogAudienceFansMemberBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull RadiusTextView layout, @NonNull LayoutFansGroupTrimsBinding layout1,
      @NonNull ShadowLayout shadowLayout, @NonNull CustomSegmentTabLayout tabLayout,
      @NonNull RadiusTextView tvAge, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvRankNum, @NonNull TextView tvRomantic, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.layout1 = layout1;
    this.shadowLayout = shadowLayout;
    this.tabLayout = tabLayout;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRomantic = tvRomantic;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceFansMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceFansMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params that match the parent
    // while still returning the root itself. The optional addView then attaches it, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_audience_fans_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceFansMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null lookup breaks to the throw after the block; the only way out without breaking is
    // the return at the end. If, say, shadowLayout is missing, clBottom through layout1 succeed
    // first and the message names shadowLayout's id.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      RadiusTextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found, so an exception from the nested bind
      // propagates from here instead of producing the missing-id message.
      LayoutFansGroupTrimsBinding binding_layout1 = LayoutFansGroupTrimsBinding.bind(layout1);

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomSegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAge;
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvRomantic;
      TextView tvRomantic = ViewBindings.findChildViewById(rootView, id);
      if (tvRomantic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. Otherwise a ClassCastException
      // occurs here, after all lookups have succeeded.
      return new DialogAudienceFansMemberBinding((FrameLayout) rootView, clBottom, ivBack, ivIcon,
          layout, binding_layout1, shadowLayout, tabLayout, tvAge, tvDes, tvName, tvRankNum,
          tvRomantic, tvTitle, viewPager);
    }
    // Reached only after a break, with id holding the first missing view; its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
