/*
 * Wraps the chat bottom layout, whose ConstraintLayout root is the only view this binding holds,
 * since no child views are resolved by ID.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.R;

public final class FragmentChatBotomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentChatBotomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBotomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBotomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_botom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBotomBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only guard, and it reports a
    // null root by name. The cast below requires a ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChatBotomBinding((ConstraintLayout) rootView);
  }
}
