/*
 * Binds the tuibarrage_item layout: a LinearLayout root with three RadiusTextViews, an ImageView,
 * a TextView, an inner LinearLayout and one nested child. bind looks up each child by id. The
 * nested child is found as a plain View and handed to
 * TuibarageTalkTalkChatInviteOnSeatBinding.bind, so it must itself contain an image view and a
 * text view with the expected ids. A failure at either level ends in a NullPointerException naming
 * the missing id, and both inflate methods route through bind.
 */
package com.tencent.qcloud.tuikit.tuibarrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuibarrage.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class TuibarrageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView commonBtn;

  @NonNull
  public final ImageView illegal;

  /**
   * Holds a nested binding, not a view; its children are reached through its fields and its root
   * through getRoot.
   */
  @NonNull
  public final TuibarageTalkTalkChatInviteOnSeatBinding inviteOnSeatViewStub;

  /**
   * Refers to the same LinearLayout as the private root.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final RadiusTextView tvGoLiveRoom;

  @NonNull
  public final RadiusTextView tvLightFansGroup;

  private TuibarrageItemBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView commonBtn,
      @NonNull ImageView illegal,
      @NonNull TuibarageTalkTalkChatInviteOnSeatBinding inviteOnSeatViewStub,
      @NonNull LinearLayout itemView, @NonNull TextView message,
      @NonNull LinearLayout messageLayout, @NonNull RadiusTextView tvGoLiveRoom,
      @NonNull RadiusTextView tvLightFansGroup) {
    this.rootView = rootView;
    this.commonBtn = commonBtn;
    this.illegal = illegal;
    this.inviteOnSeatViewStub = inviteOnSeatViewStub;
    this.itemView = itemView;
    this.message = message;
    this.messageLayout = messageLayout;
    this.tvGoLiveRoom = tvGoLiveRoom;
    this.tvLightFansGroup = tvLightFansGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuibarrageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarrageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuibarrage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarrageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.commonBtn;
      RadiusTextView commonBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonBtn == null) {
        break missingId;
      }

      id = R.id.illegal;
      ImageView illegal = ViewBindings.findChildViewById(rootView, id);
      if (illegal == null) {
        break missingId;
      }

      id = R.id.inviteOnSeatViewStub;
      // Typed as View because only its presence is checked here; the nested bind below checks its
      // children and casts its root.
      View inviteOnSeatViewStub = ViewBindings.findChildViewById(rootView, id);
      if (inviteOnSeatViewStub == null) {
        break missingId;
      }
      // If this child lacks one of its own views, the nested bind throws first, so the error names
      // an id inside it rather than one in this layout. The cast there also requires this child to
      // be a ConstraintLayout.
      TuibarageTalkTalkChatInviteOnSeatBinding binding_inviteOnSeatViewStub = TuibarageTalkTalkChatInviteOnSeatBinding.bind(inviteOnSeatViewStub);

      // The root doubles as itemView, so this step needs no lookup and cannot break out.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tvGoLiveRoom;
      RadiusTextView tvGoLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveRoom == null) {
        break missingId;
      }

      id = R.id.tvLightFansGroup;
      RadiusTextView tvLightFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLightFansGroup == null) {
        break missingId;
      }

      // rootView is passed both as the root and as itemView, so getRoot() and itemView return the
      // same object.
      return new TuibarrageItemBinding((LinearLayout) rootView, commonBtn, illegal,
          binding_inviteOnSeatViewStub, itemView, message, messageLayout, tvGoLiveRoom,
          tvLightFansGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
