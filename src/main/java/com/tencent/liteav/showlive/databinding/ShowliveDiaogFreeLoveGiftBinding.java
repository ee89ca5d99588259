/*
 * Binds the showlive_diaog_free_love_gift layout, whose root is a LinearLayout, to typed fields
 * for its five child views. inflate creates the tree, adds it to a parent only on request, and
 * passes the root to bind. bind either builds the object with every field set or throws a
 * NullPointerException naming the first absent id.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ShowliveDiaogFreeLoveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancelTv and confirmTv are typed as RadiusTextView. If the layout declares a plain TextView
   * under either id, bind fails with a ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final RadiusTextView cancelTv;

  @NonNull
  public final RadiusTextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  private ShowliveDiaogFreeLoveGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView cancelTv, @NonNull RadiusTextView confirmTv,
      @NonNull TextView contentTv, @NonNull ImageView iconIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveDiaogFreeLoveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveDiaogFreeLoveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the separate addView below attaches only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.showlive_diaog_free_love_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveDiaogFreeLoveGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Checks run in the order cancelTv, confirmTv, contentTv, iconIv, titleTv, and that order
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.cancelTv;
      RadiusTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      RadiusTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups found views. The cast requires the layout's root to be
      // a LinearLayout.
      return new ShowliveDiaogFreeLoveGiftBinding((LinearLayout) rootView, cancelTv, confirmTv,
          contentTv, iconIv, titleTv);
    }
    // If only titleTv is missing, the four earlier lookups pass and id still holds R.id.titleTv.
    // The message then ends with "id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
