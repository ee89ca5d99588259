/*
 * Binds the tuibarrage_dialog_send layout: a RelativeLayout root holding an AppCompatTextView, a
 * ContactEditText, an inner LinearLayout and a SwitchDanButton. Callers either inflate the layout
 * through inflate or pass an existing root to bind. Both paths end in bind, which resolves the
 * children by id in a fixed order and throws on the first one that is missing. The root is exposed
 * twice, through getRoot and through llOutsideView.
 */
package com.tencent.qcloud.tuikit.tuibarrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuibarrage.R;
import com.tencent.qcloud.tuikit.tuibarrage.view.SwitchDanButton;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ContactEditText;

public final class TuibarrageDialogSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final ContactEditText etInputMessage;

  @NonNull
  public final LinearLayout llInputView;

  /**
   * Same object as the private root; bind assigns it from rootView instead of searching for it.
   */
  @NonNull
  public final RelativeLayout llOutsideView;

  @NonNull
  public final SwitchDanButton switchBtn;

  private TuibarrageDialogSendBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSend, @NonNull ContactEditText etInputMessage,
      @NonNull LinearLayout llInputView, @NonNull RelativeLayout llOutsideView,
      @NonNull SwitchDanButton switchBtn) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInputMessage = etInputMessage;
    this.llInputView = llInputView;
    this.llOutsideView = llOutsideView;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuibarrageDialogSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarrageDialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuibarrage_dialog_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarrageDialogSendBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      ContactEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.ll_input_view;
      LinearLayout llInputView = ViewBindings.findChildViewById(rootView, id);
      if (llInputView == null) {
        break missingId;
      }

      // The root itself fills this field, so this step has no lookup and no id to record.
      RelativeLayout llOutsideView = (RelativeLayout) rootView;

      id = R.id.switchBtn;
      SwitchDanButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new TuibarrageDialogSendBinding((RelativeLayout) rootView, btnSend, etInputMessage,
          llInputView, llOutsideView, switchBtn);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if btn_send
    // and et_input_message resolve but ll_input_view does not, id is R.id.ll_input_view, and the
    // message ends with that resource's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
