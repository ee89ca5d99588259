/*
 * Wraps the dialog_family_voice_list layout, whose LinearLayout root contains one included section
 * that is exposed as a nested CommonRecyclerviewNoSwipePagerBinding. inflate creates the root and
 * passes it to bind. bind finds the commonPager view by id and binds it with its own binding
 * class.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogFamilyVoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a plain view, so callers reach the included section's views
   * through its fields.
   */
  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private DialogFamilyVoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the parent only supplies layout params, and addView attaches the root
    // when asked.
    View root = inflater.inflate(R.layout.dialog_family_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyVoiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only the commonPager lookup can break out here, and the message then names R.id.commonPager.
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates directly out of this method and does not go
      // through the missing-id message below.
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      return new DialogFamilyVoiceListBinding((LinearLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
