/*
 * Binds the include_audio_tip_view layout: inflate builds the tree and bind collects six child
 * views by id, then stores the root under both rootView and includeAudioTip. bind checks the
 * lookups in order and throws on the first missing id, so a returned binding has no null fields. A
 * view inflated elsewhere, such as from an include in another layout, can be passed to bind
 * directly.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class IncludeAudioTipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioNameTipTv;

  @NonNull
  public final ImageView changeOtherImage;

  @NonNull
  public final RelativeLayout changeOtherRl;

  @NonNull
  public final TextView changeOtherTv;

  @NonNull
  public final TextView greetExampleTv;

  /**
   * Same object as rootView and getRoot(): bind takes it by casting the root rather than by id
   * lookup, so it is never null and no missing-id error can name it.
   */
  @NonNull
  public final RelativeLayout includeAudioTip;

  @NonNull
  public final EditText namedEt;

  private IncludeAudioTipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioNameTipTv, @NonNull ImageView changeOtherImage,
      @NonNull RelativeLayout changeOtherRl, @NonNull TextView changeOtherTv,
      @NonNull TextView greetExampleTv, @NonNull RelativeLayout includeAudioTip,
      @NonNull EditText namedEt) {
    this.rootView = rootView;
    this.audioNameTipTv = audioNameTipTv;
    this.changeOtherImage = changeOtherImage;
    this.changeOtherRl = changeOtherRl;
    this.changeOtherTv = changeOtherTv;
    this.greetExampleTv = greetExampleTv;
    this.includeAudioTip = includeAudioTip;
    this.namedEt = namedEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAudioTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and the tree is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root, which bind needs; attaching happens
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_audio_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioTipViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.audio_name_tip_tv;
      TextView audioNameTipTv = ViewBindings.findChildViewById(rootView, id);
      if (audioNameTipTv == null) {
        break missingId;
      }

      id = R.id.change_other_image;
      ImageView changeOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (changeOtherImage == null) {
        break missingId;
      }

      id = R.id.change_other_rl;
      RelativeLayout changeOtherRl = ViewBindings.findChildViewById(rootView, id);
      if (changeOtherRl == null) {
        break missingId;
      }

      id = R.id.change_other_tv;
      TextView changeOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (changeOtherTv == null) {
        break missingId;
      }

      id = R.id.greet_example_tv;
      TextView greetExampleTv = ViewBindings.findChildViewById(rootView, id);
      if (greetExampleTv == null) {
        break missingId;
      }

      // A cast instead of a search; a root that is not a RelativeLayout throws ClassCastException
      // here, before namedEt is looked up.
      RelativeLayout includeAudioTip = (RelativeLayout) rootView;

      id = R.id.named_et;
      EditText namedEt = ViewBindings.findChildViewById(rootView, id);
      if (namedEt == null) {
        break missingId;
      }

      return new IncludeAudioTipViewBinding((RelativeLayout) rootView, audioNameTipTv,
          changeOtherImage, changeOtherRl, changeOtherTv, greetExampleTv, includeAudioTip, namedEt);
    }
    // Example: if greet_example_tv is found but named_et is not, id is R.id.named_et when the
    // block is left, so the message ends with the full name in package:id/named_et form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
