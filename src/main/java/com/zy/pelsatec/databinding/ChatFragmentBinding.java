/*
 * View binding for the chat_fragment layout, whose root is a RelativeLayout. The root holds a
 * ChatLayout, a GiftNumberView, a FamilyGiftPlayView, an image, a LinearLayout, a tips text view
 * and an included seat-animation layout. The inflate overloads inflate the layout detached,
 * optionally add the root to a parent, and then delegate to bind. bind looks up each required
 * child in a fixed order and builds the binding only when all of them are present. The included
 * layout is exposed through its own binding object rather than as a plain view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.GiftNumberView;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself instead of searching
   * the children for it.
   */
  @NonNull
  public final RelativeLayout fragmentRoot;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final FamilyGiftPlayView groupGiftPlayView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llGroupFull;

  /**
   * Binding of the included seat-animation layout, created in bind from the child view found under
   * the seatAnimLayout id.
   */
  @NonNull
  public final ZentetecSeatAnimLayoutBinding seatAnimLayout;

  @NonNull
  public final TextView tvTips;

  private ChatFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ChatLayout chatLayout,
      @NonNull RelativeLayout fragmentRoot, @NonNull GiftNumberView giftNumberView,
      @NonNull FamilyGiftPlayView groupGiftPlayView, @NonNull ImageView iv,
      @NonNull LinearLayout llGroupFull, @NonNull ZentetecSeatAnimLayoutBinding seatAnimLayout,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.fragmentRoot = fragmentRoot;
    this.giftNumberView = giftNumberView;
    this.groupGiftPlayView = groupGiftPlayView;
    this.iv = iv;
    this.llGroupFull = llGroupFull;
    this.seatAnimLayout = seatAnimLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always gets the layout root. Parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first missing view, so the exception names only
    // that one. For example, if both iv and tv_tips are absent, the message names iv.
    missingId: {
      id = R.id.chat_layout;
      ChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The root view is cast rather than searched for. A root that is not a RelativeLayout fails
      // here with ClassCastException, before any later lookup runs.
      RelativeLayout fragmentRoot = (RelativeLayout) rootView;

      id = R.id.giftNumberView;
      GiftNumberView giftNumberView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberView == null) {
        break missingId;
      }

      id = R.id.groupGiftPlayView;
      FamilyGiftPlayView groupGiftPlayView = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftPlayView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_group_full;
      LinearLayout llGroupFull = ViewBindings.findChildViewById(rootView, id);
      if (llGroupFull == null) {
        break missingId;
      }

      id = R.id.seatAnimLayout;
      // Found as a plain View because it is an included layout. The nested binding's bind, called
      // next, builds the typed wrapper from it.
      View seatAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatAnimLayout == null) {
        break missingId;
      }
      ZentetecSeatAnimLayoutBinding binding_seatAnimLayout = ZentetecSeatAnimLayoutBinding.bind(seatAnimLayout);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ChatFragmentBinding((RelativeLayout) rootView, chatLayout, fragmentRoot,
          giftNumberView, groupGiftPlayView, iv, llGroupFull, binding_seatAnimLayout, tvTips);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
