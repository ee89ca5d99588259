/*
 * Gives typed access to the dialog_upload_head layout: a ConstraintLayout root with an avatar
 * image, a close image, a content text and an upload TextView. bind looks the four views up by id,
 * in field order, and throws a NullPointerException naming the first missing resource. The inflate
 * overloads create the layout without attaching it, optionally add it to the parent, and hand the
 * root to bind.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;

public final class DialogUploadHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUploadAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  private DialogUploadHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUploadAvatar, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnUploadAvatar = btnUploadAvatar;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUploadAvatar;
      TextView btnUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The close view uses the snake_case id iv_close, while the other three use camelCase ids.
      // Renaming it in the layout means changing this reference too.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogUploadHeadBinding((ConstraintLayout) rootView, btnUploadAvatar, ivAvatar,
          ivClose, tvContent);
    }
    // id still holds the failing lookup. With ivAvatar missing, for example, the message ends with
    // the ivAvatar resource name and no binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogUploadHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_head, parent, false);
    if (attachToParent) {
      // Adding the view only after a detached inflation keeps the returned root the layout's own
      // view. parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }
}
