/*
 * Concrete binding for activity_man_income that maps the inflated views into slots and hands them
 * to the IncomeManDataBinding constructor. Slot 0 holds the root LinearLayout, slot 1 holds the
 * included tool_bar binding, and slots 2 to 13 hold the id-mapped views. It tracks dirty state in
 * mDirtyFlags and forwards invalidation, pending checks, lifecycle and execution to the nested
 * toolBar binding. It declares no variables of its own, so executeBindings only clears its flags
 * and runs the toolbar's bindings.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class IncomeManDataBindingImpl extends IncomeManDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the bindings array requested from mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Marks the view in slot 0, the root, as containing one include of R.layout.tool_bar whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Maps each view id to its slot in the bindings array; for example, R.id.faq_iv goes to
        // slot 4 and becomes faqIv in the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.faq_iv, 4);
        sViewsWithIds.put(R.id.income_tv, 5);
        sViewsWithIds.put(R.id.rate_tv, 6);
        sViewsWithIds.put(R.id.record_btn, 7);
        sViewsWithIds.put(R.id.tvFreezeDetail, 8);
        sViewsWithIds.put(R.id.tvFreezeReward, 9);
        sViewsWithIds.put(R.id.redeem_diamonds_btn, 10);
        sViewsWithIds.put(R.id.crystal_redemption_btn, 11);
        sViewsWithIds.put(R.id.ivActivity, 12);
        sViewsWithIds.put(R.id.ivInvite, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncomeManDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncomeManDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for toolBar, which is watched as local field 0. The
        // argument order follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which the library set while mapping views.
        this.mboundView0.setTag(null);
        // Registers toolBar as a child binding so that it is observed and its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it replaces that
        // value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 has no variable attached and only marks that a full rebind is due; the
                // toolbar is invalidated separately on the next line.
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
        // Reports pending work if either this binding or the included toolbar binding still has
        // dirty state.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so that both follow the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, as the toolBar binding; any other id
                // falls through and returns false.
                return onChangeToolBar(((com.zy.pelsatec.databinding.ToolBarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
        // Only fieldId 0 marks the toolbar flag 0x1 and reports a change; other field ids are
        // ignored.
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the toolbar's pending bindings, since this
        // layout has nothing else to bind.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
