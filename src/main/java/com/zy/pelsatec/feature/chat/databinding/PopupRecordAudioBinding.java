/*
 * Inflates or binds the popup_record_audio layout: a RelativeLayout root holding a close image and
 * two included sub-layouts, each wrapped in its own binding class. bind first finds the close
 * image and reuses the root as container. It then finds each include's root view by id and passes
 * it to that include's bind method. Because of this order, both nested bindings exist before this
 * binding is constructed. The first lookup that returns null ends the process with an exception
 * naming that id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class PopupRecordAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout container;

  /**
   * Built from the view found under include_audio_tip rather than inflated on its own.
   */
  @NonNull
  public final IncludeAudioTipViewBinding includeAudioTip;

  @NonNull
  public final IncludeRecordViewBinding includeRecord;

  private PopupRecordAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImg,
      @NonNull RelativeLayout container, @NonNull IncludeAudioTipViewBinding includeAudioTip,
      @NonNull IncludeRecordViewBinding includeRecord) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.container = container;
    this.includeAudioTip = includeAudioTip;
    this.includeRecord = includeRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for the attachToParent check,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.popup_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecordAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // The container field is the root itself, so container and getRoot return the same
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.include_audio_tip;
      // Looked up as a plain View because only the included layout's own binding knows its inner
      // views. The null check must run before that bind call receives it.
      View includeAudioTip = ViewBindings.findChildViewById(rootView, id);
      if (includeAudioTip == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates out of this method unchanged. The missingId
      // block only covers the null checks written here.
      IncludeAudioTipViewBinding binding_includeAudioTip = IncludeAudioTipViewBinding.bind(includeAudioTip);

      id = R.id.include_record;
      View includeRecord = ViewBindings.findChildViewById(rootView, id);
      if (includeRecord == null) {
        break missingId;
      }
      IncludeRecordViewBinding binding_includeRecord = IncludeRecordViewBinding.bind(includeRecord);

      return new PopupRecordAudioBinding((RelativeLayout) rootView, closeImg, container,
          binding_includeAudioTip, binding_includeRecord);
    }
    // Names whichever of close_img, include_audio_tip or include_record was looked up last, since
    // id is reassigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
