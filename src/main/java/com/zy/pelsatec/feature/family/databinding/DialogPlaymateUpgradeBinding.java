/*
 * Caches references to the dialog_playmate_upgrade layout's ConstraintLayout root and its seven
 * required children: four numbered advantage images, a background image, a close image and a
 * TextView. inflate creates the tree and delegates to bind, which looks the children up in that
 * order. Construction happens only once all seven are found; otherwise the first missing ID is
 * reported.
 */
package com.zy.pelsatec.feature.family.databinding;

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

import com.zy.pelsatec.feature.family.R;

public final class DialogPlaymateUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvantage1;

  @NonNull
  public final ImageView ivAdvantage2;

  @NonNull
  public final ImageView ivAdvantage3;

  @NonNull
  public final ImageView ivAdvantage4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUpgrade;

  private DialogPlaymateUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvantage1, @NonNull ImageView ivAdvantage2,
      @NonNull ImageView ivAdvantage3, @NonNull ImageView ivAdvantage4, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.ivAdvantage1 = ivAdvantage1;
    this.ivAdvantage2 = ivAdvantage2;
    this.ivAdvantage3 = ivAdvantage3;
    this.ivAdvantage4 = ivAdvantage4;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaymateUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaymateUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, contributes only layout params here. The attachToParent branch adds the
    // root afterwards and relies on parent being non-null.
    View root = inflater.inflate(R.layout.dialog_playmate_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaymateUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, searches, and breaks on null. Because id is overwritten only just
    // before a search, the exception after the block names the failing one. Example: with all four
    // advantage images present but iv_bg absent, the message carries iv_bg's resource name.
    missingId: {
      id = R.id.iv_advantage_1;
      ImageView ivAdvantage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage1 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_2;
      ImageView ivAdvantage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage2 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_3;
      ImageView ivAdvantage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage3 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_4;
      ImageView ivAdvantage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // All seven locals are non-null at this point, which the NonNull marks on the fields depend
      // on. The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new DialogPlaymateUpgradeBinding((ConstraintLayout) rootView, ivAdvantage1,
          ivAdvantage2, ivAdvantage3, ivAdvantage4, ivBg, ivClose, tvUpgrade);
    }
    // NullPointerException is thrown at bind time, so a layout lacking a required child fails
    // immediately instead of on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
