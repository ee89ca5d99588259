/*
 * Binds the views of the activity_system_messege layout under a LinearLayout root: a plain view,
 * two LinearLayouts and a MessageLayout. Both inflate overloads feed the new tree into bind. Bind
 * returns a binding only when all four ids resolve. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first id it failed to find.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.zy.pelsatec.feature.chat.R;

public final class ActivitySystemMessegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so anything inside it needs a cast or a further lookup.
   */
  @NonNull
  public final View include;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout noChatView;

  /**
   * The lookup result is assigned as MessageLayout, so the view at system_message_rv must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final MessageLayout systemMessageRv;

  private ActivitySystemMessegeBinding(@NonNull LinearLayout rootView, @NonNull View include,
      @NonNull LinearLayout llService, @NonNull LinearLayout noChatView,
      @NonNull MessageLayout systemMessageRv) {
    this.rootView = rootView;
    this.include = include;
    this.llService = llService;
    this.noChatView = noChatView;
    this.systemMessageRv = systemMessageRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind then casts
    // to LinearLayout; any attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_system_messege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for error reporting: include is checked first, so it is the one named when
    // several views are missing.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.no_chat_view;
      LinearLayout noChatView = ViewBindings.findChildViewById(rootView, id);
      if (noChatView == null) {
        break missingId;
      }

      id = R.id.system_message_rv;
      MessageLayout systemMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageRv == null) {
        break missingId;
      }

      return new ActivitySystemMessegeBinding((LinearLayout) rootView, include, llService,
          noChatView, systemMessageRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
