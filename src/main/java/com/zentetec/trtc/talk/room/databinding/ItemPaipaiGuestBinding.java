/*
 * Holds typed references to the nine child views of the item_paipai_guest layout, whose root is a
 * ConstraintLayout. Five of them use library view classes: four RadiusTextView fields and one
 * CircleImageView. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * the children in a fixed order and returns a binding only when every one is present; otherwise it
 * throws with the first missing id.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zentetec.trtc.talk.room.R;

public final class ItemPaipaiGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionArea;

  /**
   * btnDelete, btnReject, btnTop and tvRelation are RadiusTextView; a plain TextView under any of
   * those ids fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RadiusTextView btnDelete;

  @NonNull
  public final RadiusTextView btnReject;

  @NonNull
  public final RadiusTextView btnTop;

  /**
   * Declared as CircleImageView from the circleimageview library, so the view under ivAvatar must
   * be that class.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final TextView tvBasePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvRelation;

  /**
   * Takes the views in the same order bind finds them; no checks are repeated here.
   */
  private ItemPaipaiGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionArea, @NonNull RadiusTextView btnDelete,
      @NonNull RadiusTextView btnReject, @NonNull RadiusTextView btnTop,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout tagRow,
      @NonNull TextView tvBasePrice, @NonNull TextView tvName, @NonNull RadiusTextView tvRelation) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.btnDelete = btnDelete;
    this.btnReject = btnReject;
    this.btnTop = btnTop;
    this.ivAvatar = ivAvatar;
    this.tagRow = tagRow;
    this.tvBasePrice = tvBasePrice;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaipaiGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaipaiGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paipai_guest, parent, false);
    // Adding by hand after inflating with false keeps the returned root as the item's own view;
    // with attachToParent true and a null parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaipaiGuestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block is the only path to the throw; a normal pass through it returns
    // from inside it.
    missingId: {
      id = R.id.actionArea;
      LinearLayout actionArea = ViewBindings.findChildViewById(rootView, id);
      if (actionArea == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      RadiusTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReject;
      RadiusTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnTop;
      RadiusTextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tagRow;
      LinearLayout tagRow = ViewBindings.findChildViewById(rootView, id);
      if (tagRow == null) {
        break missingId;
      }

      id = R.id.tvBasePrice;
      TextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      RadiusTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new ItemPaipaiGuestBinding((ConstraintLayout) rootView, actionArea, btnDelete, btnReject,
          btnTop, ivAvatar, tagRow, tvBasePrice, tvName, tvRelation);
    }
    // If btnReject and tagRow are both missing, the search stops at btnReject, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
