/*
 * Builds the style-select binding from an inflated tree. mapBindings fills a seven-slot array, the
 * root ConstraintLayout at 0 and six views at the slots named in sViewsWithIds. The constructor
 * then hands those six views to the superclass in its parameter order, not in slot order. With no
 * bound expressions in the layout, the synchronized dirty flag only marks a pending rebind, and
 * executeBindings clears it.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public class DialogLinkStyleSelectBindingImpl extends DialogLinkStyleSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Each id gets a slot from 1 to 6; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rtSelect1, 1);
    sViewsWithIds.put(R.id.ivLink1, 2);
    sViewsWithIds.put(R.id.rtSelect2, 3);
    sViewsWithIds.put(R.id.ivLink2, 4);
    sViewsWithIds.put(R.id.tvStyleShow, 5);
    sViewsWithIds.put(R.id.tvLinkOpen, 6);
  }

  public DialogLinkStyleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root plus the six mapped ids; both must grow together when a view id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogLinkStyleSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters while indices follow sViewsWithIds, e.g. ivLink1 is
    // passed first and was put at slot 2, so bindings[2] leads.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[1]
        , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[3]
        , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[6]
        , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings has finished with the tags, so clearing the root's tag here does not affect the
    // mapped views.
    this.mboundView0.setTag(null);
    // Attaches this binding to root for DataBindingUtil.getBinding.
    setRootTag(root);
    // Marks the binding dirty and queues the first rebind.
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
      // After construction the flag is 1, giving true; after executeBindings it is 0, giving
      // false.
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
      // Nothing else to do during a rebind, since no view in this layout is bound to a value.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
