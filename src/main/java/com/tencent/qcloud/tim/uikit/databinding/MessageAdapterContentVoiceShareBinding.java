/*
 * Gives typed access to a ConstraintLayout message layout whose children include two
 * RadiusTextView instances, a MarginRightImageListView, an ImageView and two TextViews. inflate
 * builds the tree and forwards its root to bind, which finds the six children one after another
 * and throws at the first one missing. The private constructor runs only after every lookup
 * succeeds and keeps each view in a final field. The two custom view classes come from other
 * packages, so the layout must declare those exact types under these ids.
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

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tuicore.view.MarginRightImageListView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentVoiceShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadiusTextView; a view with this id of another class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final RadiusTextView btnJoin;

  @NonNull
  public final MarginRightImageListView imgListView;

  @NonNull
  public final ImageView ivVoiceHead;

  @NonNull
  public final RadiusTextView tvHoldMicNumber;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvVoiceName;

  private MessageAdapterContentVoiceShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnJoin, @NonNull MarginRightImageListView imgListView,
      @NonNull ImageView ivVoiceHead, @NonNull RadiusTextView tvHoldMicNumber,
      @NonNull TextView tvRoomType, @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imgListView = imgListView;
    this.ivVoiceHead = ivVoiceHead;
    this.tvHoldMicNumber = tvHoldMicNumber;
    this.tvRoomType = tvRoomType;
    this.tvVoiceName = tvVoiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static MessageAdapterContentVoiceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentVoiceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout params from it without attaching; addView below
    // attaches it once, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_voice_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentVoiceShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss leaves its id in "id".
    int id;
    missingId: {
      // The six lookups run in field order and stop at the first miss. For example, if ivVoiceHead
      // is absent, tvHoldMicNumber, tvRoomType and tvVoiceName are never searched, and the error
      // names ivVoiceHead.
      id = R.id.btnJoin;
      RadiusTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imgListView;
      // The lookup's type is inferred from the target variable, so a non-null view with this id of
      // another class fails the cast instead of counting as missing.
      MarginRightImageListView imgListView = ViewBindings.findChildViewById(rootView, id);
      if (imgListView == null) {
        break missingId;
      }

      id = R.id.ivVoiceHead;
      ImageView ivVoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceHead == null) {
        break missingId;
      }

      id = R.id.tvHoldMicNumber;
      // A second RadiusTextView, checked the same way as btnJoin; both must be present for a
      // binding to be built.
      RadiusTextView tvHoldMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMicNumber == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tvVoiceName;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      // The root cast happens here, after all six children are found, so missing children are
      // reported before a root type mismatch.
      return new MessageAdapterContentVoiceShareBinding((ConstraintLayout) rootView, btnJoin,
          imgListView, ivVoiceHead, tvHoldMicNumber, tvRoomType, tvVoiceName);
    }
    // id always holds the first failed lookup at this point, and getResourceName gives its
    // qualified name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
