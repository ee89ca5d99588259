/*
 * Gives typed access to the dialog_bling_box_details layout, including a nested ConstraintLayout
 * and a DashedTextView widget from the app's widgets package. inflate builds the tree and passes
 * its root to bind. bind looks up ten required children beneath the root in field order and then
 * constructs the binding. The first absent child ends binding with a NullPointerException carrying
 * its resource name, so every field of a returned instance is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.widgets.DashedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBlingBoxDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root. It is separate from the root itself, which only
   * getRoot exposes.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rcvPic;

  /**
   * Typed as DashedTextView, so the layout must declare that class, or a subclass of it, at this
   * id.
   */
  @NonNull
  public final DashedTextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGotoWeb;

  @NonNull
  public final TextView tvName;

  private DialogBlingBoxDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBottom, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull ImageView ivLeft, @NonNull RecyclerView rcvPic,
      @NonNull DashedTextView tvContent, @NonNull TextView tvDescribe, @NonNull TextView tvGotoWeb,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivLeft = ivLeft;
    this.rcvPic = rcvPic;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
    this.tvGotoWeb = tvGotoWeb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlingBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlingBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually, so bind always gets the layout root. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_bling_box_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlingBoxDetailsBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    // The labeled block lets any null lookup skip the constructor call, leaving the failed id in
    // id for the error path.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcvPic;
      RecyclerView rcvPic = ViewBindings.findChildViewById(rootView, id);
      if (rcvPic == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // findChildViewById returns a generic type that is cast on assignment. A view of any class
      // other than DashedTextView or its subclasses at this id throws ClassCastException here
      // rather than a NullPointerException.
      DashedTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvGotoWeb;
      TextView tvGotoWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoWeb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogBlingBoxDetailsBinding((ConstraintLayout) rootView, clContent, ivBottom,
          ivClose, ivHead, ivLeft, rcvPic, tvContent, tvDescribe, tvGotoWeb, tvName);
    }
    // Example: if tvGotoWeb is missing, the eight lookups before it succeed and id at the break is
    // R.id.tvGotoWeb. Its resource name is reported in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
