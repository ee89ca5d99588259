/*
 * Wraps the recruit message scroller layout, a LinearLayout with one TextSwitcher, in typed
 * fields. bind has a single lookup: a root lacking textSwitcher raises NullPointerException with
 * its resource name, otherwise the binding holds both views.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class LayoutFamilyRecruitMsgScrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here gives the switcher a view factory or child views, so the caller must add them
   * before calling setText on it.
   */
  @NonNull
  public final TextSwitcher textSwitcher;

  private LayoutFamilyRecruitMsgScrollerBinding(@NonNull LinearLayout rootView,
      @NonNull TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyRecruitMsgScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyRecruitMsgScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root for bind; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_family_recruit_msg_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyRecruitMsgScrollerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before the search so the failure path can name it in the exception message.
      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutFamilyRecruitMsgScrollerBinding((LinearLayout) rootView, textSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
