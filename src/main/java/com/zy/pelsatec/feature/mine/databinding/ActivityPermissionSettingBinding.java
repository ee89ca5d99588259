/*
 * Binds the views of the activity_permission_setting layout to typed final fields, so callers
 * reach each view without doing their own lookups. The inflate methods turn the layout resource
 * into a view tree, add it to a parent if asked, and pass it to bind. bind looks up every required
 * id under the root. It then either builds the object from all of them or throws, naming the first
 * id it could not find. Once built, the object only holds the references set in its constructor
 * and never changes them.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class ActivityPermissionSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The battery, float and white groups each bind three views: Btn, Rl and Tv. The install,
   * location, notify, phone and storage groups add a fourth, DesTv. A view added to any group must
   * be added here, in the constructor and in bind.
   */
  @NonNull
  public final TextView batterySettingBtn;

  @NonNull
  public final RelativeLayout batterySettingRl;

  @NonNull
  public final TextView batterySettingTv;

  @NonNull
  public final TextView floatSettingBtn;

  @NonNull
  public final RelativeLayout floatSettingRl;

  @NonNull
  public final TextView floatSettingTv;

  /**
   * First of the six *MobileBtn text views, which belong to no Rl group. bind still requires each
   * one, like every other field.
   */
  @NonNull
  public final TextView huaweiMobileBtn;

  @NonNull
  public final TextView installSettingBtn;

  @NonNull
  public final TextView installSettingDesTv;

  @NonNull
  public final RelativeLayout installSettingRl;

  @NonNull
  public final TextView installSettingTv;

  @NonNull
  public final TextView locationSettingBtn;

  @NonNull
  public final TextView locationSettingDesTv;

  @NonNull
  public final RelativeLayout locationSettingRl;

  @NonNull
  public final TextView locationSettingTv;

  @NonNull
  public final TextView meizuMobileBtn;

  @NonNull
  public final TextView notifySettingBtn;

  @NonNull
  public final TextView notifySettingDesTv;

  @NonNull
  public final RelativeLayout notifySettingRl;

  @NonNull
  public final TextView notifySettingTv;

  @NonNull
  public final TextView oppoMobileBtn;

  @NonNull
  public final TextView otherMobileBtn;

  @NonNull
  public final TextView phoneSettingBtn;

  @NonNull
  public final TextView phoneSettingDesTv;

  @NonNull
  public final RelativeLayout phoneSettingRl;

  @NonNull
  public final TextView phoneSettingTv;

  @NonNull
  public final TextView storageSettingBtn;

  @NonNull
  public final TextView storageSettingDesTv;

  /**
   * Unlike the other Rl fields, this container is a ConstraintLayout. If its type changes in the
   * layout, this field and the typed lookup in bind must change with it.
   */
  @NonNull
  public final ConstraintLayout storageSettingRl;

  @NonNull
  public final TextView storageSettingTv;

  /**
   * Typed as plain View, so bind accepts any view class under the toolBar id. Callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView vivoMobileBtn;

  @NonNull
  public final TextView whiteSettingBtn;

  @NonNull
  public final RelativeLayout whiteSettingRl;

  @NonNull
  public final TextView whiteSettingTv;

  @NonNull
  public final TextView xiaomiMobileBtn;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter. The argument order at the call in bind must match this parameter order exactly,
   * because most parameters share the type TextView and a swap would still compile.
   */
  private ActivityPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batterySettingBtn, @NonNull RelativeLayout batterySettingRl,
      @NonNull TextView batterySettingTv, @NonNull TextView floatSettingBtn,
      @NonNull RelativeLayout floatSettingRl, @NonNull TextView floatSettingTv,
      @NonNull TextView huaweiMobileBtn, @NonNull TextView installSettingBtn,
      @NonNull TextView installSettingDesTv, @NonNull RelativeLayout installSettingRl,
      @NonNull TextView installSettingTv, @NonNull TextView locationSettingBtn,
      @NonNull TextView locationSettingDesTv, @NonNull RelativeLayout locationSettingRl,
      @NonNull TextView locationSettingTv, @NonNull TextView meizuMobileBtn,
      @NonNull TextView notifySettingBtn, @NonNull TextView notifySettingDesTv,
      @NonNull RelativeLayout notifySettingRl, @NonNull TextView notifySettingTv,
      @NonNull TextView oppoMobileBtn, @NonNull TextView otherMobileBtn,
      @NonNull TextView phoneSettingBtn, @NonNull TextView phoneSettingDesTv,
      @NonNull RelativeLayout phoneSettingRl, @NonNull TextView phoneSettingTv,
      @NonNull TextView storageSettingBtn, @NonNull TextView storageSettingDesTv,
      @NonNull ConstraintLayout storageSettingRl, @NonNull TextView storageSettingTv,
      @NonNull View toolBar, @NonNull TextView vivoMobileBtn, @NonNull TextView whiteSettingBtn,
      @NonNull RelativeLayout whiteSettingRl, @NonNull TextView whiteSettingTv,
      @NonNull TextView xiaomiMobileBtn) {
    // Stores each argument in its same-named final field without checks. Non-null values are
    // guaranteed by the null checks in bind, not here.
    this.rootView = rootView;
    this.batterySettingBtn = batterySettingBtn;
    this.batterySettingRl = batterySettingRl;
    this.batterySettingTv = batterySettingTv;
    this.floatSettingBtn = floatSettingBtn;
    this.floatSettingRl = floatSettingRl;
    this.floatSettingTv = floatSettingTv;
    this.huaweiMobileBtn = huaweiMobileBtn;
    this.installSettingBtn = installSettingBtn;
    this.installSettingDesTv = installSettingDesTv;
    this.installSettingRl = installSettingRl;
    this.installSettingTv = installSettingTv;
    this.locationSettingBtn = locationSettingBtn;
    this.locationSettingDesTv = locationSettingDesTv;
    this.locationSettingRl = locationSettingRl;
    this.locationSettingTv = locationSettingTv;
    this.meizuMobileBtn = meizuMobileBtn;
    this.notifySettingBtn = notifySettingBtn;
    this.notifySettingDesTv = notifySettingDesTv;
    this.notifySettingRl = notifySettingRl;
    this.notifySettingTv = notifySettingTv;
    this.oppoMobileBtn = oppoMobileBtn;
    this.otherMobileBtn = otherMobileBtn;
    this.phoneSettingBtn = phoneSettingBtn;
    this.phoneSettingDesTv = phoneSettingDesTv;
    this.phoneSettingRl = phoneSettingRl;
    this.phoneSettingTv = phoneSettingTv;
    this.storageSettingBtn = storageSettingBtn;
    this.storageSettingDesTv = storageSettingDesTv;
    this.storageSettingRl = storageSettingRl;
    this.storageSettingTv = storageSettingTv;
    this.toolBar = toolBar;
    this.vivoMobileBtn = vivoMobileBtn;
    this.whiteSettingBtn = whiteSettingBtn;
    this.whiteSettingRl = whiteSettingRl;
    this.whiteSettingTv = whiteSettingTv;
    this.xiaomiMobileBtn = xiaomiMobileBtn;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must place the root itself, for
   * example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below. A non-null parent still
    // supplies layout params during inflation, while a null parent means the root's layout
    // attributes are resolved without one.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException. The @Nullable parent may only be omitted together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first null. For example, if battery_setting_rl is
   * absent, battery_setting_btn passes, id becomes R.id.battery_setting_rl, the break skips all
   * later lookups, and the thrown message names that resource.
   */
  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets each of the 36 null checks jump to the single throw after it instead
    // of repeating the error handling.
    missingId: {
      id = R.id.battery_setting_btn;
      // Returns null when no view under rootView carries the id. The result is cast to the
      // declared variable type without a check, so a view of the wrong class surfaces as
      // ClassCastException at this assignment rather than as a missing id.
      TextView batterySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingBtn == null) {
        break missingId;
      }

      id = R.id.battery_setting_rl;
      RelativeLayout batterySettingRl = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingRl == null) {
        break missingId;
      }

      id = R.id.battery_setting_tv;
      TextView batterySettingTv = ViewBindings.findChildViewById(rootView, id);
      if (batterySettingTv == null) {
        break missingId;
      }

      id = R.id.float_setting_btn;
      TextView floatSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatSettingBtn == null) {
        break missingId;
      }

      id = R.id.float_setting_rl;
      RelativeLayout floatSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (floatSettingRl == null) {
        break missingId;
      }

      id = R.id.float_setting_tv;
      TextView floatSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (floatSettingTv == null) {
        break missingId;
      }

      // The *MobileBtn lookups are interleaved alphabetically with the grouped ones, so the
      // failure order follows the names, not the layout structure.
      id = R.id.huawei_mobile_btn;
      TextView huaweiMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (huaweiMobileBtn == null) {
        break missingId;
      }

      id = R.id.install_setting_btn;
      TextView installSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (installSettingBtn == null) {
        break missingId;
      }

      id = R.id.install_setting_des_tv;
      TextView installSettingDesTv = ViewBindings.findChildViewById(rootView, id);
      if (installSettingDesTv == null) {
        break missingId;
      }

      id = R.id.install_setting_rl;
      RelativeLayout installSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (installSettingRl == null) {
        break missingId;
      }

      id = R.id.install_setting_tv;
      TextView installSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (installSettingTv == null) {
        break missingId;
      }

      id = R.id.location_setting_btn;
      TextView locationSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingBtn == null) {
        break missingId;
      }

      id = R.id.location_setting_des_tv;
      TextView locationSettingDesTv = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingDesTv == null) {
        break missingId;
      }

      id = R.id.location_setting_rl;
      RelativeLayout locationSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingRl == null) {
        break missingId;
      }

      id = R.id.location_setting_tv;
      TextView locationSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingTv == null) {
        break missingId;
      }

      id = R.id.meizu_mobile_btn;
      TextView meizuMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (meizuMobileBtn == null) {
        break missingId;
      }

      id = R.id.notify_setting_btn;
      TextView notifySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifySettingBtn == null) {
        break missingId;
      }

      id = R.id.notify_setting_des_tv;
      TextView notifySettingDesTv = ViewBindings.findChildViewById(rootView, id);
      if (notifySettingDesTv == null) {
        break missingId;
      }

      id = R.id.notify_setting_rl;
      RelativeLayout notifySettingRl = ViewBindings.findChildViewById(rootView, id);
      if (notifySettingRl == null) {
        break missingId;
      }

      id = R.id.notify_setting_tv;
      TextView notifySettingTv = ViewBindings.findChildViewById(rootView, id);
      if (notifySettingTv == null) {
        break missingId;
      }

      id = R.id.oppo_mobile_btn;
      TextView oppoMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (oppoMobileBtn == null) {
        break missingId;
      }

      id = R.id.other_mobile_btn;
      TextView otherMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherMobileBtn == null) {
        break missingId;
      }

      id = R.id.phone_setting_btn;
      TextView phoneSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingBtn == null) {
        break missingId;
      }

      id = R.id.phone_setting_des_tv;
      TextView phoneSettingDesTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingDesTv == null) {
        break missingId;
      }

      id = R.id.phone_setting_rl;
      RelativeLayout phoneSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingRl == null) {
        break missingId;
      }

      id = R.id.phone_setting_tv;
      TextView phoneSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingTv == null) {
        break missingId;
      }

      id = R.id.storage_setting_btn;
      TextView storageSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (storageSettingBtn == null) {
        break missingId;
      }

      id = R.id.storage_setting_des_tv;
      TextView storageSettingDesTv = ViewBindings.findChildViewById(rootView, id);
      if (storageSettingDesTv == null) {
        break missingId;
      }

      id = R.id.storage_setting_rl;
      // The only ConstraintLayout lookup. A RelativeLayout under this id would fail with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout storageSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (storageSettingRl == null) {
        break missingId;
      }

      id = R.id.storage_setting_tv;
      TextView storageSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (storageSettingTv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Accepts any View subclass, so this lookup can fail only when the id is absent.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vivo_mobile_btn;
      TextView vivoMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (vivoMobileBtn == null) {
        break missingId;
      }

      id = R.id.white_setting_btn;
      TextView whiteSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (whiteSettingBtn == null) {
        break missingId;
      }

      id = R.id.white_setting_rl;
      RelativeLayout whiteSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (whiteSettingRl == null) {
        break missingId;
      }

      id = R.id.white_setting_tv;
      TextView whiteSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (whiteSettingTv == null) {
        break missingId;
      }

      id = R.id.xiaomi_mobile_btn;
      TextView xiaomiMobileBtn = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiMobileBtn == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The cast also requires rootView itself to be a
      // LinearLayout, so it is the last check before the object exists.
      return new ActivityPermissionSettingBinding((LinearLayout) rootView, batterySettingBtn,
          batterySettingRl, batterySettingTv, floatSettingBtn, floatSettingRl, floatSettingTv,
          huaweiMobileBtn, installSettingBtn, installSettingDesTv, installSettingRl,
          installSettingTv, locationSettingBtn, locationSettingDesTv, locationSettingRl,
          locationSettingTv, meizuMobileBtn, notifySettingBtn, notifySettingDesTv,
          notifySettingRl, notifySettingTv, oppoMobileBtn, otherMobileBtn, phoneSettingBtn,
          phoneSettingDesTv, phoneSettingRl, phoneSettingTv, storageSettingBtn, storageSettingDesTv,
          storageSettingRl, storageSettingTv, toolBar, vivoMobileBtn, whiteSettingBtn,
          whiteSettingRl, whiteSettingTv, xiaomiMobileBtn);
    }
    // Runs only after a break, when id still holds the last id tried. getResourceName turns it
    // into its full package:type/entry form and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource
    // name, for example one ending in id/toolBar when that lookup failed. No partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
