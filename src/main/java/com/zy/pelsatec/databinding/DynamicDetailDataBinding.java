/*
 * Declares the views of the activity_dynamic_detail layout as final fields of a data-binding
 * holder and leaves the binding logic to a concrete subclass. Every static inflate and bind method
 * routes through the ViewDataBinding helpers with this layout id, and those helpers construct the
 * subclass that matches the layout. The overloads without a component argument pass
 * DataBindingUtil's default component. The constructor only stores the views it is handed, so
 * callers must pass them in exactly the parameter order, because many share a type and a swap
 * would still compile.
 */
package com.zy.pelsatec.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CustomRecyclerView;
import com.zy.pelsatec.widgets.LabelsView;

/**
 * Abstract, so app code obtains instances through inflate or bind, which return the subclass the
 * data-binding mapper picks for the layout id.
 */
public abstract class DynamicDetailDataBinding extends ViewDataBinding {
  /**
   * All view fields are declared non-null and final and are assigned once in the constructor, so
   * they do not change for the life of the binding.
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

  @NonNull
  public final LabelsView topicTag;

  @NonNull
  public final View view1;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed local fields;
   * the view parameters follow the alphabetical order of the field names, not the order of the
   * views in the layout.
   */
  public DynamicDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, Banner banner, FrameLayout bannerFl, ConstraintLayout commentCl,
      EditText commentEt, ImageView commentEysIv, FrameLayout commentFl, ImageView commentIv,
      LinearLayout commentLl, TextView commentNumTv, CustomRecyclerView commentRcv,
      TextView commentTitleTv, TextView commentTotalNumTv, TextView commentTv,
      LinearLayout contentLl, TextView contentTv, FrameLayout emojiFl, ImageView emojiIv,
      ImageView gifIv, TextView gifNumTv, LinearLayout giftLl, CustomRecyclerView giftRcv,
      ImageView headIv, ImageView ivOfficial, ImageView likeIv, LinearLayout likeLl,
      TextView likeNumTv, CustomRecyclerView likeRcv, ImageView moreIv, TextView nicknameTv,
      TextView selfGiftNumTv, TextView selfGiftTitleTv, TextView selfLikeNumTv,
      TextView selfLikeTitleTv, TextView sendBtn, TextView timeAddressTv, LinearLayout topView,
      LabelsView topicTag, View view1) {
    // The component, root and field count go to ViewDataBinding first, and only then are the view
    // fields stored.
    super(_bindingComponent, _root, _localFieldCount);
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
   * Uses the default binding component and inflates without a parent, so the result is not
   * attached to anything.
   */
  @NonNull
  public static DynamicDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument overload with the default component; when attachToRoot is true,
   * the inflated layout is added to root.
   */
  @NonNull
  public static DynamicDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_dynamic_detail with the given parent and attach flag and
   * then binds it with the caller-supplied component.
   */
  @NonNull
  @Deprecated
  public static DynamicDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicDetailDataBinding>inflateInternal(inflater,
        R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  /**
   * Same as the single-argument overload, but with a caller-supplied component: it uses no parent
   * and does not attach.
   */
  @NonNull
  @Deprecated
  public static DynamicDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicDetailDataBinding>inflateInternal(inflater,
        R.layout.activity_dynamic_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_dynamic_detail; uses the default component.
   */
  public static DynamicDetailDataBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited static bind builds the binding for this layout id, and the cast relies on the
   * mapper returning this type for activity_dynamic_detail.
   */
  @Deprecated
  public static DynamicDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicDetailDataBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
