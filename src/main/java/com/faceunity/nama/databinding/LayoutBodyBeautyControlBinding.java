/*
 * Binds the layout_body_beauty_control layout into final fields: a LinearLayout root, a
 * RecyclerView, a DiscreteSeekBar, a SwitchCompat and the beauty-recover image, text, container
 * and line views. bind checks each id in order and either returns a binding with every field set
 * or throws, naming the first missing id. Unlike the face control binding, fytBottomView is not
 * looked up; it is the root cast to LinearLayout, so getRoot() and fytBottomView return the same
 * object.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.seekbar.DiscreteSeekBar;

/**
 * A view containing a {@link LinearLayout} root and
 * a collection of subviews assigned to their corresponding IDs.
 */
public final class LayoutBodyBeautyControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so changing it changes the root itself.
   */
  @NonNull
  public final LinearLayout fytBottomView;

  @NonNull
  public final ImageView ivBeautyRecover;

  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout lytBeautyRecover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tvBeautyRecover;

  private LayoutBodyBeautyControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fytBottomView, @NonNull ImageView ivBeautyRecover, @NonNull View ivLine,
      @NonNull LinearLayout lytBeautyRecover, @NonNull RecyclerView recyclerView,
      @NonNull DiscreteSeekBar seekBar, @NonNull SwitchCompat switchCompat,
      @NonNull TextView tvBeautyRecover) {
    this.rootView = rootView;
    this.fytBottomView = fytBottomView;
    this.ivBeautyRecover = ivBeautyRecover;
    this.ivLine = ivLine;
    this.lytBeautyRecover = lytBeautyRecover;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.switchCompat = switchCompat;
    this.tvBeautyRecover = tvBeautyRecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added exactly once, by addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_body_beauty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyBeautyControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The bottom view is the root layout itself.
      LinearLayout fytBottomView = (LinearLayout) rootView;
      // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing view can be reported.
      id = R.id.iv_beauty_recover;
      // findChildViewById searches beneath the root, not the root itself, which is why the bottom
      // view had to be taken by cast rather than looked up.
      ImageView ivBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyRecover == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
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

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_beauty_recover;
      TextView tvBeautyRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyRecover == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the root and once, through the earlier cast,
      // as fytBottomView.
      return new LayoutBodyBeautyControlBinding((LinearLayout) rootView, fytBottomView,
          ivBeautyRecover, ivLine, lytBeautyRecover, recyclerView, seekBar, switchCompat,
          tvBeautyRecover);
    }
    // This is reached only after a break. id then holds the id of the first view not found; for
    // example, it is R.id.seek_bar if the RecyclerView was found but the seek bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
