/*
 * Concrete binding for activity_suggest with no variables of its own. Static tables place the
 * included tool_bar binding at slot 1 and four id-mapped views at slots 2 to 5, and mapBindings
 * fills a six-slot array from the view tree for the constructor to pass to the parent fields.
 * mDirtyFlags, guarded by synchronized(this), records toolbar changes and full invalidation;
 * executeBindings clears it and runs the toolbar's bindings.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class SuggestViewBindingImpl extends SuggestViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root LinearLayout at 0, the toolbar binding at 1 and the id-mapped views at 2
    // to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include tagged tool_bar sits inside the view at slot 0, and its binding, inflated from
    // R.layout.tool_bar, goes to slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    // Each index must match the cast in the private constructor, e.g. btn_submit maps to 5, which
    // is cast to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dec_details_text, 2);
    sViewsWithIds.put(R.id.textView1, 3);
    sViewsWithIds.put(R.id.report_photos, 4);
    sViewsWithIds.put(R.id.btn_submit, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // flag 0 (0x1L): toolBar, flag 1 (0x2L): invalidate all
  private long mDirtyFlags = -1;

  public SuggestViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SuggestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers only the toolbar, which onFieldChange handles as local field
    // 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Marks this binding and the toolbar dirty and requests a rebind, so a first pass runs without
    // any outside trigger.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // Returns true for every variableId without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
    // Only field id 0 sets bit 0x1 and counts as a change; any other id is ignored.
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
      // Flags are cleared before the toolbar runs, so a change arriving during that pass sets a
      // fresh bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
}
