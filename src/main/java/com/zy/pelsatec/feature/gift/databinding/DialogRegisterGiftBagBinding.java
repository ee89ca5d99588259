/*
 * Holds the views of the dialog_register_gift_bag layout: a RelativeLayout root with seven
 * required children, six TextViews and one ImageView. inflate creates the tree and hands it to
 * bind. bind finds each child by id in order and only then calls the private constructor. Any
 * missing id ends in an exception that names it, so every field is non-null once the binding
 * exists.
 */
package com.zy.pelsatec.feature.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.gift.R;

public final class DialogRegisterGiftBagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain TextView. This class sets no listeners on it or on any other view.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView chatCardTv;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView hongbaoCardTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView videoCardTv;

  private DialogRegisterGiftBagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView chatCardTv, @NonNull TextView continueBtn,
      @NonNull TextView hongbaoCardTv, @NonNull ImageView imageView, @NonNull TextView textView1,
      @NonNull TextView videoCardTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chatCardTv = chatCardTv;
    this.continueBtn = continueBtn;
    this.hongbaoCardTv = hongbaoCardTv;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.videoCardTv = videoCardTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated RelativeLayout rather than
    // parent, which bind's cast depends on. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_register_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterGiftBagBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried as cancel_btn, chat_card_tv, continue_btn, hongbao_card_tv, imageView,
    // textView1, video_card_tv. The first one not found breaks out with id still set to it.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chat_card_tv;
      TextView chatCardTv = ViewBindings.findChildViewById(rootView, id);
      if (chatCardTv == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.hongbao_card_tv;
      TextView hongbaoCardTv = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoCardTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.video_card_tv;
      TextView videoCardTv = ViewBindings.findChildViewById(rootView, id);
      if (videoCardTv == null) {
        break missingId;
      }

      return new DialogRegisterGiftBagBinding((RelativeLayout) rootView, cancelBtn, chatCardTv,
          continueBtn, hongbaoCardTv, imageView, textView1, videoCardTv);
    }
    // Reached only through a break. For example, if the four TextViews are found but imageView is
    // not, the message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
