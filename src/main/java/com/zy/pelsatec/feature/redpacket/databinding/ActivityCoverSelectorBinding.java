/*
 * Binds the activity_cover_selector layout to typed fields. Either inflate overload loads the
 * layout detached, adds it to a parent by hand when asked, then hands the root to bind. bind looks
 * up back, banner, rlBtnSend and stateLayout beneath it, and if any lookup fails it throws with
 * that view's resource name instead of returning. So every instance that exists holds all four
 * children and the ConstraintLayout root, set once in the constructor and never reassigned.
 */
package com.zy.pelsatec.feature.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.redpacket.R;

public final class ActivityCoverSelectorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView rlBtnSend;

  @NonNull
  public final StateLayout stateLayout;

  private ActivityCoverSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout back, @NonNull Banner banner, @NonNull AppCompatTextView rlBtnSend,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.rlBtnSend = rlBtnSend;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attachToRoot false lets the inflater take layout params for the root from
    // parent while still returning the root itself, which bind must receive.
    View root = inflater.inflate(R.layout.activity_cover_selector, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rlBtnSend;
      AppCompatTextView rlBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnSend == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new ActivityCoverSelectorBinding((ConstraintLayout) rootView, back, banner,
          rlBtnSend, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
