/*
 * Holds typed references to the views of the activity_voice_room_over layout, so callers reach
 * them through fields instead of repeated findViewById calls. Callers get an instance from one of
 * the inflate overloads, which build the view tree and pass it to bind, or they call bind directly
 * on an existing tree. bind looks up all twenty-four child views by id and only then runs the
 * private constructor, so every public field is non-null once an instance exists. If any view is
 * missing, bind throws an exception that names its id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ActivityVoiceRoomOverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract. Its type
   * comes from the cast in bind, so the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView ageTv;

  /**
   * A ConstraintLayout Group does not draw anything itself. Changing its visibility applies to the
   * views it references in the layout, so hiding it hides that whole set at once.
   */
  @NonNull
  public final Group anchorGroup;

  @NonNull
  public final RadiusTextView btnBack;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RadiusTextView tvBack;

  @NonNull
  public final RadiusTextView tvFollow;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvMicNumber;

  @NonNull
  public final TextView tvPartyValue;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final RadiusTextView view1;

  @NonNull
  public final RadiusTextView view2;

  @NonNull
  public final RadiusTextView view3;

  @NonNull
  public final RadiusTextView view4;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores its
   * arguments as given, without further checks.
   */
  private ActivityVoiceRoomOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView ageTv, @NonNull Group anchorGroup, @NonNull RadiusTextView btnBack,
      @NonNull ImageView headIv, @NonNull ImageView ivClose, @NonNull LinearLayout layout,
      @NonNull TextView nameTv, @NonNull TextView textView1, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView timeTv, @NonNull RadiusTextView tvBack,
      @NonNull RadiusTextView tvFollow, @NonNull TextView tvGiftValue,
      @NonNull TextView tvMicNumber, @NonNull TextView tvPartyValue, @NonNull TextView tvViewNum,
      @NonNull RadiusTextView view1, @NonNull RadiusTextView view2, @NonNull RadiusTextView view3,
      @NonNull RadiusTextView view4) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.anchorGroup = anchorGroup;
    this.btnBack = btnBack;
    this.headIv = headIv;
    this.ivClose = ivClose;
    this.layout = layout;
    this.nameTv = nameTv;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.timeTv = timeTv;
    this.tvBack = tvBack;
    this.tvFollow = tvFollow;
    this.tvGiftValue = tvGiftValue;
    this.tvMicNumber = tvMicNumber;
    this.tvPartyValue = tvPartyValue;
    this.tvViewNum = tvViewNum;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRoomOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout parameters for the root, and attaching is done separately below so the same root view
    // is then passed to bind.
    View root = inflater.inflate(R.layout.activity_voice_room_over, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomOverBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left early it holds the id of the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on a null result. The lookups run in a fixed
    // order and the first missing view stops the rest, so only one id is ever reported even if
    // several views are absent.
    missingId: {
      id = R.id.ageTv;
      // findChildViewById searches the views under rootView for the id. A null result means the
      // tree has no such view.
      RadiusTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.anchorGroup;
      Group anchorGroup = ViewBindings.findChildViewById(rootView, id);
      if (anchorGroup == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RadiusTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.headIv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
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

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvBack;
      RadiusTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RadiusTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGiftValue;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.tvMicNumber;
      TextView tvMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMicNumber == null) {
        break missingId;
      }

      id = R.id.tvPartyValue;
      TextView tvPartyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyValue == null) {
        break missingId;
      }

      id = R.id.tvViewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RadiusTextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      RadiusTextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      RadiusTextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. If rootView is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view exception.
      return new ActivityVoiceRoomOverBinding((ConstraintLayout) rootView, ageTv, anchorGroup,
          btnBack, headIv, ivClose, layout, nameTv, textView1, textView11, textView13, textView2,
          textView3, textView4, timeTv, tvBack, tvFollow, tvGiftValue, tvMicNumber, tvPartyValue,
          tvViewNum, view1, view2, view3, view4);
    }
    // getResourceName turns the numeric id into its full resource name. For example, the id for
    // nameTv becomes a string ending in id/nameTv, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
