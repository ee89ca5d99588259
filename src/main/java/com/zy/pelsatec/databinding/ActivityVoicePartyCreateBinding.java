/*
 * Inflates or wraps the activity_voice_party_create layout and exposes ten of its views as typed
 * fields: two RadiusTextView views, five images, a room-type row and two text views. The inflate
 * overloads build the view tree and hand its root to bind. bind resolves every required child in a
 * fixed order and builds the binding only when all ten are present. If any lookup fails, it throws
 * and names the first view it could not find. The binding holds view references only and keeps no
 * other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ActivityVoicePartyCreateBinding implements ViewBinding {
  /**
   * Private so callers get the root only through getRoot, typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnCreate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPartyBg;

  @NonNull
  public final LinearLayout roomTypeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final RadiusTextView view1;

  private ActivityVoicePartyCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnCreate, @NonNull ImageView ivClose, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFaq, @NonNull ImageView ivHead, @NonNull ImageView ivPartyBg,
      @NonNull LinearLayout roomTypeLayout, @NonNull TextView tvName, @NonNull TextView tvRoomType,
      @NonNull RadiusTextView view1) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivFaq = ivFaq;
    this.ivHead = ivHead;
    this.ivPartyBg = ivPartyBg;
    this.roomTypeLayout = roomTypeLayout;
    this.tvName = tvName;
    this.tvRoomType = tvRoomType;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicePartyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicePartyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. Passing
    // the parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_voice_party_create, parent, false);
    // Attaching happens only after inflation, and only when asked. A true flag with a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoicePartyCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call, so control jumps straight to
    // the error path with id naming the lookup that failed.
    missingId: {
      id = R.id.btnCreate;
      // findChildViewById searches the root's descendants, not the root itself. The declared type
      // must match the view in the layout, or the assignment fails with a ClassCastException.
      RadiusTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPartyBg;
      ImageView ivPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyBg == null) {
        break missingId;
      }

      id = R.id.roomTypeLayout;
      LinearLayout roomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. This point is reached only
      // after all ten lookups return non-null.
      return new ActivityVoicePartyCreateBinding((ConstraintLayout) rootView, btnCreate, ivClose,
          ivEdit, ivFaq, ivHead, ivPartyBg, roomTypeLayout, tvName, tvRoomType, view1);
    }
    // The lookups run in declaration order, so the error names the earliest missing view. For
    // example, if btnCreate through ivHead resolve but ivPartyBg does not, id is R.id.ivPartyBg.
    // getResourceName then turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
