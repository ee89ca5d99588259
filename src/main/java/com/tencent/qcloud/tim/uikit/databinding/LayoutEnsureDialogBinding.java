/*
 * Binds a dialog layout whose four required views are all TextViews. Three of its ids, the title
 * and the two buttons, are shared with LayoutDialogBinding, so only the root layout decides which
 * binding applies. inflate builds R.layout.layout_ensure_dialog and passes its root to bind. bind
 * checks the ids in order and returns a binding only when every one is found.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEnsureDialogBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final TextView dialogCancelBtn;

  
  /**
   * Takes the place of LayoutDialogBinding's editor and is a plain TextView, so it displays
   * content rather than serving as an input field.
   */
  @NonNull
  public final TextView dialogContent;

  
  @NonNull
  public final TextView dialogSureBtn;

  
  @NonNull
  public final TextView dialogTitle;

  private LayoutEnsureDialogBinding(
      @NonNull LinearLayout rootView, @NonNull TextView dialogCancelBtn,
      @NonNull TextView dialogContent, @NonNull TextView dialogSureBtn,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    
    this.dialogCancelBtn = dialogCancelBtn;

    
    this.dialogContent = dialogContent;

    
    this.dialogSureBtn = dialogSureBtn;

    
    this.dialogTitle = dialogTitle;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnsureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnsureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is what bind receives. Attachment is
    // done by hand afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ensure_dialog, parent, false);
     if(attachToParent) {
          parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnsureDialogBinding bind(@NonNull View rootView) {
     // After a break, id still holds the id that was just looked up, which is the one the error
     // reports.
     int id;
     missingId: {
       id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      // Checked second, so a layout missing both dialog_cancel_btn and dialog_content reports only
      // dialog_cancel_btn.
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_sure_btn;
      TextView dialogSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSureBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new LayoutEnsureDialogBinding((LinearLayout) rootView, dialogCancelBtn, dialogContent,
          dialogSureBtn, dialogTitle);
     }
    // Reached only through a break. The resource name makes the exception message readable instead
    // of showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
