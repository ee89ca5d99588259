/*
 * Gives typed access to six views of the dialog_live_rich_seats_guide layout. Both inflate
 * overloads end in bind, which looks them up by id in declaration order and throws a
 * NullPointerException naming the first absent one. Only a complete set reaches the private
 * constructor, together with the root cast to ConstraintLayout.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class DialogLiveRichSeatsGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RadiusTextView contentTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * A ConstraintLayout found within the root by its own id, separate from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView sendBtn;

  private DialogLiveRichSeatsGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull RadiusTextView contentTv, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout layout, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layout = layout;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRichSeatsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRichSeatsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below rather than by the inflater, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_rich_seats_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRichSeatsGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Example: if closeIv and contentTv are found but imageView is not, id holds R.id.imageView at
    // the break and the message names imageView; imageView2, layout and sendBtn are never looked
    // up.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      RadiusTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all six
      // lookups succeed.
      return new DialogLiveRichSeatsGuideBinding((ConstraintLayout) rootView, closeIv, contentTv,
          imageView, imageView2, layout, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
