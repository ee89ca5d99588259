/*
 * Binds the view_talk_chat_seat_panel_paipai layout to typed fields. The inflate overloads create
 * the tree and delegate to bind, which resolves the owner avatar view and the two RecyclerViews by
 * ID before the private constructor stores them. An instance therefore exists only when all three
 * children were found under a ConstraintLayout root.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTalkChatSeatPanelPaipaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root cast to ConstraintLayout, not a separate child, so container and getRoot() are
   * one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AvatarLiveCenterView ownerAvatarPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView relationShipPanel;

  private ViewTalkChatSeatPanelPaipaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AvatarLiveCenterView ownerAvatarPanel,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView relationShipPanel) {
    this.rootView = rootView;
    this.container = container;
    this.ownerAvatarPanel = ownerAvatarPanel;
    this.recyclerView = recyclerView;
    this.relationShipPanel = relationShipPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkChatSeatPanelPaipaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; a container
    // that later adds the root supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkChatSeatPanelPaipaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the root is added by the addView below; a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_talk_chat_seat_panel_paipai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkChatSeatPanelPaipaiBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order written and stop at the first miss, so if two views are absent only
    // the earlier one is reported, for example ownerAvatarPanel before recyclerView.
    missingId: {
      id = R.id.ownerAvatarPanel;
      AvatarLiveCenterView ownerAvatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatarPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relationShipPanel;
      RecyclerView relationShipPanel = ViewBindings.findChildViewById(rootView, id);
      if (relationShipPanel == null) {
        break missingId;
      }

      return new ViewTalkChatSeatPanelPaipaiBinding((ConstraintLayout) rootView, container,
          ownerAvatarPanel, recyclerView, relationShipPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
