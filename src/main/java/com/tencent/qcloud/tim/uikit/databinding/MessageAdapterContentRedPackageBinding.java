/*
 * Binds the message_adapter_content_red_package layout to seven typed children under a
 * LinearLayout root. They are a plain View named line, an AppCompatImageView background, a
 * ConstraintLayout container, an icon and three text views. Either inflate overload ends in bind,
 * which looks each child up by id and builds the binding only if all seven exist. The resulting
 * object only holds references; it sets no text or images itself.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterContentRedPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Declared as AppCompatImageView, so the assignment in bind throws ClassCastException if the
   * view at this id is not one.
   */
  @NonNull
  public final AppCompatImageView rlRedPacketBg;

  @NonNull
  public final ConstraintLayout rlRedPacketContainer;

  @NonNull
  public final ImageView rlRedPacketIcon;

  @NonNull
  public final TextView rlRedPacketStatus;

  @NonNull
  public final TextView rlRedPacketWords;

  @NonNull
  public final TextView rlRedType;

  private MessageAdapterContentRedPackageBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull AppCompatImageView rlRedPacketBg,
      @NonNull ConstraintLayout rlRedPacketContainer, @NonNull ImageView rlRedPacketIcon,
      @NonNull TextView rlRedPacketStatus, @NonNull TextView rlRedPacketWords,
      @NonNull TextView rlRedType) {
    this.rootView = rootView;
    this.line = line;
    this.rlRedPacketBg = rlRedPacketBg;
    this.rlRedPacketContainer = rlRedPacketContainer;
    this.rlRedPacketIcon = rlRedPacketIcon;
    this.rlRedPacketStatus = rlRedPacketStatus;
    this.rlRedPacketWords = rlRedPacketWords;
    this.rlRedType = rlRedType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentRedPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // There are seven lookups in field order, each setting id first so a break reports the right
      // view. If only rl_red_type is missing, all six earlier views are found and the error names
      // rl_red_type.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_bg;
      AppCompatImageView rlRedPacketBg = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketBg == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_container;
      ConstraintLayout rlRedPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketContainer == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_icon;
      ImageView rlRedPacketIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketIcon == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_status;
      TextView rlRedPacketStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketStatus == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_words;
      TextView rlRedPacketWords = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketWords == null) {
        break missingId;
      }

      id = R.id.rl_red_type;
      TextView rlRedType = ViewBindings.findChildViewById(rootView, id);
      if (rlRedType == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The ConstraintLayout container is a separate child found
      // above, not the root.
      return new MessageAdapterContentRedPackageBinding((LinearLayout) rootView, line, rlRedPacketBg,
          rlRedPacketContainer, rlRedPacketIcon, rlRedPacketStatus, rlRedPacketWords, rlRedType);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
