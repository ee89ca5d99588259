/*
 * Binds layout_face, whose LinearLayout root must contain a RecyclerView with id all_emoji_rcv.
 * inflate creates the tree, and bind checks that single id. It returns a binding or throws
 * NullPointerException naming the id.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFaceBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final RecyclerView allEmojiRcv;

  private LayoutFaceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allEmojiRcv) {
    this.rootView = rootView;
    
    this.allEmojiRcv = allEmojiRcv;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done by hand, so bind always receives the layout root
    // and never the parent.
    View root = inflater.inflate(R.layout.layout_face, parent, false);
     if(attachToParent) {
          parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceBinding bind(@NonNull View rootView) {
     int id;
     // With one lookup there is one failure path, but id is still set first so the shared error
     // code can name it.
     missingId: {
       id = R.id.all_emoji_rcv;
      RecyclerView allEmojiRcv = ViewBindings.findChildViewById(rootView, id);
      if (allEmojiRcv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFaceBinding((LinearLayout) rootView, allEmojiRcv);
     }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
