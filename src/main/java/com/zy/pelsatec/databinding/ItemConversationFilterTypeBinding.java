/*
 * Binds the item_conversation_filter_type layout, whose root is itself the single RadiusTextView
 * exposed as tvType. There is no child to look up, so bind never reports a missing id; it only
 * checks for null and casts.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemConversationFilterTypeBinding implements ViewBinding {
  /**
   * Same object as tvType; getRoot and tvType return one view.
   */
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView tvType;

  private ItemConversationFilterTypeBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params only. The addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationFilterTypeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadiusTextView fails with ClassCastException. The cast result becomes
    // tvType, and the root is cast again for rootView.
    RadiusTextView tvType = (RadiusTextView) rootView;

    return new ItemConversationFilterTypeBinding((RadiusTextView) rootView, tvType);
  }
}
