/*
 * Binds layout_next_page, whose root is a ShadowLayout containing a next_page LinearLayout. bind
 * needs only that one child, so it checks it directly and throws a NullPointerException with the
 * resource name when it is absent.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.profile.R;
import com.zy.gamlib.widgets.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNextPageBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Same instance as the private root: bind casts the root view once and passes that reference for
   * both.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final LinearLayout nextPage;

  private LayoutNextPageBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout mShadowLayout,
      @NonNull LinearLayout nextPage) {
    this.rootView = rootView;
    this.mShadowLayout = mShadowLayout;
    this.nextPage = nextPage;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, so the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_next_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextPageBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a ShadowLayout fails with a
    // ClassCastException before next_page is checked.
    ShadowLayout shadowLayout = (ShadowLayout) rootView;

    int id = R.id.next_page;
    LinearLayout nextPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (nextPage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNextPageBinding((ShadowLayout) rootView, shadowLayout, nextPage);
  }
}
