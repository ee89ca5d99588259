/*
 * Binds the views of the activity_web_game layout to typed fields. inflate builds the tree and
 * hands it to bind, and bind resolves eight child views by id before the private constructor runs.
 * An instance therefore exists only when every view was found, and all its fields are final and
 * non-null.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ActivityWebGameBinding implements ViewBinding {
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
   * Declared as a ConstraintLayout rather than a text view, so code using this field gets a
   * container and must treat it as one.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true;
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several ids use underscores (fragment_container, tv_call, tv_gift, tv_message) while the
      // fields use camel case. The lookup always uses the R.id constant written here, not the
      // field name.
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

      // Reached only after all eight lookups succeed. The cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ActivityWebGameBinding((ConstraintLayout) rootView, fragmentContainer,
          groupGiftPlayView, tvCall, tvFinish, tvGift, tvMessage, tvNoAnim, tvUnread);
    }
    // id still holds the constant of the first view that was not found. For example, if only
    // tv_gift is absent, id is R.id.tv_gift and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
