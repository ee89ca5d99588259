/*
 * Binds the item_head_layout tree, whose three children are themselves bound layouts. Each child
 * is found by id as a plain View and handed to its own binding class's bind. The resulting binding
 * objects, not the raw views, become the fields. Inflation and the missing-id error follow the
 * same flow as the other bindings in this package.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the family entry; its root and inner views are reached through it, for
   * example familyLayout.getRoot().
   */
  @NonNull
  public final ConversationCustomFamilyEntryBinding familyLayout;

  @NonNull
  public final ConversationCustomHeadSystemBinding systemLayout;

  @NonNull
  public final ConversationCustomHeadWhoseeBinding whoSeeLayout;

  private ItemHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConversationCustomFamilyEntryBinding familyLayout,
      @NonNull ConversationCustomHeadSystemBinding systemLayout,
      @NonNull ConversationCustomHeadWhoseeBinding whoSeeLayout) {
    this.rootView = rootView;
    this.familyLayout = familyLayout;
    this.systemLayout = systemLayout;
    this.whoSeeLayout = whoSeeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.familyLayout;
      // Looked up as a plain View because only the nested bind needs the concrete type.
      View familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next id is looked up. A missing view inside the family
      // layout therefore throws that binding's own exception before systemLayout or whoSeeLayout
      // are checked.
      ConversationCustomFamilyEntryBinding binding_familyLayout = ConversationCustomFamilyEntryBinding.bind(familyLayout);

      id = R.id.systemLayout;
      View systemLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemLayout == null) {
        break missingId;
      }
      ConversationCustomHeadSystemBinding binding_systemLayout = ConversationCustomHeadSystemBinding.bind(systemLayout);

      id = R.id.whoSeeLayout;
      View whoSeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (whoSeeLayout == null) {
        break missingId;
      }
      ConversationCustomHeadWhoseeBinding binding_whoSeeLayout = ConversationCustomHeadWhoseeBinding.bind(whoSeeLayout);

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHeadLayoutBinding((ConstraintLayout) rootView, binding_familyLayout,
          binding_systemLayout, binding_whoSeeLayout);
    }
    // Reached only by breaking out of the block, when id holds whichever of the three ids failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
