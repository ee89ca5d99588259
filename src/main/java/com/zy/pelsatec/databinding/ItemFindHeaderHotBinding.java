/*
 * Holds typed references to the twenty views of the item_find_header_hot layout, whose root is a
 * ConstraintLayout. It mixes three constraint Groups, a Banner, a RecyclerView, a TVLoopView, a
 * Space, image and text views, and plain Views. inflate produces the layout and passes it to bind,
 * which looks up every child by id in declaration order. bind builds the binding only when all
 * twenty are present, otherwise it throws naming the first absent one. Callers then work only with
 * the fields, for instance toggling a Group to show or hide a set of views at once.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.TVLoopView;

public final class ItemFindHeaderHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to all views it references. Setting groupCp,
   * groupMsgTip or groupTalkTag hides or shows several views together, not a single one.
   */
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

  /**
   * msgTipBg, view7 and view8 are typed only as View, so only methods common to every view are
   * available on them without a cast.
   */
  @NonNull
  public final View msgTipBg;

  @NonNull
  public final RecyclerView rcvTopic;

  /**
   * Bound like the other views, so a layout without this Space fails bind even though a Space
   * draws nothing.
   */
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
   * Receives every view already found by bind, in the same order as the fields, and stores each
   * once. The constructor is private, so no instance can lack a view.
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
    // Uses a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. With attachToParent true, the addView below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_find_header_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHeaderHotBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty steps writes its id before searching, so a break leaves id on the first
    // view missing in this order. For example, if the groups, banner and images exist but msgTipBg
    // does not, id ends as R.id.msgTipBg. The lookups for rcvTopic through view8 are then never
    // run.
    missingId: {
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

      // Reached only when every lookup succeeded. The cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemFindHeaderHotBinding((ConstraintLayout) rootView, groupCp, groupMsgTip,
          groupTalkTag, hotCpBanner, ivBg, ivCpArrow, ivTipUserHead, ivTopTagBg, msgTipBg,
          rcvTopic, space, tvHotTalkTag, tvLoopView, tvMsgTip, tvTitle, tvTitleSecond, tvTopic,
          view7, view8);
    }
    // getResourceName maps the remembered id to a package:id/name string. The exception message
    // therefore names the missing view, such as one ending in id/msgTipBg for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
