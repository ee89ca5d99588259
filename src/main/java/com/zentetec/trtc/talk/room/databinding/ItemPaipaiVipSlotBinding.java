/*
 * Gives typed, non-null handles to the views of the item_paipai_vip_slot layout, whose root must
 * be a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind can also
 * be called on a tree inflated elsewhere. It finds the six child views by id and only then builds
 * the holder. Every reference is final, so one instance stays tied to the one tree it was built
 * from.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zentetec.trtc.talk.room.R;

public final class ItemPaipaiVipSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipBidPrice;

  @NonNull
  public final TextView tvVipBidStep;

  @NonNull
  public final AppCompatTextView tvVipBidValue;

  @NonNull
  public final AppCompatTextView tvVipName;

  @NonNull
  public final AvatarPanel vipAvatar;

  @NonNull
  public final LinearLayout vipBidButton;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ItemPaipaiVipSlotBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVipBidPrice,
      @NonNull TextView tvVipBidStep, @NonNull AppCompatTextView tvVipBidValue,
      @NonNull AppCompatTextView tvVipName, @NonNull AvatarPanel vipAvatar,
      @NonNull LinearLayout vipBidButton) {
    this.rootView = rootView;
    this.tvVipBidPrice = tvVipBidPrice;
    this.tvVipBidStep = tvVipBidStep;
    this.tvVipBidValue = tvVipBidValue;
    this.tvVipName = tvVipName;
    this.vipAvatar = vipAvatar;
    this.vipBidButton = vipBidButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaipaiVipSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaipaiVipSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params
    // and the addView below does the attaching. This means attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_paipai_vip_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaipaiVipSlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a lookup returns null and breaks out, id
    // names exactly that first missing view, and the views after it are never checked.
    missingId: {
      id = R.id.tvVipBidPrice;
      TextView tvVipBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBidPrice == null) {
        break missingId;
      }

      id = R.id.tvVipBidStep;
      TextView tvVipBidStep = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBidStep == null) {
        break missingId;
      }

      id = R.id.tvVipBidValue;
      AppCompatTextView tvVipBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBidValue == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      AppCompatTextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.vipAvatar;
      AvatarPanel vipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar == null) {
        break missingId;
      }

      id = R.id.vipBidButton;
      LinearLayout vipBidButton = ViewBindings.findChildViewById(rootView, id);
      if (vipBidButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all six
      // children were found.
      return new ItemPaipaiVipSlotBinding((LinearLayout) rootView, tvVipBidPrice, tvVipBidStep,
          tvVipBidValue, tvVipName, vipAvatar, vipBidButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
