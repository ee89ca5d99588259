/*
 * Inflates or wraps the activity_cover_video_layout view tree and holds typed references to its
 * ConstraintLayout root and eighteen child views. Both inflate overloads end in bind. bind looks
 * up every required id under the root in a fixed order and calls the private constructor only when
 * all of them were found, so a returned binding never holds a null view. Callers show the tree
 * through getRoot and reach children through the public final fields, which are set once in the
 * constructor.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCoverVideoLayoutBinding implements ViewBinding {
  /**
   * Filled by the cast at the end of bind, so a root that is not a ConstraintLayout fails there
   * with a ClassCastException, even after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverAddIv;

  @NonNull
  public final TextView coverDeleteIv;

  @NonNull
  public final ImageView coverPlayIv;

  @NonNull
  public final RelativeLayout coverVideoRl;

  @NonNull
  public final EmptyControlTxVideo coverVideoView;

  @NonNull
  public final TextView egTip1;

  @NonNull
  public final TextView egTxt1;

  @NonNull
  public final TextView egTxt2;

  @NonNull
  public final ImageView egVideo1;

  @NonNull
  public final ImageView egVideo2;

  @NonNull
  public final Button republishBtn;

  @NonNull
  public final TextView requireTitle;

  @NonNull
  public final TextView requireTv;

  @NonNull
  public final TextView requireTv2;

  @NonNull
  public final TextView requireTv3;

  @NonNull
  public final Button submitBtn;

  /**
   * Declared as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView topTipTv;

  /**
   * Private, so bind is the only way to get an instance; it stores each view it is given without
   * any further lookup.
   */
  private ActivityCoverVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverAddIv, @NonNull TextView coverDeleteIv,
      @NonNull ImageView coverPlayIv, @NonNull RelativeLayout coverVideoRl,
      @NonNull EmptyControlTxVideo coverVideoView, @NonNull TextView egTip1,
      @NonNull TextView egTxt1, @NonNull TextView egTxt2, @NonNull ImageView egVideo1,
      @NonNull ImageView egVideo2, @NonNull Button republishBtn, @NonNull TextView requireTitle,
      @NonNull TextView requireTv, @NonNull TextView requireTv2, @NonNull TextView requireTv3,
      @NonNull Button submitBtn, @NonNull View toolBar, @NonNull TextView topTipTv) {
    // Parameter order must match the argument order in the new call at the end of bind; many
    // neighbours share a type, so a swap would still compile but wire fields to the wrong views.
    this.rootView = rootView;
    this.coverAddIv = coverAddIv;
    this.coverDeleteIv = coverDeleteIv;
    this.coverPlayIv = coverPlayIv;
    this.coverVideoRl = coverVideoRl;
    this.coverVideoView = coverVideoView;
    this.egTip1 = egTip1;
    this.egTxt1 = egTxt1;
    this.egTxt2 = egTxt2;
    this.egVideo1 = egVideo1;
    this.egVideo2 = egVideo2;
    this.republishBtn = republishBtn;
    this.requireTitle = requireTitle;
    this.requireTv = requireTv;
    this.requireTv2 = requireTv2;
    this.requireTv3 = requireTv3;
    this.submitBtn = submitBtn;
    this.toolBar = toolBar;
    this.topTipTv = topTipTv;
  }

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
   * get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the XML root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityCoverVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCoverVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and inflate
    // returns the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_cover_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child still throws after the tree has
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCoverVideoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the failing
    // id; the block ends in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.cover_add_iv;
      ImageView coverAddIv = ViewBindings.findChildViewById(rootView, id);
      if (coverAddIv == null) {
        break missingId;
      }

      // Example: if cover_add_iv is found but cover_delete_iv is not, id holds
      // R.id.cover_delete_iv at the break, so the message names cover_delete_iv even if later ids
      // are missing too.
      id = R.id.cover_delete_iv;
      TextView coverDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (coverDeleteIv == null) {
        break missingId;
      }

      id = R.id.cover_play_iv;
      ImageView coverPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayIv == null) {
        break missingId;
      }

      id = R.id.cover_video_rl;
      RelativeLayout coverVideoRl = ViewBindings.findChildViewById(rootView, id);
      if (coverVideoRl == null) {
        break missingId;
      }

      id = R.id.cover_video_view;
      // The generic lookup result is cast to EmptyControlTxVideo on assignment, so a view of
      // another class under this id throws a ClassCastException instead of breaking out.
      EmptyControlTxVideo coverVideoView = ViewBindings.findChildViewById(rootView, id);
      if (coverVideoView == null) {
        break missingId;
      }

      id = R.id.eg_tip1;
      TextView egTip1 = ViewBindings.findChildViewById(rootView, id);
      if (egTip1 == null) {
        break missingId;
      }

      id = R.id.eg_txt1;
      TextView egTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (egTxt1 == null) {
        break missingId;
      }

      id = R.id.eg_txt2;
      TextView egTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (egTxt2 == null) {
        break missingId;
      }

      id = R.id.eg_video1;
      ImageView egVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (egVideo1 == null) {
        break missingId;
      }

      id = R.id.eg_video2;
      ImageView egVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (egVideo2 == null) {
        break missingId;
      }

      id = R.id.republish_btn;
      Button republishBtn = ViewBindings.findChildViewById(rootView, id);
      if (republishBtn == null) {
        break missingId;
      }

      id = R.id.require_title;
      TextView requireTitle = ViewBindings.findChildViewById(rootView, id);
      if (requireTitle == null) {
        break missingId;
      }

      id = R.id.require_tv;
      TextView requireTv = ViewBindings.findChildViewById(rootView, id);
      if (requireTv == null) {
        break missingId;
      }

      id = R.id.require_tv2;
      TextView requireTv2 = ViewBindings.findChildViewById(rootView, id);
      if (requireTv2 == null) {
        break missingId;
      }

      id = R.id.require_tv3;
      TextView requireTv3 = ViewBindings.findChildViewById(rootView, id);
      if (requireTv3 == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_tip_tv;
      TextView topTipTv = ViewBindings.findChildViewById(rootView, id);
      if (topTipTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so no field of the new binding
      // is null.
      return new ActivityCoverVideoLayoutBinding((ConstraintLayout) rootView, coverAddIv,
          coverDeleteIv, coverPlayIv, coverVideoRl, coverVideoView, egTip1, egTxt1, egTxt2, egVideo1,
          egVideo2, republishBtn, requireTitle, requireTv, requireTv2, requireTv3, submitBtn,
          toolBar, topTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; views already found are dropped rather than handed back
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
