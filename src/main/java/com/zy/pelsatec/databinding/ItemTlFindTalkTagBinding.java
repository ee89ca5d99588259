/*
 * Binds the four required views of the item_tl_find_talk_tag layout to typed fields under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up each id in
 * turn and throws a NullPointerException naming the first one that is missing.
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

public final class ItemTlFindTalkTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTalkName;

  private ItemTlFindTalkTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivHot, @NonNull LinearLayout layout,
      @NonNull TextView tvTalkName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivHot = ivHot;
    this.layout = layout;
    this.tvTalkName = tvTalkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlFindTalkTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlFindTalkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tl_find_talk_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlFindTalkTagBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches rootView's descendants, and the assignment casts the result to
      // the field's widget type.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;

      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) break missingId;

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) break missingId;

      id = R.id.tvTalkName;
      TextView tvTalkName = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkName == null) break missingId;

      // Reached only after all four views were found; rootView must be a ConstraintLayout or the
      // cast fails.
      return new ItemTlFindTalkTagBinding((ConstraintLayout) rootView, imageView, ivHot, layout,
          tvTalkName);
    }
    // Example: if no view carries R.id.layout, the break leaves id at that value and the exception
    // text ends with its resource name, such as package:id/layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
