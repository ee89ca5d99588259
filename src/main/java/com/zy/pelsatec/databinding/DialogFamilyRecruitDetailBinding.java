/*
 * Binds the dialog_family_recruit_detail layout, a ConstraintLayout root with fourteen child views
 * that include a RecyclerView. inflate produces a detached root and defers to bind. bind looks up
 * each child by id in a fixed sequence and constructs the holder only after all of them are
 * present. A missing id stops the sequence immediately and throws with that id's resource name, so
 * no partly filled holder ever exists.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class DialogFamilyRecruitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  /**
   * A plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Only the reference is bound here. The adapter and layout manager are left for the caller to
   * set before the list shows anything.
   */
  @NonNull
  public final RecyclerView recordRcv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAcceptNum;

  @NonNull
  public final RadiusTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvStatus;

  private DialogFamilyRecruitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView ivClose, @NonNull ImageView ivHead,
      @NonNull View line, @NonNull RecyclerView recordRcv, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvAcceptNum, @NonNull RadiusTextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvReward, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.line = line;
    this.recordRcv = recordRcv;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAcceptNum = tvAcceptNum;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyRecruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. Otherwise LayoutInflater would return parent, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_family_recruit_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyRecruitDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so the code after the block reports exactly the
    // first view not found. If recordRcv were missing, the six lookups before it would succeed and
    // the message would name recordRcv.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recordRcv;
      // The generic lookup casts to RecyclerView on assignment. A different view class under this
      // id throws ClassCastException instead of breaking to the error path.
      RecyclerView recordRcv = ViewBindings.findChildViewById(rootView, id);
      if (recordRcv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvAcceptNum;
      TextView tvAcceptNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RadiusTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All lookups have succeeded. The root must be a ConstraintLayout for this cast to pass.
      return new DialogFamilyRecruitDetailBinding((ConstraintLayout) rootView, imageView,
          imageView1, imageView2, ivClose, ivHead, line, recordRcv, text1, text2, tvAcceptNum,
          tvContent, tvName, tvReward, tvStatus);
    }
    // Resolves the failing id to its full resource name so the exception text identifies the view,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
