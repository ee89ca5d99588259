/*
 * Displays a positioned popup that lists gift-bag items in a horizontal list. It can add a bag
 * name to the title and can re-anchor its image to the gift-bag icon. onCreate reads giftBagList,
 * bagName and moveImg once, so setData, setName and setMoveImg must be called before the popup is
 * created. Later calls do not refresh the views. binding stays null until onCreate runs.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.PositionPopupView;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.feature.recharge.databinding.DialogRechargeGiftBagBinding;
import com.zy.gamlib.bean.RechargeResponse;

import app.recharge.GiftBagAdapter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RechargeGiftBagDialog extends PositionPopupView {
    public DialogRechargeGiftBagBinding binding;
    public List<RechargeResponse.GiftBagMember> giftBagList;
    public String bagName;
    /**
     * When true, onCreate re-anchors binding.imageView through applyGiftBagLayout.
     */
    public boolean moveImg;

    public void setData(List<RechargeResponse.GiftBagMember> data) {
        this.giftBagList = data;
    }

    public void setName(String name) {
        this.bagName = name;
    }

    public void setMoveImg(boolean value) {
        this.moveImg = value;
    }

    public RechargeGiftBagDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recharge_gift_bag;
    }

    // 跟随目标视图ID
    public final void applyGiftBagLayout() {
        // Replaces imageView's layout params entirely, which drops any constraints it had from the
        // layout file, and pins it to giftBagIv's end and bottom. It needs binding, so it can only
        // run in or after onCreate. The bottom margin of -3 is raw pixels. The right margin is 23
        // dp converted, for example about 69 px on a 3x-density screen.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lp.endToEnd = R.id.giftBagIv;
        lp.bottomToBottom = R.id.giftBagIv;
        lp.bottomMargin = -3;
        lp.rightMargin = AutoSizeUtils.dp2px(getContext(), 23);
        binding.imageView.setLayoutParams(lp);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the binding from the view with id rootView, found through the popup's root view
        // tree.
        binding = DialogRechargeGiftBagBinding.bind(getRootView().findViewById(R.id.rootView));
        if (moveImg) {
            applyGiftBagLayout();
        }
        GiftBagAdapter giftBagAdapter = new GiftBagAdapter(R.layout.item_recharge_reward_gift_bag);
        binding.giftBagRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Adapter flags are set before setList, so the first items bound already use them.
        giftBagAdapter.setWrapExpireDay(false);
        giftBagAdapter.setFirstRecharge(true);
        binding.giftBagRcv.setAdapter(giftBagAdapter);
        giftBagAdapter.setList(giftBagList);
        if (!TextUtils.isEmpty(bagName)) {
            // Appends "赠送" to the bag name. A null or empty name leaves the text that comes from
            // the layout.
            binding.bagName.setText(bagName + "赠送");
        }
        findViewById(R.id.closeIv).setOnClickListener(view -> {
            dismiss();
        });
    }
}
