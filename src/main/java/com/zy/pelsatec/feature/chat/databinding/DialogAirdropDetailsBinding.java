/*
 * Gives typed access to the views of the dialog_airdrop_details layout. inflate builds the tree
 * and calls bind. bind resolves seven required children beneath the root, in field order, and
 * passes them with the root to the private constructor. A missing child stops binding with a
 * NullPointerException naming its id, so every field of a returned binding is set.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAirdropDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rcvAirdrop;

  @NonNull
  public final TextView tvAirdropDetails;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private DialogAirdropDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull RecyclerView rcvAirdrop,
      @NonNull TextView tvAirdropDetails, @NonNull TextView tvDes, @NonNull TextView tvNickName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rcvAirdrop = rcvAirdrop;
    this.tvAirdropDetails = tvAirdropDetails;
    this.tvDes = tvDes;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirdropDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirdropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind receives the layout root
    // rather than the parent. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_airdrop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirdropDetailsBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    // A failed lookup jumps out of this block with id still set to that lookup's id, which the
    // code after the block reports.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rcvAirdrop;
      RecyclerView rcvAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (rcvAirdrop == null) {
        break missingId;
      }

      // The resource id is declared in snake case while the field is camel case; the lookup must
      // use the id exactly as the layout declares it.
      id = R.id.tv_airdrop_details;
      TextView tvAirdropDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAirdropDetails == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new DialogAirdropDetailsBinding((ConstraintLayout) rootView, ivBack, ivHead,
          rcvAirdrop, tvAirdropDetails, tvDes, tvNickName, tvTime);
    }
    // Example: with ivHead absent, ivBack is found first and id is R.id.ivHead at the break. That
    // id's full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
