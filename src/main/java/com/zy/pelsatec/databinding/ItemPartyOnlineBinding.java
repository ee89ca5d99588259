/*
 * Binds the item_party_online layout, a LinearLayout that holds an AvatarPanel, a TextView and
 * three RadiusTextViews. inflate builds the view tree, optionally adds it to a parent, then calls
 * bind. bind resolves the five children by id in a fixed order and stops at the first absent one.
 * The throw names the absent id, so only a complete layout yields a binding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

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

  private ItemPartyOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarPanel ivItemAvatar, @NonNull RadiusTextView tvAge,
      @NonNull TextView tvItemName, @NonNull RadiusTextView tvLevel,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_party_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both tv_age and tv_level are missing, only
      // tv_age is named, and the later lookups never run.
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

      // The root must be a LinearLayout or this cast throws a ClassCastException. All five child
      // references were already checked to be non-null.
      return new ItemPartyOnlineBinding((LinearLayout) rootView, ivItemAvatar, tvAge, tvItemName,
          tvLevel, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id always holds the most recent id assigned before the break, which is the id of the view
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
