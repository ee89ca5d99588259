/*
 * Builds the link-invite binding from an inflated view tree. mapBindings collects views into an
 * array indexed through sViewsWithIds, and the constructor passes eight of them to the superclass
 * and keeps slot 0 as the root ConstraintLayout. The layout binds no expressions, so the dirty
 * flag only records whether a rebind is pending, and executeBindings just clears it. Reads and
 * writes of mDirtyFlags synchronize on the instance.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public class DialogLinkInviteBindingImpl extends DialogLinkInviteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the ids
    // use 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.tvBg, 3);
    sViewsWithIds.put(R.id.tvbg1, 4);
    sViewsWithIds.put(R.id.ivHead, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.tvReject, 7);
    sViewsWithIds.put(R.id.tvConfirm, 8);
  }

  public DialogLinkInviteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array length, the root plus the eight mapped ids; adding an id to sViewsWithIds
    // also requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogLinkInviteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must equal the slot sViewsWithIds assigned, e.g. R.id.ivHead was put at 5, so
    // bindings[5] is passed as ivHead.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[3]
        , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Runs after mapBindings has already read the tags, so clearing the root's tag here cannot
    // lose a mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
    setRootTag(root);
    // Sets the dirty flag and requests a rebind as soon as construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag bit this binding uses; writing it under the lock keeps it consistent with
      // hasPendingBindings and executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Right after construction the flag is 1, so this returns true; once executeBindings sets it
      // to 0 it returns false.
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
      // Resetting to 0 is the whole rebind, since no view in this layout has a bound expression.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
