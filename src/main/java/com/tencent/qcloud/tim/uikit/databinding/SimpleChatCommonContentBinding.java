/*
 * Gives typed access to the chat common content layout: a ConstraintLayout root holding a single
 * AppCompatTextView, chatTimeTv. Both inflate overloads end in bind, which requires that text view
 * to exist and throws if it does not.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class SimpleChatCommonContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chatTimeTv;

  private SimpleChatCommonContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chatTimeTv) {
    this.rootView = rootView;
    this.chatTimeTv = chatTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleChatCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleChatCommonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the view when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_chat_common_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleChatCommonContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chatTimeTv is the only required child; if it is absent, the break leads to an exception
      // naming this id's resource.
      id = R.id.chatTimeTv;
      AppCompatTextView chatTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SimpleChatCommonContentBinding((ConstraintLayout) rootView, chatTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
