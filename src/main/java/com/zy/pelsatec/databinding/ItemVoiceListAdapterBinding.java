/*
 * Binds item_voice_list_adapter, a ConstraintLayout root with nine children. Two of them are
 * RadiusTextView and one is a MarginRightImageListView, all imported from other packages. inflate
 * creates the view tree and defers to bind. bind finds each child by ID and stops at the first
 * absent one with a NullPointerException naming it. Otherwise it builds the instance through the
 * private constructor, so every public field points to a view in the same tree that getRoot
 * returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.view.MarginRightImageListView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemVoiceListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under bgView must be a RadiusTextView, or the assignment in bind throws
   * ClassCastException; the same rule applies to tvHoldMicNumber.
   */
  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Typed as MarginRightImageListView, so the layout element under imgListView must be that class
   * or a subclass.
   */
  @NonNull
  public final MarginRightImageListView imgListView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final RadiusTextView tvHoldMicNumber;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked.
   */
  private ItemVoiceListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView imageView1,
      @NonNull MarginRightImageListView imgListView, @NonNull ImageView ivHead,
      @NonNull ImageView ivTag, @NonNull TextView tvFamilyName,
      @NonNull RadiusTextView tvHoldMicNumber, @NonNull TextView tvHotValue,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imageView1 = imageView1;
    this.imgListView = imgListView;
    this.ivHead = ivHead;
    this.ivTag = ivTag;
    this.tvFamilyName = tvFamilyName;
    this.tvHoldMicNumber = tvHoldMicNumber;
    this.tvHotValue = tvHotValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned tree is detached and its root layout params are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent adds the view afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceListAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null result at any step breaks out with id still holding the ID that
    // failed, so the code below can report it.
    missingId: {
      id = R.id.bgView;
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // A lookup that fails stops the checks, so views later in the list are never searched for.
      // For example, a missing imgListView is reported even if tvName is missing too.
      id = R.id.imgListView;
      MarginRightImageListView imgListView = ViewBindings.findChildViewById(rootView, id);
      if (imgListView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvHoldMicNumber;
      RadiusTextView tvHoldMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMicNumber == null) {
        break missingId;
      }

      id = R.id.tvHotValue;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only once all nine lookups return a view, and the root must be a ConstraintLayout
      // for this cast.
      return new ItemVoiceListAdapterBinding((ConstraintLayout) rootView, bgView, imageView1,
          imgListView, ivHead, ivTag, tvFamilyName, tvHoldMicNumber, tvHotValue, tvName);
    }
    // Converts the numeric ID into a readable resource name, for example one ending in id/tvName,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
