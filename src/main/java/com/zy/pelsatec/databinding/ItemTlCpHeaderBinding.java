/*
 * Holds typed references to seven required views inside the item_tl_cp_header layout, rooted at a
 * ConstraintLayout. An instance comes either from inflate, which builds the layout and passes its
 * root on, or from bind applied to an existing view tree. bind resolves each id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a constructed binding
 * never holds a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.zy.pelsatec.R;

public final class ItemTlCpHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView fromHeadIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView loveStatusTv;

  @NonNull
  public final TextView loveTv;

  @NonNull
  public final CircleImageView toHeadIv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout view1;

  /**
   * Private, so every instance is created by bind after all arguments have been found.
   */
  private ItemTlCpHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView fromHeadIv, @NonNull ImageView iconIv,
      @NonNull TextView loveStatusTv, @NonNull TextView loveTv, @NonNull CircleImageView toHeadIv,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout view1) {
    this.rootView = rootView;
    this.fromHeadIv = fromHeadIv;
    this.iconIv = iconIv;
    this.loveStatusTv = loveStatusTv;
    this.loveTv = loveTv;
    this.toHeadIv = toHeadIv;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlCpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlCpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding is the same whether or not the root was added to the parent.
    View root = inflater.inflate(R.layout.item_tl_cp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlCpHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.from_head_iv;
      // findChildViewById searches below rootView; the result is assigned to the declared widget
      // type, so a view of another class under this id fails with a ClassCastException instead of
      // returning null.
      CircleImageView fromHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (fromHeadIv == null) break missingId;

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) break missingId;

      id = R.id.love_status_tv;
      TextView loveStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (loveStatusTv == null) break missingId;

      id = R.id.love_tv;
      TextView loveTv = ViewBindings.findChildViewById(rootView, id);
      if (loveTv == null) break missingId;

      id = R.id.to_head_iv;
      CircleImageView toHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (toHeadIv == null) break missingId;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;

      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) break missingId;

      // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemTlCpHeaderBinding((ConstraintLayout) rootView, fromHeadIv, iconIv,
          loveStatusTv, loveTv, toHeadIv, tvTitle, view1);
    }
    // Example: if love_tv is absent, id still equals R.id.love_tv and the message ends with its
    // full resource name, such as package:id/love_tv; lookups after the failing one are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
