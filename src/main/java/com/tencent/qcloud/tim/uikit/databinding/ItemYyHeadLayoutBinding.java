/*
 * Binds the item_yy_head_layout layout, rooted at a LinearLayout, to four ImageViews and four
 * ConstraintLayouts looked up by id, plus layout1. bind checks the eight children in order, stops
 * at the first absent one and throws with its resource name. It builds the binding only when all
 * eight are present. layout1 is not looked up but taken from the root view, so layout1 and
 * getRoot() return the same object.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYyHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout itemCallRecord;

  @NonNull
  public final ConstraintLayout itemFriend;

  @NonNull
  public final ConstraintLayout itemGoddess;

  @NonNull
  public final ConstraintLayout itemGuard;

  /**
   * Same object as rootView; it is set from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layout1;

  /**
   * Private; reached only from bind once every child lookup has passed.
   */
  private ItemYyHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout itemCallRecord, @NonNull ConstraintLayout itemFriend,
      @NonNull ConstraintLayout itemGoddess, @NonNull ConstraintLayout itemGuard,
      @NonNull LinearLayout layout1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.itemCallRecord = itemCallRecord;
    this.itemFriend = itemFriend;
    this.itemGoddess = itemGoddess;
    this.itemGuard = itemGuard;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_yy_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYyHeadLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing the message names the earliest
      // one, e.g. imageView1 before itemGuard.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.itemCallRecord;
      ConstraintLayout itemCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (itemCallRecord == null) {
        break missingId;
      }

      id = R.id.itemFriend;
      ConstraintLayout itemFriend = ViewBindings.findChildViewById(rootView, id);
      if (itemFriend == null) {
        break missingId;
      }

      id = R.id.itemGoddess;
      ConstraintLayout itemGoddess = ViewBindings.findChildViewById(rootView, id);
      if (itemGoddess == null) {
        break missingId;
      }

      id = R.id.itemGuard;
      ConstraintLayout itemGuard = ViewBindings.findChildViewById(rootView, id);
      if (itemGuard == null) {
        break missingId;
      }

      // Needs no null check because it reuses the non-null root rather than searching its
      // children.
      LinearLayout layout1 = (LinearLayout) rootView;

      // Both casts need a LinearLayout root; another root type throws ClassCastException rather
      // than the missing-view error.
      return new ItemYyHeadLayoutBinding((LinearLayout) rootView, imageView1, imageView2, imageView3,
          imageView4, itemCallRecord, itemFriend, itemGoddess, itemGuard, layout1);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
