/*
 * Binds the dialog_intimacy_achievement layout, which has a TextView, an ImageView and two
 * CircleImageView views from the hdodenhof library under a LinearLayout root. Either inflate
 * overload builds the tree and delegates to bind. bind resolves the four ids in order and throws
 * at the first one missing, so any returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.zy.pelsatec.R;

public final class DialogIntimacyAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final CircleImageView leftHead;

  @NonNull
  public final CircleImageView rightHead;

  private DialogIntimacyAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView gifIv, @NonNull CircleImageView leftHead,
      @NonNull CircleImageView rightHead) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.gifIv = gifIv;
    this.leftHead = leftHead;
    this.rightHead = rightHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, while the add is done
    // only on request. parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_intimacy_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyAchievementBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so after a break this still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.gif_iv;
      ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = R.id.left_head;
      // The lookup result is typed as CircleImageView, so a view with this id of another class
      // throws ClassCastException here.
      CircleImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      id = R.id.right_head;
      CircleImageView rightHead = ViewBindings.findChildViewById(rootView, id);
      if (rightHead == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogIntimacyAchievementBinding((LinearLayout) rootView, contentTv, gifIv,
          leftHead, rightHead);
    }
    // This is reached only through a break. For a layout lacking right_head, the message ends with
    // id/right_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
