/*
 * Concrete binding for dialog_drill_privilege that looks up eight views once and then has nothing
 * to bind. The constructor maps the tree into an eight-slot array, casts each slot to the parent's
 * field types and treats slot 0, the root ConstraintLayout, as clDrillLightBg. A single dirty bit
 * records that a first pass is due. executeBindings only clears it.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PrivilegeDrillDialogBindingImpl extends PrivilegeDrillDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Child ids take slots 1 to 7. For example, R.id.tv_require maps to 7, so bindings[7] becomes
    // tvRequire.
    sViewsWithIds.put(R.id.cl_detail_bg, 1);
    sViewsWithIds.put(R.id.iv_head_frame, 2);
    sViewsWithIds.put(R.id.iv_privilege_name, 3);
    sViewsWithIds.put(R.id.iv_drill_image, 4);
    sViewsWithIds.put(R.id.tv_privilege_detail, 5);
    sViewsWithIds.put(R.id.iv_bottom_bg, 6);
    sViewsWithIds.put(R.id.tv_require, 7);
  }

  public PrivilegeDrillDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: slot 0 for the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PrivilegeDrillDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes to clDetailBg and slot 0 to clDrillLightBg. Reordering these casts would put
    // views in the wrong fields or throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // clDrillLightBg is the root here, so this clears the root's tag before setRootTag records the
    // binding on it.
    this.clDrillLightBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only bit used, marking that a rebind is due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all a pass does, because no view values depend on variables.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
