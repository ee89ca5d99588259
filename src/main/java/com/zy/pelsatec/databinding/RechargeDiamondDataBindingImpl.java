/*
 * Concrete data binding for activity_recharge_diamond. Two static tables tell mapBindings where to
 * place each view in a 16-slot array: slot 0 is the root LinearLayout, slot 1 the included tool
 * bar binding, and slots 2 to 15 the views found by id. The constructor hands those slots to the
 * base class as typed fields and links the included binding. Change tracking is a bit mask guarded
 * by the instance lock. The layout has no expressions, so executeBindings clears the mask and runs
 * only the included binding.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class RechargeDiamondDataBindingImpl extends RechargeDiamondDataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots in all; the entry says the view in slot 0 includes the tool_bar layout, whose
    // binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    // Maps view ids to array slots; mapBindings puts each view it finds with one of these ids at
    // the listed index, so rl_money_bg ends up in bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_money_bg, 2);
    sViewsWithIds.put(R.id.diamond_balance, 3);
    sViewsWithIds.put(R.id.diamond_balance_tv, 4);
    sViewsWithIds.put(R.id.diamond_props_tv, 5);
    sViewsWithIds.put(R.id.diamond_props, 6);
    sViewsWithIds.put(R.id.faq_iv, 7);
    sViewsWithIds.put(R.id.bannerView, 8);
    sViewsWithIds.put(R.id.recharge_list_rv, 9);
    sViewsWithIds.put(R.id.ll_voucher, 10);
    sViewsWithIds.put(R.id.iv_voucher, 11);
    sViewsWithIds.put(R.id.tv_voucher_name, 12);
    sViewsWithIds.put(R.id.tv_voucher_time, 13);
    sViewsWithIds.put(R.id.never_remind_cb, 14);
    sViewsWithIds.put(R.id.agreement_text, 15);
  }
  /**
   * Starts with every bit set until the constructor's call to invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RechargeDiamondDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree from root and returns the filled 16-element array that the
    // private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private RechargeDiamondDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 covers the single observed field, toolBar, as local field 0. Arguments follow
    // the base constructor's order, not slot order, so bindings[15] goes first as agreementText.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[15]
      , (com.zy.pelsatec.widgets.BannerView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.CheckBox) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.LinearLayout) bindings[2]
      , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding so that its change events reach onFieldChange with local
    // field id 0.
    setContainedBinding(this.toolBar);
    // Stores this binding on the root view so that a later lookup from the view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which the mapping names null; setting it alone marks the whole binding
        // dirty. The included binding is then invalidated as well, and a rebind is scheduled.
        mDirtyFlags = 0x2L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if any own flag is still set, or if the included tool bar binding has work of
        // its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables: any id is reported as set, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the included binding observes with the same lifecycle as this
    // one.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the tool bar binding, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(ToolBarBinding ToolBar, int fieldId) {
    // Only field id 0 from the tool bar sets bit 0x1 and requests handling; other field ids return
    // false without touching the flags.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the work runs, so a change arriving during
      // execution sets fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // There are no expressions of its own to evaluate, so executing means flushing the included
    // tool bar binding.
    executeBindingsOn(toolBar);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
      flag mapping end*/
}
