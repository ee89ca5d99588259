/*
 * Binds the views of the activity_web_game layout to typed fields, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up eight child views by id in a fixed order and calls the private constructor only
 * after all eight are found, so a returned binding never holds a missing view. If any lookup
 * returns null, bind throws a NullPointerException that names that id. The layout's root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.zy.pelsatec.feature.mine.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ActivityWebGameBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FamilyGiftPlayView groupGiftPlayView;

  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final ImageView tvGift;

  /**
   * Typed as ConstraintLayout, so callers get a container here, not a text view, despite the field
   * name.
   */
  @NonNull
  public final ConstraintLayout tvMessage;

  @NonNull
  public final ImageView tvNoAnim;

  @NonNull
  public final RadiusTextView tvUnread;

  private ActivityWebGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FamilyGiftPlayView groupGiftPlayView,
      @NonNull ImageView tvCall, @NonNull ImageView tvFinish, @NonNull ImageView tvGift,
      @NonNull ConstraintLayout tvMessage, @NonNull ImageView tvNoAnim,
      @NonNull RadiusTextView tvUnread) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.groupGiftPlayView = groupGiftPlayView;
    this.tvCall = tvCall;
    this.tvFinish = tvFinish;
    this.tvGift = tvGift;
    this.tvMessage = tvMessage;
    this.tvNoAnim = tvNoAnim;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is attached nowhere;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies layout params here, and
    // the explicit addView below does the attaching, so bind receives the inflated root itself in
    // both cases.
    View root = inflater.inflate(R.layout.activity_web_game, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebGameBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labeled block to the error path below. Control cannot fall
    // off the end of the block, because the block ends in a return.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.groupGiftPlayView;
      FamilyGiftPlayView groupGiftPlayView = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftPlayView == null) {
        break missingId;
      }

      id = R.id.tv_call;
      ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ConstraintLayout tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNoAnim;
      ImageView tvNoAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnim == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      RadiusTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityWebGameBinding((ConstraintLayout) rootView, fragmentContainer,
          groupGiftPlayView, tvCall, tvFinish, tvGift, tvMessage, tvNoAnim, tvUnread);
    }
    // id still holds the first id whose lookup failed. For example, if tv_call is absent,
    // fragment_container and groupGiftPlayView were found first and the message names tv_call; the
    // lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
