/*
 * Provides typed access to three FrameLayout children of the viexunta_talk_party_fun layout,
 * barrierContentView, barrierSendView and giftPlayView, under a ConstraintLayout root. inflate
 * creates the tree and hands it to bind, which verifies each child by ID before the private
 * constructor stores them.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViexuntaTalkPartyFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout barrierContentView;

  @NonNull
  public final FrameLayout barrierSendView;

  @NonNull
  public final FrameLayout giftPlayView;

  private ViexuntaTalkPartyFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout barrierContentView, @NonNull FrameLayout barrierSendView,
      @NonNull FrameLayout giftPlayView) {
    this.rootView = rootView;
    this.barrierContentView = barrierContentView;
    this.barrierSendView = barrierSendView;
    this.giftPlayView = giftPlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no LayoutParams until some container adds
   * the root.
   */
  @NonNull
  public static ViexuntaTalkPartyFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViexuntaTalkPartyFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens in the addView step below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.viexunta_talk_party_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only at construction, after all three lookups pass. A
   * root of another type therefore fails with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public static ViexuntaTalkPartyFunBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The first miss ends the search: if barrierSendView and giftPlayView are both absent, only
    // barrierSendView is reported.
    missingId: {
      id = R.id.barrierContentView;
      FrameLayout barrierContentView = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentView == null) {
        break missingId;
      }

      id = R.id.barrierSendView;
      FrameLayout barrierSendView = ViewBindings.findChildViewById(rootView, id);
      if (barrierSendView == null) {
        break missingId;
      }

      id = R.id.giftPlayView;
      FrameLayout giftPlayView = ViewBindings.findChildViewById(rootView, id);
      if (giftPlayView == null) {
        break missingId;
      }

      return new ViexuntaTalkPartyFunBinding((ConstraintLayout) rootView, barrierContentView,
          barrierSendView, giftPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
