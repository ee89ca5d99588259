/*
 * Gives typed access to the dialog_add_label layout: an EditText for the label and two TextViews
 * under a ConstraintLayout root. inflate builds the tree and may attach it. bind then resolves the
 * ids in the order ed_label, tv_add, tv_num. It either returns a binding with every field set or
 * throws, naming the first id it could not find.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.general.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edLabel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  private DialogAddLabelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edLabel,
      @NonNull TextView tvAdd, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.edLabel = edLabel;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind always receives the layout's
    // own root. It never receives the parent that root was added to.
    View root = inflater.inflate(R.layout.dialog_add_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ed_label;
      // If the view under ed_label is not an EditText, this cast throws ClassCastException instead
      // of taking the missing-id path.
      EditText edLabel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edLabel == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The fields are final and set only here, so a binding keeps these exact views for its whole
      // life.
      return new DialogAddLabelBinding((ConstraintLayout) rootView, edLabel, tvAdd, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
