/*
 * Binds the views of the activity_greet_edit layout to typed fields, so callers reach them without
 * repeated findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. Bind looks up thirteen required child ids in a fixed order and then calls the private
 * constructor. A missing id stops the lookup at once and raises a NullPointerException that names
 * that id, so an instance exists only when every field holds a view. The root must be a
 * LinearLayout, because bind casts it before returning.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class ActivityGreetEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout audioItemRl;

  @NonNull
  public final TextView audioLastNumberTv;

  @NonNull
  public final TextView audioNumberTv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout pictureItemRl;

  @NonNull
  public final TextView pictureLastNumberTv;

  @NonNull
  public final TextView pictureNumberTv;

  /**
   * Typed only as View, so anything more specific needs a cast or a lookup inside it by the
   * caller.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final RelativeLayout wordItemRl;

  @NonNull
  public final TextView wordLastNumberTv;

  @NonNull
  public final TextView wordNumberTv;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private ActivityGreetEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout audioItemRl, @NonNull TextView audioLastNumberTv,
      @NonNull TextView audioNumberTv, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull RelativeLayout pictureItemRl,
      @NonNull TextView pictureLastNumberTv, @NonNull TextView pictureNumberTv,
      @NonNull View toolBar, @NonNull RelativeLayout wordItemRl, @NonNull TextView wordLastNumberTv,
      @NonNull TextView wordNumberTv) {
    this.rootView = rootView;
    this.audioItemRl = audioItemRl;
    this.audioLastNumberTv = audioLastNumberTv;
    this.audioNumberTv = audioNumberTv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.pictureItemRl = pictureItemRl;
    this.pictureLastNumberTv = pictureLastNumberTv;
    this.pictureNumberTv = pictureNumberTv;
    this.toolBar = toolBar;
    this.wordItemRl = wordItemRl;
    this.wordLastNumberTv = wordLastNumberTv;
    this.wordNumberTv = wordNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with a null parent and no attach, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivityGreetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the layout's root when it attaches, and bind needs the root itself.
    // Passing parent still lets the inflater build the root's layout params for that parent.
    View root = inflater.inflate(R.layout.activity_greet_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since the call is made on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order, so when several views are missing the error names the
    // earliest one in this list.
    missingId: {
      id = R.id.audio_item_rl;
      RelativeLayout audioItemRl = ViewBindings.findChildViewById(rootView, id);
      if (audioItemRl == null) {
        break missingId;
      }

      // Example: if audio_item_rl is found but audio_last_number_tv is not, id now holds
      // R.id.audio_last_number_tv and the break skips every later lookup.
      id = R.id.audio_last_number_tv;
      TextView audioLastNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (audioLastNumberTv == null) {
        break missingId;
      }

      id = R.id.audio_number_tv;
      TextView audioNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (audioNumberTv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.picture_item_rl;
      RelativeLayout pictureItemRl = ViewBindings.findChildViewById(rootView, id);
      if (pictureItemRl == null) {
        break missingId;
      }

      id = R.id.picture_last_number_tv;
      TextView pictureLastNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureLastNumberTv == null) {
        break missingId;
      }

      id = R.id.picture_number_tv;
      TextView pictureNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureNumberTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.word_item_rl;
      RelativeLayout wordItemRl = ViewBindings.findChildViewById(rootView, id);
      if (wordItemRl == null) {
        break missingId;
      }

      id = R.id.word_last_number_tv;
      TextView wordLastNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (wordLastNumberTv == null) {
        break missingId;
      }

      id = R.id.word_number_tv;
      TextView wordNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (wordNumberTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ActivityGreetEditBinding((LinearLayout) rootView, audioItemRl, audioLastNumberTv,
          audioNumberTv, imageView1, imageView2, imageView3, pictureItemRl, pictureLastNumberTv,
          pictureNumberTv, toolBar, wordItemRl, wordLastNumberTv, wordNumberTv);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/audio_last_number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
