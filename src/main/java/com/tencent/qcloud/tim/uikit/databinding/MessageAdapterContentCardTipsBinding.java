/*
 * Wraps the message_adapter_content_card_tips layout, a LinearLayout whose single required child
 * is the TextView tvCardTip. inflate creates the tree and passes its root to bind. bind either
 * returns a binding for both views or throws a NullPointerException naming tvCardTip.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentCardTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardTip;

  private MessageAdapterContentCardTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCardTip) {
    this.rootView = rootView;
    this.tvCardTip = tvCardTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_card_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentCardTipsBinding bind(@NonNull View rootView) {
    // The lookup breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tvCardTip;
      TextView tvCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTip == null) {
        break missingId;
      }

      // bind accepts any view that contains tvCardTip, but the root itself must be a LinearLayout
      // for this cast.
      return new MessageAdapterContentCardTipsBinding((LinearLayout) rootView, tvCardTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
