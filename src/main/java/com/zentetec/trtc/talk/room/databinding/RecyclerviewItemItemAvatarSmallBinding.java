/*
 * Binds the row from the recyclerview_item_item_avatar_small layout, whose ConstraintLayout root
 * must contain an AvatarLiveCenterView with id talkLiveAvatarPanel. Callers get a binding from
 * inflate, which loads the layout and delegates to bind, or from bind on a row they inflated
 * themselves. Either way, the panel is found once and held in a final field for later updates.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView;

public final class RecyclerviewItemItemAvatarSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarLiveCenterView talkLiveAvatarPanel;

  private RecyclerviewItemItemAvatarSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarLiveCenterView talkLiveAvatarPanel) {
    this.rootView = rootView;
    this.talkLiveAvatarPanel = talkLiveAvatarPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemItemAvatarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemItemAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated row itself. With attachToRoot true,
    // the inflater would return parent instead, and the lookup and cast in bind would run against
    // that view.
    View root = inflater.inflate(R.layout.recyclerview_item_item_avatar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemItemAvatarSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.talkLiveAvatarPanel;
      AvatarLiveCenterView talkLiveAvatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (talkLiveAvatarPanel == null) {
        break missingId;
      }

      return new RecyclerviewItemItemAvatarSmallBinding((ConstraintLayout) rootView,
          talkLiveAvatarPanel);
    }
    // Reached only when the lookup above returned null; id still holds R.id.talkLiveAvatarPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
