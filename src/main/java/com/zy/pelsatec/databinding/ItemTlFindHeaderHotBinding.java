/*
 * Gives typed access to eleven required views in the item_tl_find_header_hot layout, including a
 * Banner, a RecyclerView and two ConstraintLayout Groups, all under a ConstraintLayout root.
 * inflate creates the tree and delegates to bind, which looks up each id in declaration order and
 * builds the binding only if every view is present. The first missing id stops the lookups and is
 * reported by resource name in a NullPointerException, so callers can rely on every public field
 * being non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zy.pelsatec.R;

public final class ItemTlFindHeaderHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Group; changing its visibility also changes the views it references, so
   * toggling this Group shows or hides several views at once.
   */
  @NonNull
  public final Group groupCp;

  @NonNull
  public final Group groupMsgTip;

  @NonNull
  public final ImageView ivTipUserHead;

  /**
   * Typed as plain View, so any widget class under this id will bind.
   */
  @NonNull
  public final View msgTipBg;

  @NonNull
  public final RecyclerView rcvTopic;

  @NonNull
  public final LinearLayout storyLl;

  @NonNull
  public final TextView tvHotTalkTag;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemTlFindHeaderHotBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Group groupCp, @NonNull Group groupMsgTip, @NonNull ImageView ivTipUserHead,
      @NonNull View msgTipBg, @NonNull RecyclerView rcvTopic, @NonNull LinearLayout storyLl,
      @NonNull TextView tvHotTalkTag, @NonNull TextView tvMsgTip, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.banner = banner;
    this.groupCp = groupCp;
    this.groupMsgTip = groupMsgTip;
    this.ivTipUserHead = ivTipUserHead;
    this.msgTipBg = msgTipBg;
    this.rcvTopic = rcvTopic;
    this.storyLl = storyLl;
    this.tvHotTalkTag = tvHotTalkTag;
    this.tvMsgTip = tvMsgTip;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlFindHeaderHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlFindHeaderHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root receive the parent's layout
    // params; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tl_find_header_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlFindHeaderHotBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.banner;
      // Each lookup assigns to a concrete type; a view of a different class under the same id
      // throws a ClassCastException here rather than reaching the missing-id path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) break missingId;

      id = R.id.groupCp;
      Group groupCp = ViewBindings.findChildViewById(rootView, id);
      if (groupCp == null) break missingId;

      id = R.id.groupMsgTip;
      Group groupMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (groupMsgTip == null) break missingId;

      id = R.id.ivTipUserHead;
      ImageView ivTipUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipUserHead == null) break missingId;

      id = R.id.msgTipBg;
      View msgTipBg = ViewBindings.findChildViewById(rootView, id);
      if (msgTipBg == null) break missingId;

      id = R.id.rcvTopic;
      RecyclerView rcvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopic == null) break missingId;

      id = R.id.story_ll;
      LinearLayout storyLl = ViewBindings.findChildViewById(rootView, id);
      if (storyLl == null) break missingId;

      id = R.id.tvHotTalkTag;
      TextView tvHotTalkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTalkTag == null) break missingId;

      id = R.id.tvMsgTip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) break missingId;

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) break missingId;

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) break missingId;

      // All eleven views were found; the cast requires the inflated root to be a ConstraintLayout.
      return new ItemTlFindHeaderHotBinding((ConstraintLayout) rootView, banner, groupCp,
          groupMsgTip, ivTipUserHead, msgTipBg, rcvTopic, storyLl, tvHotTalkTag, tvMsgTip, view7,
          view8);
    }
    // Example: if the second lookup finds no groupCp, id stays R.id.groupCp and the message names
    // that resource; the nine lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
