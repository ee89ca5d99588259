/*
 * Concrete binding for popup_record_audio that finds three tagged views and wraps the two included
 * ones in their own bindings. The constructor maps the tree into four slots, with slot 0 as the
 * root RelativeLayout used for container. Slots 1 and 2 go through IncludeAudioTipViewBinding.bind
 * and IncludeRecordViewBinding.bind. Without variables, executeBindings only clears the single
 * dirty flag.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecordingPopDataBindingImpl extends RecordingPopDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The included parts are found through the id table below rather than an include list, so they
    // arrive as plain views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.include_audio_tip takes slot 1 and R.id.include_record takes slot 2. The constructor
    // wraps those two slots in child bindings.
    sViewsWithIds.put(R.id.include_audio_tip, 1);
    sViewsWithIds.put(R.id.include_record, 2);
    sViewsWithIds.put(R.id.close_img, 3);
  }

  public RecordingPopDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RecordingPopDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // An empty slot 1 or 2 yields null for that child binding instead of a call to bind. Slot 3
    // becomes closeImg.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , bindings[1] != null ? com.zy.pelsatec.databinding.IncludeAudioTipViewBinding.bind((android.view.View) bindings[1]) : null
        , bindings[2] != null ? com.zy.pelsatec.databinding.IncludeRecordViewBinding.bind((android.view.View) bindings[2]) : null
        );
    // container is the root view, so its tag is cleared before setRootTag marks the root with this
    // binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
