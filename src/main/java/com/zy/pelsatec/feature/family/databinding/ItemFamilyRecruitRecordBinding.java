/*
 * Inflates the item_family_recruit_record layout and keeps a final, typed reference to each of
 * five child views plus the root. Both inflate overloads funnel into bind. bind looks up
 * imageView1, text1, text2, tvCountdown and tvTime in that order and builds the binding only when
 * every one is found; otherwise it throws, naming the first id missing.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyRecruitRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind after all checks, so the NonNull fields hold views that were
   * found.
   */
  private ItemFamilyRecruitRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvCountdown, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.text1 = text1;
    this.text2 = text2;
    this.tvCountdown = tvCountdown;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRecruitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRecruitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_family_recruit_record, parent, false);
    // A true attachToParent with a null parent fails here, because addView is invoked on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRecruitRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error message below.
    int id;
    // Lookup order is fixed. For example, if text1 and tvTime are both missing, only text1 is
    // reported, since the break leaves before tvTime is checked.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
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

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFamilyRecruitRecordBinding((ConstraintLayout) rootView, imageView1, text1,
          text2, tvCountdown, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
