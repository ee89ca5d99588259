/*
 * Builds the concrete binding for activity_task_day: mapBindings walks the view tree once and
 * fills a 15-slot array, with sIncludes placing the included tool_bar binding and sViewsWithIds
 * placing each view that has an id. The private constructor casts those slots into the parent's
 * fields, registers the tool bar as a contained binding, tags the root and schedules a first pass.
 * A dirty-flag word records pending work, with bit 0x2 for a full refresh and bit 0x1 for a change
 * reported by the tool bar. executeBindings clears the flags and then runs the tool bar's own
 * pending bindings.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TaskDayActivityBindingImpl extends TaskDayActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots are: root at 0, the included tool bar at 1, and the 13 id-bearing views at
        // 2 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits directly inside the root view (index 0), and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads; for example rcv_commonweal_task lands in
        // slot 14, which becomes rcvCommonwealTask.
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.tv_new_rl, 3);
        sViewsWithIds.put(R.id.tv_new, 4);
        sViewsWithIds.put(R.id.rcv_new_task, 5);
        sViewsWithIds.put(R.id.tv_live_rl, 6);
        sViewsWithIds.put(R.id.tv_live, 7);
        sViewsWithIds.put(R.id.rcv_live_task, 8);
        sViewsWithIds.put(R.id.tv_day_rl, 9);
        sViewsWithIds.put(R.id.tv_day, 10);
        sViewsWithIds.put(R.id.rcv_day_task, 11);
        sViewsWithIds.put(R.id.tv_commonweal_rl, 12);
        sViewsWithIds.put(R.id.textView1, 13);
        sViewsWithIds.put(R.id.rcv_commonweal_task, 14);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskDayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must equal the highest slot index plus one, or mapBindings would have no
        // room for rcv_commonweal_task.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaskDayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the tool bar binding is observed as local field 0,
        // the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker tag the layout carries, and setRootTag then
        // stores this binding on the root so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        // Registering the tool bar as contained lets its changes reach onFieldChange and mark this
        // binding dirty.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any earlier flags with the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The nested tool bar is invalidated as well, so both bindings rebind on the next pass.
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
        // This binding counts as pending whenever the tool bar has work left, even if its own
        // flags are zero.
        if (toolBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included tool bar observes the same lifecycle.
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
        // Only a whole-object change (BR._all) marks bit 0x1; a change to a single field of the
        // tool bar returns false and sets nothing.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the nested pass, so a change raised while the tool bar
            // rebinds sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
}
