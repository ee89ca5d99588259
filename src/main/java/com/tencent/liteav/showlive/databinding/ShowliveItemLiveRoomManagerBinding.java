/*
 * Binds the live-room-manager item layout: a LinearLayout root with a CircleImageView, a TextView
 * and three RadiusTextViews. Either inflate overload inflates the layout and hands the root to
 * bind. bind fetches the five views by id in field order. It returns an instance only when every
 * view is found, and otherwise throws with the first missing id's name.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;
import com.zy.gamlib.widgets.RadiusTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShowliveItemLiveRoomManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the root cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final CircleImageView ivItemAvatar;

  public final RadiusTextView tvAge;

  public final TextView tvItemName;

  public final RadiusTextView tvRoomStatus;

  public final RadiusTextView unBindTv;

  private ShowliveItemLiveRoomManagerBinding(LinearLayout rootView,
      CircleImageView ivItemAvatar, RadiusTextView tvAge,
      TextView tvItemName, RadiusTextView tvRoomStatus,
      RadiusTextView unBindTv) {
    this.rootView = rootView;
    this.ivItemAvatar = ivItemAvatar;
    this.tvAge = tvAge;
    this.tvItemName = tvItemName;
    this.tvRoomStatus = tvRoomStatus;
    this.unBindTv = unBindTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and leaves the root unattached.
   */
  public static ShowliveItemLiveRoomManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowliveItemLiveRoomManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent here supplies layout params for the root. The false flag defers attaching to
    // the step below.
    View root = inflater.inflate(R.layout.showlive_item_live_room_manager, parent, false);
    // attachToParent true with a null parent makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, the root of this layout, or the final cast throws
   * ClassCastException.
   */
  public static ShowliveItemLiveRoomManagerBinding bind(View rootView) {
    // Tracks the current lookup's id so the error can report which view was absent.
    int id;
    // Any null lookup breaks out of this block. For example, if tv_age is missing, the block exits
    // with id set to tv_age and the later lookups are skipped.
    missingId: {
      id = R.id.iv_item_avatar;
      CircleImageView ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // This id and unBindTv use camelCase resource names, unlike the snake_case ids above. The
      // lookups depend on those exact names in the layout.
      id = R.id.tvRoomStatus;
      RadiusTextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      id = R.id.unBindTv;
      RadiusTextView unBindTv = ViewBindings.findChildViewById(rootView, id);
      if (unBindTv == null) {
        break missingId;
      }

      // Only reached once all five views have been found.
      return new ShowliveItemLiveRoomManagerBinding((LinearLayout) rootView, ivItemAvatar,
          tvAge, tvItemName, tvRoomStatus, unBindTv);
    }
    // Converts the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
