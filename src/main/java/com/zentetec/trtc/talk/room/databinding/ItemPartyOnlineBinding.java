/*
 * Holds typed references to the five child views of the item_party_online layout: an avatar, a
 * name text and three RadiusTextView labels. Its root must be a LinearLayout. Views are resolved
 * once, in bind, which every inflate path ends in. Any missing id aborts construction with a
 * NullPointerException that names that id.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;
import com.zy.gamlib.base.view.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * The AvatarPanel imported here is com.zy.gamlib.base.view.AvatarPanel, a different class from the
 * AvatarPanel used by the VIP slot binding.
 */
public final class ItemPartyOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarPanel ivItemAvatar;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final RadiusTextView tvRole;

  private ItemPartyOnlineBinding(@NonNull LinearLayout rootView, @NonNull AvatarPanel ivItemAvatar,
      @NonNull RadiusTextView tvAge, @NonNull TextView tvItemName, @NonNull RadiusTextView tvLevel,
      @NonNull RadiusTextView tvRole) {
    this.rootView = rootView;
    this.ivItemAvatar = ivItemAvatar;
    this.tvAge = tvAge;
    this.tvItemName = tvItemName;
    this.tvLevel = tvLevel;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must give the root layout params or add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. The optional addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_party_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four of the layout ids are snake_case, such as iv_item_avatar for ivItemAvatar, while tvRole
    // keeps its camelCase id. Search the layout by the R.id name shown here, not by the field
    // name.
    missingId: {
      id = R.id.iv_item_avatar;
      AvatarPanel ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_level;
      RadiusTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRole;
      RadiusTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemPartyOnlineBinding((LinearLayout) rootView, ivItemAvatar, tvAge, tvItemName,
          tvLevel, tvRole);
    }
    // The message carries the full resource name of whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
