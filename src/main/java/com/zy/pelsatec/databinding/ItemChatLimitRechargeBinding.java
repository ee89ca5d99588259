/*
 * Wraps the item_chat_limit_recharge layout so callers can reach its five child views through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind can also be called on a view inflated elsewhere. It finds each child by
 * id, throws on the first one missing, and otherwise passes them all to the private constructor.
 * Every field is final and set once, so a binding always describes one fixed view tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemChatLimitRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView bgLayout;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvName;

  private ItemChatLimitRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgLayout, @NonNull ImageView iconIv, @NonNull ImageView ivTag,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.iconIv = iconIv;
    this.ivTag = ivTag;
    this.linearLayout = linearLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLimitRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLimitRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply to the root, while
    // attaching is left to the explicit addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_limit_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLimitRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if icon_iv is
    // absent, bgLayout resolves, id becomes R.id.icon_iv, the break skips ivTag onward, and the
    // exception names icon_iv.
    missingId: {
      id = R.id.bgLayout;
      RadiusTextView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemChatLimitRechargeBinding((ConstraintLayout) rootView, bgLayout, iconIv, ivTag,
          linearLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
