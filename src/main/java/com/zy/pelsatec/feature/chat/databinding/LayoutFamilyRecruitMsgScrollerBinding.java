/*
 * Wraps the layout_family_recruit_msg_scroller layout, a LinearLayout root holding one
 * TextSwitcher with the id textSwitcher. Either inflate overload inflates the layout and passes it
 * to bind, which finds the TextSwitcher and returns a binding holding it with the root. When the
 * id is absent, bind throws, naming it.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class LayoutFamilyRecruitMsgScrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view with this id to TextSwitcher, so a plain TextView or other type there
   * fails with ClassCastException.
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
    // parent is passed for layout params only; the view is attached by the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_family_recruit_msg_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyRecruitMsgScrollerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id when a view is missing.
    int id;
    missingId: {
      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, after the TextSwitcher lookup has
      // already passed.
      return new LayoutFamilyRecruitMsgScrollerBinding((LinearLayout) rootView, textSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
