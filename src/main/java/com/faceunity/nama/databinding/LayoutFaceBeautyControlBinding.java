/*
 * Binds the layout_face_beauty_control layout into nine final view fields under a LinearLayout
 * root: a RecyclerView, a DiscreteSeekBar, a LinearLayout linSeekBar, a TouchStateImageView
 * compare view, a bottom LinearLayout, and the beauty-recover image, text, container and line.
 * inflate hands the new tree to bind. bind looks up every id in turn and either returns a complete
 * binding or throws for the first id that is absent.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.seekbar.DiscreteSeekBar;
import com.faceunity.nama.widget.TouchStateImageView;

/**
 * A view containing a {@link LinearLayout} root and
 * a collection of subviews assigned to their corresponding IDs.
 */
public final class LayoutFaceBeautyControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike in the body control binding, this bottom view is a separate child found by id, not the
   * root.
   */
  @NonNull
  public final LinearLayout fytBottomView;

  @NonNull
  public final ImageView ivBeautyRecover;

  @NonNull
  public final TouchStateImageView ivCompare;

  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout linSeekBar;

  @NonNull
  public final LinearLayout lytBeautyRecover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final TextView tvBeautyRecover;

  private LayoutFaceBeautyControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fytBottomView, @NonNull ImageView ivBeautyRecover,
      @NonNull TouchStateImageView ivCompare, @NonNull View ivLine,
      @NonNull LinearLayout linSeekBar, @NonNull LinearLayout lytBeautyRecover,
      @NonNull RecyclerView recyclerView, @NonNull DiscreteSeekBar seekBar,
      @NonNull TextView tvBeautyRecover) {
    this.rootView = rootView;
    this.fytBottomView = fytBottomView;
    this.ivBeautyRecover = ivBeautyRecover;
    this.ivCompare = ivCompare;
    this.ivLine = ivLine;
    this.linSeekBar = linSeekBar;
    this.lytBeautyRecover = lytBeautyRecover;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvBeautyRecover = tvBeautyRecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than the parent,
    // and bind needs that root to search from. Attaching happens below instead.
    View root = inflater.inflate(R.layout.layout_face_beauty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceBeautyControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a break id names exactly the view that
      // was not found.
      id = R.id.fyt_bottom_view;
      LinearLayout fytBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fytBottomView == null) {
        break missingId;
      }

      id = R.id.iv_beauty_recover;
      ImageView ivBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyRecover == null) {
        break missingId;
      }

      // ivCompare is typed TouchStateImageView, so a view of another type under this id fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.iv_compare;
      TouchStateImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.lin_seek_bar;
      LinearLayout linSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (linSeekBar == null) {
        break missingId;
      }

      id = R.id.lyt_beauty_recover;
      LinearLayout lytBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (lytBeautyRecover == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_beauty_recover;
      TextView tvBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyRecover == null) {
        break missingId;
      }

      // The root cast comes last, after all nine lookups succeed. A root that is not a
      // LinearLayout but has every id present throws ClassCastException here.
      return new LayoutFaceBeautyControlBinding((LinearLayout) rootView, fytBottomView,
          ivBeautyRecover, ivCompare, ivLine, linSeekBar, lytBeautyRecover, recyclerView, seekBar,
          tvBeautyRecover);
    }
    // getResourceName returns the full package:type/entry form, so a missing seek bar reports
    // something like package:id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
