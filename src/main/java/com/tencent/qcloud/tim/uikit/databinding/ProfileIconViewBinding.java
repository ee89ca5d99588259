/*
 * Binds profile_icon_view, a RelativeLayout root holding an ImageView, a SynthesizedImageView and
 * an SVGAImageView. bind searches ivHeadBox, profile_icon and svga_iv in that order and throws for
 * the first one that is missing. profileIconGroup is the root itself rather than a searched child,
 * so profileIconGroup and getRoot return the same RelativeLayout.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView;

public final class ProfileIconViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadBox;

  @NonNull
  public final SynthesizedImageView profileIcon;

  /**
   * The same object as rootView. bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout profileIconGroup;

  @NonNull
  public final SVGAImageView svgaIv;

  private ProfileIconViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadBox,
      @NonNull SynthesizedImageView profileIcon, @NonNull RelativeLayout profileIconGroup,
      @NonNull SVGAImageView svgaIv) {
    this.rootView = rootView;
    this.ivHeadBox = ivHeadBox;
    this.profileIcon = profileIcon;
    this.profileIconGroup = profileIconGroup;
    this.svgaIv = svgaIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the root is attached afterwards
   * with addView rather than by the inflater.
   */
  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIconViewBinding bind(@NonNull View rootView) {
    // id keeps the last searched id, so the exception names the first missing view among the three
    // lookups.
    int id;
    missingId: {
      id = R.id.ivHeadBox;
      ImageView ivHeadBox = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBox == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      SynthesizedImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      // This step involves no lookup, so it cannot fail and does not change id. A cast failure
      // here means the root is not a RelativeLayout.
      RelativeLayout profileIconGroup = (RelativeLayout) rootView;

      id = R.id.svga_iv;
      SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      // The constructor is reached only after all three lookups return views. rootView and
      // profileIconGroup are passed as the same instance.
      return new ProfileIconViewBinding((RelativeLayout) rootView, ivHeadBox, profileIcon,
          profileIconGroup, svgaIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
