/*
 * Wires the views of a voice-call screen layout into one binding object and keeps two included
 * sub-layout bindings in step with it. The static tables tell mapBindings which slot of a 50-entry
 * array each view lands in. The private constructor hands those slots to the parent's fields and
 * then calls invalidateAll. Binding work is tracked by bits in mDirtyFlags, which invalidateAll,
 * the field-change callbacks and executeBindings set or clear under the object's lock. This
 * binding evaluates nothing itself, so executing it only flushes the two included bindings.
 */
package com.zy.pelsatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public class TRTCVoiceCallDataBindingImpl extends TRTCVoiceCallDataBinding {

    /**
     * Describes the includes: the view in slot 1 hosts two included layouts, and their bindings go
     * to slots 2 and 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. Slot 0 is the root and slots 1 to 3 come from the include
     * table, so this map fills slots 4 to 49. The array length of 50 must cover the highest index,
     * 49.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This size must equal the count passed to mapBindings in the public constructor; both are
        // 50.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, new String[]{"layout_top_tip", "view_call_money_countdown"},
                new int[]{2, 3}, new int[]{R.layout.layout_top_tip,
                 R.layout.view_call_money_countdown});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guide_line, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.guide_indicator, 6);
        sViewsWithIds.put(R.id.shade_sponsor, 7);
        sViewsWithIds.put(R.id.iv_video_small, 8);
        sViewsWithIds.put(R.id.imgSpeaker, 9);
        sViewsWithIds.put(R.id.group_inviting, 10);
        sViewsWithIds.put(R.id.group_sponsor, 11);
        sViewsWithIds.put(R.id.img_sponsor_avatar, 12);
        sViewsWithIds.put(R.id.iv_official, 13);
        sViewsWithIds.put(R.id.tv_sponsor_user_name, 14);
        sViewsWithIds.put(R.id.ivCloseMute, 15);
        sViewsWithIds.put(R.id.tv_sponsor_city, 16);
        sViewsWithIds.put(R.id.tv_sponsor_voice_tag, 17);
        sViewsWithIds.put(R.id.tv_network, 18);
        sViewsWithIds.put(R.id.clCallFree, 19);
        sViewsWithIds.put(R.id.ivCard, 20);
        sViewsWithIds.put(R.id.tv_card_num_show, 21);
        sViewsWithIds.put(R.id.tvFreeTime, 22);
        sViewsWithIds.put(R.id.tvFreeTimeDes, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.ll_money, 25);
        sViewsWithIds.put(R.id.iv_cost_card, 26);
        sViewsWithIds.put(R.id.tv_card_num, 27);
        sViewsWithIds.put(R.id.call_cost_tv, 28);
        sViewsWithIds.put(R.id.svga_player, 29);
        sViewsWithIds.put(R.id.animView, 30);
        sViewsWithIds.put(R.id.tvCharging, 31);
        sViewsWithIds.put(R.id.ll_mute, 32);
        sViewsWithIds.put(R.id.img_mute, 33);
        sViewsWithIds.put(R.id.tvMute, 34);
        sViewsWithIds.put(R.id.ll_hangup, 35);
        sViewsWithIds.put(R.id.img_hangup, 36);
        sViewsWithIds.put(R.id.ll_gift_face, 37);
        sViewsWithIds.put(R.id.img_gift_face, 38);
        sViewsWithIds.put(R.id.ll_dialing, 39);
        sViewsWithIds.put(R.id.img_dialing, 40);
        sViewsWithIds.put(R.id.free_tag_iv, 41);
        sViewsWithIds.put(R.id.bottom, 42);
        sViewsWithIds.put(R.id.giftNumberView, 43);
        sViewsWithIds.put(R.id.clTopCall, 44);
        sViewsWithIds.put(R.id.ivTopHead, 45);
        sViewsWithIds.put(R.id.tvName, 46);
        sViewsWithIds.put(R.id.tvCallTips, 47);
        sViewsWithIds.put(R.id.ivHangup, 48);
        sViewsWithIds.put(R.id.ivAnswer, 49);
    }
    /**
     * Slot 0 is not passed to the parent constructor, so the root FrameLayout is held here.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Builds the slot array by walking root with the two tables, then delegates. A missing id
     * leaves its slot null, and the casts pass null through unchanged.
     */
    public TRTCVoiceCallDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private TRTCVoiceCallDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: local field 0 tracks includeTip and local field 1 tracks
        // includeMoney, matching onFieldChange. The casts follow the parent constructor's
        // parameter order, so each slot must stay paired with its field. For example, R.id.banner
        // maps to slot 5, which is the second argument.
        super(bindingComponent, root, 2
            , (com.tencent.qgame.animplayer.AnimView) bindings[30]
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (com.zy.pelsatec.widgets.GiftNumberView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.youth.banner.indicator.CircleIndicator) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.zy.pelsatec.databinding.ViewCallMoneyCountdownBinding) bindings[3]
            , (com.zy.pelsatec.databinding.LayoutTopTipBinding) bindings[2]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag that mapBindings read to find this view.
        this.clFullCall.setTag(null);
        // Registers each included binding as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.includeMoney);
        setContainedBinding(this.includeTip);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches includeTip and
        // includeMoney.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 2 (0x4), the whole-layout flag, which replaces the all-ones initial value.
        // The includes are invalidated by their own calls below, not through bits 0 and 1.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTip.invalidateAll();
        includeMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include has any, checking its own flags
        // under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTip.hasPendingBindings()) {
            return true;
        }
        if (includeMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTip.setLifecycleOwner(lifecycleOwner);
        includeMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTip((com.zy.pelsatec.databinding.LayoutTopTipBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMoney((com.zy.pelsatec.databinding.ViewCallMoneyCountdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTip(com.zy.pelsatec.databinding.LayoutTopTipBinding IncludeTip, int fieldId) {
        // Only fieldId 0 sets the include's bit and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMoney(com.zy.pelsatec.databinding.ViewCallMoneyCountdownBinding IncludeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run, so a change arriving during execution sets a
        // bit again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTip);
        ViewDataBinding.executeBindingsOn(includeMoney);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTip
        flag 1 (0x2L): includeMoney
        flag 2 (0x4L): null
    flag mapping end*/
}
