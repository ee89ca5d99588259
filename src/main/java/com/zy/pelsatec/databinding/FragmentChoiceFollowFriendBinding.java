/*
 * Binds the fragment_choice_follow_friend layout, exposing a Group, an image, a RecyclerView and a
 * hint text as typed fields. inflate creates the view tree and passes its root to bind. bind
 * checks the four ids in a fixed order and either returns a binding holding all four references or
 * throws for the first id not found.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

/** A view binding object for the layout/fragment_choice_follow_friend.xml. */
public final class FragmentChoiceFollowFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting this Group's visibility applies to every view it references in the layout resource,
   * letting the empty-state pieces change together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmptyEmoji;

  @NonNull
  public final RecyclerView rvFollowFriend;

  @NonNull
  public final TextView tvEmptyHint;

  private FragmentChoiceFollowFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView ivEmptyEmoji,
      @NonNull RecyclerView rvFollowFriend, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivEmptyEmoji = ivEmptyEmoji;
    this.rvFollowFriend = rvFollowFriend;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceFollowFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceFollowFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root its parent-typed
    // LayoutParams while still returning the root itself. addView below then performs the
    // attachment only when requested.
    View root = inflater.inflate(R.layout.fragment_choice_follow_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceFollowFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block, id
    // identifies exactly the view that failed. With groupEmpty present but rvFollowFriend absent,
    // the message names rvFollowFriend.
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

      id = R.id.rvFollowFriend;
      RecyclerView rvFollowFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowFriend == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The root is cast to ConstraintLayout, which the
      // layout's top element must be.
      return new FragmentChoiceFollowFriendBinding((ConstraintLayout) rootView, groupEmpty,
          ivEmptyEmoji, rvFollowFriend, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
