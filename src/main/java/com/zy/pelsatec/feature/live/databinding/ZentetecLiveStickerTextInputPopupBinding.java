/*
 * Binds the sticker text input popup layout, exposing its edit field and its done label as typed
 * fields. Views are created by inflate and checked by bind, which throws, naming the first of the
 * two ids it cannot find.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

public final class ZentetecLiveStickerTextInputPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView zentetecLiveStickerTextDone;

  /**
   * Typed as EditText, so its editable text and input settings are reachable without a cast.
   */
  @NonNull
  public final EditText zentetecLiveStickerTextInput;

  private ZentetecLiveStickerTextInputPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView zentetecLiveStickerTextDone, @NonNull EditText zentetecLiveStickerTextInput) {
    this.rootView = rootView;
    this.zentetecLiveStickerTextDone = zentetecLiveStickerTextDone;
    this.zentetecLiveStickerTextInput = zentetecLiveStickerTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecLiveStickerTextInputPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecLiveStickerTextInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment waits for the explicit check below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.zentetec_live_sticker_text_input_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecLiveStickerTextInputPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The done label is looked up first, so if both views are absent the error names the done
      // id.
      id = R.id.zentetec_live_sticker_text_done;
      TextView zentetecLiveStickerTextDone = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerTextDone == null) {
        break missingId;
      }

      id = R.id.zentetec_live_sticker_text_input;
      EditText zentetecLiveStickerTextInput = ViewBindings.findChildViewById(rootView, id);
      if (zentetecLiveStickerTextInput == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ZentetecLiveStickerTextInputPopupBinding((ConstraintLayout) rootView,
          zentetecLiveStickerTextDone, zentetecLiveStickerTextInput);
    }
    // Builds the message from the resource name of the id that failed, then throws instead of
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
