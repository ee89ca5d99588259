/*
 * Builds the user-link dialog binding. mapBindings fills a sixteen-slot array, the root
 * ConstraintLayout at 0 and fifteen views at the slots listed in sViewsWithIds. The constructor
 * passes those fifteen views to the superclass in its parameter order, which differs from slot
 * order. The layout has no bound expressions, so the synchronized dirty flag only records a
 * pending rebind, and executeBindings resets it.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

public class DialogLinkUserBindingImpl extends DialogLinkUserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Assigns slots 1 to 15 to the view ids; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle1, 1);
    sViewsWithIds.put(R.id.tvTitle2, 2);
    sViewsWithIds.put(R.id.ivSetting, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.rcvLink, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.tvTitle3, 7);
    sViewsWithIds.put(R.id.tvSelect1, 8);
    sViewsWithIds.put(R.id.swFansLink, 9);
    sViewsWithIds.put(R.id.tvSelect2, 10);
    sViewsWithIds.put(R.id.swInviteLink, 11);
    sViewsWithIds.put(R.id.tvSelect3, 12);
    sViewsWithIds.put(R.id.swLink, 13);
    sViewsWithIds.put(R.id.groupSetting, 14);
    sViewsWithIds.put(R.id.groupLink, 15);
  }

  public DialogLinkUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 counts the root plus the fifteen ids; a new id needs both a new entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogLinkUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices come from sViewsWithIds, not from position: groupLink is the first argument and was
    // put at slot 15, so bindings[15] comes first, followed by groupSetting from slot 14.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.Switch) bindings[9]
        , (android.widget.Switch) bindings[11]
        , (android.widget.Switch) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags have already been read by mapBindings, so clearing the root's tag here cannot break
    // the mapping.
    this.mboundView0.setTag(null);
    // Records this binding on root so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // Leaves the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag bit covers the whole layout; it is written under the lock shared with
      // hasPendingBindings and executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: after construction the flag is 1 and this returns true; once executeBindings sets
      // 0 it returns false.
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
      // Zeroing the flag is the complete rebind, since none of the fifteen views has a bound
      // value.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
