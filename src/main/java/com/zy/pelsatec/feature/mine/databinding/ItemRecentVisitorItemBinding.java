/*
 * Binds the item_recent_visitor_item layout, a ConstraintLayout root with two shaped images, a
 * head image, an online LinearLayout, four labels and an included sub-layout, into public fields.
 * inflate creates the tree and delegates to bind, which resolves each child by id in field order.
 * For the included part, bind wraps the found view in its own ViewItemLayoutHiBinding, which
 * callers reach through hiLayout. Construction succeeds only when all nine lookups succeed.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 最近访客
 */
public final class ItemRecentVisitorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Unlike the other fields this is a nested binding, not a view; its own root is the included
   * view found by the id hiLayout.
   */
  @NonNull
  public final ViewItemLayoutHiBinding hiLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvViews;

  /**
   * A second ShapeableImageView besides avatar, looked up under the id view.
   */
  @NonNull
  public final ShapeableImageView view;

  private ItemRecentVisitorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ViewItemLayoutHiBinding hiLayout,
      @NonNull ImageView ivHead, @NonNull LinearLayout llOnline, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTopTips, @NonNull TextView tvViews,
      @NonNull ShapeableImageView view) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.hiLayout = hiLayout;
    this.ivHead = ivHead;
    this.llOnline = llOnline;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTopTips = tvTopTips;
    this.tvViews = tvViews;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation keeps the returned root as the item's ConstraintLayout, which
    // bind casts, instead of the parent.
    View root = inflater.inflate(R.layout.item_recent_visitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentVisitorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.hiLayout;
      // Fetched as a plain View because only its presence matters here; typed access comes from
      // the nested binding built from it next.
      View hiLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so the included sub-layout's own
      // requirements are checked first, and anything it throws leaves this method before iv_head
      // is looked at.
      ViewItemLayoutHiBinding binding_hiLayout = ViewItemLayoutHiBinding.bind(hiLayout);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llOnline;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.view;
      ShapeableImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemRecentVisitorItemBinding((ConstraintLayout) rootView, avatar,
          binding_hiLayout, ivHead, llOnline, tvContent, tvName, tvTopTips, tvViews, view);
    }
    // With every view except view present, id still equals R.id.view here, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
