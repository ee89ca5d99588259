/*
 * Binds the activity_dynamic_detail layout's views to typed final fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads lead into bind. bind looks up each
 * required id under the root in a fixed order and hands the results to the private constructor. If
 * any lookup returns null, bind throws at once and names that id, so an instance exists only when
 * every field holds a view. The root must be a ConstraintLayout because bind casts it, and the
 * instance keeps no other state.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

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

import com.youth.banner.Banner;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.widgets.CustomRecyclerView;
import com.zy.pelsatec.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference for each required view of the layout, plus the root. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the rootView reference given to bind, cast to ConstraintLayout, not
   * a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields below are each set once in the constructor and are never null
   * afterwards, because bind refuses to build an instance when any of them is missing.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerFl;

  @NonNull
  public final ConstraintLayout commentCl;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final ImageView commentEysIv;

  @NonNull
  public final FrameLayout commentFl;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentNumTv;

  /**
   * commentRcv, giftRcv and likeRcv use the project's CustomRecyclerView type. If the view under
   * one of their ids has another class, the assignment in bind fails with ClassCastException
   * rather than with the missing-view exception.
   */
  @NonNull
  public final CustomRecyclerView commentRcv;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final TextView commentTotalNumTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout emojiFl;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final TextView gifNumTv;

  @NonNull
  public final LinearLayout giftLl;

  @NonNull
  public final CustomRecyclerView giftRcv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final TextView likeNumTv;

  @NonNull
  public final CustomRecyclerView likeRcv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView selfGiftNumTv;

  @NonNull
  public final TextView selfGiftTitleTv;

  @NonNull
  public final TextView selfLikeNumTv;

  @NonNull
  public final TextView selfLikeTitleTv;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView timeAddressTv;

  @NonNull
  public final LinearLayout topView;

  /**
   * topicTag is a LabelsView from the project's widgets package, and bind requires it just as it
   * requires the platform views.
   */
  @NonNull
  public final LabelsView topicTag;

  /**
   * view1 is typed as plain View, so a view of any class under that id satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Checks nothing itself. The non-null guarantee on the fields rests entirely on bind, its only
   * caller in this class, passing views it has already resolved.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull Banner banner, @NonNull FrameLayout bannerFl, @NonNull ConstraintLayout commentCl,
      @NonNull EditText commentEt, @NonNull ImageView commentEysIv, @NonNull FrameLayout commentFl,
      @NonNull ImageView commentIv, @NonNull LinearLayout commentLl, @NonNull TextView commentNumTv,
      @NonNull CustomRecyclerView commentRcv, @NonNull TextView commentTitleTv,
      @NonNull TextView commentTotalNumTv, @NonNull TextView commentTv,
      @NonNull LinearLayout contentLl, @NonNull TextView contentTv, @NonNull FrameLayout emojiFl,
      @NonNull ImageView emojiIv, @NonNull ImageView gifIv, @NonNull TextView gifNumTv,
      @NonNull LinearLayout giftLl, @NonNull CustomRecyclerView giftRcv, @NonNull ImageView headIv,
      @NonNull ImageView ivOfficial, @NonNull ImageView likeIv, @NonNull LinearLayout likeLl,
      @NonNull TextView likeNumTv, @NonNull CustomRecyclerView likeRcv, @NonNull ImageView moreIv,
      @NonNull TextView nicknameTv, @NonNull TextView selfGiftNumTv,
      @NonNull TextView selfGiftTitleTv, @NonNull TextView selfLikeNumTv,
      @NonNull TextView selfLikeTitleTv, @NonNull TextView sendBtn,
      @NonNull TextView timeAddressTv, @NonNull LinearLayout topView,
      @NonNull LabelsView topicTag, @NonNull View view1) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.bannerFl = bannerFl;
    this.commentCl = commentCl;
    this.commentEt = commentEt;
    this.commentEysIv = commentEysIv;
    this.commentFl = commentFl;
    this.commentIv = commentIv;
    this.commentLl = commentLl;
    this.commentNumTv = commentNumTv;
    this.commentRcv = commentRcv;
    this.commentTitleTv = commentTitleTv;
    this.commentTotalNumTv = commentTotalNumTv;
    this.commentTv = commentTv;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.emojiFl = emojiFl;
    this.emojiIv = emojiIv;
    this.gifIv = gifIv;
    this.gifNumTv = gifNumTv;
    this.giftLl = giftLl;
    this.giftRcv = giftRcv;
    this.headIv = headIv;
    this.ivOfficial = ivOfficial;
    this.likeIv = likeIv;
    this.likeLl = likeLl;
    this.likeNumTv = likeNumTv;
    this.likeRcv = likeRcv;
    this.moreIv = moreIv;
    this.nicknameTv = nicknameTv;
    this.selfGiftNumTv = selfGiftNumTv;
    this.selfGiftTitleTv = selfGiftTitleTv;
    this.selfLikeNumTv = selfLikeNumTv;
    this.selfLikeTitleTv = selfLikeTitleTv;
    this.sendBtn = sendBtn;
    this.timeAddressTv = timeAddressTv;
    this.topView = topView;
    this.topicTag = topicTag;
    this.view1 = view1;
  }

  /**
   * Returns the same root the binding was built from. A caller that inflated without attaching
   * must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * and the caller must place getRoot() where it is needed.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates against parent with attach set to false, so parent can supply layout params
   * while this method decides whether to add the root. When attachToParent is true, the root is
   * added as parent's last child, which needs a non-null parent. In every case the views are then
   * resolved through bind.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id, in the same order as the constructor's
   * parameters, and returns the binding. A missing id throws NullPointerException naming it. A
   * root that is not a ConstraintLayout throws ClassCastException at the final cast, which runs
   * only after all the lookups.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw below,
    // with id still holding the id that failed. Checking stops at the first missing view, so any
    // later missing views are not reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_fl;
      FrameLayout bannerFl = ViewBindings.findChildViewById(rootView, id);
      if (bannerFl == null) {
        break missingId;
      }

      id = R.id.comment_cl;
      ConstraintLayout commentCl = ViewBindings.findChildViewById(rootView, id);
      if (commentCl == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_eys_iv;
      ImageView commentEysIv = ViewBindings.findChildViewById(rootView, id);
      if (commentEysIv == null) {
        break missingId;
      }

      id = R.id.comment_fl;
      FrameLayout commentFl = ViewBindings.findChildViewById(rootView, id);
      if (commentFl == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_rcv;
      CustomRecyclerView commentRcv = ViewBindings.findChildViewById(rootView, id);
      if (commentRcv == null) {
        break missingId;
      }

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.comment_total_num_tv;
      TextView commentTotalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTotalNumTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.emoji_fl;
      FrameLayout emojiFl = ViewBindings.findChildViewById(rootView, id);
      if (emojiFl == null) {
        break missingId;
      }

      id = R.id.emoji_iv;
      ImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      id = R.id.gif_iv;
      ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = R.id.gif_num_tv;
      TextView gifNumTv = ViewBindings.findChildViewById(rootView, id);
      if (gifNumTv == null) {
        break missingId;
      }

      id = R.id.gift_ll;
      LinearLayout giftLl = ViewBindings.findChildViewById(rootView, id);
      if (giftLl == null) {
        break missingId;
      }

      id = R.id.gift_rcv;
      CustomRecyclerView giftRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftRcv == null) {
        break missingId;
      }

      // The ids headIv and nicknameTv are written in camel case, unlike the snake_case ids around
      // them. Renaming either one in the layout requires the same change here.
      id = R.id.headIv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.like_ll;
      LinearLayout likeLl = ViewBindings.findChildViewById(rootView, id);
      if (likeLl == null) {
        break missingId;
      }

      id = R.id.like_num_tv;
      TextView likeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTv == null) {
        break missingId;
      }

      id = R.id.like_rcv;
      CustomRecyclerView likeRcv = ViewBindings.findChildViewById(rootView, id);
      if (likeRcv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.self_gift_num_tv;
      TextView selfGiftNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selfGiftNumTv == null) {
        break missingId;
      }

      id = R.id.self_gift_title_tv;
      TextView selfGiftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfGiftTitleTv == null) {
        break missingId;
      }

      id = R.id.self_like_num_tv;
      TextView selfLikeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selfLikeNumTv == null) {
        break missingId;
      }

      id = R.id.self_like_title_tv;
      TextView selfLikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfLikeTitleTv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.time_address_tv;
      TextView timeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (timeAddressTv == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topic_tag;
      LabelsView topicTag = ViewBindings.findChildViewById(rootView, id);
      if (topicTag == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many of them share a type, for
      // example the TextView parameters, so a swapped pair would still compile and would bind the
      // wrong views without any error.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, backIv, banner,
          bannerFl, commentCl, commentEt, commentEysIv, commentFl, commentIv, commentLl,
          commentNumTv, commentRcv, commentTitleTv, commentTotalNumTv, commentTv, contentLl,
          contentTv, emojiFl, emojiIv, gifIv, gifNumTv, giftLl, giftRcv, headIv, ivOfficial,
          likeIv, likeLl, likeNumTv, likeRcv, moreIv, nicknameTv, selfGiftNumTv, selfGiftTitleTv,
          selfLikeNumTv, selfLikeTitleTv, sendBtn, timeAddressTv, topView, topicTag, view1);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full resource name: a missing back_iv, for example, gives
    // a message ending in "id/back_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and it also propagates out
    // of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
