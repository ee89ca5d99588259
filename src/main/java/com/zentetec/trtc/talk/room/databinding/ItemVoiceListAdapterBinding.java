/*
 * Holds typed references to the views of the item_voice_list_adapter layout so callers can use
 * them without repeated lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up ten required child views by id in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. The first view not found stops
 * binding with a NullPointerException naming its resource id, so an instance exists only when
 * every field is set. Fields are final and never change after construction.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuicore.view.MarginRightImageListView;
import com.zentetec.trtc.talk.room.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoiceListAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MarginRightImageListView imgListView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVoiceLabel;

  @NonNull
  public final ImageView ivVoiceType;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final RadiusTextView tvHoldMicNumber;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemVoiceListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView imageView1,
      @NonNull MarginRightImageListView imgListView, @NonNull ImageView ivHead,
      @NonNull ImageView ivVoiceLabel, @NonNull ImageView ivVoiceType,
      @NonNull TextView tvFamilyName, @NonNull RadiusTextView tvHoldMicNumber,
      @NonNull TextView tvHotValue, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imageView1 = imageView1;
    this.imgListView = imgListView;
    this.ivHead = ivHead;
    this.ivVoiceLabel = ivVoiceLabel;
    this.ivVoiceType = ivVoiceType;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; adding happens below only on request.
    View root = inflater.inflate(R.layout.item_voice_list_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceListAdapterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first and then breaks out of this labeled block on null, so the
    // throw below reports the first missing view. For example, if tvHoldMicNumber is absent, the
    // seven earlier lookups succeed and the message names that id. A view found under the right id
    // but of another class fails with ClassCastException at the assignment instead.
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

      id = R.id.ivVoiceLabel;
      ImageView ivVoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLabel == null) {
        break missingId;
      }

      id = R.id.ivVoiceType;
      ImageView ivVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceType == null) {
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

      // Reached only when all ten lookups returned views; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemVoiceListAdapterBinding((ConstraintLayout) rootView, bgView, imageView1,
          imgListView, ivHead, ivVoiceLabel, ivVoiceType, tvFamilyName, tvHoldMicNumber, tvHotValue,
          tvName);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
