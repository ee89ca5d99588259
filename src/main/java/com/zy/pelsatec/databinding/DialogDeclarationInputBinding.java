/*
 * Binds the dialog_declaration_input layout, a LinearLayout root with five required children, to
 * final typed fields. Both inflate overloads delegate to bind, which checks the children one after
 * another and stops at the first absent one. Because the fields are assigned only in the private
 * constructor, a binding object exists only after every child has been found. As in the other
 * dialog bindings, container and the root refer to one object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogDeclarationInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText declarationEt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTv;

  private DialogDeclarationInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout container,
      @NonNull EditText declarationEt, @NonNull TextView lengthTv, @NonNull Button saveBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.declarationEt = declarationEt;
    this.lengthTv = lengthTv;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclarationInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters against, so the root
    // element's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclarationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater create matching layout parameters, while the false
    // flag leaves the actual attachment to the addView call below.
    View root = inflater.inflate(R.layout.dialog_declaration_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclarationInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // No lookup is needed because container is the root; the cast fails with a
      // ClassCastException rather than the missing-view exception if the root is another type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.declaration_et;
      EditText declarationEt = ViewBindings.findChildViewById(rootView, id);
      if (declarationEt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogDeclarationInputBinding((LinearLayout) rootView, backBtn, container,
          declarationEt, lengthTv, saveBtn, titleTv);
    }
    // The resource name comes from the id that failed, for example save_btn when back_btn,
    // declaration_et and length_tv were all found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
