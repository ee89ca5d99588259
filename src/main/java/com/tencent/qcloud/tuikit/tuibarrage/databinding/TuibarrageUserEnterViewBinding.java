/*
 * Binds the tuibarrage_user_enter_view layout: a ConstraintLayout root holding two FrameLayouts,
 * an SVGAImageView and three nested children. bind resolves the children by id in a fixed order.
 * Each nested child is found as a plain View and passed to the bind method of its own binding
 * class; two of these classes come from the tuicore package, and TuibarrageUserNormalEnterBinding
 * comes from this package. The display binding binds this layout as one of its children, so this
 * class is the middle level of a three-level chain.
 */
package com.tencent.qcloud.tuikit.tuibarrage.databinding;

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
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.tencent.qcloud.tuikit.tuibarrage.R;

public final class TuibarrageUserEnterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout effectLayout;

  /**
   * Nested binding from the tuicore package; its own children are reached through its fields.
   */
  @NonNull
  public final ZentetecLayoutEffectLevelBinding effectLevelLayout;

  /**
   * Nested binding whose lookups are defined in TuibarrageUserNormalEnterBinding.bind, so all nine
   * of its children must be present for this binding to succeed.
   */
  @NonNull
  public final TuibarrageUserNormalEnterBinding effectNormalLayout;

  @NonNull
  public final ZentetecLayoutEffectEntranceWelcomeBinding entranceEffectInclude;

  @NonNull
  public final FrameLayout ffBottom;

  @NonNull
  public final SVGAImageView svgaBanner;

  private TuibarrageUserEnterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout effectLayout, @NonNull ZentetecLayoutEffectLevelBinding effectLevelLayout,
      @NonNull TuibarrageUserNormalEnterBinding effectNormalLayout,
      @NonNull ZentetecLayoutEffectEntranceWelcomeBinding entranceEffectInclude,
      @NonNull FrameLayout ffBottom, @NonNull SVGAImageView svgaBanner) {
    this.rootView = rootView;
    this.effectLayout = effectLayout;
    this.effectLevelLayout = effectLevelLayout;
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
  public static TuibarrageUserEnterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarrageUserEnterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuibarrage_user_enter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarrageUserEnterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.effectLayout;
      FrameLayout effectLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.effectLevelLayout;
      View effectLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectLevelLayout == null) {
        break missingId;
      }
      // Bound right after the null check, so a missing view inside this child throws from the
      // nested bind before effectNormalLayout or any later id is checked.
      ZentetecLayoutEffectLevelBinding binding_effectLevelLayout = ZentetecLayoutEffectLevelBinding.bind(effectLevelLayout);

      id = R.id.effectNormalLayout;
      View effectNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectNormalLayout == null) {
        break missingId;
      }
      // Descends one more level: a missing view inside that layout, such as its ivHead, surfaces
      // here with that inner id in the message.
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

      // The three nested children are stored as bindings, not views, so callers reach those views
      // through the binding fields.
      return new TuibarrageUserEnterViewBinding((ConstraintLayout) rootView, effectLayout,
          binding_effectLevelLayout, binding_effectNormalLayout, binding_entranceEffectInclude,
          ffBottom, svgaBanner);
    }
    // Only a break from the labelled block reaches this point, so id is the last id assigned
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
