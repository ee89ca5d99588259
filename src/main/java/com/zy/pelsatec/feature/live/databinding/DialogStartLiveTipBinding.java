/*
 * Binds the dialog_start_live_tip layout, a LinearLayout root with three TextViews: titleTv,
 * contentTv and nextBtn. inflate creates the tree, and bind looks up contentTv, nextBtn and
 * titleTv in that order beneath the root. If all three exist bind builds the binding; otherwise it
 * throws on the first id missing.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStartLiveTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; reached only from bind after all three lookups return non-null.
   */
  private DialogStartLiveTipBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView nextBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.nextBtn = nextBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartLiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartLiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the root's layout parameters here; adding the root to parent happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_start_live_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartLiveTipBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after all lookups, so a wrong root type is found
      // only when every child exists.
      return new DialogStartLiveTipBinding((LinearLayout) rootView, contentTv, nextBtn, titleTv);
    }
    // A missing nextBtn, for instance, gives a message ending in id/nextBtn, because id was set
    // just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
