/*
 * Holds typed references to the views of the item_affinity_relation layout, an avatar panel and a
 * relation text view, under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * pass its root to bind, which resolves each child by id and either builds the holder or throws
 * naming the first id it could not find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class ItemAffinityRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel head;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private so instances come only from bind, after every view has been confirmed non-null.
   */
  private ItemAffinityRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel head, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.head = head;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the inflated layout rather than
    // the parent; the parent, when given, only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_affinity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityRelationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      AvatarPanel head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new ItemAffinityRelationBinding((ConstraintLayout) rootView, head, tvRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
