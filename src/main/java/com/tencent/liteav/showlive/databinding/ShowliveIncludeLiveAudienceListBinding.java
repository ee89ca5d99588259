/*
 * Binds the showlive_include_live_audience_list layout, whose root is a LinearLayout, to twelve
 * typed child fields. These are three ImageViews, three CircleImageViews, a TextView, a second
 * ImageView, three RadiusTextViews and a nested ConstraintLayout. inflate creates the tree, adds
 * it to a parent only on request, and passes the root to bind. bind resolves the ids in a fixed
 * order. Success yields a binding with no null field; a missing id yields a NullPointerException
 * naming it.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;
import com.zy.gamlib.widgets.RadiusTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShowliveIncludeLiveAudienceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered views are separate fields rather than an array, so code that walks the three
   * slots must refer to each field by name.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CircleImageView ivAudience1;

  @NonNull
  public final CircleImageView ivAudience2;

  @NonNull
  public final CircleImageView ivAudience3;

  /**
   * Typed as TextView, so the layout must declare a TextView or subclass under iv_audience_amount.
   * Otherwise bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView ivAudienceAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadiusTextView numberTv1;

  @NonNull
  public final RadiusTextView numberTv2;

  @NonNull
  public final RadiusTextView numberTv3;

  /**
   * A nested ConstraintLayout found inside the LinearLayout root; getRoot returns the root, not
   * this view.
   */
  @NonNull
  public final ConstraintLayout rankAudienceLayout;

  /**
   * The parameters come in runs of the same type: three ImageViews, three CircleImageViews, three
   * RadiusTextViews. Swapping two inside a run would compile and silently bind the wrong slot.
   */
  private ShowliveIncludeLiveAudienceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull CircleImageView ivAudience1, @NonNull CircleImageView ivAudience2,
      @NonNull CircleImageView ivAudience3, @NonNull TextView ivAudienceAmount,
      @NonNull ImageView ivClose, @NonNull RadiusTextView numberTv1,
      @NonNull RadiusTextView numberTv2, @NonNull RadiusTextView numberTv3,
      @NonNull ConstraintLayout rankAudienceLayout) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivAudience1 = ivAudience1;
    this.ivAudience2 = ivAudience2;
    this.ivAudience3 = ivAudience3;
    this.ivAudienceAmount = ivAudienceAmount;
    this.ivClose = ivClose;
    this.numberTv1 = numberTv1;
    this.numberTv2 = numberTv2;
    this.numberTv3 = numberTv3;
    this.rankAudienceLayout = rankAudienceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveIncludeLiveAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are created from the root's attributes and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveIncludeLiveAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the layout's LinearLayout root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.showlive_include_live_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveIncludeLiveAudienceListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Twelve lookups run in field order, and the first null skips the rest.
    missingId: {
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

      // Layout ids keep underscores before digits, so iv_audience_1 fills ivAudience1 and
      // number_tv_1 fills numberTv1.
      id = R.id.iv_audience_1;
      CircleImageView ivAudience1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudience1 == null) {
        break missingId;
      }

      id = R.id.iv_audience_2;
      CircleImageView ivAudience2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudience2 == null) {
        break missingId;
      }

      id = R.id.iv_audience_3;
      CircleImageView ivAudience3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudience3 == null) {
        break missingId;
      }

      id = R.id.iv_audience_amount;
      TextView ivAudienceAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceAmount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.number_tv_1;
      RadiusTextView numberTv1 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv1 == null) {
        break missingId;
      }

      id = R.id.number_tv_2;
      RadiusTextView numberTv2 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv2 == null) {
        break missingId;
      }

      id = R.id.number_tv_3;
      RadiusTextView numberTv3 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv3 == null) {
        break missingId;
      }

      id = R.id.rank_audience_layout;
      ConstraintLayout rankAudienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankAudienceLayout == null) {
        break missingId;
      }

      // Reached only after all twelve children were found. The cast requires the layout root to be
      // a LinearLayout.
      return new ShowliveIncludeLiveAudienceListBinding((LinearLayout) rootView, imageView1,
          imageView2, imageView3, ivAudience1, ivAudience2, ivAudience3, ivAudienceAmount, ivClose,
          numberTv1, numberTv2, numberTv3, rankAudienceLayout);
    }
    // If iv_close alone is missing, the first seven lookups succeed and id holds R.id.iv_close.
    // The message then ends with "id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
