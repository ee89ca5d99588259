/*
 * Implements GreetPhotoViewDataBinding, including an included tool bar layout whose binding it
 * owns and observes. mapBindings uses the include table to bind the tool bar into slot 1 and the
 * id table for slots 2 to 10, and the constructor casts these into the parent's fields.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to the tool bar
 * binding as well, and a change reported by the tool bar sets bit 0 of the dirty flags through
 * onFieldChange.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.R;

public class GreetPhotoViewDataBindingImpl extends GreetPhotoViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 11 to match the binding count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 0 (the root) includes one tool_bar layout, to be bound
        // with R.layout.tool_bar and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zy.pelsatec.R.layout.tool_bar});
        // Id'd views start at slot 2 because slot 0 is the root and slot 1 the included tool bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.example_cl, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.tip_ll, 8);
        sViewsWithIds.put(R.id.photo_album_rcv, 9);
        sViewsWithIds.put(R.id.upload_photo_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GreetPhotoViewDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root, tool bar binding, and nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GreetPhotoViewDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed-field id 0 for the tool bar binding, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zy.pelsatec.databinding.ToolBarBinding) bindings[1]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the tool bar as a child binding, so it is rebound together with this one and
        // its changes come back through onFieldChange.
        setContainedBinding(toolBar);
        setRootTag(root);
        // Runs after setContainedBinding so the tool bar is also invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both bindings rebind on the next pass.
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
        // Reports pending work if the tool bar has any, even when this binding's flags are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables; returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner down so the tool bar binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the tool bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zy.pelsatec.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 and returns true; other field ids change nothing and return
     * false.
     */
    private boolean onChangeToolBar(com.zy.pelsatec.databinding.ToolBarBinding ToolBar, int fieldId) {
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
        // Flags are cleared under the lock before the child runs, so a change made during the
        // child's pass leaves new bits set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the tool bar's pending bindings; this layout has no expressions of its own.
        executeBindingsOn(toolBar);
    }
    // dirty flag: bit 0 marks the included tool bar, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
