/*
 * Exposes the dialog_base_profile layout as typed fields: close and confirm controls, title and
 * description texts, a profile image, and an SVGAImageView shown inside a RelativeLayout with a
 * background image. inflate creates the LinearLayout tree and bind resolves the eight children in
 * alphabetical field order, reusing the root as container. The first child that cannot be found
 * aborts the binding with a NullPointerException naming its id. Callers use getRoot to obtain the
 * view they add to a dialog.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamlib.R;

public final class DialogBaseProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Not looked up by id: bind casts the root and stores it both here and in rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final SVGAImageView profileSvga;

  @NonNull
  public final ImageView profileSvgaBgIv;

  @NonNull
  public final RelativeLayout svgaRl;

  @NonNull
  public final TextView titleTv;

  private DialogBaseProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView confirmBtn, @NonNull LinearLayout container,
      @NonNull TextView descriptionTv, @NonNull ImageView profileIv,
      @NonNull SVGAImageView profileSvga, @NonNull ImageView profileSvgaBgIv,
      @NonNull RelativeLayout svgaRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.container = container;
    this.descriptionTv = descriptionTv;
    this.profileIv = profileIv;
    this.profileSvga = profileSvga;
    this.profileSvgaBgIv = profileSvgaBgIv;
    this.svgaRl = svgaRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done by addView, so
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_base_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id is set to the id about to be searched, so a break leaves the
      // failing id in place for the error message.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-LinearLayout root fails only after close_iv and
      // confirm_btn were found, and before the remaining six are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.profile_svga;
      // The generic lookup casts to SVGAImageView, so a view of another class under this id throws
      // ClassCastException instead of being treated as missing.
      SVGAImageView profileSvga = ViewBindings.findChildViewById(rootView, id);
      if (profileSvga == null) {
        break missingId;
      }

      id = R.id.profile_svga_bg_iv;
      ImageView profileSvgaBgIv = ViewBindings.findChildViewById(rootView, id);
      if (profileSvgaBgIv == null) {
        break missingId;
      }

      id = R.id.svga_rl;
      RelativeLayout svgaRl = ViewBindings.findChildViewById(rootView, id);
      if (svgaRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight children exist; container and the first argument are the same
      // view.
      return new DialogBaseProfileBinding((LinearLayout) rootView, closeIv, confirmBtn, container,
          descriptionTv, profileIv, profileSvga, profileSvgaBgIv, svgaRl, titleTv);
    }
    // For example, if svga_rl is missing, the message ends in a name of the form
    // package:id/svga_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
