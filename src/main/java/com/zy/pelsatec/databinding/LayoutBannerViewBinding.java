/*
 * Binds the layout_banner_view resource, whose root is itself a BannerView, so there is no child
 * lookup. bind casts the root and stores it twice, as rootView and as the public bannerView field,
 * both naming the same object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvadex.tianliao.R;
import com.zy.pelsatec.widgets.BannerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutBannerViewBinding implements ViewBinding {
  private final BannerView rootView;

  public final BannerView bannerView;

  private LayoutBannerViewBinding(BannerView rootView, BannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  public BannerView getRoot() {
    return rootView;
  }

  public static LayoutBannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBannerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBannerViewBinding bind(View rootView) {
    // With no child lookups to fail, this null check is the only validation; a root of another
    // type fails instead at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBannerViewBinding((BannerView) rootView, (BannerView) rootView);
  }
}
