/*
 * Holds typed references to the views of the item_fans_group_member layout, whose root is a
 * ConstraintLayout with an icon, several text views and three RadiusTextView labels. Both inflate
 * overloads end in bind, which looks up every child by id and calls the private constructor only
 * when all of them are found. An instance therefore always holds a complete set of views. Callers
 * read the views through its fields without further lookups.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

/**
 * Every view field is final and set once in the private constructor, so only bind can create an
 * instance, and it does so only after all eight lookups succeed.
 */
public final class ItemFansGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RadiusTextView tvFansMedal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRomantic;

  @NonNull
  public final RadiusTextView tvStatus;

  private ItemFansGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RadiusTextView tvAge, @NonNull TextView tvDes, @NonNull RadiusTextView tvFansMedal,
      @NonNull TextView tvName, @NonNull TextView tvRankNum, @NonNull TextView tvRomantic,
      @NonNull RadiusTextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvFansMedal = tvFansMedal;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRomantic = tvRomantic;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. This suits a
    // root view that the caller will add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params here. Attaching is
    // done by the addView call below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_fans_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view not found. For example, if ivIcon and tvAge exist but tvDes does not, the loop
    // exits with id equal to R.id.tvDes and no later views are looked up.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAge;
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFansMedal;
      RadiusTextView tvFansMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvFansMedal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvRomantic;
      TextView tvRomantic = ViewBindings.findChildViewById(rootView, id);
      if (tvRomantic == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RadiusTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. The cast also requires the
      // inflated root itself to be a ConstraintLayout, otherwise a ClassCastException is thrown
      // instead.
      return new ItemFansGroupMemberBinding((ConstraintLayout) rootView, ivIcon, tvAge, tvDes,
          tvFansMedal, tvName, tvRankNum, tvRomantic, tvStatus);
    }
    // getResourceName turns the numeric id into a package:id/name string. In the example above the
    // message would end in id/tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
