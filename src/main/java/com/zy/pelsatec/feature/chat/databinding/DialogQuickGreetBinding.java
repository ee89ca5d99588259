/*
 * Inflates the dialog_quick_greet layout and binds its LinearLayout root to seventeen child views.
 * These include three groups (photo, voice, word), each made of a LinearLayout, a name TextView
 * and a next ImageView, plus four RecyclerViews, a close image, a top text, a Button and an inner
 * ConstraintLayout whose id is rootView. bind checks all seventeen ids in field order and passes
 * them to the private constructor only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The real root and the inner ConstraintLayout
 * sit in two fields with nearly the same name, so pick between them with care.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class DialogQuickGreetBinding implements ViewBinding {
  /**
   * The actual inflated root, returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which is a child view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final TextView photoNameTv;

  @NonNull
  public final ImageView photoNextIv;

  @NonNull
  public final RecyclerView rcvAudioChoose;

  @NonNull
  public final RecyclerView rcvBoys;

  @NonNull
  public final RecyclerView rcvPhotoChoose;

  @NonNull
  public final RecyclerView rcvWordChoose;

  /**
   * Not the root: this is the ConstraintLayout found by the id rootView inside the layout, so code
   * that needs the whole dialog view should use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button sayHelloBtn;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final LinearLayout voiceLl;

  @NonNull
  public final TextView voiceNameTv;

  @NonNull
  public final ImageView voiceNextIv;

  @NonNull
  public final LinearLayout wordLl;

  @NonNull
  public final TextView wordNameTv;

  @NonNull
  public final ImageView wordNextIv;

  /**
   * Takes the root first, then the children in field order, with the inner rootView
   * ConstraintLayout in the tenth position, matching the order used by bind.
   */
  private DialogQuickGreetBinding(@NonNull LinearLayout rootView_, @NonNull ImageView closeImg,
      @NonNull LinearLayout photoLl, @NonNull TextView photoNameTv,
      @NonNull ImageView photoNextIv, @NonNull RecyclerView rcvAudioChoose,
      @NonNull RecyclerView rcvBoys, @NonNull RecyclerView rcvPhotoChoose,
      @NonNull RecyclerView rcvWordChoose, @NonNull ConstraintLayout rootView,
      @NonNull Button sayHelloBtn, @NonNull TextView topTv, @NonNull LinearLayout voiceLl,
      @NonNull TextView voiceNameTv, @NonNull ImageView voiceNextIv, @NonNull LinearLayout wordLl,
      @NonNull TextView wordNameTv, @NonNull ImageView wordNextIv) {
    this.rootView_ = rootView_;
    this.closeImg = closeImg;
    this.photoLl = photoLl;
    this.photoNameTv = photoNameTv;
    this.photoNextIv = photoNextIv;
    this.rcvAudioChoose = rcvAudioChoose;
    this.rcvBoys = rcvBoys;
    this.rcvPhotoChoose = rcvPhotoChoose;
    this.rcvWordChoose = rcvWordChoose;
    this.rootView = rootView;
    this.sayHelloBtn = sayHelloBtn;
    this.topTv = topTv;
    this.voiceLl = voiceLl;
    this.voiceNameTv = voiceNameTv;
    this.voiceNextIv = voiceNextIv;
    this.wordLl = wordLl;
    this.wordNameTv = wordNameTv;
    this.wordNextIv = wordNextIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogQuickGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching is done by addView afterward, so attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static DialogQuickGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quick_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickGreetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, so when several ids are missing only the earliest in that order
    // is reported.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.photo_ll;
      LinearLayout photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.photo_name_tv;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTv == null) {
        break missingId;
      }

      id = R.id.photo_next_iv;
      ImageView photoNextIv = ViewBindings.findChildViewById(rootView, id);
      if (photoNextIv == null) {
        break missingId;
      }

      id = R.id.rcv_audio_choose;
      RecyclerView rcvAudioChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudioChoose == null) {
        break missingId;
      }

      id = R.id.rcv_boys;
      RecyclerView rcvBoys = ViewBindings.findChildViewById(rootView, id);
      if (rcvBoys == null) {
        break missingId;
      }

      id = R.id.rcv_photo_choose;
      RecyclerView rcvPhotoChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhotoChoose == null) {
        break missingId;
      }

      id = R.id.rcv_word_choose;
      RecyclerView rcvWordChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcvWordChoose == null) {
        break missingId;
      }

      // The local is named rootView2 because rootView is already the method parameter holding the
      // whole inflated view. The two must not be confused when passing them on.
      id = R.id.rootView;
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.say_hello_btn;
      Button sayHelloBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloBtn == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      id = R.id.voice_name_tv;
      TextView voiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceNameTv == null) {
        break missingId;
      }

      id = R.id.voice_next_iv;
      ImageView voiceNextIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceNextIv == null) {
        break missingId;
      }

      id = R.id.word_ll;
      LinearLayout wordLl = ViewBindings.findChildViewById(rootView, id);
      if (wordLl == null) {
        break missingId;
      }

      id = R.id.word_name_tv;
      TextView wordNameTv = ViewBindings.findChildViewById(rootView, id);
      if (wordNameTv == null) {
        break missingId;
      }

      id = R.id.word_next_iv;
      ImageView wordNextIv = ViewBindings.findChildViewById(rootView, id);
      if (wordNextIv == null) {
        break missingId;
      }

      // The parameter rootView, cast to LinearLayout, becomes rootView_ and the root, while
      // rootView2 becomes the public rootView field. A root of another type throws
      // ClassCastException here after all seventeen lookups succeed.
      return new DialogQuickGreetBinding((LinearLayout) rootView, closeImg, photoLl, photoNameTv,
          photoNextIv, rcvAudioChoose, rcvBoys, rcvPhotoChoose, rcvWordChoose, rootView2,
          sayHelloBtn, topTv, voiceLl, voiceNameTv, voiceNextIv, wordLl, wordNameTv, wordNextIv);
    }
    // For example, with voice_ll missing, eleven views are found and dropped, id holds
    // R.id.voice_ll, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
