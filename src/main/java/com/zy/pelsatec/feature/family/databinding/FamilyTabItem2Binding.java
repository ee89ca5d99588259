/*
 * Binds the family_tab_item2 layout, a ConstraintLayout holding a badge image, an image view under
 * tab_img_text and a text label. inflate creates the tree and passes it to bind, which finds
 * badgeImage, tab_img_text and tabtext in that order and throws a NullPointerException naming the
 * first absent one. FamilyTabItemBinding uses the same three ids and field types and differs only
 * in the layout it inflates.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
    // Routes to the three-argument form with no parent, so the root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTabItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only place that names the layout resource; attaching is left to the next step so the
    // inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.family_tab_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTabItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Three lookups in fixed order: if badgeImage and tabtext are both absent, the message names
    // badgeImage only.
    missingId: {
      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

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

      // Reached only with all three views found; the root cast can still throw ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FamilyTabItem2Binding((ConstraintLayout) rootView, badgeImage, tabImgText, tabtext);
    }
    // getResourceName gives the package:type/name form, so the message ends in :id/tab_img_text
    // when that view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
