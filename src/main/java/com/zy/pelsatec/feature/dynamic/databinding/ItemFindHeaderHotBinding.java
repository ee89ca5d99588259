/*
 * Binds the item_find_header_hot layout, a ConstraintLayout root with nineteen required children:
 * three Groups, a Banner, a RecyclerView, a Space, a TVLoopView, images, texts and plain Views.
 * inflate builds the tree and calls bind. bind checks each id in a fixed order and stops at the
 * first one missing, so a binding exists only when every child was found. The class only locates
 * views; it sets no data, adapters or listeners on any of them.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.widgets.TVLoopView;

/**
 * Instances hold references only, and all of them are fixed at construction.
 */
public final class ItemFindHeaderHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCp;

  @NonNull
  public final Group groupMsgTip;

  @NonNull
  public final Group groupTalkTag;

  @NonNull
  public final Banner hotCpBanner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCpArrow;

  @NonNull
  public final ImageView ivTipUserHead;

  @NonNull
  public final ImageView ivTopTagBg;

  @NonNull
  public final View msgTipBg;

  @NonNull
  public final RecyclerView rcvTopic;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvHotTalkTag;

  @NonNull
  public final TVLoopView tvLoopView;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Reached only from bind, after all nineteen lookups have succeeded, so every argument is
   * non-null.
   */
  private ItemFindHeaderHotBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCp,
      @NonNull Group groupMsgTip, @NonNull Group groupTalkTag, @NonNull Banner hotCpBanner,
      @NonNull ImageView ivBg, @NonNull ImageView ivCpArrow, @NonNull ImageView ivTipUserHead,
      @NonNull ImageView ivTopTagBg, @NonNull View msgTipBg, @NonNull RecyclerView rcvTopic,
      @NonNull Space space, @NonNull TextView tvHotTalkTag, @NonNull TVLoopView tvLoopView,
      @NonNull TextView tvMsgTip, @NonNull TextView tvTitle, @NonNull TextView tvTitleSecond,
      @NonNull TextView tvTopic, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.groupCp = groupCp;
    this.groupMsgTip = groupMsgTip;
    this.groupTalkTag = groupTalkTag;
    this.hotCpBanner = hotCpBanner;
    this.ivBg = ivBg;
    this.ivCpArrow = ivCpArrow;
    this.ivTipUserHead = ivTipUserHead;
    this.ivTopTagBg = ivTopTagBg;
    this.msgTipBg = msgTipBg;
    this.rcvTopic = rcvTopic;
    this.space = space;
    this.tvHotTalkTag = tvHotTalkTag;
    this.tvLoopView = tvLoopView;
    this.tvMsgTip = tvMsgTip;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.tvTopic = tvTopic;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root comes back as the result, and the optional parent only
    // shapes its LayoutParams. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_header_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHeaderHotBinding bind(@NonNull View rootView) {
    // id keeps the first child id that could not be found, for the error message.
    int id;
    // Every failed lookup breaks out of this labeled block. Falling out of it can only happen
    // through a break, because the block ends with a return.
    missingId: {
      // Group is a ConstraintLayout helper that is itself a View in the tree, so it is found like
      // any other child. Changing its visibility changes the visibility of the views it
      // references.
      id = R.id.groupCp;
      Group groupCp = ViewBindings.findChildViewById(rootView, id);
      if (groupCp == null) {
        break missingId;
      }

      id = R.id.groupMsgTip;
      Group groupMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (groupMsgTip == null) {
        break missingId;
      }

      id = R.id.groupTalkTag;
      Group groupTalkTag = ViewBindings.findChildViewById(rootView, id);
      if (groupTalkTag == null) {
        break missingId;
      }

      // Banner and RecyclerView come back as bare views; this class attaches no adapter or data to
      // them.
      id = R.id.hotCpBanner;
      Banner hotCpBanner = ViewBindings.findChildViewById(rootView, id);
      if (hotCpBanner == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCpArrow;
      ImageView ivCpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCpArrow == null) {
        break missingId;
      }

      id = R.id.ivTipUserHead;
      ImageView ivTipUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipUserHead == null) {
        break missingId;
      }

      id = R.id.ivTopTagBg;
      ImageView ivTopTagBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTagBg == null) {
        break missingId;
      }

      id = R.id.msgTipBg;
      View msgTipBg = ViewBindings.findChildViewById(rootView, id);
      if (msgTipBg == null) {
        break missingId;
      }

      id = R.id.rcvTopic;
      RecyclerView rcvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopic == null) {
        break missingId;
      }

      // Every id in this block is required, the Space and the plain View entries included, so
      // removing any of them from the layout makes bind throw.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvHotTalkTag;
      TextView tvHotTalkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTalkTag == null) {
        break missingId;
      }

      // Like every other lookup, a view with this id but another class fails with
      // ClassCastException at the assignment, not with the missing-view message.
      id = R.id.tvLoopView;
      TVLoopView tvLoopView = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopView == null) {
        break missingId;
      }

      id = R.id.tvMsgTip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemFindHeaderHotBinding((ConstraintLayout) rootView, groupCp, groupMsgTip,
          groupTalkTag, hotCpBanner, ivBg, ivCpArrow, ivTipUserHead, ivTopTagBg, msgTipBg, rcvTopic,
          space, tvHotTalkTag, tvLoopView, tvMsgTip, tvTitle, tvTitleSecond, tvTopic, view7, view8);
    }
    // Example: if groupCp is present and groupMsgTip is missing, id holds R.id.groupMsgTip. The
    // message names that id, and the remaining seventeen lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
