/*
 * Binds the zentetec_item_mythical_record layout's LinearLayout root and three TextViews to final
 * fields. Inflation always goes through bind, which looks up the three ids in order. It returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ZentetecItemMythicalRecordBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordDamage;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRecordTime;

  private ZentetecItemMythicalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecordDamage, @NonNull TextView tvRecordName,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.tvRecordDamage = tvRecordDamage;
    this.tvRecordName = tvRecordName;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecItemMythicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecItemMythicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching happens through addView
    // only when attachToParent is true, so parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.zentetec_item_mythical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecItemMythicalRecordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error below.
    int id;
    // If tvRecordName is missing, id is left at R.id.tvRecordName, tvRecordTime is never searched,
    // and control jumps past the return to the error.
    missingId: {
      id = R.id.tvRecordDamage;
      TextView tvRecordDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDamage == null) {
        break missingId;
      }

      id = R.id.tvRecordName;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ZentetecItemMythicalRecordBinding((LinearLayout) rootView, tvRecordDamage,
          tvRecordName, tvRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
