/*
 * Binds the family_tab_item layout to three typed fields: a badge image, an image view under
 * tab_img_text and a text view under tabtext. Both inflate overloads funnel into bind, which looks
 * the ids up in order and raises a NullPointerException with the name of the first one missing.
 * Its ids, field types and check order match FamilyTabItem2Binding, so code that reads one
 * binding's fields can read the other's the same way.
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

public final class FamilyTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ImageView tabImgText;

  @NonNull
  public final TextView tabtext;

  private FamilyTabItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FamilyTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root; parent, when given,
    // shapes its layout params, and a true attachToParent with a null parent throws at the addView
    // call.
    View root = inflater.inflate(R.layout.family_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The assignment to id before each lookup is what lets the code after the block know which
    // view failed; when badgeImage is found but tab_img_text is not, id is R.id.tab_img_text at
    // the break.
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

      // Only the successful path returns; every break falls through to the throw below.
      return new FamilyTabItemBinding((ConstraintLayout) rootView, badgeImage, tabImgText, tabtext);
    }
    // The numeric id is resolved to its resource name only on failure, so the successful path
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
