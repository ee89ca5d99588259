/*
 * Concrete binding for activity_dynamic_detail. It maps the layout's id'd views into a 40-slot
 * array and passes them to the abstract parent, which exposes them as fields. No variables or
 * observable fields are bound, so the data-binding cycle here only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Construction goes through the public constructor, which builds the
 * array with mapBindings and hands it to the private one.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class DynamicDetailDataBindingImpl extends DynamicDetailDataBinding {

    /**
     * No included layouts, so null is what mapBindings receives for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
     * ConstraintLayout, so the ids take slots 1 through 39 and the array needs 40 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the count passed to mapBindings, because the
        // private constructor reads each view back from its slot; for example, back_iv goes into
        // slot 20 and returns as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.content_ll, 2);
        sViewsWithIds.put(R.id.banner_fl, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.topic_tag, 6);
        sViewsWithIds.put(R.id.time_address_tv, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.comment_title_tv, 9);
        sViewsWithIds.put(R.id.comment_total_num_tv, 10);
        sViewsWithIds.put(R.id.comment_eys_iv, 11);
        sViewsWithIds.put(R.id.self_like_title_tv, 12);
        sViewsWithIds.put(R.id.self_like_num_tv, 13);
        sViewsWithIds.put(R.id.self_gift_title_tv, 14);
        sViewsWithIds.put(R.id.self_gift_num_tv, 15);
        sViewsWithIds.put(R.id.comment_fl, 16);
        sViewsWithIds.put(R.id.comment_rcv, 17);
        sViewsWithIds.put(R.id.like_rcv, 18);
        sViewsWithIds.put(R.id.gift_rcv, 19);
        sViewsWithIds.put(R.id.back_iv, 20);
        sViewsWithIds.put(R.id.headIv, 21);
        sViewsWithIds.put(R.id.iv_official, 22);
        sViewsWithIds.put(R.id.nicknameTv, 23);
        sViewsWithIds.put(R.id.more_iv, 24);
        sViewsWithIds.put(R.id.comment_tv, 25);
        sViewsWithIds.put(R.id.gift_ll, 26);
        sViewsWithIds.put(R.id.gif_iv, 27);
        sViewsWithIds.put(R.id.gif_num_tv, 28);
        sViewsWithIds.put(R.id.like_ll, 29);
        sViewsWithIds.put(R.id.like_iv, 30);
        sViewsWithIds.put(R.id.like_num_tv, 31);
        sViewsWithIds.put(R.id.comment_ll, 32);
        sViewsWithIds.put(R.id.comment_iv, 33);
        sViewsWithIds.put(R.id.comment_num_tv, 34);
        sViewsWithIds.put(R.id.comment_cl, 35);
        sViewsWithIds.put(R.id.comment_et, 36);
        sViewsWithIds.put(R.id.send_btn, 37);
        sViewsWithIds.put(R.id.emoji_iv, 38);
        sViewsWithIds.put(R.id.emoji_fl, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 40-element array using sViewsWithIds,
     * with the root in slot 0; that array then goes to the private constructor.
     */
    public DynamicDetailDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast selects the slot for one parent parameter in the parent's alphabetical order; for
     * example, bindings[4] is the Banner and bindings[1] is topView. A wrong slot number would
     * produce a ClassCastException or bind the wrong view. The 0 passed first declares no observed
     * local fields.
     */
    private DynamicDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (com.zy.pelsatec.widgets.CustomRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (com.zy.pelsatec.widgets.CustomRecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (com.zy.pelsatec.widgets.CustomRecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zy.pelsatec.widgets.LabelsView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Slot 0 holds the root, which is absent from sViewsWithIds and is kept privately here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flags under this object's lock, the same lock that hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the flags, and again after
        // each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flags under the lock; with no variables or expressions, nothing is
        // written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
