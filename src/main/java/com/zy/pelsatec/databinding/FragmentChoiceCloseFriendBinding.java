/*
 * Binds the fragment_choice_close_friend layout, exposing an empty-state Group, its image and hint
 * text, and a RecyclerView as typed fields. The inflate overloads create the view tree and
 * delegate to bind. bind resolves the four ids in order and throws, naming the first one absent
 * from the tree.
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

/** A view binding object for the layout/fragment_choice_close_friend.xml. */
public final class FragmentChoiceCloseFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Group applies visibility changes to every view it references in the layout, so the
   * empty-state views can be shown or hidden with one call.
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
    // parent is used here only to build LayoutParams. Any attachment happens on the next lines, so
    // the returned binding always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_choice_close_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceCloseFriendBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block makes any failed lookup break out with id still set to the missing view,
    // falling through to the exception instead of reaching the return.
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

      // Reached only after all four lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new FragmentChoiceCloseFriendBinding((ConstraintLayout) rootView, groupEmpty,
          ivEmptyEmoji, rvCloseFriend, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
