/*
 * Binds the effect layout, exposing two FrameLayouts, an SVGAImageView and two included
 * sub-layouts as typed final fields under a ConstraintLayout root. The two included sub-layouts
 * are held as their own binding objects rather than as views. Callers get an instance from
 * inflate, which inflates and then binds, or from bind on a view that is already inflated. bind
 * finds each include's root by id and hands it to that layout's own bind before going on to the
 * next id. An instance is returned only if every step succeeds.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectEntranceWelcomeBinding;
import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarrageUserNormalEnterBinding;
import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEffectTaskBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout effectLayout;

  /**
   * Holds a binding built over the included view rather than the view itself, so its child views
   * are reached through this object.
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
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout params built from parent while the attaching
    // is done in the next step.
    View root = inflater.inflate(R.layout.fragment_effect_task, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in field order below rootView, breaking out at the first that is
   * missing; the two include ids are each checked here before their nested bind runs.
   */
  @NonNull
  public static FragmentEffectTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.effectLayout;
      FrameLayout effectLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.effectNormalLayout;
      // Fetched as a plain View because only its id is known at this level; the nested binding
      // below supplies the typed access.
      View effectNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectNormalLayout == null) {
        break missingId;
      }
      // Built immediately after the null check, so the included layout is bound before the later
      // ids in this layout are searched.
      TuibarrageUserNormalEnterBinding binding_effectNormalLayout = TuibarrageUserNormalEnterBinding.bind(effectNormalLayout);

      id = R.id.entranceEffectInclude;
      View entranceEffectInclude = ViewBindings.findChildViewById(rootView, id);
      if (entranceEffectInclude == null) {
        break missingId;
      }
      // Wraps the second included root the same way, giving the entranceEffectInclude field its
      // own typed views.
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

      // Reached only when every lookup and both nested binds completed; the root is cast to
      // ConstraintLayout here.
      return new FragmentEffectTaskBinding((ConstraintLayout) rootView, effectLayout,
          binding_effectNormalLayout, binding_entranceEffectInclude, ffBottom, svgaBanner);
    }
    // Converts the id of the failed step into its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
