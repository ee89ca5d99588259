/*
 * Binds the item_affinity_relation layout. bind requires the head avatar panel and the tv_relation
 * text view under a ConstraintLayout root, and inflate builds the tree before calling bind.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.base.view.AvatarPanel;

public final class ItemAffinityRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel head;

  @NonNull
  public final TextView tvRelation;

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

  /**
   * Pass false when the caller will add getRoot to a container itself. True adds it to parent at
   * once, and parent must then be non-null.
   */
  @NonNull
  public static ItemAffinityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_affinity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * head is looked up before tv_relation, so a layout missing both reports head. The root is then
   * cast, which needs a ConstraintLayout.
   */
  @NonNull
  public static ItemAffinityRelationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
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
