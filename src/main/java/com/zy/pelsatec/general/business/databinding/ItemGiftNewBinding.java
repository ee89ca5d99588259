/*
 * Binds the gift item layout, a RelativeLayout root with eleven child views of mixed types. The
 * inflate overloads build R.layout.item_gift_new and pass its root to bind. bind looks each child
 * up by id in declaration order and returns a holder of all of them, or throws with the first id
 * whose lookup came back null.
 */
package com.zy.pelsatec.general.business.databinding;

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

import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ItemGiftNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RadiusTextView from a widget library; a plain TextView with id countdownTv would fail the
   * cast in bind.
   */
  @NonNull
  public final RadiusTextView countdownTv;

  @NonNull
  public final TextView freeNumTv;

  @NonNull
  public final ImageView ivGiftType;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivWishType;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Bound as an ImageView, so the view with id tvGift must be one and callers set drawables on it,
   * not text.
   */
  @NonNull
  public final ImageView tvGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvInteractTag2;

  /**
   * Takes the root plus eleven children, in the same order in which bind finds them.
   */
  private ItemGiftNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView countdownTv, @NonNull TextView freeNumTv,
      @NonNull ImageView ivGiftType, @NonNull ImageView ivLock, @NonNull ImageView ivWishType,
      @NonNull LinearLayout llSelect, @NonNull ImageView tvGift, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftTag, @NonNull TextView tvGiftValue, @NonNull TextView tvInteractTag2) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.freeNumTv = freeNumTv;
    this.ivGiftType = ivGiftType;
    this.ivLock = ivLock;
    this.ivWishType = ivWishType;
    this.llSelect = llSelect;
    this.tvGift = tvGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftTag = tvGiftTag;
    this.tvGiftValue = tvGiftValue;
    this.tvInteractTag2 = tvInteractTag2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is a separate addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNewBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id looked up last.
    int id;
    // Each step sets id, searches the root's children and breaks on null, so a layout missing
    // ivLock and tvGiftTag reports ivLock and checks nothing after it.
    missingId: {
      id = R.id.countdownTv;
      RadiusTextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.freeNumTv;
      TextView freeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (freeNumTv == null) {
        break missingId;
      }

      id = R.id.ivGiftType;
      ImageView ivGiftType = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftType == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivWishType;
      ImageView ivWishType = ViewBindings.findChildViewById(rootView, id);
      if (ivWishType == null) {
        break missingId;
      }

      id = R.id.llSelect;
      // llSelect must be a LinearLayout; a view of another type with that id throws
      // ClassCastException on this assignment.
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvGift;
      // The lookup's generic result is cast to ImageView here, matching the field type rather than
      // the id's prefix.
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftTag;
      TextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      id = R.id.tvGiftValue;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.tvInteractTag2;
      TextView tvInteractTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractTag2 == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all eleven lookups succeed.
      return new ItemGiftNewBinding((RelativeLayout) rootView, countdownTv, freeNumTv, ivGiftType,
          ivLock, ivWishType, llSelect, tvGift, tvGiftName, tvGiftTag, tvGiftValue, tvInteractTag2);
    }
    // getResourceName renders the failing id as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
