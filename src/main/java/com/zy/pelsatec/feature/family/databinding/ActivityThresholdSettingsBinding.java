/*
 * Binds the activity_threshold_settings layout. It takes an inflated root, looks up each required
 * child view by id, and holds them in final fields with a nested binding for the toolbar. Both
 * inflate overloads end in bind, the only caller of the private constructor, so every instance has
 * all sixteen references set. bind checks the ids in a fixed order and throws on the first one it
 * cannot find, naming that id. After construction the instance only holds the views and does
 * nothing else with them.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.suke.widget.SwitchButton;
import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityThresholdSettingsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayoutCompat, because bind casts to that type and getRoot returns it
   * under that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView allowFamilyInviteLabel;

  /**
   * A SwitchButton from the com.suke.widget library, not a platform switch, so its listeners and
   * state methods come from that class.
   */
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

  /**
   * The female and male groups mirror each other: a LinearLayoutCompat container, a value text, an
   * AppCompatEditText input and a label, all spelled as "famale" on this side.
   */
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
   * Holds a binding, not a view: bind finds the toolBar view and wraps it with
   * FamilyToolBarBinding.bind, so that layout's children are reached through this field.
   */
  @NonNull
  public final FamilyToolBarBinding toolBar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the arguments follow the order of the lookups there.
   */
  private ActivityThresholdSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allowFamilyInviteLabel,
      @NonNull SwitchButton allowFamilyInviteSwitch, @NonNull AppCompatTextView applyAxamineLabel,
      @NonNull SwitchButton applyAxamineSwitch,
      @NonNull AppCompatTextView applyFamilyConditionLabel,
      @NonNull SwitchButton applyFamilyConditionSwitch, @NonNull LinearLayoutCompat famaleContainer,
      @NonNull AppCompatTextView famaleValue, @NonNull AppCompatEditText famaleValueInput,
      @NonNull AppCompatTextView famaleValueLabel, @NonNull LinearLayoutCompat maleContainer,
      @NonNull AppCompatTextView maleValue, @NonNull AppCompatEditText maleValueInput,
      @NonNull AppCompatTextView maleValueLabel, @NonNull FamilyToolBarBinding toolBar) {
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
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller places getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityThresholdSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterwards, so bind receives the
   * layout's own root and not the parent. The parent still supplies layout params during
   * inflation. Passing attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityThresholdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_threshold_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids. Each lookup searches under rootView, and an id
   * found on a view of another type fails its assignment with a ClassCastException.
   */
  @NonNull
  public static ActivityThresholdSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because the order is fixed, if allowFamilyInviteLabel and toolBar are both absent, only
    // allowFamilyInviteLabel is named. A missing view never yields a partially filled binding.
    missingId: {
      id = R.id.allowFamilyInviteLabel;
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

      // Typed as a plain View because only the wrapping binding is kept, not this view itself.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      FamilyToolBarBinding binding_toolBar = FamilyToolBarBinding.bind(toolBar);

      // The rootView cast needs a LinearLayoutCompat root; any other root type throws a
      // ClassCastException here even though every child was found.
      return new ActivityThresholdSettingsBinding((LinearLayoutCompat) rootView,
          allowFamilyInviteLabel, allowFamilyInviteSwitch, applyAxamineLabel, applyAxamineSwitch,
          applyFamilyConditionLabel, applyFamilyConditionSwitch, famaleContainer, famaleValue,
          famaleValueInput, famaleValueLabel, maleContainer, maleValue, maleValueInput,
          maleValueLabel, binding_toolBar);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // expands it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
