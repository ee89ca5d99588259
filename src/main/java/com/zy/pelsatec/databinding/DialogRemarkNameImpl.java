/*
 * Concrete binding for DialogRemarkName with no variables or observable fields. It maps four child
 * ids to fixed slots, builds the parent from those slots, and only tracks whether a rebind is
 * pending. Every binding pass clears the dirty flag and writes no values to any view.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class DialogRemarkNameImpl extends DialogRemarkName {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Each id maps to its index in the bindings array. Index 0 is left for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_tv, 1);
    sViewsWithIds.put(R.id.name_et, 2);
    sViewsWithIds.put(R.id.cancel_btn, 3);
    sViewsWithIds.put(R.id.sure_btn, 4);
  }

  /**
   * Starts at all bits set. Every write happens under the instance lock, and zero means nothing is
   * pending.
   */
  private long mDirtyFlags = -1;

  public DialogRemarkNameImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests five slots: the root at index 0 and the four ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRemarkNameImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots reach the parent in its parameter order. For example, bindings[3] is the view with
    // id cancel_btn, and bindings[0] is the root passed as container.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only a single flag bit is used, because the layout has no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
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
      // Clearing the flag is all a binding pass does, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
