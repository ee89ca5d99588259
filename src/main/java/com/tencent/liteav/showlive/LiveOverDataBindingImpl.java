/*
 * Fills LiveOverDataBinding with the views of a layout whose root is a ConstraintLayout.
 * mapBindings collects 36 views into an array: slot 0 is the root and slots 1 to 35 are the views
 * listed in sViewsWithIds. The private constructor hands the slots to the parent in the parent's
 * parameter order, not slot order; for example, ageTv comes from slot 7 and btnThank from slot 35.
 * No data is bound: the dirty flag only tracks whether a rebind was requested, and executeBindings
 * clears it.
 */
package com.tencent.liteav.showlive;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveOverDataBindingImpl extends LiveOverDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to one bit.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots 1 to 35 are assigned here; slot 0 is kept for the root, which is why the array
        // size passed to mapBindings is 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.goBackBtn, 2);
        sViewsWithIds.put(R.id.timeTv, 3);
        sViewsWithIds.put(R.id.headIv, 4);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.ageTv, 7);
        sViewsWithIds.put(R.id.levelTv, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.growthValueLl, 11);
        sViewsWithIds.put(R.id.imageView1, 12);
        sViewsWithIds.put(R.id.growthValueTv, 13);
        sViewsWithIds.put(R.id.incomeLl, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.incomeTv, 16);
        sViewsWithIds.put(R.id.watchNumberLl, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
        sViewsWithIds.put(R.id.watchNumberTv, 19);
        sViewsWithIds.put(R.id.liveTimeLengthLl, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
        sViewsWithIds.put(R.id.liveTimeLengthTv, 22);
        sViewsWithIds.put(R.id.followLl, 23);
        sViewsWithIds.put(R.id.imageView5, 24);
        sViewsWithIds.put(R.id.followTv, 25);
        sViewsWithIds.put(R.id.giftNumberLl, 26);
        sViewsWithIds.put(R.id.imageView6, 27);
        sViewsWithIds.put(R.id.giftNumberTv, 28);
        sViewsWithIds.put(R.id.fansGroupNumLL, 29);
        sViewsWithIds.put(R.id.imageView9, 30);
        sViewsWithIds.put(R.id.fansGroupNumTv, 31);
        sViewsWithIds.put(R.id.fansGroupViewLl, 32);
        sViewsWithIds.put(R.id.imageView10, 33);
        sViewsWithIds.put(R.id.fansGroupViewTv, 34);
        sViewsWithIds.put(R.id.btnThank, 35);
    }

    public LiveOverDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call before the object exists, so it can use only
        // static state such as sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LiveOverDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, as nothing here observes data. Each cast must match the
        // real view type in that slot, otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[7]
            , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.qcloud.tuicore.view.AnchorLiveMsgView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.qcloud.tuicore.view.RadiusTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, freeing it for the binding
        // that setRootTag stores next.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the binding can later be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent when invalidation and execution run on different
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings instead of running it inside this call.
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
        // Stores nothing and reports success for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, as there are no expressions to evaluate; the views keep
            // whatever state callers set on them directly.
            mDirtyFlags = 0;
        }
    }
}
