/*
 * Binds the views of the anchor function layout to typed fields, so callers reach each child
 * without lookups of their own. Either inflate method builds the layout from XML, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each child by id in a fixed order, and
 * wraps each included sub-layout in that sub-layout's own binding. When every view is found, the
 * private constructor stores them in final fields; at the first missing id, bind throws a
 * NullPointerException that names that id.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.view.VerticallyScrollView;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.youth.banner.Banner;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * assigned once there.
 */
public final class ShowliveShowAnchorFunctionViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final VerticallyScrollView bannerPopularity;

  @NonNull
  public final Banner bannerTask;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout bannerWish;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView clickBannerPopularity;

  /**
   * The three guidelines are looked up under the ids gl_horizontal, gl_horizontal25 and
   * gl_vertical, which differ in spelling from these field names, so renaming one side means
   * editing the other too.
   */
  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glHorizontal25;

  @NonNull
  public final Guideline glVertical;

  /**
   * Holds a nested binding, not a plain view: the included layout's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ShowliveIncludeLivePusherInfoBinding include;

  @NonNull
  public final FrameLayout indicatorView;

  @NonNull
  public final SVGAImageView ivGift;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AnchorLiveMsgView levelTv;

  /**
   * Also a nested binding, built from the view found under the ll_anchor_live_audience_list id.
   */
  @NonNull
  public final ShowliveIncludeLiveAudienceListBinding llAnchorLiveAudienceList;

  @NonNull
  public final LinearLayout llExp;

  /**
   * Both PK fields are nested bindings over included layouts, built in bind after their root views
   * are found.
   */
  @NonNull
  public final IncludeLivePkBinding pkInclude;

  @NonNull
  public final IncludeLivePkTopBinding pkIncludeTop;

  @NonNull
  public final LinearLayout playbill;

  @NonNull
  public final TextView tvAnchorLinkTime;

  @NonNull
  public final RadiusTextView tvGiftFlag;

  @NonNull
  public final RadiusTextView tvLinkUnread;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvPoorValue;

  @NonNull
  public final View view3;

  /**
   * Stores its arguments without checks, relying on bind to have already rejected any null lookup;
   * the parameter order must match the argument order of the call in bind.
   */
  private ShowliveShowAnchorFunctionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerLayout, @NonNull VerticallyScrollView bannerPopularity,
      @NonNull Banner bannerTask, @NonNull FrameLayout bannerView, @NonNull LinearLayout bannerWish,
      @NonNull ConstraintLayout clLink, @NonNull ConstraintLayout clRoot,
      @NonNull TextView clickBannerPopularity, @NonNull Guideline glHorizontal,
      @NonNull Guideline glHorizontal25, @NonNull Guideline glVertical,
      @NonNull ShowliveIncludeLivePusherInfoBinding include, @NonNull FrameLayout indicatorView,
      @NonNull SVGAImageView ivGift, @NonNull ImageView ivLink, @NonNull ImageView ivMore,
      @NonNull ImageView ivPk, @NonNull ImageView ivShare, @NonNull AnchorLiveMsgView levelTv,
      @NonNull ShowliveIncludeLiveAudienceListBinding llAnchorLiveAudienceList,
      @NonNull LinearLayout llExp, @NonNull IncludeLivePkBinding pkInclude,
      @NonNull IncludeLivePkTopBinding pkIncludeTop, @NonNull LinearLayout playbill,
      @NonNull TextView tvAnchorLinkTime, @NonNull RadiusTextView tvGiftFlag,
      @NonNull RadiusTextView tvLinkUnread, @NonNull TextView tvNetError,
      @NonNull TextView tvPoorValue, @NonNull View view3) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.bannerPopularity = bannerPopularity;
    this.bannerTask = bannerTask;
    this.bannerView = bannerView;
    this.bannerWish = bannerWish;
    this.clLink = clLink;
    this.clRoot = clRoot;
    this.clickBannerPopularity = clickBannerPopularity;
    this.glHorizontal = glHorizontal;
    this.glHorizontal25 = glHorizontal25;
    this.glVertical = glVertical;
    this.include = include;
    this.indicatorView = indicatorView;
    this.ivGift = ivGift;
    this.ivLink = ivLink;
    this.ivMore = ivMore;
    this.ivPk = ivPk;
    this.ivShare = ivShare;
    this.levelTv = levelTv;
    this.llAnchorLiveAudienceList = llAnchorLiveAudienceList;
    this.llExp = llExp;
    this.pkInclude = pkInclude;
    this.pkIncludeTop = pkIncludeTop;
    this.playbill = playbill;
    this.tvAnchorLinkTime = tvAnchorLinkTime;
    this.tvGiftFlag = tvGiftFlag;
    this.tvLinkUnread = tvLinkUnread;
    this.tvNetError = tvNetError;
    this.tvPoorValue = tvPoorValue;
    this.view3 = view3;
  }

  /**
   * Returns the view that bind was given, so the caller can attach it or set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ShowliveShowAnchorFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveShowAnchorFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent;
    // attaching is done by hand below so that bind searches the new layout, not the whole parent.
    View root = inflater.inflate(R.layout.showlive_show_anchor_function_view, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure inside bind leaves the root already added to the parent when attachToParent was
    // true.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException after
   * every lookup has succeeded; the lookups search the views beneath rootView.
   */
  @NonNull
  public static ShowliveShowAnchorFunctionViewBinding bind(@NonNull View rootView) {
    // Every lookup leaves the block with the id of the first missing view.
    int id;
    // A break from anywhere in this labeled block skips the return and falls through to the throw
    // below it.
    missingId: {
      // The id is stored before each lookup so that, at a break, it still holds the id that
      // failed.
      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // Checks stop at the first miss: if both bannerPopularity and playbill are absent, the loop
      // breaks here and the error names only bannerPopularity.
      id = R.id.bannerPopularity;
      VerticallyScrollView bannerPopularity = ViewBindings.findChildViewById(rootView, id);
      if (bannerPopularity == null) {
        break missingId;
      }

      id = R.id.bannerTask;
      Banner bannerTask = ViewBindings.findChildViewById(rootView, id);
      if (bannerTask == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerWish;
      LinearLayout bannerWish = ViewBindings.findChildViewById(rootView, id);
      if (bannerWish == null) {
        break missingId;
      }

      id = R.id.clLink;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clickBannerPopularity;
      TextView clickBannerPopularity = ViewBindings.findChildViewById(rootView, id);
      if (clickBannerPopularity == null) {
        break missingId;
      }

      id = R.id.gl_horizontal;
      Guideline glHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal == null) {
        break missingId;
      }

      id = R.id.gl_horizontal25;
      Guideline glHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal25 == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.include;
      // An include tag is found by the id set on the include, so this is the included layout's
      // root view, typed as a plain View.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw its own NullPointerException, naming an
      // id from the included layout rather than one from this layout.
      ShowliveIncludeLivePusherInfoBinding binding_include = ShowliveIncludeLivePusherInfoBinding.bind(include);

      id = R.id.indicatorView;
      FrameLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      SVGAImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.levelTv;
      AnchorLiveMsgView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.ll_anchor_live_audience_list;
      View llAnchorLiveAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorLiveAudienceList == null) {
        break missingId;
      }
      // Built right after its root is found, so a miss in the audience list layout is reported
      // before any later id here is checked.
      ShowliveIncludeLiveAudienceListBinding binding_llAnchorLiveAudienceList = ShowliveIncludeLiveAudienceListBinding.bind(llAnchorLiveAudienceList);

      id = R.id.llExp;
      LinearLayout llExp = ViewBindings.findChildViewById(rootView, id);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.pkInclude;
      View pkInclude = ViewBindings.findChildViewById(rootView, id);
      if (pkInclude == null) {
        break missingId;
      }
      // The two PK includes are bound in turn, pkInclude first, so a miss in both nested layouts
      // is reported for pkInclude.
      IncludeLivePkBinding binding_pkInclude = IncludeLivePkBinding.bind(pkInclude);

      id = R.id.pkIncludeTop;
      View pkIncludeTop = ViewBindings.findChildViewById(rootView, id);
      if (pkIncludeTop == null) {
        break missingId;
      }
      IncludeLivePkTopBinding binding_pkIncludeTop = IncludeLivePkTopBinding.bind(pkIncludeTop);

      id = R.id.playbill;
      LinearLayout playbill = ViewBindings.findChildViewById(rootView, id);
      if (playbill == null) {
        break missingId;
      }

      id = R.id.tvAnchorLinkTime;
      TextView tvAnchorLinkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLinkTime == null) {
        break missingId;
      }

      id = R.id.tvGiftFlag;
      RadiusTextView tvGiftFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftFlag == null) {
        break missingId;
      }

      id = R.id.tvLinkUnread;
      RadiusTextView tvLinkUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUnread == null) {
        break missingId;
      }

      id = R.id.tvNetError;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tv_poor_value;
      TextView tvPoorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPoorValue == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 keeps the plain View type, so callers get no subclass methods through this field.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have found a view; rootView becomes the root field
      // and the four nested bindings take the place of their raw include views.
      return new ShowliveShowAnchorFunctionViewBinding((ConstraintLayout) rootView, bannerLayout,
          bannerPopularity, bannerTask, bannerView, bannerWish, clLink, clRoot, clickBannerPopularity,
          glHorizontal, glHorizontal25, glVertical, binding_include, indicatorView, ivGift, ivLink,
          ivMore, ivPk, ivShare, levelTv, binding_llAnchorLiveAudienceList, llExp, binding_pkInclude,
          binding_pkIncludeTop, playbill, tvAnchorLinkTime, tvGiftFlag, tvLinkUnread, tvNetError,
          tvPoorValue, view3);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvNetError yields a
    // message ending in id/tvNetError with the app package in front.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no caller ever holds a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
