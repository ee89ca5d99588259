/*
 * Gives typed access to the five required views of the item_top_msg layout under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind, which looks up each
 * id in order and either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find.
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

import com.zy.pelsatec.R;

public final class ItemTopMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvType;

  private ItemTopMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsgAvatar,
      @NonNull LinearLayout llName, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivMsgAvatar = ivMsgAvatar;
    this.llName = llName;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMsgBinding bind(@NonNull View rootView) {
    // Outside the labeled block so that, after a break, it names the failed lookup.
    int id;
    missingId: {
      id = R.id.ivMsgAvatar;
      // Each assignment casts the found view to the field's type, so a mismatched class fails with
      // a ClassCastException.
      ImageView ivMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgAvatar == null) break missingId;

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) break missingId;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) break missingId;

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) break missingId;

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) break missingId;

      // Reached only when all five views were found; rootView must be a ConstraintLayout.
      return new ItemTopMsgBinding((ConstraintLayout) rootView, ivMsgAvatar, llName, tvName,
          tvOnline, tvType);
    }
    // Example: if tvOnline is missing, the break leaves id at R.id.tvOnline and the exception text
    // ends with that resource name; tvType is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
