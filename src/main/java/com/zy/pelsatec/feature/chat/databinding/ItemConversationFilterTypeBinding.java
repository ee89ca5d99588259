/*
 * Wraps the item_conversation_filter_type layout, whose root is itself a RadiusTextView, so the
 * binding has no children to look up and exposes that one view twice.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.chat.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemConversationFilterTypeBinding implements ViewBinding {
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
    // Inflated unattached so bind receives the RadiusTextView itself; with attachToParent true it
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_conversation_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationFilterTypeBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvType is the root cast, not a child, so tvType and getRoot return the same view; a root of
    // any other class throws ClassCastException.
    RadiusTextView tvType = (RadiusTextView) rootView;

    return new ItemConversationFilterTypeBinding((RadiusTextView) rootView, tvType);
  }
}
