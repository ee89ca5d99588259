/*
 * Binds the intimacy-achievement dialog layout: a LinearLayout root holding a text view, an image
 * view and two CircleImageView heads. bind resolves all four IDs in order and returns an instance
 * only when each is present. Both inflate overloads reach bind after inflating without attaching,
 * so the returned root is always the layout itself.
 */
package com.zy.pelsatec.feature.chat.databinding;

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
import com.zy.pelsatec.feature.chat.R;

public final class DialogIntimacyAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView gifIv;

  /**
   * leftHead and rightHead share the CircleImageView type and differ only by resource ID.
   */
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
    // Delegates with a null parent and false, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_intimacy_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyAchievementBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // First check: if content_tv is absent, the exception names it and the other three lookups
      // never run.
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
      CircleImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      id = R.id.right_head;
      CircleImageView rightHead = ViewBindings.findChildViewById(rootView, id);
      if (rightHead == null) {
        break missingId;
      }

      // Wraps the root as a LinearLayout; binding a root of another type throws a
      // ClassCastException at this cast.
      return new DialogIntimacyAchievementBinding((LinearLayout) rootView, contentTv, gifIv,
          leftHead, rightHead);
    }
    // Builds the message from the resource name rather than the raw integer, so the crash report
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
