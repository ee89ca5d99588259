/*
 * Binds the party_view_flaotwindow layout: a ConstraintLayout root holding an ImageView and an
 * SVGAImageView, both required. Both inflate methods build the tree and hand it to bind. bind
 * finds the two views by id and constructs the binding, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartyViewFlaotwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SVGAImageView svgaImage;

  private PartyViewFlaotwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull SVGAImageView svgaImage) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyViewFlaotwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyViewFlaotwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes layout params; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.party_view_flaotwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyViewFlaotwindowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // ivHead is searched before svgaImage, so if both are absent the error names ivHead. A view
    // under either id that has another class throws ClassCastException at its assignment.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PartyViewFlaotwindowBinding((ConstraintLayout) rootView, ivHead, svgaImage);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
