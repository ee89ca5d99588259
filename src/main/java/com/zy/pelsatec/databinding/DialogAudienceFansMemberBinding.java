/*
 * Holds typed references to the views of the audience fans member dialog layout: the root
 * FrameLayout, two images, several text views, a tab strip, a view pager and a nested binding for
 * an included layout. Both inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and then call bind. bind looks up every required child by ID and, if all are found,
 * passes them to the private constructor. A binding is therefore only ever built with every view
 * present; otherwise bind throws naming the first missing ID.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CustomSegmentTabLayout;
import com.zy.gamlib.widgets.ShadowLayout;

public final class DialogAudienceFansMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadiusTextView layout;

  /**
   * Not a raw view but the binding of an included layout, built by bind from the child found under
   * R.id.layout1.
   */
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
    // Inflates with attachToRoot false so the call returns the inflated layout itself rather than
    // the parent; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_audience_fans_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceFansMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. Lookups run in the order written, and only the
    // first failure is reported.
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
      // Found as a plain View because its own binding class does the typed lookups; a null here
      // still reports R.id.layout1 as missing.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from that call, not from the missingId block
      // of this method.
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

      // Reached only when all fourteen child lookups succeeded; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new DialogAudienceFansMemberBinding((FrameLayout) rootView, clBottom, ivBack, ivIcon,
          layout, binding_layout1, shadowLayout, tabLayout, tvAge, tvDes, tvName, tvRankNum,
          tvRomantic, tvTitle, viewPager);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: com.zy.pelsatec:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
