/*
 * Inflates the fragment_effect_task layout, or wraps an existing tree, and keeps typed references
 * to its ConstraintLayout root, two FrameLayouts, an SVGA player view and two included layouts.
 * For each included layout, the view found by id is handed to that layout's own binding class, so
 * those fields hold nested bindings rather than plain views. bind looks up the children in a fixed
 * order and throws a NullPointerException naming the first id that is missing.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectEntranceWelcomeBinding;
import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarrageUserNormalEnterBinding;
import com.zy.pelsatec.R;

public final class FragmentEffectTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout effectLayout;

  /**
   * A binding of an included layout, built from the view found under R.id.effectNormalLayout
   * rather than holding that view directly.
   */
  @NonNull
  public final TuibarrageUserNormalEnterBinding effectNormalLayout;

  @NonNull
  public final ZentetecLayoutEffectEntranceWelcomeBinding entranceEffectInclude;

  @NonNull
  public final FrameLayout ffBottom;

  @NonNull
  public final SVGAImageView svgaBanner;

  private FragmentEffectTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout effectLayout,
      @NonNull TuibarrageUserNormalEnterBinding effectNormalLayout,
      @NonNull ZentetecLayoutEffectEntranceWelcomeBinding entranceEffectInclude,
      @NonNull FrameLayout ffBottom, @NonNull SVGAImageView svgaBanner) {
    this.rootView = rootView;
    this.effectLayout = effectLayout;
    this.effectNormalLayout = effectNormalLayout;
    this.entranceEffectInclude = entranceEffectInclude;
    this.ffBottom = ffBottom;
    this.svgaBanner = svgaBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is returned; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_effect_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so when the block is left it names the missing view; for
    // example, with effectLayout found but effectNormalLayout absent, id is
    // R.id.effectNormalLayout.
    missingId: {
      id = R.id.effectLayout;
      FrameLayout effectLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.effectNormalLayout;
      View effectNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectNormalLayout == null) {
        break missingId;
      }
      // The included view is passed to its own bind, and any exception from that call propagates
      // from here, before entranceEffectInclude is looked up.
      TuibarrageUserNormalEnterBinding binding_effectNormalLayout = TuibarrageUserNormalEnterBinding.bind(effectNormalLayout);

      id = R.id.entranceEffectInclude;
      View entranceEffectInclude = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectInclude == null) {
        break missingId;
      }
      ZentetecLayoutEffectEntranceWelcomeBinding binding_entranceEffectInclude = ZentetecLayoutEffectEntranceWelcomeBinding.bind(entranceEffectInclude);

      id = R.id.ff_bottom;
      FrameLayout ffBottom = ViewBindings.findChildViewById(rootView, id);
      if (ffBottom == null) {
        break missingId;
      }

      id = R.id.svga_banner;
      SVGAImageView svgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (svgaBanner == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentEffectTaskBinding((ConstraintLayout) rootView, effectLayout,
          binding_effectNormalLayout, binding_entranceEffectInclude, ffBottom, svgaBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
