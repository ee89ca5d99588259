package com.zy.pelsatec.dialogs;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gamlib.bean.RechargeResponse;
import com.zy.pelsatec.feature.recharge.R;

import java.util.ArrayList;
import java.util.List;

import app.recharge.GiftBagAdapter;

/**
 * Pages of the first-recharge gift bags in RechargeBottomDialog (one page per gear): each page
 * lists the members of its bag in a horizontal row.
 */
public class GiftBagPagerAdapter extends RecyclerView.Adapter<GiftBagPagerAdapter.PageHolder> {

    private final List<RechargeResponse.GiftBagListBean> giftBags = new ArrayList<>();

    public List<RechargeResponse.GiftBagListBean> getGiftBags() {
        return giftBags;
    }

    public void setList(List<RechargeResponse.GiftBagListBean> list) {
        giftBags.clear();
        if (list != null) giftBags.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return giftBags.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView list = new RecyclerView(parent.getContext());
        // ViewPager2 requires its pages to fill it.
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        return new PageHolder(list);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        holder.adapter.setList(giftBags.get(position).getGiftBagMembers());
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final GiftBagAdapter adapter = new GiftBagAdapter(R.layout.item_recharge_gift_bag);

        PageHolder(@NonNull RecyclerView list) {
            super(list);
            adapter.setFirstRecharge(true);
            list.setAdapter(adapter);
        }
    }
}
