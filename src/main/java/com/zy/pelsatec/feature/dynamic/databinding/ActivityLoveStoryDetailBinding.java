/*
 * Wraps the inflated love-story-detail layout and holds typed references to seventeen of its views
 * plus its ConstraintLayout root, so callers use fields instead of repeated id lookups. Both
 * inflate overloads inflate the layout and pass the root to bind, and bind can also be called on a
 * view that is already inflated. bind resolves each id in a fixed order and builds the object only
 * when every lookup succeeds. Otherwise it throws, naming the first id it could not find. Every
 * field is final and set once by the private constructor, so a binding stays tied to the view tree
 * it was built from.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoveStoryDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView blessingRcv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView cpStatusTv;

  @NonNull
  public final ImageView fromHeadIv;

  @NonNull
  public final TextView imageIndexTv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The declared type is ConstraintLayout, so bind's cast throws ClassCastException if the layout
   * gives this id to any other view class.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView sendBlessingBtn;

  /**
   * Typed as plain View, so bind does no cast and accepts any view class with this id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toHeadIv;

  private ActivityLoveStoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backIv, @NonNull Banner banner,
      @NonNull RecyclerView blessingRcv, @NonNull TextView contentTv, @NonNull TextView cpStatusTv,
      @NonNull ImageView fromHeadIv, @NonNull TextView imageIndexTv, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout linearLayout4, @NonNull TextView sendBlessingBtn,
      @NonNull View statusBarView, @NonNull ImageView toHeadIv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backIv = backIv;
    this.banner = banner;
    this.blessingRcv = blessingRcv;
    this.contentTv = contentTv;
    this.cpStatusTv = cpStatusTv;
    this.fromHeadIv = fromHeadIv;
    this.imageIndexTv = imageIndexTv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.sendBlessingBtn = sendBlessingBtn;
    this.statusBarView = statusBarView;
    this.toHeadIv = toHeadIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, which is the view a caller hands to
    // setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityLoveStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, because inflating with true returns the
    // parent rather than the layout's root, and bind would then search and cast the wrong view.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_love_story_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveStoryDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, so the
    // block exits either with a binding or an exception.
    missingId: {
      // Lookup order decides which id is reported. For example, if both back_iv and banner are
      // absent, the break happens at back_iv and the message names back_iv.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blessing_rcv;
      RecyclerView blessingRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (blessingRcv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cp_status_tv;
      TextView cpStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cpStatusTv == null) {
        break missingId;
      }

      id = R.id.from_head_iv;
      ImageView fromHeadIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fromHeadIv == null) {
        break missingId;
      }

      id = R.id.image_index_tv;
      TextView imageIndexTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageIndexTv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.send_blessing_btn;
      TextView sendBlessingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendBlessingBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.to_head_iv;
      ImageView toHeadIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toHeadIv == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when every id is present.
      return new ActivityLoveStoryDetailBinding((ConstraintLayout) rootView, appbarLayout, backIv,
          banner, blessingRcv, contentTv, cpStatusTv, fromHeadIv, imageIndexTv, imageView1,
          imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, sendBlessingBtn,
          statusBarView, toHeadIv);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
