/*
 * Binds the views of one list row, a ConstraintLayout holding ageGenderTv, agreeBtn, avatar,
 * disagreeBtn, likeNum, title, titleContainer and tvLevel, so callers reach each child through a
 * typed final field. Callers either use an inflate overload, which loads the row layout and ends
 * in bind, or pass an already inflated row to bind. bind resolves all eight children before it
 * builds the instance, so a binding never holds a missing view.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;
import com.zy.gamlib.widgets.RadiusTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerviewItemApplyTakSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView ageGenderTv;

  @NonNull
  public final RadiusTextView agreeBtn;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView disagreeBtn;

  @NonNull
  public final AppCompatTextView likeNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final RadiusTextView tvLevel;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private RecyclerviewItemApplyTakSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView ageGenderTv, @NonNull RadiusTextView agreeBtn,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView disagreeBtn,
      @NonNull AppCompatTextView likeNum, @NonNull TextView title,
      @NonNull LinearLayoutCompat titleContainer, @NonNull RadiusTextView tvLevel) {
    this.rootView = rootView;
    this.ageGenderTv = ageGenderTv;
    this.agreeBtn = agreeBtn;
    this.avatar = avatar;
    this.disagreeBtn = disagreeBtn;
    this.likeNum = likeNum;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemApplyTakSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemApplyTakSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind receives the row itself either way. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_item_apply_tak_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemApplyTakSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it names the view that failed. For
      // example, if ageGenderTv and agreeBtn are found but avatar is not, id holds R.id.avatar
      // when the block is left.
      id = R.id.ageGenderTv;
      RadiusTextView ageGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (ageGenderTv == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      RadiusTextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.disagreeBtn;
      AppCompatImageView disagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.likeNum;
      AppCompatTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RadiusTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecyclerviewItemApplyTakSeatBinding((ConstraintLayout) rootView, ageGenderTv,
          agreeBtn, avatar, disagreeBtn, likeNum, title, titleContainer, tvLevel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
