/*
 * Concrete binding for activity_perfect_person_data: it resolves eighteen slots from the view
 * tree, including a nested ToolBarBinding for the included tool_bar layout, and casts each slot
 * into the parent's fields. The child binding is watched as local field 0. Invalidation, pending
 * checks, lifecycle owner and execution are all passed down to it, so the toolbar refreshes
 * together with this layout. The layout has no expressions of its own, so executeBindings only
 * clears flags and runs the child.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.R;

public class PerfectViewBingImpl extends PerfectViewBing {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(18);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 1 holds one include, tool_bar, whose binding goes into
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"tool_bar"}, new int[]{2}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.sex_title, 5);
        sViewsWithIds.put(R.id.male_btn, 6);
        sViewsWithIds.put(R.id.female_btn, 7);
        sViewsWithIds.put(R.id.nickname_title, 8);
        sViewsWithIds.put(R.id.tv_random, 9);
        sViewsWithIds.put(R.id.ed_nickname, 10);
        sViewsWithIds.put(R.id.age_title, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.age_right_iv, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.inviteCodeFl, 15);
        sViewsWithIds.put(R.id.ed_invite_code, 16);
        sViewsWithIds.put(R.id.btn_next, 17);
    }

    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bit 1 (value 2) is set by invalidateAll, and bit 0 (value 1) is set when the toolbar binding
     * changes; -1 marks everything dirty before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PerfectViewBingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PerfectViewBingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar binding observable as field 0, which is the
        // id onFieldChange routes to onChangeInclude.
        super(bindingComponent, root, 1, (ImageView) bindings[13], (TextView) bindings[11], (Button) bindings[17], (EditText) bindings[16], (EditText) bindings[10], (TextView) bindings[7], (ToolBarBinding) bindings[2], (FrameLayout) bindings[15], (ImageView) bindings[3], (View) bindings[14], (TextView) bindings[6], (NestedScrollView) bindings[0], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[4]);
        // Links the child to this binding so the child's rebind requests go through this one.
        this.setContainedBinding(this.include);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the layout tags on slot 1 and the root scroll view; setRootTag then attaches this
        // binding to root.
        this.nestScroll.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the child as well, so a full refresh also redraws the toolbar.
        this.include.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work when the child has pending work, even if this binding's own flags
        // are clear.
        return this.include.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any LiveData in it follows the same
        // lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeInclude((ToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(ToolBarBinding object, int fieldId) {
        // Field id 0 is the data binding id for "all properties changed"; other ids are ignored
        // and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings right after the flags are cleared, because the child's
        // work depends on this call.
        executeBindingsOn(this.include);
    }
}
