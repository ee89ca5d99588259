/*
 * Binds the item_message_chatterboxes layout, whose root is itself the only view. No child lookup
 * takes place, and the binding simply stores the root TextView.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageChatterboxesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemMessageChatterboxesBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatterboxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatterboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back because attachToRoot is false. Attaching to a null parent
    // would throw.
    View root = inflater.inflate(R.layout.item_message_chatterboxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatterboxesBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected explicitly with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. rootView and tvContent end up
    // as the same object, so a change through either is a change to one view.
    TextView tvContent = (TextView) rootView;

    return new ItemMessageChatterboxesBinding((TextView) rootView, tvContent);
  }
}
