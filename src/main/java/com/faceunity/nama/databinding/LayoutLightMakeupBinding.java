/*
 * Binds the views of the light-makeup layout. inflate() builds the view tree and passes it to
 * bind(), which looks up each required child by id and wraps the root and those children in one
 * holder whose public fields callers use directly. Lookups run in a fixed order and stop at the
 * first missing view, whose resource name goes into the thrown exception. The root also serves as
 * the bottom view field, so both refer to the same LinearLayoutCompat.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.seekbar.DiscreteSeekBar;
import com.faceunity.nama.widget.TouchStateImageView;

public final class LayoutLightMakeupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout cytMain;

  @NonNull
  public final LinearLayoutCompat fytBottomView;

  @NonNull
  public final TouchStateImageView ivCompare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  private LayoutLightMakeupBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout cytMain,
      @NonNull LinearLayoutCompat fytBottomView, @NonNull TouchStateImageView ivCompare,
      @NonNull RecyclerView recyclerView, @NonNull DiscreteSeekBar seekBar) {
    this.rootView = rootView;
    this.cytMain = cytMain;
    this.fytBottomView = fytBottomView;
    this.ivCompare = ivCompare;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLightMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLightMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the root gets layout params from parent but is not yet
    // added. It is added by hand only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_light_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLightMakeupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, so the error names exactly the first missing view.
    missingId: {
      id = R.id.cyt_main;
      LinearLayout cytMain = ViewBindings.findChildViewById(rootView, id);
      if (cytMain == null) {
        break missingId;
      }

      // No lookup happens here: the bottom view is the root itself, cast to LinearLayoutCompat. A
      // root of another type fails with ClassCastException rather than the missing-view error.
      LinearLayoutCompat fytBottomView = (LinearLayoutCompat) rootView;

      id = R.id.iv_compare;
      TouchStateImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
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

      return new LayoutLightMakeupBinding((LinearLayoutCompat) rootView, cytMain, fytBottomView,
          ivCompare, recyclerView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
