/*
 * Binds the dialog_clear_message_guide layout, whose only required child is the guide image, to a
 * typed field. inflate builds the tree and passes it to bind, and getRoot returns the LinearLayout
 * root.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogClearMessageGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideImg;

  private DialogClearMessageGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideImg) {
    this.rootView = rootView;
    this.guideImg = guideImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearMessageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearMessageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. A true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_clear_message_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearMessageGuideBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so on a break id is always guide_img.
    missingId: {
      id = R.id.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogClearMessageGuideBinding((LinearLayout) rootView, guideImg);
    }
    // getResourceName maps guide_img's numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
