/*
 * Binds item_online_notification_user, a layout that is a single TextView. The root view and
 * tvUser are therefore the same object. bind does no child lookup, so this class never reports a
 * missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.R;

public final class ItemOnlineNotificationUserBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUser;

  private ItemOnlineNotificationUserBinding(@NonNull TextView rootView, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineNotificationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineNotificationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_notification_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineNotificationUserBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding whose views are null would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException. The same reference is
    // then stored twice.
    TextView tvUser = (TextView) rootView;

    return new ItemOnlineNotificationUserBinding((TextView) rootView, tvUser);
  }
}
