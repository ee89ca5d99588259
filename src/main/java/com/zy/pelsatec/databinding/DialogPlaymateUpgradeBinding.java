/*
 * Exposes the dialog_playmate_upgrade layout as typed fields: a background image, four advantage
 * images, a close image and an upgrade TextView under a ConstraintLayout root. bind checks the
 * seven required children one by one in declaration order and stops at the first that is missing,
 * throwing with its resource name. The inflate overloads only create the tree and pass its root to
 * bind. Because each field is final and non-null, callers can set click listeners on ivClose or
 * tvUpgrade without null checks.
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

import com.zy.pelsatec.R;

/**
 * An instance is only built inside bind, after every required child has been found.
 */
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
      @NonNull ImageView ivAdvantage3, @NonNull ImageView ivAdvantage4,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvUpgrade) {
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
    // Keeps attach false so the returned view is the ConstraintLayout root and not the parent;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_playmate_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaymateUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      // Ids use underscores, such as iv_advantage_1, while fields use camel case, so error
      // messages name the underscored id.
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

      // If iv_advantage_4 and iv_close were both absent, the error would name only iv_advantage_4,
      // since checking stops at the first gap.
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

      // All seven lookups have succeeded here; the cast throws ClassCastException unless the root
      // is a ConstraintLayout.
      return new DialogPlaymateUpgradeBinding((ConstraintLayout) rootView, ivAdvantage1,
          ivAdvantage2, ivAdvantage3, ivAdvantage4, ivBg, ivClose, tvUpgrade);
    }
    // The id still holds the last value assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
