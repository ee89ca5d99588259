/*
 * Keeps typed references to the root and seven child views of the
 * message_adapter_relationship_guide layout: three ImageViews, three TextViews and an inner
 * ConstraintLayout. Callers get an instance from inflate, which builds the tree and hands it to
 * bind, or by calling bind directly on an existing view. bind resolves the children one at a time
 * in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException that carries that id's resource name. Once built, a binding never changes,
 * because every field is final.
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

public final class MessageAdapterRelationshipGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRelationshipAction;

  @NonNull
  public final ImageView ivRelationshipLeftAvatar;

  @NonNull
  public final ImageView ivRelationshipRightAvatar;

  /**
   * Resolved by id in bind like the other children, so this field is held apart from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout relationshipGuideContainer;

  @NonNull
  public final TextView tvRelationshipDescription;

  @NonNull
  public final TextView tvRelationshipLeftName;

  @NonNull
  public final TextView tvRelationshipRightName;

  /**
   * The arguments follow the field order. bind passes them positionally after checking each one,
   * so a reordering here has to be mirrored there.
   */
  private MessageAdapterRelationshipGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRelationshipAction, @NonNull ImageView ivRelationshipLeftAvatar,
      @NonNull ImageView ivRelationshipRightAvatar,
      @NonNull ConstraintLayout relationshipGuideContainer,
      @NonNull TextView tvRelationshipDescription, @NonNull TextView tvRelationshipLeftName,
      @NonNull TextView tvRelationshipRightName) {
    this.rootView = rootView;
    this.ivRelationshipAction = ivRelationshipAction;
    this.ivRelationshipLeftAvatar = ivRelationshipLeftAvatar;
    this.ivRelationshipRightAvatar = ivRelationshipRightAvatar;
    this.relationshipGuideContainer = relationshipGuideContainer;
    this.tvRelationshipDescription = tvRelationshipDescription;
    this.tvRelationshipLeftName = tvRelationshipLeftName;
    this.tvRelationshipRightName = tvRelationshipRightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterRelationshipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterRelationshipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so root is the layout's root and not the parent.
    // Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_relationship_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterRelationshipGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is labelled so that any null lookup can jump straight to the error path. id is
    // overwritten before each lookup, so it records how far the checks got. For example, if both
    // avatars are found but relationshipGuideContainer is not, id equals the
    // relationshipGuideContainer id on exit.
    missingId: {
      id = R.id.ivRelationshipAction;
      ImageView ivRelationshipAction = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipAction == null) {
        break missingId;
      }

      id = R.id.ivRelationshipLeftAvatar;
      ImageView ivRelationshipLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ivRelationshipRightAvatar;
      ImageView ivRelationshipRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipRightAvatar == null) {
        break missingId;
      }

      id = R.id.relationshipGuideContainer;
      // This lookup is typed as a ConstraintLayout, so a view with this id of another type would
      // fail the assignment with ClassCastException rather than return null.
      ConstraintLayout relationshipGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationshipGuideContainer == null) {
        break missingId;
      }

      id = R.id.tvRelationshipDescription;
      TextView tvRelationshipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipDescription == null) {
        break missingId;
      }

      id = R.id.tvRelationshipLeftName;
      TextView tvRelationshipLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipLeftName == null) {
        break missingId;
      }

      id = R.id.tvRelationshipRightName;
      TextView tvRelationshipRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipRightName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root itself is cast and never
      // looked up.
      return new MessageAdapterRelationshipGuideBinding((ConstraintLayout) rootView,
          ivRelationshipAction, ivRelationshipLeftAvatar, ivRelationshipRightAvatar,
          relationshipGuideContainer, tvRelationshipDescription, tvRelationshipLeftName,
          tvRelationshipRightName);
    }
    // Runs only after a break, turning the failing numeric id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
