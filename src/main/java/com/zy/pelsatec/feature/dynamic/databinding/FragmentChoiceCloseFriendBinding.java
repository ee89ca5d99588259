/*
 * Binds fragment_choice_close_friend: a ConstraintLayout root holding a RecyclerView and an
 * empty-state set made of a Group, an ImageView and a TextView. inflate only builds the tree and
 * hands it to bind. bind resolves the four children in order and throws, naming the first missing
 * id, so a returned binding always has all fields set.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChoiceCloseFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As a ConstraintLayout Group, groupEmpty sets the visibility of every view it references
   * together, which lets the empty state be shown or hidden in one call.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmptyEmoji;

  @NonNull
  public final RecyclerView rvCloseFriend;

  @NonNull
  public final TextView tvEmptyHint;

  private FragmentChoiceCloseFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView ivEmptyEmoji,
      @NonNull RecyclerView rvCloseFriend, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivEmptyEmoji = ivEmptyEmoji;
    this.rvCloseFriend = rvCloseFriend;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceCloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceCloseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attach lets the parent supply layout params; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choice_close_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceCloseFriendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmptyEmoji;
      ImageView ivEmptyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyEmoji == null) {
        break missingId;
      }

      // Lookups run in field order, so with both rvCloseFriend and tvEmptyHint missing the error
      // names rvCloseFriend.
      id = R.id.rvCloseFriend;
      RecyclerView rvCloseFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvCloseFriend == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentChoiceCloseFriendBinding((ConstraintLayout) rootView, groupEmpty,
          ivEmptyEmoji, rvCloseFriend, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
