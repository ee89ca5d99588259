/*
 * Exposes the six required views of the showlive_item_dialog_recycler layout, whose root is a
 * LinearLayout, as typed fields. inflate inflates the layout unattached, attaches it by hand when
 * asked, and passes the root to bind. bind looks up each view by id in a fixed order. It either
 * builds the instance with all six or throws, naming the first id it could not find.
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

public final class ShowliveItemDialogRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarPanel ivItemAvatar;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final RadiusTextView tvLevel;

  @NonNull
  public final TextView tvRanking;

  private ShowliveItemDialogRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarPanel ivItemAvatar, @NonNull RadiusTextView tvAge,
      @NonNull TextView tvItemName, @NonNull TextView tvItemValue, @NonNull RadiusTextView tvLevel,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivItemAvatar = ivItemAvatar;
    this.tvAge = tvAge;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
    this.tvLevel = tvLevel;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveItemDialogRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveItemDialogRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.showlive_item_dialog_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveItemDialogRecyclerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing view once a break exits the block.
    int id;
    missingId: {
      id = R.id.iv_item_avatar;
      // The search covers the children of rootView, not rootView itself; null means no child has
      // that id.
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

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      id = R.id.tv_level;
      RadiusTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view.
      return new ShowliveItemDialogRecyclerBinding((LinearLayout) rootView, ivItemAvatar, tvAge,
          tvItemName, tvItemValue, tvLevel, tvRanking);
    }
    // getResourceName yields the full name, for example one ending in id/tv_level when that view
    // is absent, so the exception message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
