/*
 * Binds the dialog_video_match layout: a ConstraintLayout root plus sixteen required child views.
 * These include call buttons, a video player view, a header image and text views for name, age,
 * city and prices. inflate creates the layout and hands its root to bind, and bind can also be
 * called on an existing root. bind resolves the ids one by one in the same order as the fields. It
 * throws for the first id it cannot find, so a successful call always returns an instance with no
 * null field. Each field's declared class must match the class of the view in the layout,
 * otherwise the lookup for it fails with a cast error.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;

public final class DialogVideoMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNorCall;

  @NonNull
  public final ImageView btnPrivateCall;

  /**
   * Declared as the project's own player view class, so the layout must use exactly that class or
   * a subclass for this id.
   */
  @NonNull
  public final EmptyControlTxVideo emptyControlVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final RadiusTextView tvCity;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under tvOriginPrice1 must be
   * an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvOriginPrice1;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView videoTipTv;

  @NonNull
  public final RadiusTextView view1;

  /**
   * Private: only bind calls it, after all sixteen lookups have returned non-null views.
   */
  private DialogVideoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNorCall, @NonNull ImageView btnPrivateCall,
      @NonNull EmptyControlTxVideo emptyControlVideo, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivTitle, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llSayHi, @NonNull RadiusTextView tvAge, @NonNull RadiusTextView tvCity,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvOriginPrice1,
      @NonNull TextView tvPrice1, @NonNull TextView tvSayHi, @NonNull TextView videoTipTv,
      @NonNull RadiusTextView view1) {
    this.rootView = rootView;
    this.btnNorCall = btnNorCall;
    this.btnPrivateCall = btnPrivateCall;
    this.emptyControlVideo = emptyControlVideo;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivTitle = ivTitle;
    this.llNext = llNext;
    this.llSayHi = llSayHi;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvOriginPrice1 = tvOriginPrice1;
    this.tvPrice1 = tvPrice1;
    this.tvSayHi = tvSayHi;
    this.videoTipTv = videoTipTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent and does not attach it. Layout params that need a parent
    // are not resolved until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's root rather than the
    // parent. Attaching, if requested, happens on the next lines. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_video_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMatchBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // The lookups run in field order. If both ivHead and tvName were absent, the error would name
    // ivHead, because it is checked first.
    missingId: {
      id = R.id.btnNorCall;
      ImageView btnNorCall = ViewBindings.findChildViewById(rootView, id);
      if (btnNorCall == null) {
        break missingId;
      }

      id = R.id.btnPrivateCall;
      ImageView btnPrivateCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateCall == null) {
        break missingId;
      }

      id = R.id.emptyControlVideo;
      // findChildViewById is generic, so a view of the wrong class under this id raises
      // ClassCastException here, not a missing-view error.
      EmptyControlTxVideo emptyControlVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyControlVideo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llSayHi;
      LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.tvAge;
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      RadiusTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice1;
      AppCompatTextView tvOriginPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.videoTipTv;
      TextView videoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTipTv == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogVideoMatchBinding((ConstraintLayout) rootView, btnNorCall, btnPrivateCall,
          emptyControlVideo, ivClose, ivHead, ivTitle, llNext, llSayHi, tvAge, tvCity, tvName,
          tvOriginPrice1, tvPrice1, tvSayHi, videoTipTv, view1);
    }
    // Turns the numeric id into its resource entry name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
