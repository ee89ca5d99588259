/*
 * Binds the live list empty layout, exposing its banner view and text view as fields. The inflate
 * overloads build the tree and pass it to bind, which also serves views inflated elsewhere. bind
 * looks up bannerView first and textView second, and returns a binding only when both are present.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.BannerView;

/**
 * A view binding class for the resource {@code layout/layout_live_list_empty} layout file.
 */
public final class LayoutLiveListEmptyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout root must be of
   * that type or the cast throws.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final BannerView bannerView;
  @NonNull public final TextView textView;

  private LayoutLiveListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_list_empty, parent, false);
    // Attaching by hand keeps inflate from returning the parent instead of the inflated root, so
    // bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutLiveListEmptyBinding((LinearLayout) rootView, bannerView, textView);
    }
    // Built from whichever id was set last. If bannerView is missing, textView is never checked
    // and the message names bannerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
