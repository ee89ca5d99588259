/*
 * Holds typed references to the views of the showlive_show_audience_function_view layout, whose
 * root is a ConstraintLayout. Callers either inflate that layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and wraps four of the children in nested
 * binding objects for included layouts. An instance is built only after every lookup has
 * succeeded. All fields are final, so a binding stays tied to the one view tree it was created
 * from.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.view.VerticallyScrollView;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.tencent.qcloud.tuikit.tuigift.view.FreeLiveGiftView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and that keeps every
 * public field non-null.
 */
public final class ShowliveShowAudienceFunctionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final VerticallyScrollView bannerPopularity;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout bannerWish;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final TextView clickBannerPopularity;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FreeLiveGiftView freeGiftView;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final Guideline glHorizontal25;

  @NonNull
  public final ImageView heartIconIv;

  /**
   * This holds a nested binding built from the child with id include, not the view itself. The
   * views inside that included layout are reached through its fields.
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
  public final AnchorLiveMsgView levelTv;

  /**
   * This is also a nested binding, built from the child with id ll_audience_live_audience_list.
   */
  @NonNull
  public final ShowliveIncludeLiveAudienceListBinding llAudienceLiveAudienceList;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Like include, this field and pkIncludeTop hold nested bindings built from included views
   * rather than the views.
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
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoorValue;

  @NonNull
  public final RadiusTextView tvUnread;

  /**
   * Every argument has already been found and checked by bind. The constructor only stores them,
   * so a partly filled binding cannot exist.
   */
  private ShowliveShowAudienceFunctionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionView, @NonNull LinearLayout bannerLayout,
      @NonNull VerticallyScrollView bannerPopularity, @NonNull FrameLayout bannerView,
      @NonNull LinearLayout bannerWish, @NonNull ConstraintLayout clLink,
      @NonNull TextView clickBannerPopularity, @NonNull ConstraintLayout container,
      @NonNull FreeLiveGiftView freeGiftView, @NonNull Guideline glHorizontal,
      @NonNull Guideline glHorizontal25, @NonNull ImageView heartIconIv,
      @NonNull ShowliveIncludeLivePusherInfoBinding include, @NonNull FrameLayout indicatorView,
      @NonNull SVGAImageView ivGift, @NonNull ImageView ivLink, @NonNull ImageView ivMore,
      @NonNull AnchorLiveMsgView levelTv,
      @NonNull ShowliveIncludeLiveAudienceListBinding llAudienceLiveAudienceList,
      @NonNull LinearLayout llExp, @NonNull LinearLayout menuLayout,
      @NonNull IncludeLivePkBinding pkInclude, @NonNull IncludeLivePkTopBinding pkIncludeTop,
      @NonNull LinearLayout playbill, @NonNull TextView tvAnchorLinkTime,
      @NonNull RadiusTextView tvGiftFlag, @NonNull RadiusTextView tvLinkUnread,
      @NonNull TextView tvNum, @NonNull TextView tvPoorValue, @NonNull RadiusTextView tvUnread) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bannerLayout = bannerLayout;
    this.bannerPopularity = bannerPopularity;
    this.bannerView = bannerView;
    this.bannerWish = bannerWish;
    this.clLink = clLink;
    this.clickBannerPopularity = clickBannerPopularity;
    this.container = container;
    this.freeGiftView = freeGiftView;
    this.glHorizontal = glHorizontal;
    this.glHorizontal25 = glHorizontal25;
    this.heartIconIv = heartIconIv;
    this.include = include;
    this.indicatorView = indicatorView;
    this.ivGift = ivGift;
    this.ivLink = ivLink;
    this.ivMore = ivMore;
    this.levelTv = levelTv;
    this.llAudienceLiveAudienceList = llAudienceLiveAudienceList;
    this.llExp = llExp;
    this.menuLayout = menuLayout;
    this.pkInclude = pkInclude;
    this.pkIncludeTop = pkIncludeTop;
    this.playbill = playbill;
    this.tvAnchorLinkTime = tvAnchorLinkTime;
    this.tvGiftFlag = tvGiftFlag;
    this.tvLinkUnread = tvLinkUnread;
    this.tvNum = tvNum;
    this.tvPoorValue = tvPoorValue;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveShowAudienceFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params computed from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveShowAudienceFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while still returning the layout root. Inflating with true would return the
    // parent instead. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.showlive_show_audience_function_view, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveShowAudienceFunctionViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After a break, it therefore names the
    // first view in this order that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below it. Reaching the
    // return inside the block means all lookups succeeded.
    missingId: {
      id = R.id.actionView;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent. The result is cast to the local variable's type, so a view with the
      // right id but the wrong class fails with ClassCastException, not null.
      FrameLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerPopularity;
      VerticallyScrollView bannerPopularity = ViewBindings.findChildViewById(rootView, id);
      if (bannerPopularity == null) {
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

      id = R.id.clickBannerPopularity;
      TextView clickBannerPopularity = ViewBindings.findChildViewById(rootView, id);
      if (clickBannerPopularity == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.free_gift_view;
      FreeLiveGiftView freeGiftView = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftView == null) {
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

      id = R.id.heartIconIv;
      ImageView heartIconIv = ViewBindings.findChildViewById(rootView, id);
      if (heartIconIv == null) {
        break missingId;
      }

      id = R.id.include;
      // The included layout is fetched as a plain View and handed to its own binding's bind, which
      // checks the views inside it. A view missing inside the include makes that nested bind throw
      // before the ids after this one are checked.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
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

      id = R.id.levelTv;
      AnchorLiveMsgView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.ll_audience_live_audience_list;
      View llAudienceLiveAudienceList = ViewBindings.findChildViewById(rootView, id);
      if (llAudienceLiveAudienceList == null) {
        break missingId;
      }
      ShowliveIncludeLiveAudienceListBinding binding_llAudienceLiveAudienceList = ShowliveIncludeLiveAudienceListBinding.bind(llAudienceLiveAudienceList);

      id = R.id.llExp;
      LinearLayout llExp = ViewBindings.findChildViewById(rootView, id);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.pkInclude;
      View pkInclude = ViewBindings.findChildViewById(rootView, id);
      if (pkInclude == null) {
        break missingId;
      }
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_poor_value;
      TextView tvPoorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPoorValue == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      RadiusTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type gives
      // ClassCastException. Arguments must follow the constructor's parameter order exactly, since
      // many share a type (TextView, LinearLayout, FrameLayout) and a swap would still compile.
      return new ShowliveShowAudienceFunctionViewBinding((ConstraintLayout) rootView, actionView,
          bannerLayout, bannerPopularity, bannerView, bannerWish, clLink, clickBannerPopularity,
          container, freeGiftView, glHorizontal, glHorizontal25, heartIconIv, binding_include,
          indicatorView, ivGift, ivLink, ivMore, levelTv, binding_llAudienceLiveAudienceList,
          llExp, menuLayout, binding_pkInclude, binding_pkIncludeTop, playbill, tvAnchorLinkTime,
          tvGiftFlag, tvLinkUnread, tvNum, tvPoorValue, tvUnread);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // example, if actionView through bannerView are found but bannerWish is not, id still holds
    // R.id.bannerWish, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, rather than
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
