/*
 * Builds home-screen banner pages from a list of BannerBean, choosing one of three holder layouts
 * from each bean's type. getItemViewType turns the bean type into a view type, onCreateHolder
 * inflates the matching layout and holder for that view type, and onBindView hands the bean to the
 * holder's bind. The click listener is stored on the adapter and passed only to task-list holders
 * when they are created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.bean.BannerBean;

import app.banner.BannerViewHolder;
import app.banner.CoverImageBannerViewHolder;
import app.banner.SingleImageBannerViewHolder;
import app.banner.TaskListBannerViewHolder;
import banner.BaseBannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BaseBannerAdapter<BannerBean, BannerViewHolder> {
    /**
     * Callback passed into task-list holders.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, BannerBean activityBean, int position);
    }
    public OnItemClickListener itemClickListener;

    public Context mContext;
    public List<BannerBean> dataList;

    /**
     * The list is given to the base adapter and also kept here, because getItemViewType reads bean
     * types from it directly.
     */
    public HomeBannerAdapter(Context context, List<BannerBean> dataBeans) {
        super(dataBeans);
        dataList = dataBeans;
        mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView;
        BannerViewHolder viewHolder = null;
        // View type 1 also receives the current item click listener, so setOnItemClickListener
        // must be called before holders are created; holders made earlier keep the old listener.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.banner_image, parent, false);
                viewHolder = new CoverImageBannerViewHolder(itemView);
                break;
            case 1:
                itemView = LayoutInflater.from(mContext).inflate(com.zy.pelsatec.feature.chat.R.layout.layout_conversation_task, parent, false);
                viewHolder = new TaskListBannerViewHolder(itemView);
                viewHolder.setListener(itemClickListener);
                break;
            case 2:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.banner_image, parent, false);
                viewHolder = new SingleImageBannerViewHolder(itemView);
                break;
            // Unmapped view types get a holder built around a null view.
            default:
                viewHolder = new BannerViewHolder(null);
                break;
        }
        return viewHolder;
    }

    // Maps the banner's type to a view type
    @Override
    public int getItemViewType(int position) {
        // The banner position goes through getRealPosition before indexing dataList, so the bean
        // type is read from the list entry shown at that position.
        int type = dataList.get(getRealPosition(position)).getType();
        switch (type) {
            case 12:
                return 0;
            case 13:
                return 1;
            case 20:
                return 2;
        }
        // Types other than 12, 13 and 20 fall back to the base class's view type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindView(BannerViewHolder bannerViewHolder, BannerBean bannerBean, int i, int i1) {
        bannerViewHolder.bind(bannerBean, i);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }
}
