/*
 * Gives typed access to the views of the recent-visitor list item layout. One of those views is an
 * included layout, exposed through its own binding. Both inflate overloads end in bind, and
 * callers can also pass an already inflated root to bind directly. bind looks up every view by id
 * under that root and builds the binding only if all of them are found. Otherwise it throws,
 * naming the resource of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * same root.
 */
public final class ItemRecentVisitorItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. bind casts the root it is given to ConstraintLayout, so
   * a root of any other type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Holds the nested binding wrapped around the view found under R.id.hiLayout, not the raw view.
   * The include's children are reached through this object.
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
    // Passes a null parent and no attach. The root is then inflated without layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentVisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view itself. The parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_recent_visitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentVisitorItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a break reports the first missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below. Reaching the return means all
    // nine lookups found a view.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.hiLayout;
      View hiLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiLayout == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested binding is never built for an absent
      // include.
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

      // Field order here must match the constructor's parameter order, because several arguments
      // share the TextView type and a swap would still compile.
      return new ItemRecentVisitorItemBinding((ConstraintLayout) rootView, avatar, binding_hiLayout,
          ivHead, llOnline, tvContent, tvName, tvTopTips, tvViews, view);
    }
    // For example, if tvName is absent, id still holds R.id.tvName, so the message names that
    // resource. getResourceName itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
