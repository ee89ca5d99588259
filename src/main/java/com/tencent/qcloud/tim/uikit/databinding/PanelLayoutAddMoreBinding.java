/*
 * Binds panel_layout_add_more, a LinearLayout root with a GiftIndicatorView, a RecyclerView and a
 * ViewPager2. bind looks up giftIndicator, menu_rcv and menuViewPager in that order and throws for
 * the first one that is missing. inputLayout2 is never searched for: it is the root itself, so
 * inputLayout2 and getRoot refer to the same LinearLayout.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.pelsatec.general.business.gift.GiftIndicatorView;

public final class PanelLayoutAddMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftIndicatorView giftIndicator;

  /**
   * The same object as rootView. bind assigns it from the root rather than searching the children.
   */
  @NonNull
  public final LinearLayout inputLayout2;

  @NonNull
  public final RecyclerView menuRcv;

  @NonNull
  public final ViewPager2 menuViewPager;

  private PanelLayoutAddMoreBinding(@NonNull LinearLayout rootView,
      @NonNull GiftIndicatorView giftIndicator, @NonNull LinearLayout inputLayout2,
      @NonNull RecyclerView menuRcv, @NonNull ViewPager2 menuViewPager) {
    this.rootView = rootView;
    this.giftIndicator = giftIndicator;
    this.inputLayout2 = inputLayout2;
    this.menuRcv = menuRcv;
    this.menuViewPager = menuViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelLayoutAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added with addView only when attachToParent is true. That
   * case requires a non-null parent.
   */
  @NonNull
  public static PanelLayoutAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_layout_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelLayoutAddMoreBinding bind(@NonNull View rootView) {
    // id records the view being searched, so a failure reports the first missing view among the
    // three lookups.
    int id;
    missingId: {
      id = R.id.giftIndicator;
      GiftIndicatorView giftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (giftIndicator == null) {
        break missingId;
      }

      // This step needs no lookup and cannot fail, so id is left unchanged. It is set again just
      // before the menu_rcv search.
      LinearLayout inputLayout2 = (LinearLayout) rootView;

      id = R.id.menu_rcv;
      RecyclerView menuRcv = ViewBindings.findChildViewById(rootView, id);
      if (menuRcv == null) {
        break missingId;
      }

      id = R.id.menuViewPager;
      ViewPager2 menuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (menuViewPager == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once at the inputLayout2 step, and both casts give
      // the same instance. A root that is not a LinearLayout therefore fails at the earlier cast.
      return new PanelLayoutAddMoreBinding((LinearLayout) rootView, giftIndicator, inputLayout2,
          menuRcv, menuViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
