/*
 * Binds the views of the item_blacklist_layout layout to typed fields, so callers can reach its
 * four TextViews and one ImageView without their own lookups. Callers either inflate the layout
 * with one of the inflate overloads, which both end in bind, or pass an already inflated root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all five
 * are found. Because the constructor is private, every instance holds five non-null views plus the
 * root.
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

import com.zy.pelsatec.R;

public final class ItemBlacklistLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to ConstraintLayout; getRoot hands back this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so bind is the only way to create an instance and it calls this only after every
   * lookup has succeeded.
   */
  private ItemBlacklistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTimeTv, @NonNull ImageView headImg, @NonNull TextView nicknameTv,
      @NonNull TextView removeBtn, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.createTimeTv = createTimeTv;
    this.headImg = headImg;
    this.nicknameTv = nicknameTv;
    this.removeBtn = removeBtn;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the item's own root rather than the
    // parent, which is the view bind must receive; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_blacklist_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported in the exception.
    int id;
    missingId: {
      id = R.id.create_time_tv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ItemBlacklistLayoutBinding((ConstraintLayout) rootView, createTimeTv, headImg,
          nicknameTv, removeBtn, textView1);
    }
    // Reached only through a break, so id is the first id not found. For example, if
    // create_time_tv is found but head_img is not, the message names head_img and the three later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
