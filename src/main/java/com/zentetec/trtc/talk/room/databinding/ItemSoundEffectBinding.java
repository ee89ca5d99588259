/*
 * Holds typed references to the item_sound_effect layout: a LinearLayout root with an effect
 * image, a name text and a border view. The inflate overloads build the tree and pass it to bind,
 * which searches for the three ids in order and throws on the first one absent. The object is
 * immutable, and callers change the views only through its public fields.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ItemSoundEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final TextView tvEffectName;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id. The other two fields need
   * an ImageView and a TextView.
   */
  @NonNull
  public final View vSelectedBorder;

  private ItemSoundEffectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEffect,
      @NonNull TextView tvEffectName, @NonNull View vSelectedBorder) {
    this.rootView = rootView;
    this.ivEffect = ivEffect;
    this.tvEffectName = tvEffectName;
    this.vSelectedBorder = vSelectedBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never asks the inflater to attach. The addView below handles it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sound_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundEffectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from ivEffect to vSelectedBorder. For example, if only tvEffectName is missing,
    // id holds R.id.tvEffectName at the break, and vSelectedBorder is never searched.
    missingId: {
      id = R.id.ivEffect;
      ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.tvEffectName;
      TextView tvEffectName = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectName == null) {
        break missingId;
      }

      id = R.id.vSelectedBorder;
      View vSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedBorder == null) {
        break missingId;
      }

      // The root cast is the last check; a root other than a LinearLayout throws
      // ClassCastException.
      return new ItemSoundEffectBinding((LinearLayout) rootView, ivEffect, tvEffectName,
          vSelectedBorder);
    }
    // Turns the id that failed into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
