/*
 * Binds the dialog_delete_account layout: a LinearLayout root with an ImageView, two TextViews and
 * an EditText. inflate builds the tree and bind looks up close_img, confirm_btn, tvContent and
 * user_id_et in that order. bind builds the binding only when all four exist; otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * The binding holds only this view, so reading or checking its text is left to the caller.
   */
  @NonNull
  public final EditText userIdEt;

  private DialogDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView confirmBtn, @NonNull TextView tvContent, @NonNull EditText userIdEt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.confirmBtn = confirmBtn;
    this.tvContent = tvContent;
    this.userIdEt = userIdEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below attaches the root, and it throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // confirm_btn is bound as a TextView, so any TextView subclass in the layout satisfies the
      // lookup, a Button included.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_id_et;
      EditText userIdEt = ViewBindings.findChildViewById(rootView, id);
      if (userIdEt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new DialogDeleteAccountBinding((LinearLayout) rootView, closeImg, confirmBtn,
          tvContent, userIdEt);
    }
    // Reports the first id whose lookup returned null; none of the lookups after it were
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
