/*
 * Binds the dialog_voice_room_type layout, a ConstraintLayout root, to nine typed children. These
 * are two ConstraintLayouts (anyLayout and onlyFamilyLayout), two ImageViews (ivAnySel and
 * ivOnlyFamily), and five TextViews named textView through textView4. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves every child by id and returns the
 * binding only when all nine exist, so every public field is non-null.
 */
package com.zentetec.trtc.talk.room.databinding;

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

import com.zentetec.trtc.talk.room.R;

public final class DialogVoiceRoomTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout reference; bind requires the view under this id to be exactly that type or
   * a subclass.
   */
  @NonNull
  public final ConstraintLayout anyLayout;

  /**
   * An ImageView found by id; the binding stores the view itself and holds no selection state of
   * its own.
   */
  @NonNull
  public final ImageView ivAnySel;

  @NonNull
  public final ImageView ivOnlyFamily;

  @NonNull
  public final ConstraintLayout onlyFamilyLayout;

  /**
   * The five TextView fields are textView, textView1, textView2, textView3 and textView4, looked
   * up in that order after the two layouts and two images.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private constructor that only stores its arguments; bind is the sole caller and passes only
   * views it has already found.
   */
  private DialogVoiceRoomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anyLayout, @NonNull ImageView ivAnySel,
      @NonNull ImageView ivOnlyFamily, @NonNull ConstraintLayout onlyFamilyLayout,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.anyLayout = anyLayout;
    this.ivAnySel = ivAnySel;
    this.ivOnlyFamily = ivOnlyFamily;
    this.onlyFamilyLayout = onlyFamilyLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; parent, when given, only
    // supplies layout params here. The addView below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are missing. Example: with
    // ivOnlyFamily and textView3 both absent, the block breaks at ivOnlyFamily, and that id is the
    // one named in the exception.
    missingId: {
      id = R.id.anyLayout;
      // The generic lookup casts to ConstraintLayout on assignment, so a view of another type
      // under this id throws ClassCastException rather than the missing-view error.
      ConstraintLayout anyLayout = ViewBindings.findChildViewById(rootView, id);
      if (anyLayout == null) {
        break missingId;
      }

      id = R.id.ivAnySel;
      ImageView ivAnySel = ViewBindings.findChildViewById(rootView, id);
      if (ivAnySel == null) {
        break missingId;
      }

      id = R.id.ivOnlyFamily;
      ImageView ivOnlyFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyFamily == null) {
        break missingId;
      }

      id = R.id.onlyFamilyLayout;
      ConstraintLayout onlyFamilyLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyFamilyLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new DialogVoiceRoomTypeBinding((ConstraintLayout) rootView, anyLayout, ivAnySel,
          ivOnlyFamily, onlyFamilyLayout, textView, textView1, textView2, textView3, textView4);
    }
    // Converts the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
