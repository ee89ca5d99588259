/*
 * Keeps typed references to the ConstraintLayout root and five child views of the
 * message_adapter_relationship_renewal layout: one ImageView, three TextViews and an inner
 * ConstraintLayout. inflate creates the tree from the layout resource and passes its root to bind,
 * which can also be called on a view that is already inflated. bind checks the children in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id. The fields are final, so one binding stays
 * tied to one tree.
 */
package com.tencent.qcloud.tim.uikit.databinding;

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

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterRelationshipRenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRelationshipRenewalAvatar;

  /**
   * Found by id in bind, separately from the root, even though it has the same type as rootView.
   */
  @NonNull
  public final ConstraintLayout relationshipRenewalContainer;

  @NonNull
  public final TextView tvRelationshipRenewalAction;

  @NonNull
  public final TextView tvRelationshipRenewalLevel;

  @NonNull
  public final TextView tvRelationshipRenewalTitle;

  /**
   * Private, so bind's null checks are the only way in, and every field is non-null from here on.
   */
  private MessageAdapterRelationshipRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRelationshipRenewalAvatar,
      @NonNull ConstraintLayout relationshipRenewalContainer,
      @NonNull TextView tvRelationshipRenewalAction, @NonNull TextView tvRelationshipRenewalLevel,
      @NonNull TextView tvRelationshipRenewalTitle) {
    this.rootView = rootView;
    this.ivRelationshipRenewalAvatar = ivRelationshipRenewalAvatar;
    this.relationshipRenewalContainer = relationshipRenewalContainer;
    this.tvRelationshipRenewalAction = tvRelationshipRenewalAction;
    this.tvRelationshipRenewalLevel = tvRelationshipRenewalLevel;
    this.tvRelationshipRenewalTitle = tvRelationshipRenewalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterRelationshipRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, because no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterRelationshipRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view handed to bind is always the layout root. addView
    // afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_relationship_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterRelationshipRenewalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and left unchanged on break, so the catch-all path after
    // the block knows which child failed. If tvRelationshipRenewalLevel is missing, the avatar,
    // container and action checks pass first, and the message names the level id.
    missingId: {
      id = R.id.ivRelationshipRenewalAvatar;
      ImageView ivRelationshipRenewalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipRenewalAvatar == null) {
        break missingId;
      }

      id = R.id.relationshipRenewalContainer;
      ConstraintLayout relationshipRenewalContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationshipRenewalContainer == null) {
        break missingId;
      }

      id = R.id.tvRelationshipRenewalAction;
      TextView tvRelationshipRenewalAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipRenewalAction == null) {
        break missingId;
      }

      id = R.id.tvRelationshipRenewalLevel;
      TextView tvRelationshipRenewalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipRenewalLevel == null) {
        break missingId;
      }

      id = R.id.tvRelationshipRenewalTitle;
      TextView tvRelationshipRenewalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipRenewalTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new MessageAdapterRelationshipRenewalBinding((ConstraintLayout) rootView,
          ivRelationshipRenewalAvatar, relationshipRenewalContainer, tvRelationshipRenewalAction,
          tvRelationshipRenewalLevel, tvRelationshipRenewalTitle);
    }
    // Converts the id of the first child that was not found into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
