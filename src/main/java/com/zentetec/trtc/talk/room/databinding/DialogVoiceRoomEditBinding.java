/*
 * Binds the dialog_voice_room_edit layout, a LinearLayout root, to twenty typed child references.
 * These are two ConstraintLayout containers, one ImageView, six RadiusTextViews with names
 * beginning tvEdit, and eleven TextViews. Instances come only from bind, which the inflate
 * overloads call after inflating the layout. bind looks up every child by id in a fixed order and
 * returns a binding only if all twenty are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zentetec.trtc.talk.room.databinding;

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

import com.zentetec.trtc.talk.room.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class DialogVoiceRoomEditBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the LinearLayout that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here, this is set once in the constructor and is never null, because bind
   * refuses to build an instance with any view missing.
   */
  @NonNull
  public final ConstraintLayout hostView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout managerView;

  /**
   * The numbered TextView fields are textView1, 2, 3, 5, 7, 8 and 9, and bind requires each of
   * them in that order.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBulletin;

  /**
   * The six tvEdit fields share the RadiusTextView type, so each lookup result must be that type,
   * not just any TextView.
   */
  @NonNull
  public final RadiusTextView tvEditBulletin;

  @NonNull
  public final RadiusTextView tvEditCover;

  @NonNull
  public final RadiusTextView tvEditHost;

  @NonNull
  public final RadiusTextView tvEditManager;

  @NonNull
  public final RadiusTextView tvEditName;

  @NonNull
  public final RadiusTextView tvEditType;

  @NonNull
  public final TextView tvHostTitle;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTypeDes;

  /**
   * Private, so the only way to obtain an instance is through bind after all lookups succeed.
   */
  private DialogVoiceRoomEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout hostView, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout managerView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView tvBulletin,
      @NonNull RadiusTextView tvEditBulletin, @NonNull RadiusTextView tvEditCover,
      @NonNull RadiusTextView tvEditHost, @NonNull RadiusTextView tvEditManager,
      @NonNull RadiusTextView tvEditName, @NonNull RadiusTextView tvEditType,
      @NonNull TextView tvHostTitle, @NonNull TextView tvRoomName, @NonNull TextView tvTypeDes) {
    this.rootView = rootView;
    this.hostView = hostView;
    this.ivCover = ivCover;
    this.managerView = managerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvBulletin = tvBulletin;
    this.tvEditBulletin = tvEditBulletin;
    this.tvEditCover = tvEditCover;
    this.tvEditHost = tvEditHost;
    this.tvEditManager = tvEditManager;
    this.tvEditName = tvEditName;
    this.tvEditType = tvEditType;
    this.tvHostTitle = tvHostTitle;
    this.tvRoomName = tvRoomName;
    this.tvTypeDes = tvTypeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_voice_room_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The twenty lookups run in field order, and the first null stops the walk. Example: if
    // textView5 and tvRoomName are both absent, the break happens with id set to R.id.textView5,
    // so only textView5 is named and tvRoomName is never looked up.
    missingId: {
      id = R.id.hostView;
      // findChildViewById is generic, so its result is cast to ConstraintLayout on assignment. A
      // view of a different type under this id throws ClassCastException instead of reaching the
      // missing-view path.
      ConstraintLayout hostView = ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.managerView;
      ConstraintLayout managerView = ViewBindings.findChildViewById(rootView, id);
      if (managerView == null) {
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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvBulletin;
      TextView tvBulletin = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletin == null) {
        break missingId;
      }

      id = R.id.tvEditBulletin;
      // As with the other typed lookups, a plain TextView under this id would fail the cast to
      // RadiusTextView rather than count as missing.
      RadiusTextView tvEditBulletin = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBulletin == null) {
        break missingId;
      }

      id = R.id.tvEditCover;
      RadiusTextView tvEditCover = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCover == null) {
        break missingId;
      }

      id = R.id.tvEditHost;
      RadiusTextView tvEditHost = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHost == null) {
        break missingId;
      }

      id = R.id.tvEditManager;
      RadiusTextView tvEditManager = ViewBindings.findChildViewById(rootView, id);
      if (tvEditManager == null) {
        break missingId;
      }

      id = R.id.tvEditName;
      RadiusTextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tvEditType;
      RadiusTextView tvEditType = ViewBindings.findChildViewById(rootView, id);
      if (tvEditType == null) {
        break missingId;
      }

      id = R.id.tvHostTitle;
      TextView tvHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTitle == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvTypeDes;
      TextView tvTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDes == null) {
        break missingId;
      }

      // The root cast requires rootView to be a LinearLayout; the arguments follow the
      // constructor's parameter order.
      return new DialogVoiceRoomEditBinding((LinearLayout) rootView, hostView, ivCover, managerView,
          textView1, textView2, textView3, textView5, textView7, textView8, textView9, tvBulletin,
          tvEditBulletin, tvEditCover, tvEditHost, tvEditManager, tvEditName, tvEditType,
          tvHostTitle, tvRoomName, tvTypeDes);
    }
    // id still holds the id from the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
