/*
 * Holds references to the views of one item_affinity_apply_record view: an AvatarPanel, two image
 * views and eight text views under a ConstraintLayout root. An instance is built only by bind,
 * reached directly or through either inflate overload. bind requires all eleven children to be
 * present before it calls the private constructor. The fields are final, so the set of views is
 * fixed after creation, while the views themselves stay mutable.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class ItemAffinityApplyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWait;

  private ItemAffinityApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel headLeft, @NonNull ImageView ivAccept, @NonNull ImageView ivGiftIcon,
      @NonNull TextView tvAge, @NonNull TextView tvGiftAmount, @NonNull TextView tvGiftName,
      @NonNull TextView tvNickname, @NonNull TextView tvRefuse, @NonNull TextView tvRemainTime,
      @NonNull TextView tvTips, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.ivAccept = ivAccept;
    this.ivGiftIcon = ivGiftIcon;
    this.tvAge = tvAge;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftName = tvGiftName;
    this.tvNickname = tvNickname;
    this.tvRefuse = tvRefuse;
    this.tvRemainTime = tvRemainTime;
    this.tvTips = tvTips;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, because it is passed with attach
    // false. Attaching is done separately, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_affinity_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityApplyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from head_left to tv_wait and stop at the first miss. When the
    // block is left by break, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.head_left;
      // The AvatarPanel type comes from the generic return of findChildViewById. If the view with
      // this id is of another class, the assignment throws ClassCastException instead of breaking
      // out.
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      return new ItemAffinityApplyRecordBinding((ConstraintLayout) rootView, headLeft, ivAccept,
          ivGiftIcon, tvAge, tvGiftAmount, tvGiftName, tvNickname, tvRefuse, tvRemainTime, tvTips,
          tvWait);
    }
    // Worked case: a layout lacking tv_refuse passes the first seven lookups, breaks on the eighth
    // with id set to R.id.tv_refuse, and the message ends in id/tv_refuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
