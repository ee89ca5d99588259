/*
 * Gives typed, non-null access to the nine child views of the item_live_room layout plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and hand its root to bind.
 * bind can also be called directly on a root that is already inflated. bind looks up every child
 * in a fixed order and either returns a binding with all fields set or throws, so no binding ever
 * holds a partial set of views.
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

import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivPk;

  /**
   * Unlike the other fields, this is a view class from another library. The lookup in bind casts
   * to it, so the layout must declare that class under levelTv or a ClassCastException follows.
   */
  @NonNull
  public final AnchorLiveMsgView levelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RadiusTextView tvFollow;

  /**
   * Private, so every instance comes from bind after each argument has been found.
   */
  private ItemLiveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView cityTv, @NonNull ImageView coverIv, @NonNull ImageView ivLabel,
      @NonNull ImageView ivPk, @NonNull AnchorLiveMsgView levelTv, @NonNull TextView nameTv,
      @NonNull TextView numberTv, @NonNull RadiusTextView tvFollow) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.cityTv = cityTv;
    this.coverIv = coverIv;
    this.ivLabel = ivLabel;
    this.ivPk = ivPk;
    this.levelTv = levelTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent; a
    // non-null parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.item_live_room, parent, false);
    if (attachToParent) {
      // Attached only after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivPk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.levelTv;
      AnchorLiveMsgView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RadiusTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemLiveRoomBinding((ConstraintLayout) rootView, bgIv, cityTv, coverIv, ivLabel,
          ivPk, levelTv, nameTv, numberTv, tvFollow);
    }
    // Example: with bg_iv present and cityTv absent, id is R.id.cityTv at the break and the
    // message names it in the form package:id/cityTv. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
