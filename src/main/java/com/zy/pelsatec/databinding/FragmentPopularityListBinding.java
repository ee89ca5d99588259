/*
 * Holds typed references to the thirty-one required views of the fragment_popularity_list layout
 * plus its ConstraintLayout root. inflate builds the tree from the layout and passes it to bind,
 * and bind may also be given a root inflated elsewhere. bind looks up each child beneath the root
 * in a fixed order. At the first miss it jumps out of a labeled block and throws a
 * NullPointerException naming that view's resource id. Only when all lookups succeed does the
 * private constructor run, so every public field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.ShadowLayout;

/**
 * Several views come in numbered sets kept as separate fields rather than arrays: imageView1 to
 * imageView6, and the triples ivUserHead, tvUserName, tvValue, tvRankBg and layout numbered 1 to
 * 3. Code that picks one by index has to select the field by name.
 */
public final class FragmentPopularityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A ConstraintLayout helper Group; it is a View subclass, so it is found and required like any
   * other child.
   */
  @NonNull
  public final Group group;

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
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUserHead1;

  @NonNull
  public final ImageView ivUserHead2;

  @NonNull
  public final ImageView ivUserHead3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RecyclerView rcvRank;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Typed as SmartRefreshLayout, so the layout must declare that widget or a subclass for the
   * typed assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * RadiusTextView comes from the com.zy.gamlib widgets package; a plain TextView under tvRankBg1
   * to tvRankBg3 would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvRankBg1;

  @NonNull
  public final RadiusTextView tvRankBg2;

  @NonNull
  public final RadiusTextView tvRankBg3;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRomantic;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Takes every view already resolved; being private, it is reached only through bind, which runs
   * it only after every lookup has returned non-null.
   */
  private FragmentPopularityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull Group group, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView ivIcon,
      @NonNull ImageView ivUserHead1, @NonNull ImageView ivUserHead2,
      @NonNull ImageView ivUserHead3, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull RecyclerView rcvRank,
      @NonNull ShadowLayout shadowLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull RadiusTextView tvRankBg1,
      @NonNull RadiusTextView tvRankBg2, @NonNull RadiusTextView tvRankBg3,
      @NonNull TextView tvRankNum, @NonNull TextView tvRomantic, @NonNull TextView tvUserName1,
      @NonNull TextView tvUserName2, @NonNull TextView tvUserName3, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.group = group;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ivIcon = ivIcon;
    this.ivUserHead1 = ivUserHead1;
    this.ivUserHead2 = ivUserHead2;
    this.ivUserHead3 = ivUserHead3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.rcvRank = rcvRank;
    this.shadowLayout = shadowLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvRankBg1 = tvRankBg1;
    this.tvRankBg2 = tvRankBg2;
    this.tvRankBg3 = tvRankBg3;
    this.tvRankNum = tvRankNum;
    this.tvRomantic = tvRomantic;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root with no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout itself rather
    // than parent; parent, if given, only supplies layout params, and attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_popularity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches beneath rootView rather than matching rootView itself, so an id
      // placed on the root would not be found here.
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivUserHead1;
      ImageView ivUserHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead1 == null) {
        break missingId;
      }

      id = R.id.ivUserHead2;
      ImageView ivUserHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead2 == null) {
        break missingId;
      }

      id = R.id.ivUserHead3;
      ImageView ivUserHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.rcvRank;
      RecyclerView rcvRank = ViewBindings.findChildViewById(rootView, id);
      if (rcvRank == null) {
        break missingId;
      }

      // ShadowLayout is the com.zy.gamlib widget, not a platform class, so the layout entry for
      // shadowLayout must be that type.
      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // A failure at this or any later check leaves nothing partially bound, since the constructor
      // has not run yet.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankBg1;
      RadiusTextView tvRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankBg1 == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tvRankBg2, the twenty-one lookups before it succeed, id
      // is set to R.id.tvRankBg2, the null check breaks out, and the thrown message reads Missing
      // required view with ID: followed by the name in package:id/tvRankBg2 form.
      id = R.id.tvRankBg2;
      RadiusTextView tvRankBg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankBg2 == null) {
        break missingId;
      }

      id = R.id.tvRankBg3;
      RadiusTextView tvRankBg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankBg3 == null) {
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

      id = R.id.tvUserName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvUserName3;
      TextView tvUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName3 == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // tvValue3 is the last check; passing it means every field is populated and the block
      // returns, so the code below the block runs only after a break.
      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // The root cast happens only after all thirty-one children are found, so a root that is not
      // a ConstraintLayout surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentPopularityListBinding((ConstraintLayout) rootView, clBottom, group,
          imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, ivIcon,
          ivUserHead1, ivUserHead2, ivUserHead3, layout1, layout2, layout3, rcvRank, shadowLayout,
          smartRefreshLayout, tvDistance, tvName, tvRankBg1, tvRankBg2, tvRankBg3, tvRankNum,
          tvRomantic, tvUserName1, tvUserName2, tvUserName3, tvValue1, tvValue2, tvValue3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only on the failure path, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
