/*
 * Gives typed, non-null access to eight child views of the item_live_room_tl layout and its
 * ConstraintLayout root. It looks up the same ids in the same order as ItemLiveRoomBinding but has
 * no levelTv, so this layout needs no AnchorLiveMsgView. Both inflate overloads end in bind, which
 * either returns a binding with every field set or throws on the first missing view.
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

public final class ItemLiveRoomTlBinding implements ViewBinding {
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

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  /**
   * The layout must declare a RadiusTextView under tvFollow, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvFollow;

  private ItemLiveRoomTlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView cityTv, @NonNull ImageView coverIv, @NonNull ImageView ivLabel,
      @NonNull ImageView ivPk, @NonNull TextView nameTv, @NonNull TextView numberTv,
      @NonNull RadiusTextView tvFollow) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.cityTv = cityTv;
    this.coverIv = coverIv;
    this.ivLabel = ivLabel;
    this.ivPk = ivPk;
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
  public static ItemLiveRoomTlBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from its XML layout_ attributes until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomTlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the returned binding wraps the layout root
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_room_tl, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomTlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    // Breaking this label skips the return; the code after the block runs only when some lookup
    // came back null.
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

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemLiveRoomTlBinding((ConstraintLayout) rootView, bgIv, cityTv, coverIv, ivLabel,
          ivPk, nameTv, numberTv, tvFollow);
    }
    // Example: a layout lacking numberTv stops after nameTv with id equal to R.id.numberTv. The
    // NullPointerException message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
