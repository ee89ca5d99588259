/*
 * Gives typed access to the thirteen child views of the item_user_video_details layout, so callers
 * do not have to look them up one by one. Both inflate overloads build the view tree and then hand
 * it to bind. bind finds each child by ID and creates an instance only when every lookup succeeds.
 * The root must be a ConstraintLayout, because bind casts it to that type and getRoot returns it.
 * An instance holds nothing but these final references, which are all set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;

public final class ItemUserVideoDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under emptyControlVideo must be an EmptyControlTxVideo, or the generic
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyControlTxVideo emptyControlVideo;

  @NonNull
  public final ImageView frameImg;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGratiaTag;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llBuyVip;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGotoChat;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so any view class placed under view_mask satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, so bind is the only caller, and every field it receives has already been checked for
   * null.
   */
  private ItemUserVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyControlTxVideo emptyControlVideo, @NonNull ImageView frameImg,
      @NonNull ImageView ivFollow, @NonNull ImageView ivGratiaTag, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llBuyVip, @NonNull LinearLayout llCall, @NonNull TextView tvAge,
      @NonNull TextView tvDescribe, @NonNull TextView tvGotoChat, @NonNull TextView tvNickName,
      @NonNull TextView tvTip, @NonNull View viewMask) {
    this.rootView = rootView;
    this.emptyControlVideo = emptyControlVideo;
    this.frameImg = frameImg;
    this.ivFollow = ivFollow;
    this.ivGratiaTag = ivGratiaTag;
    this.ivUserHead = ivUserHead;
    this.llBuyVip = llBuyVip;
    this.llCall = llCall;
    this.tvAge = tvAge;
    this.tvDescribe = tvDescribe;
    this.tvGotoChat = tvGotoChat;
    this.tvNickName = tvNickName;
    this.tvTip = tvTip;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the view detached, and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it, and attachment is
    // done below. The returned root is therefore this layout's top view and never the parent.
    View root = inflater.inflate(R.layout.item_user_video_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that failed, so the
    // code after the block can name it.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if ivFollow
      // and tvTip are both missing, only ivFollow is reported.
      id = R.id.emptyControlVideo;
      EmptyControlTxVideo emptyControlVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyControlVideo == null) {
        break missingId;
      }

      id = R.id.frame_img;
      ImageView frameImg = ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivGratiaTag;
      ImageView ivGratiaTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGratiaTag == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llBuyVip;
      LinearLayout llBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (llBuyVip == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvGotoChat;
      TextView tvGotoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoChat == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return a view.
      return new ItemUserVideoDetailsBinding((ConstraintLayout) rootView, emptyControlVideo,
          frameImg, ivFollow, ivGratiaTag, ivUserHead, llBuyVip, llCall, tvAge, tvDescribe,
          tvGotoChat, tvNickName, tvTip, viewMask);
    }
    // Turns the numeric ID into its full resource name, for example one ending in id/ivFollow, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never get a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
