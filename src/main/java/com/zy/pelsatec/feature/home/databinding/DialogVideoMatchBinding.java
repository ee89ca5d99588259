/*
 * Binds the views of the dialog_video_match layout to typed final fields, so callers can reach
 * each child without looking it up again. The inflate overloads create the layout and pass its
 * root to bind. Code that already holds such a view tree can call bind directly. bind looks up
 * sixteen required children in a fixed order and builds the holder only if every lookup succeeds;
 * otherwise it throws, naming the first absent child. After construction the object only keeps the
 * references, and no later lookup happens.
 */
package com.zy.pelsatec.feature.home.databinding;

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
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.feature.home.R;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * All fields are final and set once by the constructor, so each newly inflated view tree needs its
 * own binding object.
 */
public final class DialogVideoMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNorCall;

  @NonNull
  public final ImageView btnPrivateCall;

  /**
   * If the view carrying this id in the layout is of another class, assigning it to this type in
   * bind throws ClassCastException rather than yielding null.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogVideoMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNorCall,
      @NonNull ImageView btnPrivateCall, @NonNull EmptyControlTxVideo emptyControlVideo,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llSayHi, @NonNull RadiusTextView tvAge,
      @NonNull RadiusTextView tvCity, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvOriginPrice1, @NonNull TextView tvPrice1,
      @NonNull TextView tvSayHi, @NonNull TextView videoTipTv, @NonNull RadiusTextView view1) {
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

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against and
   * the view is attached nowhere.
   */
  @NonNull
  public static DialogVideoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build LayoutParams from
    // it without adding the view; the result is then the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_video_match, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on one made by inflate, but the
   * root itself must be a ConstraintLayout.
   */
  @NonNull
  public static DialogVideoMatchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first child that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after it, and a successful
    // pass ends in the return, so the throw runs only on failure.
    missingId: {
      id = R.id.btnNorCall;
      // findChildViewById searches the descendants of rootView, not rootView itself; null means no
      // descendant has this id.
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

      // Reached only after all sixteen lookups have succeeded, so no constructor argument is null.
      return new DialogVideoMatchBinding((ConstraintLayout) rootView, btnNorCall, btnPrivateCall,
          emptyControlVideo, ivClose, ivHead, ivTitle, llNext, llSayHi, tvAge, tvCity, tvName,
          tvOriginPrice1, tvPrice1, tvSayHi, videoTipTv, view1);
    }
    // Example: if ivTitle is absent, the first five checks pass, id still holds R.id.ivTitle, and
    // the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
