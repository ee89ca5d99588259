/*
 * Centered popup that shows gifts in a three-column grid. Tapping an item passes its GiftListBean
 * to the listener and dismisses the popup. setGiftData works before or after creation: before,
 * onCreate binds the stored list; after, a non-empty list is pushed into the existing adapter.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.feature.gift.R;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RewardGiftDialog extends CenterPopupView {
    public GiftRewardAdapter adapter;
    /**
     * Starts as an empty list, so onCreate has a list to bind unless setGiftData replaced it with
     * null.
     */
    public List<GiftListBean> giftList = new ArrayList<>();

    public GiftSelectListener listener;

    public RewardGiftDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerGift = findViewById(R.id.rcvRewardGift);
        recyclerGift.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new GiftRewardAdapter();
        recyclerGift.setAdapter(adapter);
        adapter.setList(giftList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onGiftItemClick(adapter, view, position);
        });
    }

    public void setGiftData(List<GiftListBean> gifts) {
        this.giftList = gifts;
        //更新数据
        if (giftList != null && giftList.size() > 0) {
            if (adapter != null) {
                adapter.setList(giftList);
            }
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialogs_reward_gift;
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no listener set, taps do nothing and the popup stays open. position indexes
        // this.adapter's data, which is the list being displayed.
        if (listener != null && this.adapter != null) {
            GiftListBean giftRewardBean = this.adapter.getData().get(position);
            listener.onGiftSelected(giftRewardBean);
            dismiss();
        }
    }

    public void setOnRewardGiftClickListener(GiftSelectListener listener) {
        this.listener = listener;
    }

    public interface GiftSelectListener {
        void onGiftSelected(GiftListBean giftBean);
    }

    public static class GiftRewardAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {

        public GiftRewardAdapter() {
            super(R.layout.item_gift_reward);
        }

        @Override
        public void convert(BaseViewHolder helper, GiftListBean item) {
            // Concatenating with "" turns the diamond value into text for setText.
            helper.setText(R.id.tvBalance, item.getDiamond() + "");
            GlideImageLoader.loadPlaceholder(helper.itemView, helper.getView(R.id.tvGift), item.getStaticImgUrl());
        }
    }

}
