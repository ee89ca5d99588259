/*
 * Binds the family_tab_item2 layout: a root ConstraintLayout with the AppCompatImageView
 * badgeImage, the ImageView tabImgText and the TextView tabtext. inflate always inflates detached,
 * adds the tree to the parent only when asked, and then calls bind. bind finds the three views in
 * order and throws a NullPointerException naming the first missing id. Its fields and lookups
 * match the family_tab_item binding; only the inflated layout differs.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class FamilyTabItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ImageView tabImgText;

  @NonNull
  public final TextView tabtext;

  private FamilyTabItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeImage, @NonNull ImageView tabImgText,
      @NonNull TextView tabtext) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.tabImgText = tabImgText;
    this.tabtext = tabtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyTabItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTabItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's root. Attaching
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.family_tab_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTabItem2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order badgeImage, tab_img_text, tabtext, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The resource id is tab_img_text while the field is tabImgText. Renaming either one must
      // keep the two paired.
      id = R.id.tab_img_text;
      ImageView tabImgText = ViewBindings.findChildViewById(rootView, id);
      if (tabImgText == null) {
        break missingId;
      }

      id = R.id.tabtext;
      TextView tabtext = ViewBindings.findChildViewById(rootView, id);
      if (tabtext == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FamilyTabItem2Binding((ConstraintLayout) rootView, badgeImage, tabImgText, tabtext);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
