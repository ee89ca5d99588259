/*
 * Holds typed references to the views of the message_adapter_empty_location layout, whose root
 * must be a RelativeLayout. Both inflate overloads end in bind, which looks up the address text,
 * the map image and the name text by id under the root. Only if all three are found does it build
 * one instance with final fields. A missing view fails the whole binding with an exception rather
 * than leaving any field null.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterEmptyLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ShapeableImageView map;

  @NonNull
  public final TextView name;

  private MessageAdapterEmptyLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ShapeableImageView map, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.map = map;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterEmptyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterEmptyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root instead of
    // parent, so bind receives the view it expects while parent can still supply layout
    // parameters; attaching happens by hand below.
    View root = inflater.inflate(R.layout.message_adapter_empty_location, parent, false);
    if (attachToParent) {
      // parent is nullable, so a caller that passes true for attachToParent must also pass a
      // non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterEmptyLocationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.map;
      ShapeableImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MessageAdapterEmptyLocationBinding((RelativeLayout) rootView, address, map, name);
    }
    // Example: if address is found but map is not, id still holds R.id.map, so the message ends
    // with that entry's resource name, such as "...:id/map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
