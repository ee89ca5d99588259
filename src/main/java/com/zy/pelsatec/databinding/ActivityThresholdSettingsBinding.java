/*
 * Binds the views of the activity_threshold_settings layout to typed fields so callers reach them
 * without repeated id lookups. Callers either inflate the layout, which passes the new root to
 * bind, or call bind on a root they already have. bind resolves each id under that root in a fixed
 * order and wraps the toolBar subtree in its own ToolBarBinding. It then builds an instance
 * holding all the references, which never change after construction. The first id that cannot be
 * found stops the process with an exception naming it.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.zy.pelsatec.R;

/**
 * 阈值设置
 */
public final class ActivityThresholdSettingsBinding implements ViewBinding {
  /**
   * The layout root, kept private so that it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is non-null, because bind builds an instance only after every lookup
   * has returned a view.
   */
  @NonNull
  public final AppCompatTextView allowFamilyInviteLabel;

  @NonNull
  public final SwitchButton allowFamilyInviteSwitch;

  @NonNull
  public final AppCompatTextView applyAxamineLabel;

  @NonNull
  public final SwitchButton applyAxamineSwitch;

  @NonNull
  public final AppCompatTextView applyFamilyConditionLabel;

  @NonNull
  public final SwitchButton applyFamilyConditionSwitch;

  @NonNull
  public final LinearLayoutCompat famaleContainer;

  @NonNull
  public final AppCompatTextView famaleValue;

  @NonNull
  public final AppCompatEditText famaleValueInput;

  @NonNull
  public final AppCompatTextView famaleValueLabel;

  @NonNull
  public final LinearLayoutCompat maleContainer;

  @NonNull
  public final AppCompatTextView maleValue;

  @NonNull
  public final AppCompatEditText maleValueInput;

  @NonNull
  public final AppCompatTextView maleValueLabel;

  /**
   * Not a view but the nested binding for the toolbar subtree, so the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityThresholdSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allowFamilyInviteLabel,
      @NonNull SwitchButton allowFamilyInviteSwitch, @NonNull AppCompatTextView applyAxamineLabel,
      @NonNull SwitchButton applyAxamineSwitch,
      @NonNull AppCompatTextView applyFamilyConditionLabel,
      @NonNull SwitchButton applyFamilyConditionSwitch,
      @NonNull LinearLayoutCompat famaleContainer, @NonNull AppCompatTextView famaleValue,
      @NonNull AppCompatEditText famaleValueInput, @NonNull AppCompatTextView famaleValueLabel,
      @NonNull LinearLayoutCompat maleContainer, @NonNull AppCompatTextView maleValue,
      @NonNull AppCompatEditText maleValueInput, @NonNull AppCompatTextView maleValueLabel,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.allowFamilyInviteLabel = allowFamilyInviteLabel;
    this.allowFamilyInviteSwitch = allowFamilyInviteSwitch;
    this.applyAxamineLabel = applyAxamineLabel;
    this.applyAxamineSwitch = applyAxamineSwitch;
    this.applyFamilyConditionLabel = applyFamilyConditionLabel;
    this.applyFamilyConditionSwitch = applyFamilyConditionSwitch;
    this.famaleContainer = famaleContainer;
    this.famaleValue = famaleValue;
    this.famaleValueInput = famaleValueInput;
    this.famaleValueLabel = famaleValueLabel;
    this.maleContainer = maleContainer;
    this.maleValue = maleValue;
    this.maleValueInput = maleValueInput;
    this.maleValueLabel = maleValueLabel;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityThresholdSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThresholdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than parent,
    // while parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_threshold_settings, parent, false);
    // The root is attached by hand afterwards so that bind always receives the layout root; for
    // example, inflate(inflater, container, true) adds the root to container and returns the
    // binding for that root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout, such as one set as an activity's content
   * view.
   */
  @NonNull
  public static ActivityThresholdSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the code after it; only a run in which all
    // fifteen lookups succeed reaches the return.
    missingId: {
      id = R.id.allowFamilyInviteLabel;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches. If several views are missing, the order of these lookups decides
      // which one is reported, since only the first is.
      AppCompatTextView allowFamilyInviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (allowFamilyInviteLabel == null) {
        break missingId;
      }

      id = R.id.allowFamilyInviteSwitch;
      SwitchButton allowFamilyInviteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowFamilyInviteSwitch == null) {
        break missingId;
      }

      id = R.id.applyAxamineLabel;
      AppCompatTextView applyAxamineLabel = ViewBindings.findChildViewById(rootView, id);
      if (applyAxamineLabel == null) {
        break missingId;
      }

      id = R.id.applyAxamineSwitch;
      SwitchButton applyAxamineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (applyAxamineSwitch == null) {
        break missingId;
      }

      id = R.id.applyFamilyConditionLabel;
      AppCompatTextView applyFamilyConditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (applyFamilyConditionLabel == null) {
        break missingId;
      }

      id = R.id.applyFamilyConditionSwitch;
      SwitchButton applyFamilyConditionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (applyFamilyConditionSwitch == null) {
        break missingId;
      }

      id = R.id.famaleContainer;
      LinearLayoutCompat famaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (famaleContainer == null) {
        break missingId;
      }

      id = R.id.famaleValue;
      AppCompatTextView famaleValue = ViewBindings.findChildViewById(rootView, id);
      if (famaleValue == null) {
        break missingId;
      }

      id = R.id.famaleValueInput;
      AppCompatEditText famaleValueInput = ViewBindings.findChildViewById(rootView, id);
      if (famaleValueInput == null) {
        break missingId;
      }

      id = R.id.famaleValueLabel;
      AppCompatTextView famaleValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (famaleValueLabel == null) {
        break missingId;
      }

      id = R.id.maleContainer;
      LinearLayoutCompat maleContainer = ViewBindings.findChildViewById(rootView, id);
      if (maleContainer == null) {
        break missingId;
      }

      id = R.id.maleValue;
      AppCompatTextView maleValue = ViewBindings.findChildViewById(rootView, id);
      if (maleValue == null) {
        break missingId;
      }

      id = R.id.maleValueInput;
      AppCompatEditText maleValueInput = ViewBindings.findChildViewById(rootView, id);
      if (maleValueInput == null) {
        break missingId;
      }

      id = R.id.maleValueLabel;
      AppCompatTextView maleValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleValueLabel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because only its ToolBarBinding wrapper is kept.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups, so a view missing inside the toolbar raises its
      // exception there, before this binding is built.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast assumes the layout root is a LinearLayoutCompat; a root of any other type throws
      // ClassCastException here.
      return new ActivityThresholdSettingsBinding((LinearLayoutCompat) rootView,
          allowFamilyInviteLabel, allowFamilyInviteSwitch, applyAxamineLabel, applyAxamineSwitch,
          applyFamilyConditionLabel, applyFamilyConditionSwitch, famaleContainer, famaleValue,
          famaleValueInput, famaleValueLabel, maleContainer, maleValue, maleValueInput,
          maleValueLabel, binding_toolBar);
    }
    // Reached only through a break, when id still holds the value of the lookup that failed;
    // getResourceName turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing layout view is reported as a NullPointerException, so handlers that catch only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
