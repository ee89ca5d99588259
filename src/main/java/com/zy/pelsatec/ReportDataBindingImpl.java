/*
 * Concrete binding for activity_report that also manages a nested tool_bar binding as an observed
 * child. It maps six slots, receives slot 1 as a ToolBarBinding built from the include entry and
 * registers it with setContainedBinding. That lets the child's changes arrive in onFieldChange as
 * local field 0. Invalidation, pending checks, lifecycle owner and execution are each forwarded to
 * toolBar, so the parent and child always refresh together.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ReportDataBindingImpl extends ReportDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots, with one include recorded against slot 0, the root. The entry says the tag
    // "tool_bar" inside it yields a binding for R.layout.tool_bar stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar"},
        new int[] {1},
        new int[] {R.layout.tool_bar});
    // The remaining ids fill slots 2 to 5. For example, R.id.submit_btn maps to 5, so bindings[5]
    // becomes submitBtn.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.report_rcv, 2);
    sViewsWithIds.put(R.id.reason_et, 3);
    sViewsWithIds.put(R.id.report_photos, 4);
    sViewsWithIds.put(R.id.submit_btn, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ReportDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ReportDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The 1 reserves local field id 0 for toolBar, which onFieldChange switches on. Slot 1 is cast
    // to ToolBarBinding because the include entry placed a binding there, not a view.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers toolBar as the observed local field, so a change inside it reaches onFieldChange.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout bit. It is set alone here, so the toolBar bit 0x1 is cleared
        // until the child reports a change.
        mDirtyFlags = 0x2L;
    }
    // The child must also be invalidated, or its own views would not be refreshed on the next
    // pass.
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
    // The parent is pending when either its own flags are nonzero or the child still has work.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes the same lifecycle as this binding.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolBar, is tracked. Any other id returns false and marks nothing
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
    // Only a whole-object change sets the toolBar bit and returns true. Any other fieldId is
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the child runs, so a change during the child's pass sets a
        // fresh bit instead of being lost.
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
