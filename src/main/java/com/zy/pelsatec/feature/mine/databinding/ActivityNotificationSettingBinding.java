/*
 * Gives typed access to the views of the activity_notification_setting layout: six Switch controls
 * alongside their text labels, row containers, an included view and header texts. inflate loads
 * the layout without attaching it, optionally adds it to a parent, and hands the root to bind.
 * bind looks up twenty-seven IDs below the root in a fixed order. If every ID is found it passes
 * the views to the private constructor; otherwise it throws, naming the first missing ID. The
 * fields are final, so checked states or listeners set through them act on that one view tree.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the incoming view to LinearLayout only after all lookups pass,
   * so a root of another class fails at that final step with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so whatever class the layout puts under this ID is accepted; callers
   * must cast it or look up its children themselves to reach anything inside.
   */
  @NonNull
  public final View include;

  /**
   * Six row fields use CustomRelativeLayout. Each lookup in bind is assigned to that type, so a
   * layout element of a different class fails with ClassCastException.
   */
  @NonNull
  public final CustomRelativeLayout rlCallRing;

  @NonNull
  public final CustomRelativeLayout rlCallVibration;

  @NonNull
  public final CustomRelativeLayout rlMessageRing;

  @NonNull
  public final CustomRelativeLayout rlMessageVibration;

  @NonNull
  public final CustomRelativeLayout rlNotify;

  @NonNull
  public final CustomRelativeLayout rlSystemForegroundService;

  /**
   * Plain RelativeLayout, unlike the six other rl fields, which are CustomRelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlSystemNotification;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCallRingDes;

  /**
   * Switch is a CompoundButton, so callers can read and set the checked state and attach a change
   * listener directly on this field. The same holds for the other five Switch fields.
   */
  @NonNull
  public final Switch tvCallRingSwitch;

  @NonNull
  public final TextView tvCallRingTitle;

  @NonNull
  public final TextView tvCallVibrationDes;

  @NonNull
  public final Switch tvCallVibrationSwitch;

  @NonNull
  public final TextView tvCallVibrationTitle;

  /**
   * The only Switch here without a matching title or description field in this binding.
   */
  @NonNull
  public final Switch tvForegroundServiceSwitch;

  @NonNull
  public final TextView tvMessageRingDes;

  @NonNull
  public final Switch tvMessageRingSwitch;

  @NonNull
  public final TextView tvMessageRingTitle;

  @NonNull
  public final TextView tvMessageVibrationDes;

  @NonNull
  public final Switch tvMessageVibrationSwitch;

  @NonNull
  public final TextView tvMessageVibrationTitle;

  @NonNull
  public final TextView tvNotifyDes;

  @NonNull
  public final Switch tvNotifySwitch;

  @NonNull
  public final TextView tvOpenSetting;

  @NonNull
  public final TextView tvTopNotifyTitle;

  /**
   * Private: instances come only from bind, after each of the twenty-seven views has been found.
   */
  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull View include, @NonNull CustomRelativeLayout rlCallRing,
      @NonNull CustomRelativeLayout rlCallVibration, @NonNull CustomRelativeLayout rlMessageRing,
      @NonNull CustomRelativeLayout rlMessageVibration, @NonNull CustomRelativeLayout rlNotify,
      @NonNull CustomRelativeLayout rlSystemForegroundService,
      @NonNull RelativeLayout rlSystemNotification, @NonNull TextView textView1,
      @NonNull TextView title, @NonNull TextView tvCallRingDes, @NonNull Switch tvCallRingSwitch,
      @NonNull TextView tvCallRingTitle, @NonNull TextView tvCallVibrationDes,
      @NonNull Switch tvCallVibrationSwitch, @NonNull TextView tvCallVibrationTitle,
      @NonNull Switch tvForegroundServiceSwitch, @NonNull TextView tvMessageRingDes,
      @NonNull Switch tvMessageRingSwitch, @NonNull TextView tvMessageRingTitle,
      @NonNull TextView tvMessageVibrationDes, @NonNull Switch tvMessageVibrationSwitch,
      @NonNull TextView tvMessageVibrationTitle, @NonNull TextView tvNotifyDes,
      @NonNull Switch tvNotifySwitch, @NonNull TextView tvOpenSetting,
      @NonNull TextView tvTopNotifyTitle) {
    // Arguments are stored as given, with no copy and no later re-query, so each field always
    // points at the live view found in bind.
    this.rootView = rootView;
    this.include = include;
    this.rlCallRing = rlCallRing;
    this.rlCallVibration = rlCallVibration;
    this.rlMessageRing = rlMessageRing;
    this.rlMessageVibration = rlMessageVibration;
    this.rlNotify = rlNotify;
    this.rlSystemForegroundService = rlSystemForegroundService;
    this.rlSystemNotification = rlSystemNotification;
    this.textView1 = textView1;
    this.title = title;
    this.tvCallRingDes = tvCallRingDes;
    this.tvCallRingSwitch = tvCallRingSwitch;
    this.tvCallRingTitle = tvCallRingTitle;
    this.tvCallVibrationDes = tvCallVibrationDes;
    this.tvCallVibrationSwitch = tvCallVibrationSwitch;
    this.tvCallVibrationTitle = tvCallVibrationTitle;
    this.tvForegroundServiceSwitch = tvForegroundServiceSwitch;
    this.tvMessageRingDes = tvMessageRingDes;
    this.tvMessageRingSwitch = tvMessageRingSwitch;
    this.tvMessageRingTitle = tvMessageRingTitle;
    this.tvMessageVibrationDes = tvMessageVibrationDes;
    this.tvMessageVibrationSwitch = tvMessageVibrationSwitch;
    this.tvMessageVibrationTitle = tvMessageVibrationTitle;
    this.tvNotifyDes = tvNotifyDes;
    this.tvNotifySwitch = tvNotifySwitch;
    this.tvOpenSetting = tvOpenSetting;
    this.tvTopNotifyTitle = tvTopNotifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to LinearLayout through the
    // covariant return type of getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root is then built without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, because inflating with true would return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, so
    // callers must supply a parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root of this layout. Because the lookups run in the fixed order below, only the
   * first missing ID is reported: if both rlCallRing and title are absent, the message names
   * rlCallRing.
   */
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // A break skips the rest of the block with id set to the ID that failed; the block's only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.include;
      // ViewBindings.findChildViewById searches below rootView and returns null rather than
      // throwing when nothing carries the ID, which is what lets the null checks drive the break.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.rlCallRing;
      CustomRelativeLayout rlCallRing = ViewBindings.findChildViewById(rootView, id);
      if (rlCallRing == null) {
        break missingId;
      }

      id = R.id.rlCallVibration;
      CustomRelativeLayout rlCallVibration = ViewBindings.findChildViewById(rootView, id);
      if (rlCallVibration == null) {
        break missingId;
      }

      id = R.id.rlMessageRing;
      CustomRelativeLayout rlMessageRing = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageRing == null) {
        break missingId;
      }

      id = R.id.rlMessageVibration;
      CustomRelativeLayout rlMessageVibration = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageVibration == null) {
        break missingId;
      }

      id = R.id.rlNotify;
      CustomRelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rlSystemForegroundService;
      CustomRelativeLayout rlSystemForegroundService = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemForegroundService == null) {
        break missingId;
      }

      id = R.id.rlSystemNotification;
      RelativeLayout rlSystemNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemNotification == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCallRingDes;
      TextView tvCallRingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRingDes == null) {
        break missingId;
      }

      id = R.id.tvCallRingSwitch;
      Switch tvCallRingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRingSwitch == null) {
        break missingId;
      }

      id = R.id.tvCallRingTitle;
      TextView tvCallRingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRingTitle == null) {
        break missingId;
      }

      id = R.id.tvCallVibrationDes;
      TextView tvCallVibrationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVibrationDes == null) {
        break missingId;
      }

      id = R.id.tvCallVibrationSwitch;
      Switch tvCallVibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVibrationSwitch == null) {
        break missingId;
      }

      id = R.id.tvCallVibrationTitle;
      TextView tvCallVibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVibrationTitle == null) {
        break missingId;
      }

      id = R.id.tvForegroundServiceSwitch;
      Switch tvForegroundServiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvForegroundServiceSwitch == null) {
        break missingId;
      }

      id = R.id.tvMessageRingDes;
      TextView tvMessageRingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRingDes == null) {
        break missingId;
      }

      id = R.id.tvMessageRingSwitch;
      Switch tvMessageRingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRingSwitch == null) {
        break missingId;
      }

      id = R.id.tvMessageRingTitle;
      TextView tvMessageRingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRingTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageVibrationDes;
      TextView tvMessageVibrationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVibrationDes == null) {
        break missingId;
      }

      id = R.id.tvMessageVibrationSwitch;
      Switch tvMessageVibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVibrationSwitch == null) {
        break missingId;
      }

      id = R.id.tvMessageVibrationTitle;
      TextView tvMessageVibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVibrationTitle == null) {
        break missingId;
      }

      id = R.id.tvNotifyDes;
      TextView tvNotifyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyDes == null) {
        break missingId;
      }

      id = R.id.tvNotifySwitch;
      Switch tvNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifySwitch == null) {
        break missingId;
      }

      id = R.id.tvOpenSetting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      id = R.id.tvTopNotifyTitle;
      TextView tvTopNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNotifyTitle == null) {
        break missingId;
      }

      // Every local is non-null by this point, which the constructor's @NonNull parameters rely
      // on; the cast to LinearLayout is the last step that can fail.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView, include, rlCallRing,
          rlCallVibration, rlMessageRing, rlMessageVibration, rlNotify, rlSystemForegroundService,
          rlSystemNotification, textView1, title, tvCallRingDes, tvCallRingSwitch, tvCallRingTitle,
          tvCallVibrationDes, tvCallVibrationSwitch, tvCallVibrationTitle, tvForegroundServiceSwitch,
          tvMessageRingDes, tvMessageRingSwitch, tvMessageRingTitle, tvMessageVibrationDes,
          tvMessageVibrationSwitch, tvMessageVibrationTitle, tvNotifyDes, tvNotifySwitch,
          tvOpenSetting, tvTopNotifyTitle);
    }
    // Converts the numeric ID to its resource name, ending in id/ and the entry, such as
    // id/tvNotifySwitch, so the message names the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any listed ID fails here, at bind time, instead of leaving a null field to
    // fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
