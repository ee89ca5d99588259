/*
 * Binds the four views of one task row (two images, a rounded status label and a name text) to
 * final fields. The inflate overloads inflate the task layout and forward the root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all four are found;
 * otherwise it throws and names the first missing id.
 */
package com.zy.pelsatec.feature.chat.databinding;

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

import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.pelsatec.feature.chat.R;

/**
 * 会话任务视图绑定
 *
 * 对应布局：item_conversation_task.xml
 */
public final class ItemConversationTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final RadiusTextView statusTv;

  @NonNull
  public final TextView taskNameTv;

  private ItemConversationTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconIv,
      @NonNull ImageView statusIv, @NonNull RadiusTextView statusTv, @NonNull TextView taskNameTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.taskNameTv = taskNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done afterwards with addView rather than by the inflater, so root stays the
    // inflated row. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_conversation_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      // The lookup takes its type from the variable, so a view with this id that is not a
      // RadiusTextView fails with ClassCastException on assignment, not with the missing-view
      // exception.
      RadiusTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.taskNameTv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemConversationTaskBinding((ConstraintLayout) rootView, iconIv, statusIv,
          statusTv, taskNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
