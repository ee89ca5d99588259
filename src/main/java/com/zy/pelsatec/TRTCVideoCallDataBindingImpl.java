/*
 * Binds the video call screen's view tree. The static tables tell mapBindings which array slot
 * each view id and each of the two included layouts fills, and the private constructor passes that
 * array, cast slot by slot, to the base class before linking the tip and money-countdown includes
 * as children. One dirty-flag word, guarded by this object's lock, records pending work: include
 * changes set 0x1 or 0x2, and invalidateAll sets 0x4. executeBindings clears the word and then
 * runs both children, and hasPendingBindings, invalidateAll and setLifecycleOwner also forward to
 * both includes.
 */
package com.zy.pelsatec;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.databinding.LayoutTopTipBinding;
import com.zy.pelsatec.databinding.ViewCallMoneyCountdownBinding;

public class TRTCVideoCallDataBindingImpl extends TRTCVideoCallDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixty-four slots, the same count passed to mapBindings: slot 0 is the root FrameLayout,
        // slot 1 the container holding the includes, slots 2 and 3 the included bindings, and
        // slots 4 to 63 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // Both includes sit inside the view at slot 1 and take slots 2 and 3 in array order, so
        // layout_top_tip lands at 2 (includeTip) and view_call_money_countdown at 3
        // (includeMoney); the three arrays must keep the same length and order.
        sIncludes.setIncludes(1
            , new String[] {"layout_top_tip", "view_call_money_countdown"}
            , new int[] {2, 3}
            , new int[] {R.layout.layout_top_tip,
                R.layout.view_call_money_countdown});
        // Each slot number here is read back by a bindings[n] cast in the private constructor, so
        // changing one side alone hands the wrong view to a field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slideContainerLayout, 4);
        sViewsWithIds.put(R.id.top_guide_line, 5);
        sViewsWithIds.put(R.id.group_sponsor, 6);
        sViewsWithIds.put(R.id.trtc_layout_manager, 7);
        sViewsWithIds.put(R.id.shade_sponsor, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
        sViewsWithIds.put(R.id.svga_player, 10);
        sViewsWithIds.put(R.id.animView, 11);
        sViewsWithIds.put(R.id.tv_yellowish, 12);
        sViewsWithIds.put(R.id.iv_yellow, 13);
        sViewsWithIds.put(R.id.video_player, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.view_top, 16);
        sViewsWithIds.put(R.id.guide_indicator, 17);
        sViewsWithIds.put(R.id.user_info, 18);
        sViewsWithIds.put(R.id.img_sponsor_avatar, 19);
        sViewsWithIds.put(R.id.tv_sponsor_user_name, 20);
        sViewsWithIds.put(R.id.tv_sponsor_city, 21);
        sViewsWithIds.put(R.id.img_camera, 22);
        sViewsWithIds.put(R.id.iv_video_small, 23);
        sViewsWithIds.put(R.id.tv_sponsor_video_tag, 24);
        sViewsWithIds.put(R.id.tvTip, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.clCallFree, 27);
        sViewsWithIds.put(R.id.ivCard, 28);
        sViewsWithIds.put(R.id.tv_card_num_show, 29);
        sViewsWithIds.put(R.id.tvFreeTime, 30);
        sViewsWithIds.put(R.id.tvFreeTimeDes, 31);
        sViewsWithIds.put(R.id.llInteractiveTopics, 32);
        sViewsWithIds.put(R.id.tvInteractiveTopicsTitle, 33);
        sViewsWithIds.put(R.id.tvInteractiveTopicsContent, 34);
        sViewsWithIds.put(R.id.tvInteractiveTopicsCountdown, 35);
        sViewsWithIds.put(R.id.ivInteractiveTopicsClose, 36);
        sViewsWithIds.put(R.id.llInteractiveTopicsItem, 37);
        sViewsWithIds.put(R.id.rcvTopic, 38);
        sViewsWithIds.put(R.id.tvInteractiveTopicSelect, 39);
        sViewsWithIds.put(R.id.ivInteractiveTopic, 40);
        sViewsWithIds.put(R.id.groupInteractiveTopic, 41);
        sViewsWithIds.put(R.id.group_inviting, 42);
        sViewsWithIds.put(R.id.tv_network, 43);
        sViewsWithIds.put(R.id.ll_money, 44);
        sViewsWithIds.put(R.id.iv_cost_card, 45);
        sViewsWithIds.put(R.id.tv_card_num, 46);
        sViewsWithIds.put(R.id.call_cost_tv, 47);
        sViewsWithIds.put(R.id.tvCharging, 48);
        sViewsWithIds.put(R.id.ll_hangup, 49);
        sViewsWithIds.put(R.id.img_hangup, 50);
        sViewsWithIds.put(R.id.ll_video_off, 51);
        sViewsWithIds.put(R.id.img_video_off, 52);
        sViewsWithIds.put(R.id.tv_video_open, 53);
        sViewsWithIds.put(R.id.ll_beauty, 54);
        sViewsWithIds.put(R.id.ll_face_off, 55);
        sViewsWithIds.put(R.id.img_face_off, 56);
        sViewsWithIds.put(R.id.ll_dialing, 57);
        sViewsWithIds.put(R.id.img_dialing, 58);
        sViewsWithIds.put(R.id.free_tag_iv, 59);
        sViewsWithIds.put(R.id.ll_gift_face, 60);
        sViewsWithIds.put(R.id.img_gift_face, 61);
        sViewsWithIds.put(R.id.bottom, 62);
        sViewsWithIds.put(R.id.giftNumberView, 63);
    }
    /**
     * Starts with every bit set until the constructor's final invalidateAll replaces it with 0x4;
     * every read and write of it holds this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks root once and fills the 64-slot array using the two tables above; the
     * private constructor then consumes that array.
     */
    public TRTCVideoCallDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    // flag 0x2: the included money countdown layout changed
    private boolean onChangeIncludeMoney(ViewCallMoneyCountdownBinding includeMoney, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks this binding dirty and returns true to
        // request a rebind; any other id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    // flag 0x1: the included top tip layout changed
    private boolean onChangeIncludeTip(LayoutTopTipBinding includeTip, int fieldId) {
        // Same rule as the money include, but with bit 0x1; for example, flags of 0 become 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the children run, so a change arriving
            // during their execution sets a fresh bit for the next pass; the only work here is
            // cascading to the two includes.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeTip);
        executeBindingsOn(this.includeMoney);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked inside the lock, and the children are asked
            // afterwards outside it; the first one with pending work ends the check.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeTip.hasPendingBindings()) {
            return true;
        }
        if (this.includeMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies outside both change bits and marks a full rebind; after the children
            // are invalidated, requestRebind schedules executeBindings rather than running it
            // immediately.
            mDirtyFlags = 4L;
        }
        this.includeTip.invalidateAll();
        this.includeMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tip include and 1 is the money include, matching the count of 2
        // given to the base constructor; for example, onFieldChange(1, moneyBinding, 0) sets 0x2
        // and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeIncludeMoney((ViewCallMoneyCountdownBinding) object, fieldId);
        }
        return onChangeIncludeTip((LayoutTopTipBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes lets lifecycle-aware expressions in them observe the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTip.setLifecycleOwner(lifecycleOwner);
        this.includeMoney.setLifecycleOwner(lifecycleOwner);
    }

    private TRTCVideoCallDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each bindings[n] must follow the base constructor's
        // parameter order, and each cast must match the view type at slot n; 2 is the number of
        // observed local fields.
        super(bindingComponent, root, 2
            , (com.tencent.qgame.animplayer.AnimView) bindings[11]
            , (com.youth.banner.Banner) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[59]
            , (com.zy.pelsatec.widgets.GiftNumberView) bindings[63]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.youth.banner.indicator.CircleIndicator) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[52]
            , (com.zy.pelsatec.databinding.ViewCallMoneyCountdownBinding) bindings[3]
            , (com.zy.pelsatec.databinding.LayoutTopTipBinding) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.view.View) bindings[8]
            , (com.tencent.liteav.showlive.ui.view.ClearScreenLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            );
        // Slots 0 and 1 are absent from sViewsWithIds, so mapBindings finds them by their binding
        // tags; the tags are cleared once the views are captured.
        this.container.setTag(null);
        // Linking each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.includeMoney);
        setContainedBinding(this.includeTip);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Must run last, after every field is set, because it calls into both includes and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
