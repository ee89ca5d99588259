/*
 * Binds the ban-talk item layout: a LinearLayout root holding an avatar CircleImageView, a
 * RadiusTextView and two TextViews. Both inflate overloads end in bind. bind looks up the four
 * views by id in field order, then either returns an instance with all fields set or throws,
 * naming the first id it could not find.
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

public final class ShowliveItemBanTalkBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given root to LinearLayout.
   */
  private final LinearLayout rootView;

  public final CircleImageView ivItemAvatar;

  public final RadiusTextView tvItemBtn;

  public final TextView tvItemName;

  public final TextView tvItemTime;

  private ShowliveItemBanTalkBinding(LinearLayout rootView,
      CircleImageView ivItemAvatar, RadiusTextView tvItemBtn,
      TextView tvItemName, TextView tvItemTime) {
    this.rootView = rootView;
    this.ivItemAvatar = ivItemAvatar;
    this.tvItemBtn = tvItemBtn;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment.
   */
  public static ShowliveItemBanTalkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowliveItemBanTalkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from that
    // container without adding it yet.
    View root = inflater.inflate(R.layout.showlive_item_ban_talk, parent, false);
    // A null parent together with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShowliveItemBanTalkBinding bind(View rootView) {
    // Keeps the id being looked up, so the exception can name the view that was missing.
    int id;
    // Lookups run in field order, and the first null breaks to the exception. For example, if the
    // avatar exists but tv_item_btn does not, id still holds tv_item_btn.
    missingId: {
      id = R.id.iv_item_avatar;
      CircleImageView ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_item_btn;
      RadiusTextView tvItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ShowliveItemBanTalkBinding((LinearLayout) rootView, ivItemAvatar, tvItemBtn,
          tvItemName, tvItemTime);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
