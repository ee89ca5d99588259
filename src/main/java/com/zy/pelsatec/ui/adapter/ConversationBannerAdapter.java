/*
 * Supplies the pages of a banner carousel, choosing one of three page holders from each banner
 * entry's server type. getItemViewType turns the carousel position into a data index and maps the
 * entry type to a view type. onCreateHolder inflates the matching layout and holder, and
 * onBindView hands the entry and position to the holder's bind. The click listener reaches only
 * task pages created after it is set.
 */
package com.zy.pelsatec.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.ui.adapter.holder.BaseConversationHolder;
import com.zy.pelsatec.ui.adapter.holder.ConversationChargeHolder;
import com.zy.pelsatec.ui.adapter.holder.ConversationImageHolder;
import com.zy.pelsatec.ui.adapter.holder.ConversationTaskHolder;

import java.util.List;

/**
 * 顶部Banner绑定器
 */
public class ConversationBannerAdapter extends BannerAdapter<BannerBean, BaseConversationHolder> {

    public static final int TYPE_IMAGE = 0; // 图片
    public static final int TYPE_TASK = 1;  // 任务
    public static final int TYPE_CHARGE = 2;  // 充值
    /**
     * This is the same list passed to the base adapter; it is read directly to look up entry
     * types.
     */
    public List<BannerBean> bannerList;

    public OnItemClickListener listener;
    public Context context;

    public ConversationBannerAdapter(Context context, List<BannerBean> data) {
        super(data);
        this.bannerList = data;
        this.context = context;
    }

    @Override
    public BaseConversationHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_IMAGE:
                View view = LayoutInflater.from(context).inflate(R.layout.banner_image, parent, false);
                return new ConversationImageHolder(view);
            case TYPE_TASK:
                View taskView = LayoutInflater.from(context).inflate(R.layout.layout_conversation_task, parent, false);
                BaseConversationHolder holder = new ConversationTaskHolder(taskView);
                // The listener is copied into the holder once, at creation, so a listener set
                // later does not reach task holders that already exist.
                holder.setListener(listener);
                return holder;
            case TYPE_CHARGE:
                // Charge pages reuse the image page layout; only the holder differs.
                View chargeView = LayoutInflater.from(context).inflate(R.layout.banner_image, parent, false);
                return new ConversationChargeHolder(chargeView);
            default:
                // Any unmapped view type gets a holder built with no view.
                return new BaseConversationHolder(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the carousel position into an index into bannerList.
        BannerBean data = bannerList.get(getRealPosition(position));
        int type = data.getType(); // 12 图片 13 任务 20 充值
        if (type == 12) {
            return TYPE_IMAGE;
        } else if (type == 13) {
            return TYPE_TASK;
        } else if (type == 20) {
            return TYPE_CHARGE;
        }
        // Entry types other than 12, 13 and 20 fall back to the base adapter's view type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindView(BaseConversationHolder holder, BannerBean data, int position, int size) {
        holder.bind(data, position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {

        void onItemClick(View view, BannerBean data, int position);
    }
}
