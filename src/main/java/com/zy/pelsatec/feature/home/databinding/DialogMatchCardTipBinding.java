/*
 * Binds the dialog_match_card_tip layout to typed fields for its root and eight child views.
 * inflate passes the inflated root to bind, which looks up each child id in order. bind throws,
 * naming the first id not found, and otherwise builds the binding. One field, matchCardTipRoot, is
 * not looked up at all but is the root view itself, so it and getRoot() return the same object.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.home.R;

public final class DialogMatchCardTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatImageView ivNotice;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout matchCardTipRoot;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvLater;

  @NonNull
  public final AppCompatTextView tvMatchNow;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogMatchCardTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout cardContainer,
      @NonNull AppCompatImageView ivNotice, @NonNull ConstraintLayout matchCardTipRoot,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvCountDown,
      @NonNull AppCompatTextView tvLater, @NonNull AppCompatTextView tvMatchNow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cardContainer = cardContainer;
    this.ivNotice = ivNotice;
    this.matchCardTipRoot = matchCardTipRoot;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvLater = tvLater;
    this.tvMatchNow = tvMatchNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.dialog_match_card_tip, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchCardTipBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so no id is assigned here and this field can
      // never trigger the missing-view error. The cast runs before the remaining lookups, so a
      // root that is not a ConstraintLayout fails here with ClassCastException even if later views
      // are missing.
      ConstraintLayout matchCardTipRoot = (ConstraintLayout) rootView;

      // id is reassigned on each lookup, so the step above, which sets no id, does not affect
      // which name a later failure reports.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_later;
      AppCompatTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_match_now;
      AppCompatTextView tvMatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object as matchCardTipRoot.
      return new DialogMatchCardTipBinding((ConstraintLayout) rootView, buttonContainer,
          cardContainer, ivNotice, matchCardTipRoot, tvContent, tvCountDown, tvLater, tvMatchNow,
          tvTitle);
    }
    // Only break paths arrive here; for example, a missing tv_count_down leaves id as
    // R.id.tv_count_down, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
