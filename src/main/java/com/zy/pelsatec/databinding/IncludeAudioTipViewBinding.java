/*
 * Binds the include_audio_tip_view layout: a RelativeLayout root holding text views, an image, a
 * nested RelativeLayout and an edit text. inflate creates the layout unattached, adds it to the
 * parent when asked, and passes it to bind. bind finds each child by id in a fixed order and
 * builds the binding, or throws an exception naming the first id it did not find. The root is
 * stored twice, as rootView and as includeAudioTip.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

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
   * Same view as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout includeAudioTip;

  @NonNull
  public final EditText namedEt;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_audio_tip_view, parent, false);
    // parent has to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioTipViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several views are missing the message names the earliest
    // one.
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

      // Taken from the root without a lookup, so this step cannot fail, and id keeps its previous
      // value until named_et is set.
      RelativeLayout includeAudioTip = (RelativeLayout) rootView;

      id = R.id.named_et;
      EditText namedEt = ViewBindings.findChildViewById(rootView, id);
      if (namedEt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as includeAudioTip. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new IncludeAudioTipViewBinding((RelativeLayout) rootView, audioNameTipTv,
          changeOtherImage, changeOtherRl, changeOtherTv, greetExampleTv, includeAudioTip, namedEt);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
