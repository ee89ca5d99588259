/*
 * Holds typed references to the views of the activity_greet_photo layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree from the layout resource and pass its
 * root to bind. Bind resolves ten required ids one after another and builds the object only once
 * all are present. Otherwise it throws a NullPointerException that names the first id it could not
 * find. The fields are final and set once, so a binding keeps pointing at the tree it was bound
 * to.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class ActivityGreetPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exampleCl;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Only the RecyclerView instance is bound; bind sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView photoAlbumRcv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout tipLl;

  /**
   * Declared as plain View, so the binding gives no typed access to whatever it contains.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final Button uploadPhotoBtn;

  private ActivityGreetPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exampleCl, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RecyclerView photoAlbumRcv, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull LinearLayout tipLl, @NonNull View toolBar, @NonNull Button uploadPhotoBtn) {
    this.rootView = rootView;
    this.exampleCl = exampleCl;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.photoAlbumRcv = photoAlbumRcv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tipLl = tipLl;
    this.toolBar = toolBar;
    this.uploadPhotoBtn = uploadPhotoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false on purpose: with true, inflate would return parent instead of the
    // layout root that bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_greet_photo, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in the outer variable, which lets the code after the block
    // report which view was absent.
    missingId: {
      id = R.id.example_cl;
      ConstraintLayout exampleCl = ViewBindings.findChildViewById(rootView, id);
      if (exampleCl == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.photo_album_rcv;
      RecyclerView photoAlbumRcv = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumRcv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tip_ll;
      LinearLayout tipLl = ViewBindings.findChildViewById(rootView, id);
      if (tipLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // This is the last check: if only upload_photo_btn is absent, id ends as
      // R.id.upload_photo_btn after nine successful lookups.
      id = R.id.upload_photo_btn;
      Button uploadPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoBtn == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; bind called on any other root
      // type throws ClassCastException here.
      return new ActivityGreetPhotoBinding((ConstraintLayout) rootView, exampleCl, imageView1,
          imageView2, imageView3, photoAlbumRcv, textView1, textView2, tipLl, toolBar,
          uploadPhotoBtn);
    }
    // Turns the numeric id back into its resource name so the exception text is readable, for
    // example <package>:id/tip_ll when tip_ll is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
