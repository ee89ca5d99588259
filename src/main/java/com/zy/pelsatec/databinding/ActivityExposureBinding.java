/*
 * Binds the activity_exposure layout so callers get typed, final references to its child views
 * instead of looking them up one at a time. Control runs from either inflate overload into bind,
 * and bind into the private constructor: the layout is inflated, optionally added to a parent,
 * then each required view is found by id. Construction happens only when every lookup succeeds,
 * and it also wraps the included toolbar in its own ToolBarBinding. An instance holds no state
 * beyond these references, all into the one view tree it was built from.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.MineItemView;

/**
 * One instance describes exactly one inflated tree, so a second inflate yields a second,
 * independent binding whose fields point at different views.
 */
public final class ActivityExposureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout gratiaVideo;

  @NonNull
  public final TextView gratiaVideoDes;

  @NonNull
  public final Switch gratiaVideoSw;

  @NonNull
  public final TextView gratiaVideoTitle;

  /**
   * MineItemView is this app's own widget, and findChildViewById returns whatever type the
   * assignment asks for, so a view that carries this id but is of another class fails with
   * ClassCastException during bind rather than with the missing-view error.
   */
  @NonNull
  public final MineItemView itemVideo;

  @NonNull
  public final TextView matcherAidesDes;

  @NonNull
  public final ImageView matcherAidesIv;

  @NonNull
  public final RelativeLayout matcherAidesRl;

  @NonNull
  public final TextView matcherAidesTitle;

  @NonNull
  public final RelativeLayout matcherVideo;

  @NonNull
  public final TextView matcherVideoDes;

  @NonNull
  public final Switch matcherVideoSw;

  @NonNull
  public final TextView matcherVideoTitle;

  @NonNull
  public final RelativeLayout qualityVideo;

  @NonNull
  public final TextView qualityVideoDes;

  @NonNull
  public final Switch qualityVideoSw;

  @NonNull
  public final TextView qualityVideoTitle;

  @NonNull
  public final RelativeLayout recommendVideo;

  @NonNull
  public final TextView recommendVideoDes;

  @NonNull
  public final Switch recommendVideoSw;

  @NonNull
  public final TextView recommendVideoTitle;

  /**
   * A nested binding rather than a view: the included layout's children are reached as toolBar
   * fields and its top view through toolBar.getRoot().
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityExposureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout gratiaVideo, @NonNull TextView gratiaVideoDes,
      @NonNull Switch gratiaVideoSw, @NonNull TextView gratiaVideoTitle,
      @NonNull MineItemView itemVideo, @NonNull TextView matcherAidesDes,
      @NonNull ImageView matcherAidesIv, @NonNull RelativeLayout matcherAidesRl,
      @NonNull TextView matcherAidesTitle, @NonNull RelativeLayout matcherVideo,
      @NonNull TextView matcherVideoDes, @NonNull Switch matcherVideoSw,
      @NonNull TextView matcherVideoTitle, @NonNull RelativeLayout qualityVideo,
      @NonNull TextView qualityVideoDes, @NonNull Switch qualityVideoSw,
      @NonNull TextView qualityVideoTitle, @NonNull RelativeLayout recommendVideo,
      @NonNull TextView recommendVideoDes, @NonNull Switch recommendVideoSw,
      @NonNull TextView recommendVideoTitle, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.gratiaVideo = gratiaVideo;
    this.gratiaVideoDes = gratiaVideoDes;
    this.gratiaVideoSw = gratiaVideoSw;
    this.gratiaVideoTitle = gratiaVideoTitle;
    this.itemVideo = itemVideo;
    this.matcherAidesDes = matcherAidesDes;
    this.matcherAidesIv = matcherAidesIv;
    this.matcherAidesRl = matcherAidesRl;
    this.matcherAidesTitle = matcherAidesTitle;
    this.matcherVideo = matcherVideo;
    this.matcherVideoDes = matcherVideoDes;
    this.matcherVideoSw = matcherVideoSw;
    this.matcherVideoTitle = matcherVideoTitle;
    this.qualityVideo = qualityVideo;
    this.qualityVideoDes = qualityVideoDes;
    this.qualityVideoSw = qualityVideoSw;
    this.qualityVideoTitle = qualityVideoTitle;
    this.recommendVideo = recommendVideo;
    this.recommendVideoDes = recommendVideoDes;
    this.recommendVideoSw = recommendVideoSw;
    this.recommendVideoTitle = recommendVideoTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root, so the root's
    // layout_ attributes from the XML are not applied until something else attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is asked for, because inflating with
    // attachToRoot true returns the parent, not the layout root, and bind must receive the layout
    // root; the parent here still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_exposure, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // view is added before bind, so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // Every success path returns from inside this labeled block, so any break skips the return and
    // falls through to the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.gratia_video;
      // findChildViewById searches the views beneath rootView; a null result means none of them
      // carries this id, and the order of these lookups decides which id is reported when several
      // are absent.
      RelativeLayout gratiaVideo = ViewBindings.findChildViewById(rootView, id);
      if (gratiaVideo == null) {
        break missingId;
      }

      id = R.id.gratia_video_des;
      TextView gratiaVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (gratiaVideoDes == null) {
        break missingId;
      }

      id = R.id.gratia_video_sw;
      Switch gratiaVideoSw = ViewBindings.findChildViewById(rootView, id);
      if (gratiaVideoSw == null) {
        break missingId;
      }

      id = R.id.gratia_video_title;
      TextView gratiaVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (gratiaVideoTitle == null) {
        break missingId;
      }

      id = R.id.itemVideo;
      MineItemView itemVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.matcher_aides_des;
      TextView matcherAidesDes = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesDes == null) {
        break missingId;
      }

      id = R.id.matcher_aides_iv;
      ImageView matcherAidesIv = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesIv == null) {
        break missingId;
      }

      id = R.id.matcher_aides_rl;
      RelativeLayout matcherAidesRl = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesRl == null) {
        break missingId;
      }

      id = R.id.matcher_aides_title;
      TextView matcherAidesTitle = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesTitle == null) {
        break missingId;
      }

      id = R.id.matcher_video;
      RelativeLayout matcherVideo = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideo == null) {
        break missingId;
      }

      id = R.id.matcher_video_des;
      TextView matcherVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideoDes == null) {
        break missingId;
      }

      id = R.id.matcher_video_sw;
      Switch matcherVideoSw = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideoSw == null) {
        break missingId;
      }

      id = R.id.matcher_video_title;
      TextView matcherVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideoTitle == null) {
        break missingId;
      }

      id = R.id.quality_video;
      RelativeLayout qualityVideo = ViewBindings.findChildViewById(rootView, id);
      if (qualityVideo == null) {
        break missingId;
      }

      id = R.id.quality_video_des;
      TextView qualityVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (qualityVideoDes == null) {
        break missingId;
      }

      id = R.id.quality_video_sw;
      Switch qualityVideoSw = ViewBindings.findChildViewById(rootView, id);
      if (qualityVideoSw == null) {
        break missingId;
      }

      id = R.id.quality_video_title;
      TextView qualityVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (qualityVideoTitle == null) {
        break missingId;
      }

      id = R.id.recommend_video;
      RelativeLayout recommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideo == null) {
        break missingId;
      }

      id = R.id.recommend_video_des;
      TextView recommendVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideoDes == null) {
        break missingId;
      }

      id = R.id.recommend_video_sw;
      Switch recommendVideoSw = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideoSw == null) {
        break missingId;
      }

      id = R.id.recommend_video_title;
      TextView recommendVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideoTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because only the include's id belongs to this layout;
      // ToolBarBinding.bind then checks that layout's own children and can throw its own
      // missing-view error from here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast is the only check on the root itself: a root that is not a ConstraintLayout fails
      // here with ClassCastException after all lookups have passed.
      return new ActivityExposureBinding((ConstraintLayout) rootView, gratiaVideo,
          gratiaVideoDes, gratiaVideoSw, gratiaVideoTitle, itemVideo, matcherAidesDes,
          matcherAidesIv, matcherAidesRl, matcherAidesTitle, matcherVideo, matcherVideoDes,
          matcherVideoSw, matcherVideoTitle, qualityVideo, qualityVideoDes, qualityVideoSw,
          qualityVideoTitle, recommendVideo, recommendVideoDes, recommendVideoSw,
          recommendVideoTitle, binding_toolBar);
    }
    // Example: if every view through recommend_video_des is present but recommend_video_sw is
    // absent, id still equals R.id.recommend_video_sw and getResourceName yields the full name in
    // package:id/recommend_video_sw form; only this first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, not a checked exception, so it reaches the caller of inflate
    // or bind unless that caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
