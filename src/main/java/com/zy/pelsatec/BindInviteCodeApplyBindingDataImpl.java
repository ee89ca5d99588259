/*
 * Concrete binding for activity_bind_invite_code_apply. It maps the views and the included toolbar
 * binding in one pass and keeps that nested binding in step with its own state. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on include. mDirtyFlags
 * uses bit 0x1 for a change reported by include and bit 0x2 for a full invalidation. Both bits are
 * read and cleared under the instance lock. The layout has no variables, so setVariable stores
 * nothing.
 */
package com.zy.pelsatec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;
import com.zy.pelsatec.databinding.ToolBarBinding;

public class BindInviteCodeApplyBindingDataImpl extends BindInviteCodeApplyBindingData {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 18 matches the bindings count. setIncludes(0, ...) says the include sits
        // under the view in slot 0, the root. Its binding is created from R.layout.tool_bar and
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"tool_bar"}
            , new int[] {1}
            , new int[] {R.layout.tool_bar});
        // View slots start at 2 because slot 1 is taken by the toolbar binding. For example,
        // R.id.userid_et maps to 3 and becomes useridEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.userid_et, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.nickname_et, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.gender_tv, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.photo_rcv, 9);
        sViewsWithIds.put(R.id.date_rl, 10);
        sViewsWithIds.put(R.id.date_tv, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.remark_et, 13);
        sViewsWithIds.put(R.id.num_tv, 14);
        sViewsWithIds.put(R.id.bind_tutorial_tv, 15);
        sViewsWithIds.put(R.id.bind_tv, 16);
        sViewsWithIds.put(R.id.bind_result_tv, 17);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BindInviteCodeApplyBindingDataImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root, the include and the 16 views mapped to 2 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BindInviteCodeApplyBindingDataImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, which is include as local field 0. The casts pick each slot from the
        // maps above, for example include from bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (ToolBarBinding) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            );
        // Registers include as a child binding so that it follows this binding.
        setContainedBinding(include);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-invalidation bit, and leaves bit 0x1 for changes
                // from include. The nested binding is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the include. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolBarBinding include, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other property id of the toolbar
        // binding is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so the toolbar follows this binding's
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the nested binding runs its own pending work. This
            // binding has no views of its own to update.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
    flag mapping end*/
}
