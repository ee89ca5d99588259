/*
 * Gives typed access to the conversation_fragment layout: a banner, the conversation list layout,
 * tip and fee rows, network-error and empty-state containers, a top-message RecyclerView and an
 * included notification layout. inflate creates the view tree and passes it to bind. bind checks
 * seventeen children one by one in a fixed order, wrapping the include in its own binding. It
 * throws a NullPointerException naming the first absent ID, so a returned instance has every field
 * set. The fields are final and tied to one view tree, so a new tree needs a new bind call.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.general.business.databinding.LayoutNotifyOpenBinding;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner comes from the com.youth.banner library. The view under R.id.banner must be that class,
   * or the lookup's implicit cast fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final ConstraintLayout clMsgTip;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final RelativeLayout feesTipRl;

  @NonNull
  public final TextView feesTipTv;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivTipUserHead;

  /**
   * Typed as a plain View, so any view class under msgTipBg passes the lookup. Callers get only
   * the View API for it.
   */
  @NonNull
  public final View msgTipBg;

  @NonNull
  public final FrameLayout netError;

  @NonNull
  public final LinearLayout noChatView;

  /**
   * Holds the included layout's binding rather than its root view, so callers reach the
   * notification children through this object.
   */
  @NonNull
  public final LayoutNotifyOpenBinding notifyInclude;

  @NonNull
  public final RecyclerView rcvTopMsg;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Seventeen child references plus the root are stored as they are. Several ImageView and
   * TextView parameters sit next to each other, so a wrong order in the call in bind would still
   * compile.
   */
  private ConversationFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnHome, @NonNull ConstraintLayout clMsgTip,
      @NonNull ConversationLayout conversationLayout, @NonNull RelativeLayout feesTipRl,
      @NonNull TextView feesTipTv, @NonNull FrameLayout flTop, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView ivTipUserHead, @NonNull View msgTipBg,
      @NonNull FrameLayout netError, @NonNull LinearLayout noChatView,
      @NonNull LayoutNotifyOpenBinding notifyInclude, @NonNull RecyclerView rcvTopMsg,
      @NonNull TextView tvMsgTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnHome = btnHome;
    this.clMsgTip = clMsgTip;
    this.conversationLayout = conversationLayout;
    this.feesTipRl = feesTipRl;
    this.feesTipTv = feesTipTv;
    this.flTop = flTop;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivTipUserHead = ivTipUserHead;
    this.msgTipBg = msgTipBg;
    this.netError = netError;
    this.noChatView = noChatView;
    this.notifyInclude = notifyInclude;
    this.rcvTopMsg = rcvTopMsg;
    this.tvMsgTip = tvMsgTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the root's layout params. Attaching
    // happens below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. The String
    // declared there can reuse the name missingId because labels and local variables are separate
    // namespaces.
    missingId: {
      // Lookups run in this fixed order. When several views are absent, only the first one in this
      // order is reported, and the rest are never checked.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_home;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.clMsgTip;
      ConstraintLayout clMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (clMsgTip == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.fees_tip_rl;
      RelativeLayout feesTipRl = ViewBindings.findChildViewById(rootView, id);
      if (feesTipRl == null) {
        break missingId;
      }

      id = R.id.fees_tip_tv;
      TextView feesTipTv = ViewBindings.findChildViewById(rootView, id);
      if (feesTipTv == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Both imageView and imageView2 are checked separately. A layout that has only one of them
      // fails at the other one's ID.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivTipUserHead;
      ImageView ivTipUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipUserHead == null) {
        break missingId;
      }

      id = R.id.msgTipBg;
      // Because the target type is View, only a missing ID can fail this step, not a class
      // mismatch.
      View msgTipBg = ViewBindings.findChildViewById(rootView, id);
      if (msgTipBg == null) {
        break missingId;
      }

      id = R.id.netError;
      FrameLayout netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.no_chat_view;
      LinearLayout noChatView = ViewBindings.findChildViewById(rootView, id);
      if (noChatView == null) {
        break missingId;
      }

      id = R.id.notifyInclude;
      View notifyInclude = ViewBindings.findChildViewById(rootView, id);
      if (notifyInclude == null) {
        break missingId;
      }
      // The found view is passed to the included layout's binding, so that layout's children are
      // looked up inside this subtree and not in the whole fragment.
      LayoutNotifyOpenBinding binding_notifyInclude = LayoutNotifyOpenBinding.bind(notifyInclude);

      id = R.id.rcvTopMsg;
      RecyclerView rcvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgTip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a RelativeLayout
      // then throws ClassCastException rather than the missing-view error.
      return new ConversationFragmentBinding((RelativeLayout) rootView, banner, btnHome, clMsgTip,
          conversationLayout, feesTipRl, feesTipTv, flTop, imageView, imageView2, ivTipUserHead,
          msgTipBg, netError, noChatView, binding_notifyInclude, rcvTopMsg, tvMsgTip, tvTip);
    }
    // Example: if netError and tv_tip are both absent, the eleven earlier lookups succeed and the
    // break happens with id equal to R.id.netError. The message becomes "Missing required view
    // with ID: " followed by a name such as package:id/netError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
