/*
 * Binds layout_face_v2, which has the same shape as in LayoutFaceBinding: a LinearLayout root with
 * a RecyclerView under id all_emoji_rcv. Both classes resolve that same id, so this one differs
 * only in the layout it inflates and the type it returns.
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

public final class LayoutFaceV2Binding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final RecyclerView allEmojiRcv;

  private LayoutFaceV2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView allEmojiRcv) {
    this.rootView = rootView;
    
    this.allEmojiRcv = allEmojiRcv;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root while
    // parent still supplies layout params. Passing attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_face_v2, parent, false);
     if(attachToParent) {
          parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceV2Binding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // If layout_face_v2 lacks all_emoji_rcv, the lookup returns null and leads to the exception
       // below, which names that id.
       id = R.id.all_emoji_rcv;
      RecyclerView allEmojiRcv = ViewBindings.findChildViewById(rootView, id);
      if (allEmojiRcv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class throws ClassCastException.
      return new LayoutFaceV2Binding((LinearLayout) rootView, allEmojiRcv);
     }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
